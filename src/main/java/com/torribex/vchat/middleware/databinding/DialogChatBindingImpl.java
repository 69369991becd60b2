/*
 * Builds the chat dialog binding from an inflated root. A static table maps twenty view ids to
 * slots 1 to 20, and mapBindings gathers them, with the root in slot 0, into a 21-slot array. The
 * private constructor casts each slot to its parent field's type in order. The layout has no
 * variables, so the state is a single dirty bit guarded by the instance lock: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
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
 * Binding of dialog_chat.xml: no variables; slot 0 is the root, then the views by id.
 */
public class DialogChatBindingImpl extends DialogChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's field order, from 1 for viewTop through 20
        // for etInput. A slot whose view does not match its cast fails when the binding is built.
        sViewsWithIds.put(R.id.viewTop, 1);
        // Ids with underscores (iv_back here, and iv_focus, iv_right and iv_message_love below)
        // still fill the camel-case fields ivBack, ivFocus, ivRight and ivMessageLove.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivBadge, 4);
        sViewsWithIds.put(R.id.ivType, 5);
        sViewsWithIds.put(R.id.ivOnLine, 6);
        sViewsWithIds.put(R.id.iv_focus, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.chatTip, 9);
        sViewsWithIds.put(R.id.chatTipContent, 10);
        sViewsWithIds.put(R.id.rvRecharge, 11);
        sViewsWithIds.put(R.id.llMessage, 12);
        sViewsWithIds.put(R.id.lvMessages, 13);
        sViewsWithIds.put(R.id.rvMessage, 14);
        sViewsWithIds.put(R.id.voiceOperateView, 15);
        sViewsWithIds.put(R.id.iBottom, 16);
        sViewsWithIds.put(R.id.llBottom, 17);
        sViewsWithIds.put(R.id.tvBottomTip, 18);
        sViewsWithIds.put(R.id.iv_message_love, 19);
        sViewsWithIds.put(R.id.etInput, 20);
    }

    /**
     * All bits start set, so the binding reports pending work before invalidateAll narrows the
     * value to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus twenty mapped ids; every slot number must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ListView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.selrimex.txnim.ui.VoiceSendingView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.torribex.vchat.middleware.message.widget.ChatInputView) bindings[20]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is requested below.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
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
    }
}
