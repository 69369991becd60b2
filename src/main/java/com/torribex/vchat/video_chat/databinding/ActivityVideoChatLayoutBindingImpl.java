/*
 * Binds the video chat screen: a FrameLayout root holding four included layouts, each mapped into
 * its own slot of a 5-entry array. The binding has no observed fields and no variables, so its own
 * work is limited to tracking a dirty flag. Invalidation, pending checks, the lifecycle owner and
 * bind execution are all passed on to the four child bindings in the same fixed slot order.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.video_chat.R;

public class ActivityVideoChatLayoutBindingImpl extends ActivityVideoChatLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 4 receive the four included bindings in the listed
        // order. The name, slot and layout arrays must line up index by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"video_chat_content_layout", "video_chat_function_layout", "video_chat_tip_layout", "video_chat_dial_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.video_chat_content_layout, R.layout.video_chat_function_layout, R.layout.video_chat_tip_layout, R.layout.video_chat_dial_layout});
        // No view is referenced by id alone, so mapBindings receives a null id table and fills
        // only the root and the include slots.
        sViewsWithIds = null;
    }
    /**
     * The four child bindings are kept private because the superclass exposes only flRoot. Each
     * one is cast from its include slot in the constructor.
     */
    @Nullable
    private final com.torribex.vchat.video_chat.databinding.VideoChatContentLayoutBinding mboundView01;
    @Nullable
    private final com.torribex.vchat.video_chat.databinding.VideoChatFunctionLayoutBinding mboundView02;
    @Nullable
    private final com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBinding mboundView03;
    @Nullable
    private final com.torribex.vchat.video_chat.databinding.VideoChatDialLayoutBinding mboundView04;

    public ActivityVideoChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flRoot.setTag(null);
        // Each child is cast from its slot and then registered as contained, so it rebinds
        // together with this binding.
        this.mboundView01 = (com.torribex.vchat.video_chat.databinding.VideoChatContentLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.torribex.vchat.video_chat.databinding.VideoChatFunctionLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.torribex.vchat.video_chat.databinding.VideoChatTipLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.torribex.vchat.video_chat.databinding.VideoChatDialLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, because there are no observed fields that would need
                // bits of their own.
                pendingFlags = 0x1L;
        }
        // Every child is invalidated before requestRebind, so the next pass executes all four.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source with pending work: this binding's flags first, then
        // children 1 to 4 in order.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps all four children on the same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first, and then the four children run their
            // bindings one after another in slot order.
            pendingFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long pendingFlags = -1L;
}
