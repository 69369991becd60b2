/*
 * Exposes the error layout's single TextView as a public final field set once by the constructor;
 * a subclass supplies it together with the root and the local field count.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Live error state: the return button.
 */
public abstract class LayoutLiveErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnReturn;

    protected LayoutLiveErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturn = btnReturn;
    }
}
