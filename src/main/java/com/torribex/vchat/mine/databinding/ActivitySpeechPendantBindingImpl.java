/*
 * Binds a large ConstraintLayout screen of 25 id-tagged views with no includes, no variables and
 * no observed fields. The public constructor maps the tree into a 26-slot array. The private
 * constructor casts each slot to its view type and hands all 25 to the parent in the parent's
 * parameter order. mDirtyFlags is guarded by this object's lock. invalidateAll sets it to 0x1, and
 * executeBindings only resets it to zero because the layout has no expressions to evaluate.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.mine.R;

public class ActivitySpeechPendantBindingImpl extends ActivitySpeechPendantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 25 in this order; slot 0 is the root layout.
        sViewsWithIds.put(R.id.banner_top, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_my_decoration, 5);
        sViewsWithIds.put(R.id.iv_red_tip, 6);
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.select_back_view, 9);
        sViewsWithIds.put(R.id.allSpeech, 10);
        sViewsWithIds.put(R.id.ownedSpeech, 11);
        sViewsWithIds.put(R.id.withoutSpeech, 12);
        sViewsWithIds.put(R.id.headerView, 13);
        sViewsWithIds.put(R.id.bottom, 14);
        sViewsWithIds.put(R.id.headerRecyView, 15);
        sViewsWithIds.put(R.id.layout_indicator, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.tvBottomMain, 19);
        sViewsWithIds.put(R.id.tvBottom, 20);
        sViewsWithIds.put(R.id.middleClearView, 21);
        sViewsWithIds.put(R.id.tvBottomRight, 22);
        sViewsWithIds.put(R.id.pbTask, 23);
        sViewsWithIds.put(R.id.tvTask, 24);
        sViewsWithIds.put(R.id.gpTaskPb, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySpeechPendantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot (25) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySpeechPendantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent constructor, not the slot numbers: the first view is
        // slot 10 (allSpeech) and the last is slot 12 (withoutSpeech). Changing a slot number
        // means changing the matching cast here. A cast that does not match the inflated view type
        // fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[23]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no nested bindings, invalidating only this word is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending state depends solely on this word, since there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing else to bind, so clearing the word is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
