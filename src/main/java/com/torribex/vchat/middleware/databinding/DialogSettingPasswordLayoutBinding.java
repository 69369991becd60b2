/*
 * Holds six views of the password-setting dialog as final fields: an ImageView, a TextView tip, an
 * EditText, a LinearLayout, a CheckBox and a TextView. The constructor stores them once in that
 * order, and the subclass passes its casts in the same order.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_setting_password_layout.xml that the code uses.
 */
public abstract class DialogSettingPasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvPasswordTip;

    /**
     * This is the one EditText here, from R.id.etPassword in slot 3.
     */
    @NonNull
    public final android.widget.EditText etPassword;

    @NonNull
    public final android.widget.LinearLayout layoutNoPassWord;

    /**
     * Filled from slot 5 (R.id.cbNoPassword); the layout view with that id must be a CheckBox.
     */
    @NonNull
    public final android.widget.CheckBox cbNoPassword;

    @NonNull
    public final android.widget.TextView tvGetInto;

    protected DialogSettingPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvPasswordTip,
            android.widget.EditText etPassword,
            android.widget.LinearLayout layoutNoPassWord,
            android.widget.CheckBox cbNoPassword,
            android.widget.TextView tvGetInto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvPasswordTip = tvPasswordTip;
        this.etPassword = etPassword;
        this.layoutNoPassWord = layoutNoPassWord;
        this.cbNoPassword = cbNoPassword;
        this.tvGetInto = tvGetInto;
    }
}
