/*
 * Base binding for a layout with no views taken by id: it declares no fields and only forwards the
 * root and field count to ViewDataBinding.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of new_user_bottom_layout.xml that the code uses.
 */
public abstract class NewUserBottomLayoutBinding extends ViewDataBinding {
    protected NewUserBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
