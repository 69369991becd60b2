/*
 * Holds the video playback screen's view references. The included banner and load-failure layouts
 * are kept as bindings, while the root, like animation, list and refresh layout are kept as views.
 * A subclass passes them to the protected constructor, which hands the binding component, root and
 * local field count to ViewDataBinding before storing the six final fields.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityVideoDynamicPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding banner;

  /**
   * The subclass fills this from slot 0, so it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  @NonNull
  public final DynamicVideoLoadFailBinding loadFailView;

  protected ActivityVideoDynamicPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBannerBinding banner, ConstraintLayout rootLayout,
      LottieAnimationView likeAnimation, RecyclerView recyclerView,
      SmoothRefreshLayout refreshLayout, DynamicVideoLoadFailBinding loadFailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rootLayout = rootLayout;
    this.likeAnimation = likeAnimation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.loadFailView = loadFailView;
  }
}
