/*
 * Base binding for the game dialog layout that exposes no view fields, only the root held by
 * ViewDataBinding; its constructor passes its arguments straight to the base class.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_game.xml that the code uses.
 */
public abstract class DialogGameBinding extends ViewDataBinding {
    protected DialogGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
