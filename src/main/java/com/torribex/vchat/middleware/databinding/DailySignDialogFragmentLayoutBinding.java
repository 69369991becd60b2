/*
 * Abstract binding for daily_sign_dialog_fragment_layout with ten final view references: an
 * ImageView, four plain Views, a RecyclerView, a TimeTextView, two TextViews and a WeekLayout.
 * DailySignDialogFragmentLayoutBindingImpl passes slots 1 to 10 of its mapped view array in the
 * same order as the constructor parameters.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the daily_sign_dialog_fragment_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DailySignDialogFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCancel;

  /**
   * layoutNobleSign, layoutOpenNoble, layoutSign and nobleTag are typed as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final android.view.View layoutNobleSign;

  @NonNull
  public final android.view.View layoutOpenNoble;

  @NonNull
  public final android.view.View layoutSign;

  @NonNull
  public final android.view.View nobleTag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.torribex.vchat.middleware.widget.TimeTextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvOpenNow;

  @NonNull
  public final android.widget.TextView tvSign;

  @NonNull
  public final com.torribex.vchat.middleware.widget.WeekLayout weekLayout;

  /**
   * Stores each argument without checks in the field of the same name; the parameter order must
   * stay in step with the Impl's casts of bindings[1] to bindings[10].
   */
  protected DailySignDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCancel, android.view.View layoutNobleSign, android.view.View layoutOpenNoble, android.view.View layoutSign, android.view.View nobleTag, androidx.recyclerview.widget.RecyclerView recyclerView, com.torribex.vchat.middleware.widget.TimeTextView tvCountdown, android.widget.TextView tvOpenNow, android.widget.TextView tvSign, com.torribex.vchat.middleware.widget.WeekLayout weekLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.layoutNobleSign = layoutNobleSign;
    this.layoutOpenNoble = layoutOpenNoble;
    this.layoutSign = layoutSign;
    this.nobleTag = nobleTag;
    this.recyclerView = recyclerView;
    this.tvCountdown = tvCountdown;
    this.tvOpenNow = tvOpenNow;
    this.tvSign = tvSign;
    this.weekLayout = weekLayout;
  }
}
