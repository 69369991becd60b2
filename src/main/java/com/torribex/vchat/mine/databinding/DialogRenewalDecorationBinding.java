/*
 * Holds six views of a dialog as public final fields. They are filled once through the protected
 * constructor, which the implementing class calls with views cast from its bindings array.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_renewal_decoration.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogRenewalDecorationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFinish;

  /**
   * Taken from the view with id recycler_view, which is slot 2 in the implementing class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvGoVB;

  @NonNull
  public final android.widget.TextView tvSendBuyGuard;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVcoinBalance;

  /**
   * Arguments arrive in slot order 1 to 6 from the implementing class. ViewDataBinding receives
   * the component, the root and the local field count, which that class passes as 0.
   */
  protected DialogRenewalDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFinish, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvGoVB, android.widget.TextView tvSendBuyGuard, android.widget.TextView tvTitle, android.widget.TextView tvVcoinBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.recyclerView = recyclerView;
    this.tvGoVB = tvGoVB;
    this.tvSendBuyGuard = tvSendBuyGuard;
    this.tvTitle = tvTitle;
    this.tvVcoinBalance = tvVcoinBalance;
  }
}
