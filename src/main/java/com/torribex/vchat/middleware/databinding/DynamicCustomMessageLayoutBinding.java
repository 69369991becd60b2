/*
 * Declares the outer custom message layout's binding, which exposes only the nested binding of its
 * included content layout.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dynamic_custom_message_layout.xml that the code uses.
 */
public abstract class DynamicCustomMessageLayoutBinding extends ViewDataBinding {
    /**
     * This field holds the included layout's binding, not a View. The content views are reached
     * through its own fields.
     */
    @NonNull
    public final DynamicCustomMessageContentLayoutBinding contentBinding;

    protected DynamicCustomMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DynamicCustomMessageContentLayoutBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
    }
}
