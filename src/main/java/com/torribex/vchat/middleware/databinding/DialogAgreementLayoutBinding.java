/*
 * Holds the agreement dialog's two text views and its web view as final public fields. A generated
 * subclass fills them once through the protected constructor, so dialog code can use them without
 * id lookups.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_agreement_layout.xml that the code uses.
 */
public abstract class DialogAgreementLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAgree;

    @NonNull
    public final android.widget.TextView btnDisagree;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The subclass passes 0 as the field count, since this layout observes no variables.
     */
    protected DialogAgreementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnAgree,
            android.widget.TextView btnDisagree,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.webView = webView;
    }
}
