/*
 * Base type for the media preview fragment's binding. It keeps four final view references that the
 * generated subclass passes in after mapping, and it forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentDynamicMediaPreviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final Group videoGroup;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentDynamicMediaPreviewLayoutBinding(Object bindingComponent, View root, int localFieldCount
, ConstraintLayout constraintLayout
, ImageView ivCover
, Group videoGroup
, ViewPager viewPager
) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivCover = ivCover;
        this.videoGroup = videoGroup;
        this.viewPager = viewPager;
    }

}
