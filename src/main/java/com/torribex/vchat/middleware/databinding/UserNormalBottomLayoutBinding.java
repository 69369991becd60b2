/*
 * Declares no view fields, so holders reach the layout only through its root; the constructor
 * forwards its three arguments to ViewDataBinding unchanged.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of user_normal_bottom_layout.xml that the code uses.
 */
public abstract class UserNormalBottomLayoutBinding extends ViewDataBinding {
    protected UserNormalBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
