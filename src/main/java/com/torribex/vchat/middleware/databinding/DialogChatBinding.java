/*
 * Exposes twenty views of the chat dialog layout as final public fields. They are a plain View,
 * seven image views, three text views, four linear layouts, two RecyclerViews, a ListView, a
 * VoiceSendingView from another package and a ChatInputView from this project. A generated
 * subclass passes each view once through the protected constructor, and the fields are never
 * reassigned. Dialog code therefore reads them directly instead of looking views up by id.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_chat.xml that the code uses.
 */
public abstract class DialogChatBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewTop;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView ivBadge;

    @NonNull
    public final android.widget.ImageView ivType;

    @NonNull
    public final android.widget.ImageView ivOnLine;

    @NonNull
    public final android.widget.ImageView ivFocus;

    @NonNull
    public final android.widget.ImageView ivRight;

    @NonNull
    public final android.widget.LinearLayout chatTip;

    @NonNull
    public final android.widget.TextView chatTipContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecharge;

    @NonNull
    public final android.widget.LinearLayout llMessage;

    /**
     * The layout binds both this ListView and the RecyclerView below; each is a separate non-null
     * field.
     */
    @NonNull
    public final android.widget.ListView lvMessages;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessage;

    /**
     * Held by its concrete type, so callers reach its own methods without casting.
     */
    @NonNull
    public final com.selrimex.txnim.ui.VoiceSendingView voiceOperateView;

    @NonNull
    public final android.widget.LinearLayout iBottom;

    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.TextView tvBottomTip;

    @NonNull
    public final android.widget.ImageView ivMessageLove;

    /**
     * Typed as the project's ChatInputView rather than a framework widget, so its own methods are
     * reachable directly.
     */
    @NonNull
    public final com.torribex.vchat.middleware.message.widget.ChatInputView etInput;

    /**
     * Parameters follow field order, and the subclass fills them from binding slots 1 to 20 in the
     * same order. Adding a view means changing this signature, the subclass's cast list and its id
     * table together.
     */
    protected DialogChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View viewTop,
            android.widget.ImageView ivBack,
            android.widget.TextView tvTitle,
            android.widget.ImageView ivBadge,
            android.widget.ImageView ivType,
            android.widget.ImageView ivOnLine,
            android.widget.ImageView ivFocus,
            android.widget.ImageView ivRight,
            android.widget.LinearLayout chatTip,
            android.widget.TextView chatTipContent,
            androidx.recyclerview.widget.RecyclerView rvRecharge,
            android.widget.LinearLayout llMessage,
            android.widget.ListView lvMessages,
            androidx.recyclerview.widget.RecyclerView rvMessage,
            com.selrimex.txnim.ui.VoiceSendingView voiceOperateView,
            android.widget.LinearLayout iBottom,
            android.widget.LinearLayout llBottom,
            android.widget.TextView tvBottomTip,
            android.widget.ImageView ivMessageLove,
            com.torribex.vchat.middleware.message.widget.ChatInputView etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivBadge = ivBadge;
        this.ivType = ivType;
        this.ivOnLine = ivOnLine;
        this.ivFocus = ivFocus;
        this.ivRight = ivRight;
        this.chatTip = chatTip;
        this.chatTipContent = chatTipContent;
        this.rvRecharge = rvRecharge;
        this.llMessage = llMessage;
        this.lvMessages = lvMessages;
        this.rvMessage = rvMessage;
        this.voiceOperateView = voiceOperateView;
        this.iBottom = iBottom;
        this.llBottom = llBottom;
        this.tvBottomTip = tvBottomTip;
        this.ivMessageLove = ivMessageLove;
        this.etInput = etInput;
    }
}
