/*
 * Keeps final references to the home screen's views, so screen code can reach them directly. One
 * of them is a ViewStubProxy for a view that is inflated only on demand. A subclass finds the
 * views and passes them to the protected constructor in a fixed order. The constructor forwards
 * the root and observed-field count to ViewDataBinding and stores each reference once.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the moments home: tab indicator and pager, hot topics, the unread-message banner, the post button, the lucky-ball entry and the gift-effect stub.
 */
public abstract class FragmentDynamicLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View bannerTop;
    @NonNull
    public final TextView btnPush;
    @NonNull
    public final DecorateCircleAvatarImageView newMomentAvatarView;
    @NonNull
    public final FrameLayout lootPrizeLayout;
    /**
     * A ConstraintLayout Group: its visibility is applied to every view it references, so show or
     * hide the banner's views through it rather than one by one, or the Group reapplies its own
     * state on the next layout pass.
     */
    @NonNull
    public final Group newDynamicLayout;
    /**
     * Nothing here links the indicator to viewPager, so callers must connect the two for the tabs
     * to follow page changes.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView ivTopic;
    @NonNull
    public final LottieAnimationView lavTake;
    @NonNull
    public final TextView tvLuckyBallNum;
    /**
     * A proxy, not a view. getRoot() returns null until the stub is inflated, and getViewStub()
     * returns null afterwards, so check isInflated() before touching either.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    /**
     * Like any RecyclerView, it shows nothing until a LayoutManager and an adapter are set.
     */
    @NonNull
    public final RecyclerView rvHotTopic;
    @NonNull
    public final TextView tvNewMsgNum;
    @NonNull
    public final View viewNewDynimicBg;
    @NonNull
    public final View viewNewDynimicLine;
    @NonNull
    public final View topicRedDot;
    /**
     * Shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Four parameters are plain View and three are TextView, so a swapped argument compiles but
     * wires the wrong view; the subclass must pass them in exactly this order.
     */
    protected FragmentDynamicLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , View bannerTop
            , TextView btnPush
            , DecorateCircleAvatarImageView newMomentAvatarView
            , FrameLayout lootPrizeLayout
            , Group newDynamicLayout
            , MagicIndicator magicIndicator
            , ImageView ivTopic
            , LottieAnimationView lavTake
            , TextView tvLuckyBallNum
            , ViewStubProxy viewStub
            , RecyclerView rvHotTopic
            , TextView tvNewMsgNum
            , View viewNewDynimicBg
            , View viewNewDynimicLine
            , View topicRedDot
            , ViewPager viewPager
    ) {
        // The observed-field count sizes the base class's listener table and must match what the
        // subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerTop = bannerTop;
        this.btnPush = btnPush;
        this.newMomentAvatarView = newMomentAvatarView;
        this.lootPrizeLayout = lootPrizeLayout;
        this.newDynamicLayout = newDynamicLayout;
        this.magicIndicator = magicIndicator;
        this.ivTopic = ivTopic;
        this.lavTake = lavTake;
        this.tvLuckyBallNum = tvLuckyBallNum;
        // Stored as passed, so inflation state is read through the proxy, never cached here.
        this.viewStub = viewStub;
        this.rvHotTopic = rvHotTopic;
        this.tvNewMsgNum = tvNewMsgNum;
        this.viewNewDynimicBg = viewNewDynimicBg;
        this.viewNewDynimicLine = viewNewDynimicLine;
        this.topicRedDot = topicRedDot;
        this.viewPager = viewPager;
    }
}
