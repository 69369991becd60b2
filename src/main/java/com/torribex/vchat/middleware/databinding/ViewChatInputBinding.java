/*
 * Exposes eleven views of one inflated layout as public final fields, so code holding the binding
 * reaches each view without a lookup or cast. The subclass passes every view to the protected
 * constructor, which assigns each once in declaration order, so the set cannot change afterwards.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of view_chat_input.xml that the code uses.
 */
public abstract class ViewChatInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivVoice;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.TextView voicePanel;

    @NonNull
    public final android.widget.ImageView ivEmoji;

    @NonNull
    public final android.widget.TextView tvSend;

    @NonNull
    public final android.widget.ImageView ivPic;

    @NonNull
    public final android.widget.ImageView ivVideo;

    @NonNull
    public final android.widget.ImageView ivVideoChat;

    @NonNull
    public final android.widget.ImageView ivVoiceChat;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavSendGift;

    /**
     * The field type comes from a separate emoji package, so that class must be on the classpath
     * for this binding to load.
     */
    @NonNull
    public final com.selrimex.txnim.emoji.EmoticonPickerView emoticonPickerView;

    /**
     * Parameter order must stay in step with the order in which the subclass passes its views,
     * since each is assigned by position.
     */
    protected ViewChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivVoice,
            android.widget.EditText etInput,
            android.widget.TextView voicePanel,
            android.widget.ImageView ivEmoji,
            android.widget.TextView tvSend,
            android.widget.ImageView ivPic,
            android.widget.ImageView ivVideo,
            android.widget.ImageView ivVideoChat,
            android.widget.ImageView ivVoiceChat,
            com.airbnb.lottie.LottieAnimationView lavSendGift,
            com.selrimex.txnim.emoji.EmoticonPickerView emoticonPickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVoice = ivVoice;
        this.etInput = etInput;
        this.voicePanel = voicePanel;
        this.ivEmoji = ivEmoji;
        this.tvSend = tvSend;
        this.ivPic = ivPic;
        this.ivVideo = ivVideo;
        this.ivVideoChat = ivVideoChat;
        this.ivVoiceChat = ivVoiceChat;
        this.lavSendGift = lavSendGift;
        this.emoticonPickerView = emoticonPickerView;
    }
}
