/*
 * Finds the nine id-tagged views of the new fans blacklist intimate layout and casts them into the
 * base class fields. The layout has no includes and nothing bound. Its bind cycle is just a dirty
 * flag that invalidateAll sets, requestRebind schedules and executeBindings clears.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityNewFansBlacklistIntimateBindingImpl extends ActivityNewFansBlacklistIntimateBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots: the root is 0 and the nine ids below take 1 to 9, in the same order the
        // private constructor casts them.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fans_blacklist_intimate_vp, 1);
        viewIdMap.put(R.id.imageview_left_intimacy, 2);
        viewIdMap.put(R.id.imageview_left_intimacy2, 3);
        viewIdMap.put(R.id.lin_intimacy_goback, 4);
        viewIdMap.put(R.id.ranktop_magic_indicator, 5);
        viewIdMap.put(R.id.search_fl, 6);
        viewIdMap.put(R.id.see_alllist_ll, 7);
        viewIdMap.put(R.id.titleTv, 8);
        viewIdMap.put(R.id.tvTitleName, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit before construction ends. invalidateAll narrows it to 1, and
     * hasPendingBindings keeps answering true until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewFansBlacklistIntimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private ActivityNewFansBlacklistIntimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast checks the found view's
        // type, so a layout with a different class under one of these ids fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
