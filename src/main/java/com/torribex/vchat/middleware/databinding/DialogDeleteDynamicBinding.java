/*
 * Base binding for the delete-dynamic dialog layout, with no view fields. The constructor only
 * forwards the component, root and field count to ViewDataBinding.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_delete_dynamic.xml that the code uses.
 */
public abstract class DialogDeleteDynamicBinding extends ViewDataBinding {
    protected DialogDeleteDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
