/*
 * Keeps typed references to the views of the gift-ark screen: two option selectors with arrows and
 * click areas, collect and count texts, a list and an included loading view. A concrete subclass
 * passes each one to the protected constructor, which forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores it in a public final field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout in the order the Impl passes them; one field a bound view.
 */
public abstract class ActivityGiftarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOptionArrow;

  @NonNull
  public final android.widget.ImageView ivYearArrow;

  /**
   * Nested binding of the included loading layout; its own views are reached through this object.
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding loadingView;

  /**
   * The list of the screen; its adapter and layout manager are set by callers, not by this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCollectNum;

  @NonNull
  public final android.widget.TextView tvCollectTitle;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvCountTitle;

  @NonNull
  public final android.widget.TextView tvOption;

  @NonNull
  public final android.widget.TextView tvYear;

  /**
   * Plain View with no text or image of its own; only View methods such as click listeners are
   * reachable without a cast.
   */
  @NonNull
  public final android.view.View viewOptionClick;

  @NonNull
  public final android.view.View viewYearOptionClick;

  /**
   * Six TextViews from tvCollectNum to tvYear arrive in a row by position, so a misordered call
   * compiles but binds the wrong text.
   */
  protected ActivityGiftarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOptionArrow, android.widget.ImageView ivYearArrow, com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding loadingView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvCollectNum, android.widget.TextView tvCollectTitle, android.widget.TextView tvCount, android.widget.TextView tvCountTitle, android.widget.TextView tvOption, android.widget.TextView tvYear, android.view.View viewOptionClick, android.view.View viewYearOptionClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptionArrow = ivOptionArrow;
    this.ivYearArrow = ivYearArrow;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvCollectNum = tvCollectNum;
    this.tvCollectTitle = tvCollectTitle;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvOption = tvOption;
    this.tvYear = tvYear;
    this.viewOptionClick = viewOptionClick;
    this.viewYearOptionClick = viewYearOptionClick;
  }
}
