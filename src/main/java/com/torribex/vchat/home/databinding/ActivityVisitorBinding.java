/*
 * Holds the seven id-bearing views of activity_visitor.xml, from the greeting tip and back button
 * through the list, refresh layout and three text views. Each is a final field set once by the
 * subclass constructor.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_visitor.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityVisitorBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers only get View methods from this field without a cast.
   */
  @NonNull
  public final android.view.View greetingTip;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvGreetingReward;

  @NonNull
  public final android.widget.TextView tvHelloAll;

  @NonNull
  public final android.widget.TextView tvVisitorNum;

  /**
   * The seven parameters line up with bindings[1] to bindings[7] in ActivityVisitorBindingImpl.
   * Swapping two of different types there, such as ivBack and recyclerView, would make a cast
   * throw at construction.
   */
  protected ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View greetingTip, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView recyclerView, me.dkzwm.widget.srl.SmoothRefreshLayout refreshLayout, android.widget.TextView tvGreetingReward, android.widget.TextView tvHelloAll, android.widget.TextView tvVisitorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingTip = greetingTip;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGreetingReward = tvGreetingReward;
    this.tvHelloAll = tvHelloAll;
    this.tvVisitorNum = tvVisitorNum;
  }
}
