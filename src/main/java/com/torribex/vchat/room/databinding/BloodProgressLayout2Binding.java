/*
 * Holds the small seat info views as final fields set once from the constructor, in declared
 * order. BigvSeatViewBindingImpl keeps one of these as smallSeatInfo and drives its invalidation
 * and rebinds from the seat binding.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.WaterRippleView;

/**
 * Small seat info: name with its background, mic icon, speaking animation and the blood (energy) bar.
 */
public abstract class BloodProgressLayout2Binding extends ViewDataBinding {
    @NonNull
    public final View bloodBg;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * changing bloodGroup can override visibility set on those views one by one.
     */
    @NonNull
    public final Group bloodGroup;
    @NonNull
    public final FrameLayout bloodLayout;
    @NonNull
    public final ProgressBar bloodProgress;
    @NonNull
    public final ImageView bloodWarning;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final View nameBg;
    @NonNull
    public final WaterRippleView speakAnim;
    @NonNull
    public final TextView tvName;

    protected BloodProgressLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View bloodBg
        , Group bloodGroup
        , FrameLayout bloodLayout
        , ProgressBar bloodProgress
        , ImageView bloodWarning
        , ImageView ivMic
        , View nameBg
        , WaterRippleView speakAnim
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodBg = bloodBg;
        this.bloodGroup = bloodGroup;
        this.bloodLayout = bloodLayout;
        this.bloodProgress = bloodProgress;
        this.bloodWarning = bloodWarning;
        this.ivMic = ivMic;
        this.nameBg = nameBg;
        this.speakAnim = speakAnim;
        this.tvName = tvName;
    }
}
