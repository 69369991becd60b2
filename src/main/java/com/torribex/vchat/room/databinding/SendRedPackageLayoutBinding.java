/*
 * Holds the send form's seventeen views as public final fields, each assigned once in the
 * constructor. They include an animation, a content container, four text inputs, a cancel image, a
 * send button, three radio buttons, two radio groups and four hint texts. It declares no data
 * variables.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Types are written fully qualified instead of imported; this has the same effect.
 */
public abstract class SendRedPackageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieLoading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    /**
     * etNum, etTitle, etVcoin and etMessage are all EditText, so their content is reached as text,
     * and any number parsing is the caller's.
     */
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.EditText etVcoin;
    @NonNull
    public final android.widget.EditText etMessage;
    @NonNull
    public final android.widget.ImageView ivCancel;
    /**
     * Typed as Button despite its prefix; casting it to ImageView would fail.
     */
    @NonNull
    public final android.widget.Button ivSendRedPackage;
    @NonNull
    public final android.widget.RadioButton rbDelayTime1;
    @NonNull
    public final android.widget.RadioButton rbDelayTime2;
    @NonNull
    public final android.widget.RadioButton rbDelayTime3;
    @NonNull
    public final android.widget.RadioGroup rgLimitType;
    /**
     * rgLimitType and rgDelayTime are separate RadioGroup fields, and rbDelayTime1 to rbDelayTime3
     * are held on their own as well.
     */
    @NonNull
    public final android.widget.RadioGroup rgDelayTime;
    @NonNull
    public final android.widget.TextView tvNumHint;
    @NonNull
    public final android.widget.TextView tvTimeHint;
    @NonNull
    public final android.widget.TextView tvTitleHint;
    @NonNull
    public final android.widget.TextView tvVcoinHint;
    /**
     * The line breaks group the parameters, but the list is one positional sequence. Callers must
     * pass the views in exactly the field order, because several neighbours share a type.
     */
    protected SendRedPackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieLoading, androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.widget.EditText etNum, android.widget.EditText etTitle, android.widget.EditText etVcoin, android.widget.EditText etMessage
        , android.widget.ImageView ivCancel, android.widget.Button ivSendRedPackage
        , android.widget.RadioButton rbDelayTime1, android.widget.RadioButton rbDelayTime2, android.widget.RadioButton rbDelayTime3
        , android.widget.RadioGroup rgLimitType, android.widget.RadioGroup rgDelayTime
        , android.widget.TextView tvNumHint, android.widget.TextView tvTimeHint, android.widget.TextView tvTitleHint, android.widget.TextView tvVcoinHint) {
        // The local field count goes to the base class before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieLoading = lottieLoading;
        this.clContent = clContent;
        this.etNum = etNum;
        this.etTitle = etTitle;
        this.etVcoin = etVcoin;
        this.etMessage = etMessage;
        this.ivCancel = ivCancel;
        this.ivSendRedPackage = ivSendRedPackage;
        this.rbDelayTime1 = rbDelayTime1;
        this.rbDelayTime2 = rbDelayTime2;
        this.rbDelayTime3 = rbDelayTime3;
        this.rgLimitType = rgLimitType;
        this.rgDelayTime = rgDelayTime;
        this.tvNumHint = tvNumHint;
        this.tvTimeHint = tvTimeHint;
        this.tvTitleHint = tvTitleHint;
        this.tvVcoinHint = tvVcoinHint;
    }
}
