/*
 * Base binding for a layout whose code uses no views by id; it adds no fields and only forwards
 * the root and local field count to ViewDataBinding.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of recomment_notsubmit_item.xml that the code uses.
 */
public abstract class RecommentNotsubmitItemBinding extends ViewDataBinding {
    protected RecommentNotsubmitItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
