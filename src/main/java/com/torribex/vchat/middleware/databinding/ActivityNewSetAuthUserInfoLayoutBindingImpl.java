/*
 * Concrete binding for the auth user info screen. Fourteen view IDs and one included banner are
 * mapped into a 16-slot array and cast into the base constructor, while the banner binding is kept
 * privately and linked as a child. Unlike the auth info screen, this binding does not observe
 * banner changes. Only invalidation, pending checks, the lifecycle owner and execution cascade to
 * the banner.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

public class ActivityNewSetAuthUserInfoLayoutBindingImpl extends ActivityNewSetAuthUserInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Root slot 0 includes activity_banner at slot 1; view IDs then take slots 2 to 15, so a
        // size of 16 covers slots 0 to 15.
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.auth_head_img, 3);
        sViewsWithIds.put(R.id.authEdit, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
        // The view with ID nickname_tv_auth goes to slot 6, which the constructor passes as
        // nicknameEdit.
        sViewsWithIds.put(R.id.nickname_tv_auth, 6);
        sViewsWithIds.put(R.id.sex_tv_auth, 7);
        sViewsWithIds.put(R.id.birth_tv_auth, 8);
        sViewsWithIds.put(R.id.constellation_tv, 9);
        sViewsWithIds.put(R.id.address_tv, 10);
        sViewsWithIds.put(R.id.topic_tv, 11);
        sViewsWithIds.put(R.id.mongoid_tv, 12);
        sViewsWithIds.put(R.id.ivGoodNumber, 13);
        sViewsWithIds.put(R.id.video_auth_div, 14);
        sViewsWithIds.put(R.id.submit_tv, 15);
    }
    /**
     * Holds the included banner from bindings[1]; the base class has no field for it, so only this
     * class can reach it.
     */
    @Nullable
    private final com.torribex.vchat.middleware.databinding.ActivityBannerBinding mboundView1;

    public ActivityNewSetAuthUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewSetAuthUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the banner is not observed, so onFieldChange always returns
        // false and banner changes never mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.faceunity.nama.ui.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.torribex.vchat.middleware.widget.GoodNumberView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.torribex.vchat.middleware.widget.ClearEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll below, which calls mboundView1.invalidateAll and
        // would throw on a null reference.
        this.mboundView1 = (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the banner is invalidated alongside it, so both rebind on
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the banner has bindings left to execute.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock, then runs any pending banner bindings in the same
            // pass; this binding has no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
