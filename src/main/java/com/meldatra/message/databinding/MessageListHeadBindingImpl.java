/*
 * Builds the peer card binding from an inflated view tree with no includes and no observed fields.
 * mapBindings fills seven slots from the id table: the LinearLayout root at 0 and six views at 1
 * to 6, which the private constructor casts into the parent's fields. A single bit, 0x1, in
 * mDirtyFlags marks a pending bind, and executeBindings only clears it.
 */
package com.meldatra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldatra.message.R;

/**
 * The root at slot 0, then the views found by id: 7 slots in all.
 */
public class MessageListHeadBindingImpl extends MessageListHeadBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers must match the casts in the constructor; id names differ from field names,
        // e.g. dcaivAvatar fills avatarView.
        viewIdMap.put(R.id.dcaivAvatar, 1);
        viewIdMap.put(R.id.messageChat, 2);
        viewIdMap.put(R.id.tv_nickname, 3);
        viewIdMap.put(R.id.ivSex, 4);
        viewIdMap.put(R.id.topImageView, 5);
        viewIdMap.put(R.id.videoChat, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public MessageListHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private MessageListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 2, 4, 5 and 6 are all ImageViews, so mixing those indices up
        // would not fail the cast.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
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
        boolean variableSet = true;
            // No variables; any id gets true and nothing is kept.
            return variableSet;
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
