/*
 * Holds the two views of an explanation dialog layout, its root LinearLayout and a RecyclerView,
 * as final fields. A subclass fills them through the protected constructor after ViewDataBinding
 * is set up.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_light_up_explain.xml that the code uses, as public fields. */
public abstract class DialogLightUpExplainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * No adapter or layout manager is set on rv here. A RecyclerView shows no items until both are
     * given.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected DialogLightUpExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llRoot
            , androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rv = rv;
    }
}
