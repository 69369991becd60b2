/*
 * Wires the layout's views into BeautySettingLayoutBinding and chains binding passes down to the
 * included title banner. The root slot holds the include, which mapBindings binds as an
 * ActivityTitleBannerBinding in slot 1. Because the layout declares no variables, invalidateAll,
 * hasPendingBindings and executeBindings each handle one flag of their own and then delegate to
 * layoutTitle.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

/**
 * Binding of beauty_setting_layout.xml: no variables; slot 0 is the root, then the included layouts, then the views by id.
 */
public class BeautySettingLayoutBindingImpl extends BeautySettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in the root view, slot 0, and is bound from
        // R.layout.activity_title_banner into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"activity_title_banner"},
            new int[] {1},
            new int[] {R.layout.activity_title_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCameraChange, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.ivBeauty, 4);
        sViewsWithIds.put(R.id.questionTip, 5);
        sViewsWithIds.put(R.id.tvOpenPermisssion, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BeautySettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BeautySettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActivityTitleBannerBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        // Must run before invalidateAll, so that layoutTitle's own rebind request goes through
        // this binding.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means a full refresh of this binding also refreshes the title
        // banner.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Work pending in the banner counts as pending here, so callers waiting on this binding
        // also wait for the banner.
        if (layoutTitle.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the banner's pass inside this one, after this binding's own flag is cleared.
        executeBindingsOn(layoutTitle);
    }
}
