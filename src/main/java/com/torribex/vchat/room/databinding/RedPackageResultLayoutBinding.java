package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Red packet result: owner avatar, badge, grab list, count, title and name.
 */
public abstract class RedPackageResultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;

    protected RedPackageResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView a
        , ImageView b
        , RecyclerView c
        , TextView d
        , TextView e
        , TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
