/*
 * Gives a rank tab direct handles on its two views, a MagicIndicator and a ViewPager, so callers
 * use them without finding views by id; a subclass looks the views up and passes them in.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A rank tab: its period indicator and pages.
 */
public abstract class FragmentContributionRankChildLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager rankViewPager;

    /**
     * Stores each view once; the fields are final, so they keep these references for the whole
     * life of the binding.
     */
    protected FragmentContributionRankChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , ViewPager rankViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rankViewPager = rankViewPager;
    }
}
