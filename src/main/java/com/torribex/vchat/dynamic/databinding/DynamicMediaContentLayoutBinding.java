/*
 * Keeps final references to the views shown over the media, so screen code can fill in author
 * details and wire clicks without lookups. A subclass finds the views and passes them to the
 * protected constructor in a fixed order. The constructor forwards the root and observed-field
 * count to ViewDataBinding and stores each view once.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.BtnAddFriendView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Base binding for the overlay on a media viewer: the author's avatar, badge, name, online state and tags, the text, and the follow, message and call buttons.
 */
public abstract class DynamicMediaContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final DecorateCircleAvatarImageView dcaivAvatar;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivCall;
    /**
     * ivFocus and ivFocused are separate views; nothing here keeps them in step, so callers must
     * set both.
     */
    @NonNull
    public final ImageView ivFocus;
    @NonNull
    public final ImageView ivFocused;
    @NonNull
    public final ImageView ivOnlineStatus;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final BtnAddFriendView userInfoView;

    /**
     * Nine parameters are plain ImageView or TextView, so a swapped argument compiles but binds
     * the wrong view; the subclass must pass them in exactly this order.
     */
    protected DynamicMediaContentLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , DecorateCircleAvatarImageView dcaivAvatar
            , ImageView ivBadge
            , ImageView ivCall
            , ImageView ivFocus
            , ImageView ivFocused
            , ImageView ivOnlineStatus
            , TextView tvCall
            , TextView tvContent
            , TextView tvMessage
            , TextView tvNickname
            , BtnAddFriendView userInfoView
    ) {
        // The observed-field count sizes the base class's listener table.
        super(bindingComponent, root, localFieldCount);
        this.dcaivAvatar = dcaivAvatar;
        this.ivBadge = ivBadge;
        this.ivCall = ivCall;
        this.ivFocus = ivFocus;
        this.ivFocused = ivFocused;
        this.ivOnlineStatus = ivOnlineStatus;
        this.tvCall = tvCall;
        this.tvContent = tvContent;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
        this.userInfoView = userInfoView;
    }
}
