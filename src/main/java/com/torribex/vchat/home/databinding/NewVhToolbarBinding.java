/*
 * Gives callers typed, non-null references to six views of one inflated layout: two ImageViews, a
 * plain View, a RelativeLayout and two TextViews. This abstract class only holds the fields.
 * NewVhToolbarBindingImpl finds the views and passes them up through the protected constructor.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of new_vh_toolbar.xml, one field a bound view (set once by the constructor).
 */
public abstract class NewVhToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivNotice;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.RelativeLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView tvMsgCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters after _localFieldCount must keep the order of the Impl's casts of bindings[1]
   * to bindings[6]. ivBack and ivNotice share a type, so swapping them would still compile but
   * bind the wrong view.
   */
  protected NewVhToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivNotice, android.view.View statusBarView, android.widget.RelativeLayout toolbarLayout, android.widget.TextView tvMsgCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNotice = ivNotice;
    this.statusBarView = statusBarView;
    this.toolbarLayout = toolbarLayout;
    this.tvMsgCount = tvMsgCount;
    this.tvTitle = tvTitle;
  }
}
