/*
 * Holds direct references to the views of the reusable top banner layout: back area, title, a
 * right-side action with text and icon, and its container views. Screens use these without looking
 * up views by ID. Every field is final and is filled once by the constructor, which the
 * implementation calls with views found by ID.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityBack;

  @NonNull
  public final LinearLayout activityRight;

  @NonNull
  public final ImageView activityRightIv;

  @NonNull
  public final TextView activityRightTv;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final RelativeLayout bannerContent;

  @NonNull
  public final RelativeLayout bannerRoot;

  @NonNull
  public final View bannerTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Argument order must match the implementation's call, which casts each slot of its view array
   * to the matching type; a mismatch fails with a ClassCastException when the layout is inflated.
   */
  protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityBack, LinearLayout activityRight, ImageView activityRightIv,
      TextView activityRightTv, TextView activityTitle, RelativeLayout bannerContent,
      RelativeLayout bannerRoot, View bannerTop, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBack = activityBack;
    this.activityRight = activityRight;
    this.activityRightIv = activityRightIv;
    this.activityRightTv = activityRightTv;
    this.activityTitle = activityTitle;
    this.bannerContent = bannerContent;
    this.bannerRoot = bannerRoot;
    this.bannerTop = bannerTop;
    this.ivBack = ivBack;
  }
}
