/*
 * Base binding type for dialog_pk_inviting that exposes no views; its constructor passes the
 * component, root and observed-field count up unchanged.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_pk_inviting.xml that the code uses.
 */
public abstract class DialogPkInvitingBinding extends ViewDataBinding {
    protected DialogPkInvitingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
