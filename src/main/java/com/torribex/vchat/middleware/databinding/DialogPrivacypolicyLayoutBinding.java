/*
 * Holds five views of the privacy-policy dialog as public final fields. The constructor fills them
 * once from arguments that the subclass casts out of its bindings array, in the order btnAgree,
 * btnDisagree, btnRead, cbAgreement, tvUserAgreement.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_privacypolicy_layout.xml that the code uses.
 */
public abstract class DialogPrivacypolicyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAgree;

    @NonNull
    public final android.widget.TextView btnDisagree;

    @NonNull
    public final android.widget.TextView btnRead;

    /**
     * This is the one CheckBox here; the subclass casts slot 4 to it.
     */
    @NonNull
    public final android.widget.CheckBox cbAgreement;

    /**
     * Filled from R.id.tv_user_agreement, slot 5, which is the only id here spelled differently
     * from its field.
     */
    @NonNull
    public final android.widget.TextView tvUserAgreement;

    protected DialogPrivacypolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnAgree,
            android.widget.TextView btnDisagree,
            android.widget.TextView btnRead,
            android.widget.CheckBox cbAgreement,
            android.widget.TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.btnRead = btnRead;
        this.cbAgreement = cbAgreement;
        this.tvUserAgreement = tvUserAgreement;
    }
}
