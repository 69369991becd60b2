package com.torribex.vchat.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One guide page; PageActivity looks its image up by id, so no view is bound here.
 */
public abstract class ActivtiyViewpageCurreBinding extends ViewDataBinding {
  protected ActivtiyViewpageCurreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
