/*
 * Holds final, typed references to five views of a multi-person room's end screen. These are the
 * owner's avatar, a close image, and text views for the countdown, message and name. The protected
 * constructor stores them once, and nothing else happens here.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Multi-person room over: owner, message, countdown and close.
 */
public abstract class FragmentOvermoreRoomBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView avatar;
    @NonNull
    public final ImageView closeRoom;
    @NonNull
    public final TextView countDownTime;
    @NonNull
    public final TextView msg;
    @NonNull
    public final TextView name;

    /**
     * The subclass passes bindings[1] to bindings[5] in this parameter order.
     */
    protected FragmentOvermoreRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView avatar
        , ImageView closeRoom
        , TextView countDownTime
        , TextView msg
        , TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.closeRoom = closeRoom;
        this.countDownTime = countDownTime;
        this.msg = msg;
        this.name = name;
    }
}
