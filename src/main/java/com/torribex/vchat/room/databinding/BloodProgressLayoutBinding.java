/*
 * Holds one final, non-null reference to each view of the big-seat layout, so callers can reach
 * them without looking views up. The protected constructor first hands ViewDataBinding the binding
 * component, the root view and the observed-field count. It then takes the eight views in the
 * order the fields are declared. BloodProgressLayoutBindingImpl supplies them from its mapped
 * array.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.WaterRippleView;

/**
 * Big seat info: avatar, name, mic icon, speaking animation and the blood (energy) bar.
 */
public abstract class BloodProgressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView avatarView;
    @NonNull
    public final View bloodBg;
    @NonNull
    public final Group bloodGroup;
    @NonNull
    public final ProgressBar bloodProgress;
    @NonNull
    public final ImageView bloodWarning;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final WaterRippleView speakAnim;
    @NonNull
    public final TextView tvName;

    protected BloodProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView avatarView
        , View bloodBg
        , Group bloodGroup
        , ProgressBar bloodProgress
        , ImageView bloodWarning
        , ImageView ivMic
        , WaterRippleView speakAnim
        , TextView tvName) {
        // The super call must run first. The assignments that follow happen once, because every
        // field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.bloodBg = bloodBg;
        this.bloodGroup = bloodGroup;
        this.bloodProgress = bloodProgress;
        this.bloodWarning = bloodWarning;
        this.ivMic = ivMic;
        this.speakAnim = speakAnim;
        this.tvName = tvName;
    }
}
