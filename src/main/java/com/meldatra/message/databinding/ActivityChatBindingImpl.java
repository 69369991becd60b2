/*
 * Binds the chat screen's view hierarchy: the constructor maps the root into a 20-slot array,
 * hands the views to the superclass and adopts the included title bar as a nested binding. Dirty
 * state lives in mDirtyFlags, where bit 1 means a full invalidate and bit 0 means the title
 * binding reported a change. onFieldChange sets bit 0, and executeBindings clears both bits and
 * then runs the title bar's pending bindings. hasPendingBindings, setLifecycleOwner and
 * invalidateAll each forward to the title bar as well.
 */
package com.meldatra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldatra.message.BR;
import com.meldatra.message.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, and its include "nim_chat_title" is placed in slot 1 with layout
        // nim_chat_title; the size of 20 must equal the count passed to mapBindings.
        includedLayouts = new IncludedLayouts(20);
        includedLayouts.setIncludes(0,
                new String[]{"nim_chat_title"},
                new int[]{1},
                new int[]{R.layout.nim_chat_title});
        // Maps view ids to array slots 2 through 19, and each slot index must match the cast
        // applied to that slot in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list, 2);
        viewIdMap.put(R.id.input_panel, 3);
        viewIdMap.put(R.id.scrollMsg, 4);
        viewIdMap.put(R.id.ivNotice, 5);
        viewIdMap.put(R.id.gpMsg, 6);
        viewIdMap.put(R.id.kefu_tip, 7);
        viewIdMap.put(R.id.tvFocus, 8);
        viewIdMap.put(R.id.iv_focus, 9);
        viewIdMap.put(R.id.gpFocus, 10);
        viewIdMap.put(R.id.cardRv, 11);
        viewIdMap.put(R.id.voice_sending, 12);
        viewIdMap.put(R.id.iv_message_love, 13);
        viewIdMap.put(R.id.iv_message_love_tip, 14);
        viewIdMap.put(R.id.ivTip, 15);
        viewIdMap.put(R.id.tvDiscount, 16);
        viewIdMap.put(R.id.chatTipContent, 17);
        viewIdMap.put(R.id.ivBell, 18);
        viewIdMap.put(R.id.gpChatTip, 19);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the title binding as field 0. The
        // arguments are positional, so their order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (com.meldatra.message.databinding.NimChatTitleBinding) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (com.torribex.vchat.middleware.message.widget.ChatInputView) bindings[3]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ListView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.torribex.vchat.middleware.widget.NoTouchRecyclerView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (com.selrimex.txnim.ui.VoiceSendingView) bindings[12]
        );
        setContainedBinding(this.titleBar);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so any id is accepted and discarded and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id never reports a change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((com.meldatra.message.databinding.NimChatTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(com.meldatra.message.databinding.NimChatTitleBinding Title, int fieldId) {
        // Only BR._all from the title sets bit 0. Other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the title bar executes, so a change reported
        // meanwhile sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
