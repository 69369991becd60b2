package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Red packet dialog frame: the opening animation, close and the stub the start/grab/result page inflates into.
 */
public abstract class SearchRedPackageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ViewStubProxy c;

    protected SearchRedPackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView a
        , ImageView b
        , ViewStubProxy c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
