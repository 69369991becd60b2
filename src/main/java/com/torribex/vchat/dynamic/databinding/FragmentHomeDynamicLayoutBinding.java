/*
 * Base type for the home feed fragment's binding. It holds six view references plus the binding of
 * an included loading layout, all final and each set once by the generated subclass's constructor.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;
import com.torribex.vchat.middleware.widget.sumperNike.SuperLikeLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class FragmentHomeDynamicLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LottieAnimationView lavLike;
    @NonNull
    public final LinearLayout layoutNoCom;
    /**
     * A nested binding rather than a view. The subclass registers it as a contained binding and
     * passes invalidation, pending checks, the lifecycle owner and execution on to it.
     */
    @NonNull
    public final LoadingViewLayoutBinding loadingViewBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmoothRefreshLayout refreshLayout;
    @NonNull
    public final SuperLikeLayout sll;

    /**
     * localFieldCount is the number of observed fields; the subclass passes 1, which stands for
     * loadingViewBinding.
     */
    protected FragmentHomeDynamicLayoutBinding(Object bindingComponent, View root, int localFieldCount
, ConstraintLayout constraintLayout
, LottieAnimationView lavLike
, LinearLayout layoutNoCom
, LoadingViewLayoutBinding loadingViewBinding
, RecyclerView recyclerView
, SmoothRefreshLayout refreshLayout
, SuperLikeLayout sll
) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.lavLike = lavLike;
        this.layoutNoCom = layoutNoCom;
        this.loadingViewBinding = loadingViewBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sll = sll;
    }

}
