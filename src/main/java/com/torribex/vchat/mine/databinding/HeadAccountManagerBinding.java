package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of head_account_manager.xml, one field a bound view (set once by the constructor).
 */
public abstract class HeadAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView swipeRecyclerView;

  protected HeadAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView swipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRecyclerView = swipeRecyclerView;
  }
}
