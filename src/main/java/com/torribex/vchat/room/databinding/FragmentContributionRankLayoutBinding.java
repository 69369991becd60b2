/*
 * Holds the ranks page's three views, a MagicIndicator, an ImageView and a ViewPager, as final
 * fields. A subclass constructor fills them once, so callers reach them without id lookups.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Ranks page: tabs, pages and the switch button.
 */
public abstract class FragmentContributionRankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView switchButton;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The ImageView sits between the indicator and the pager in the argument list, and a subclass
     * must follow this order.
     */
    protected FragmentContributionRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , ImageView switchButton
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.switchButton = switchButton;
        this.viewPager = viewPager;
    }
}
