/*
 * Gives the discover tab six view handles as final fields, set once by a subclass: a FrameLayout,
 * a LinearLayout, a TextView, a MagicIndicator, an ImageView and a ViewPager. The free-room info
 * is held both as a LinearLayout and, separately, as a TextView, so each can be changed on its
 * own.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Discover tab: tab indicator, create-room button, free-room info bar and the page pager.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout createRoom;
    @NonNull
    public final LinearLayout freeRoomInfoLayout;
    @NonNull
    public final TextView freeRoomInfoText;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The argument order is alphabetical by field name, not slot order, so a subclass must match
     * its views to it with care.
     */
    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout createRoom, LinearLayout freeRoomInfoLayout, TextView freeRoomInfoText
        , MagicIndicator indicator, ImageView ivRight, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createRoom = createRoom;
        this.freeRoomInfoLayout = freeRoomInfoLayout;
        this.freeRoomInfoText = freeRoomInfoText;
        this.indicator = indicator;
        this.ivRight = ivRight;
        this.viewPager = viewPager;
    }
}
