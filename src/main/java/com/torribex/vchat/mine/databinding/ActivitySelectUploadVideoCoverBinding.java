/*
 * Abstract holder for five views: two plain Views, an EditText, a RecyclerView and an ImageView,
 * supplied by the generated subclass from slots 1 to 5 in parameter order.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_upload_video_cover.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySelectUploadVideoCoverBinding extends ViewDataBinding {
  /**
   * btBack and btUpload are typed only as View, so any view class can stand behind them.
   */
  @NonNull
  public final android.view.View btBack;

  @NonNull
  public final android.view.View btUpload;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCover;

  @NonNull
  public final android.widget.ImageView ivCover;

  protected ActivitySelectUploadVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btBack, android.view.View btUpload, android.widget.EditText etTitle, androidx.recyclerview.widget.RecyclerView rvCover, android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order does not matter; every final field is set before the constructor returns.
    this.ivCover = ivCover;
    this.btBack = btBack;
    this.btUpload = btUpload;
    this.etTitle = etTitle;
    this.rvCover = rvCover;
  }
}
