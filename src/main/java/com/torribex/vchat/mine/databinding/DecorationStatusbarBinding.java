package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of decoration_statusbar.xml, one field a bound view (set once by the constructor).
 */
public abstract class DecorationStatusbarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View decorationStatusbarA;

  @NonNull
  public final android.view.View decorationStatusbarB;

  @NonNull
  public final android.view.View decorationStatusbarC;

  protected DecorationStatusbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View decorationStatusbarA, android.view.View decorationStatusbarB, android.view.View decorationStatusbarC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decorationStatusbarA = decorationStatusbarA;
    this.decorationStatusbarB = decorationStatusbarB;
    this.decorationStatusbarC = decorationStatusbarC;
  }
}
