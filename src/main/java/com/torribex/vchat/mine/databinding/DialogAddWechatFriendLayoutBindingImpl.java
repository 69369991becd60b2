/*
 * Constructs the add-friend dialog binding from an inflated tree whose root is a LinearLayout.
 * mapBindings places the nine id-bearing views into slots 1 to 9 of a ten-slot array. The private
 * constructor casts each to the type its superclass field expects, then tags the root and requests
 * the first bind. Only mDirtyFlags changes afterwards, and only under the instance lock.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class DialogAddWechatFriendLayoutBindingImpl extends DialogAddWechatFriendLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers here decide which superclass parameter each view reaches: R.id.clRoot at 2
        // becomes clRoot, and R.id.tv_we_chat_code at 9 becomes tvWeChatCode.
        viewIdMap.put(R.id.cdv, 1);
        viewIdMap.put(R.id.clRoot, 2);
        viewIdMap.put(R.id.gp, 3);
        viewIdMap.put(R.id.ivAvatar, 4);
        viewIdMap.put(R.id.tvBtn, 5);
        viewIdMap.put(R.id.tvName, 6);
        viewIdMap.put(R.id.tvPrcice, 7);
        viewIdMap.put(R.id.tvTip1, 8);
        viewIdMap.put(R.id.tv_we_chat_code, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogAddWechatFriendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: bindings[0] for the root and nine for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private DialogAddWechatFriendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.CountDownView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null before setRootTag stores this binding on root.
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
        // Returns false only once executeBindings has zeroed the flags; a later invalidateAll
        // makes it true again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
