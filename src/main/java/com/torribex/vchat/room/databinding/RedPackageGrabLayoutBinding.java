package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Red packet grabbed: owner avatar, badge, title, name, your coins, count and the grab list.
 */
public abstract class RedPackageGrabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView a;
    @NonNull
    public final ImageView c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;

    protected RedPackageGrabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView a
        , ImageView c
        , RecyclerView d
        , TextView e
        , TextView f
        , TextView g
        , TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
