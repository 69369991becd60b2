/*
 * Maps the comment submission layout in one pass. mapBindings collects the twenty viewIdMap ids
 * into slots 1 to 20 of a 21-slot array, with the root ConstraintLayout in slot 0. The private
 * constructor then casts each slot to its field type. No variables or observed fields exist, so
 * the dirty flag alone drives the rebind cycle: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class ActivitySubmitCommentBindingImpl extends ActivitySubmitCommentBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers follow the alphabetical field order of the base class. For example,
        // tvIntimacy is slot 14, so bindings[14] becomes tvIntimacy.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatar_view, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.iv_dislike, 3);
        viewIdMap.put(R.id.iv_like, 4);
        viewIdMap.put(R.id.labels_view, 5);
        viewIdMap.put(R.id.noble_discount_layout, 6);
        viewIdMap.put(R.id.seek_bar, 7);
        viewIdMap.put(R.id.seek_bar_tip, 8);
        viewIdMap.put(R.id.seek_bar_title, 9);
        viewIdMap.put(R.id.star_view, 10);
        viewIdMap.put(R.id.tv_amount, 11);
        viewIdMap.put(R.id.tv_cancel, 12);
        viewIdMap.put(R.id.tv_dislike, 13);
        viewIdMap.put(R.id.tvIntimacy, 14);
        viewIdMap.put(R.id.tv_like, 15);
        viewIdMap.put(R.id.tvNickname, 16);
        viewIdMap.put(R.id.tv_noble_discount, 17);
        viewIdMap.put(R.id.tvReport, 18);
        viewIdMap.put(R.id.tv_submit, 19);
        viewIdMap.put(R.id.tv_talk_time, 20);
    }
    /**
     * The root is a ConstraintLayout here, not the LinearLayout used by the other bindings in this
     * package. The cast on bindings[0] must change if the XML root changes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySubmitCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty mapped views. A new view at slot 21 would need this count
        // raised to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    private ActivitySubmitCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.torribex.common.widget.LabelsView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.zhouyou.view.seekbar.SignSeekBar) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.torribex.vchat.middleware.widget.RatingBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings, which here only clears it.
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll, so the two never
        // interleave on the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
