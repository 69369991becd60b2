/*
 * Abstract binding for bigv_bottom_layout that holds no view fields; its constructor only forwards
 * its arguments to ViewDataBinding for BigvBottomLayoutBindingImpl.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of bigv_bottom_layout.xml that the code uses.
 */
public abstract class BigvBottomLayoutBinding extends ViewDataBinding {
    protected BigvBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
