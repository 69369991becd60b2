/*
 * Binds six child views of a dialog. A static id table gives them slots 1 to 6, and mapBindings
 * fills a seven-slot array whose slot 0 is the root LinearLayout. The private constructor casts
 * slots 1 to 6 into the base class, keeps the root, tags it and calls invalidateAll. Because
 * nothing is bound to data, the only moving part is mDirtyFlags: set to 1 on invalidation and back
 * to 0 on each rebind.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class DialogVideoChatContinueBindingImpl extends DialogVideoChatContinueBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The slot for each id here must equal the index cast for it below; for example, tvNow is
        // 5 and arrives as a plain View.
        viewIdMap.put(R.id.dcaivContinueAvatar, 1);
        viewIdMap.put(R.id.tvContinueContent, 2);
        viewIdMap.put(R.id.tvContinueName, 3);
        viewIdMap.put(R.id.tvContinueTitle, 4);
        viewIdMap.put(R.id.tvNow, 5);
        viewIdMap.put(R.id.tvWait, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogVideoChatContinueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the six mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private DialogVideoChatContinueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a DecorateCircleAvatarImageView, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset before setRootTag links this binding to the root view.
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
            // Non-zero from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
