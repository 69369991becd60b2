/*
 * Abstract holder for six views of a layout, four TextViews, an ImageView and a RecyclerView,
 * taken as constructor arguments in alphabetical field order rather than the order of their slots.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_dynamic_upload_video_cover.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySelectDynamicUploadVideoCoverBinding extends ViewDataBinding {
  /**
   * Although named like buttons, btBack and btUpload are TextViews, so only TextView methods are
   * available on them.
   */
  @NonNull
  public final android.widget.TextView btBack;

  @NonNull
  public final android.widget.TextView btUpload;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass supplies btBack from bindings[5] and coverImage from bindings[1], so parameter
   * position and slot number differ.
   */
  protected ActivitySelectDynamicUploadVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btBack, android.widget.TextView btUpload, android.widget.ImageView coverImage, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tipText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btUpload = btUpload;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.titleText = titleText;
  }
}
