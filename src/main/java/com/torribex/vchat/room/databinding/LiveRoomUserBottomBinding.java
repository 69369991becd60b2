/*
 * Binding base with no view fields; its constructor passes the binding component, the root view
 * and the local field count straight to ViewDataBinding.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom bar of a viewer.
 */
public abstract class LiveRoomUserBottomBinding extends ViewDataBinding {

    protected LiveRoomUserBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
