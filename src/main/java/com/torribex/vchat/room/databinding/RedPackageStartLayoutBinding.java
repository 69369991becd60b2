package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.TimeTextView;

/**
 * Red packet before grabbing: grab button, owner, badge, state views, description, count, value, countdown, title and name.
 */
public abstract class RedPackageStartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final DecorateCircleAvatarImageView b;
    @NonNull
    public final ImageView d;
    @NonNull
    public final View e;
    @NonNull
    public final View f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final View k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TimeTextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;

    protected RedPackageStartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView a
        , DecorateCircleAvatarImageView b
        , ImageView d
        , View e
        , View f
        , TextView g
        , TextView i
        , TextView j
        , View k
        , TextView l
        , TimeTextView n
        , TextView o
        , TextView p) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
