/*
 * Holds the change-role dialog's two text views as final public fields, filled once by a generated
 * subclass through the protected constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_change_role_layout.xml that the code uses.
 */
public abstract class DialogChangeRoleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * Filled from the view with id ikonwBtn, the second slot of the subclass's table.
     */
    @NonNull
    public final android.widget.TextView button;

    protected DialogChangeRoleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            android.widget.TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.button = button;
    }
}
