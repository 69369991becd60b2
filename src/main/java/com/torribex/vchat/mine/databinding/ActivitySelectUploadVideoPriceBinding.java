/*
 * Holds final references to five views of one inflated layout, so screens reach them as fields
 * instead of looking them up. A subclass locates the views and passes them to the constructor in
 * parameter order, and the constructor also forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_upload_video_price.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySelectUploadVideoPriceBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final android.view.View btBack;

  @NonNull
  public final android.widget.TextView btNext;

  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrice;

  @NonNull
  public final android.widget.VideoView videoView;

  protected ActivitySelectUploadVideoPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btBack, android.widget.TextView btNext, android.view.View contentLayout, androidx.recyclerview.widget.RecyclerView rvPrice, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btNext = btNext;
    this.contentLayout = contentLayout;
    this.rvPrice = rvPrice;
    this.videoView = videoView;
  }
}
