/*
 * Exposes a video list screen's views as public final fields, set once by the protected
 * constructor. These are two TextViews, three plain View containers, a SmoothRefreshLayout and the
 * list RecyclerView.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_videolist_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentVideolistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyTextView;

  /**
   * Though named like a binding, this is a plain View, not a nested binding object.
   */
  @NonNull
  public final android.view.View emptyViewBinding;

  /**
   * Plain View; cast before any layout-specific call.
   */
  @NonNull
  public final android.view.View noDataLayout;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout smoothRefreshLayout;

  @NonNull
  public final android.view.View uploadLayout;

  /**
   * Filled from the view with id tv_upload_small_video_select, whose name differs from this
   * field's.
   */
  @NonNull
  public final android.widget.TextView uploadSelectText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoListRecyclerView;

  /**
   * The three View parameters are adjacent, so swapping them compiles but binds the wrong
   * container. Order must match slots 1 to 7 of the subclass.
   */
  protected FragmentVideolistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyTextView, android.view.View emptyViewBinding, android.view.View noDataLayout, me.dkzwm.widget.srl.SmoothRefreshLayout smoothRefreshLayout, android.view.View uploadLayout, android.widget.TextView uploadSelectText, androidx.recyclerview.widget.RecyclerView videoListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.emptyViewBinding = emptyViewBinding;
    this.noDataLayout = noDataLayout;
    this.smoothRefreshLayout = smoothRefreshLayout;
    this.uploadLayout = uploadLayout;
    this.uploadSelectText = uploadSelectText;
    this.videoListRecyclerView = videoListRecyclerView;
  }
}
