package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of decoration_statusbar.xml, one field a bound view (set once by the constructor).
 */
public abstract class DecorationStatusbarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  protected DecorationStatusbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.view.View b, android.view.View c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
