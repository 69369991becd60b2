package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_recharge_web_fragment.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogRechargeWebFragmentBinding extends ViewDataBinding {
  protected DialogRechargeWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
