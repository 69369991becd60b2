/*
 * Holds final, non-null references to the other side's avatar and nickname, the message and the
 * two button labels. They are set once by the protected constructor after ViewDataBinding receives
 * the component, root and observed-field count. DialogConnectLayoutBindingImpl fills them from
 * mapped slots 1 to 5 in the order of the parameters.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Anchor connect invitation: the other anchor's avatar and name, the message and two buttons.
 */
public abstract class DialogConnectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView avatarView;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRight;

    protected DialogConnectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView avatarView
        , TextView tvLeft
        , TextView tvMessage
        , TextView tvNickname
        , TextView tvRight) {
        // Runs before the five assignments, which never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.tvLeft = tvLeft;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
        this.tvRight = tvRight;
    }
}
