/*
 * Holds the ViewPager reference for the test layout. It is set once in the constructor, after the
 * base ViewDataBinding has been set up with the root and the observed-field count.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class TestLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    protected TestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
