/*
 * Keeps final references to five views of one inflated layout: an ImageView, two RelativeLayouts
 * and two TextViews. A subclass locates them and passes them to the constructor in parameter
 * order. The same-typed pairs could be swapped there without a compile error.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_select_upload_video_type.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySelectUploadVideoTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPay;

  @NonNull
  public final android.widget.RelativeLayout rlUploadNoPayVideo;

  @NonNull
  public final android.widget.RelativeLayout rlUploadPayVideo;

  @NonNull
  public final android.widget.TextView tvUploadedFreeVideoAmount;

  @NonNull
  public final android.widget.TextView tvUploadedPayVideoAmount;

  /**
   * Forwards the binding component, root and count of observed fields to ViewDataBinding before
   * the view fields are assigned.
   */
  protected ActivitySelectUploadVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPay, android.widget.RelativeLayout rlUploadNoPayVideo, android.widget.RelativeLayout rlUploadPayVideo, android.widget.TextView tvUploadedFreeVideoAmount, android.widget.TextView tvUploadedPayVideoAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPay = ivPay;
    this.rlUploadNoPayVideo = rlUploadNoPayVideo;
    this.rlUploadPayVideo = rlUploadPayVideo;
    this.tvUploadedFreeVideoAmount = tvUploadedFreeVideoAmount;
    this.tvUploadedPayVideoAmount = tvUploadedPayVideoAmount;
  }
}
