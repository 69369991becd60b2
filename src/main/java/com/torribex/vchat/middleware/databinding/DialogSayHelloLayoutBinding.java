/*
 * Holds three views of the say-hello dialog as final fields: two TextViews and one FrameLayout.
 * The constructor stores them once, in the order titleTv, frameContainer, ikonwBtn, which the
 * subclass uses when passing its casts.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_say_hello_layout.xml that the code uses.
 */
public abstract class DialogSayHelloLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * This is the only container among the fields; the subclass casts slot 2 to FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    @NonNull
    public final android.widget.TextView ikonwBtn;

    protected DialogSayHelloLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            android.widget.FrameLayout frameContainer,
            android.widget.TextView ikonwBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.frameContainer = frameContainer;
        this.ikonwBtn = ikonwBtn;
    }
}
