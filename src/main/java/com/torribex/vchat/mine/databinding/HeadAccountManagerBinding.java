package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of head_account_manager.xml, one field a bound view (set once by the constructor).
 */
public abstract class HeadAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView swipeRecyclerView;

  protected HeadAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView swipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRecyclerView = swipeRecyclerView;
  }
}
