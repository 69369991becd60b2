/*
 * Abstract holder for the PK rank dialog's three views. The subclass passes them in once, and they
 * stay as final public fields, so callers use them directly instead of looking them up.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * PK ranks: the rank pages with their indicator and the sort switch.
 */
public abstract class DialogPkRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView changeSortImage;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    protected DialogPkRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView changeSortImage
        , MagicIndicator magicIndicator
        , ViewPager viewPager) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0, so no
        // observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeSortImage = changeSortImage;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
