/*
 * Keeps final references to the page's like animation, list and refresh layout, set once by a
 * protected constructor from views that a subclass finds and passes in.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Base binding for a moment feed page: the refresh layout with its list and the like animation.
 */
public abstract class FragmentDyanmicRecommendLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lavLike;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmoothRefreshLayout srl;

    /**
     * The order is lavLike, rv, srl, and the subclass must pass them the same way.
     */
    protected FragmentDyanmicRecommendLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView lavLike
            , RecyclerView rv
            , SmoothRefreshLayout srl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lavLike = lavLike;
        this.rv = rv;
        this.srl = srl;
    }
}
