/*
 * Holds a FrameLayout and two text views of dialog_greet_config.xml, each set once from slots 1 to
 * 3.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_greet_config.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogGreetConfigBinding extends ViewDataBinding {
  /**
   * This field is filled from R.id.fl, not from the layout root. The root is the separate
   * ConstraintLayout that the subclass keeps in mboundView0.
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvEditTxt;

  @NonNull
  public final android.widget.TextView tvEditVoice;

  protected DialogGreetConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.TextView tvEditTxt, android.widget.TextView tvEditVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvEditTxt = tvEditTxt;
    this.tvEditVoice = tvEditVoice;
  }
}
