package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_buy_guard layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class FragmentBuyGuardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNobility;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentBuyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNobility, android.widget.ImageView ivTitle, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNobility = ivNobility;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
  }
}
