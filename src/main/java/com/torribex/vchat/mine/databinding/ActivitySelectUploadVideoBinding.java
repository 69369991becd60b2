/*
 * Abstract holder for a plain View, a SmoothRefreshLayout and a RecyclerView, which the generated
 * subclass passes from slots 1 to 3.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_upload_video.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySelectUploadVideoBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the layout element behind it can be any view class.
   */
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  /**
   * Parameter order matches the slot order 1, 2, 3 used by the subclass.
   */
  protected ActivitySelectUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptyView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
  }
}
