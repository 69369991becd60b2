/*
 * Abstract data binding for a layout of four TextViews (accept, not-accept, help and cancel), held
 * as public final fields that the subclass constructor sets once.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessagePushLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView acceptPushText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView notAcceptPushText;

    /**
     * Parameters map in this order: accept, cancel, help, not-accept.
     */
    protected FragmentMessagePushLayoutBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.acceptPushText = textView;
        this.cancelText = textView2;
        this.helpText = textView3;
        this.notAcceptPushText = textView4;
    }
}
