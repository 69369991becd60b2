/*
 * Keeps final, non-null references to the inviter's avatar, the nickname and the two button
 * labels. They are set once by the protected constructor after ViewDataBinding receives the
 * binding component, root and observed-field count, and they never change afterwards.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * PK invitation: the inviter's avatar and name and two buttons.
 */
public abstract class DialogPkInviteBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView avatar;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRight;

    protected DialogPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView avatar
        , TextView tvLeft
        , TextView tvNickname
        , TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvLeft = tvLeft;
        this.tvNickname = tvNickname;
        this.tvRight = tvRight;
    }
}
