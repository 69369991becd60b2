/*
 * Holds four views of a layout as public final fields, set once by the protected constructor: a
 * ConstraintLayout, a LinearLayout and two TextViews.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_account_change_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentAccountChangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExit;

  /**
   * Filled from id line_change_account, which is slot 2 in the implementing class.
   */
  @NonNull
  public final android.widget.LinearLayout lineChangeAccount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvChangeAccount;

  /**
   * Arguments come in slot order 1 to 4; the superclass constructor runs before any field is
   * assigned.
   */
  protected FragmentAccountChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clExit, android.widget.LinearLayout lineChangeAccount, android.widget.TextView tvCancel, android.widget.TextView tvChangeAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExit = clExit;
    this.lineChangeAccount = lineChangeAccount;
    this.tvCancel = tvCancel;
    this.tvChangeAccount = tvChangeAccount;
  }
}
