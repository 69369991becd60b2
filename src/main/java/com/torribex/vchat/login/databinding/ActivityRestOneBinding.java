package com.torribex.vchat.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The reset screen looks its views up by id, so no view is bound here.
 */
public abstract class ActivityRestOneBinding extends ViewDataBinding {
  protected ActivityRestOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
