package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the daily_sign_result_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DailySignResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSignDay;

  protected DailySignResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCancel, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvSignDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.tvSignDay = tvSignDay;
  }
}
