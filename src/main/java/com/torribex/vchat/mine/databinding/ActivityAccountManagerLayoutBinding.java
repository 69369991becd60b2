/*
 * Holds the account RecyclerView and the included banner's binding, both passed in from the
 * subclass's mapped slots.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_account_manager_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityAccountManagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView accountList;

  /**
   * This is a binding, not a view: the included banner keeps its own bindings and is driven
   * through this field.
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerLayout;

  protected ActivityAccountManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView accountList, com.torribex.vchat.middleware.databinding.ActivityBannerBinding bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.bannerLayout = bannerLayout;
  }
}
