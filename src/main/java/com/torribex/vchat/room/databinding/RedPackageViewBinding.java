/*
 * Holds the room's packet entry views as public final fields, assigned once from the subclass's
 * four slots.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.TimeTextView;

/**
 * Red packet entry in a room: icon, sender, count and countdown.
 */
public abstract class RedPackageViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRedPackage;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final TextView redPackageNum;
    @NonNull
    public final TimeTextView tvTimeCountDown;

    /**
     * Parameters follow slots 1 to 4 of RedPackageViewBindingImpl in order. The two ImageViews are
     * easy to swap by mistake, because the compiler cannot tell them apart.
     */
    protected RedPackageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRedPackage
        , ImageView ivUser
        , TextView redPackageNum
        , TimeTextView tvTimeCountDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRedPackage = ivRedPackage;
        this.ivUser = ivUser;
        this.redPackageNum = redPackageNum;
        this.tvTimeCountDown = tvTimeCountDown;
    }
}
