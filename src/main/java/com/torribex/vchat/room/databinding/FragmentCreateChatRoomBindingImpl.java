/*
 * Builds the create-chat-room binding. Twelve ids map to slots 1 to 12, mapBindings fills a
 * 13-slot array from the inflated tree, and the private constructor casts each slot to its field
 * type in slot order. Several field names differ from the ids they come from, so the table below
 * is the place to check which view a field really holds. After that, the state is one dirty-flag
 * word that invalidateAll sets and executeBindings clears, and no view is written during binding.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class FragmentCreateChatRoomBindingImpl extends FragmentCreateChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbFreeMic, 1);
        sViewsWithIds.put(R.id.cbPassword, 2);
        // clContainer comes from root_view, clRoomType from layout_auto_invite and clSetting from
        // layout_to_set, in slots 3 to 5.
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.layout_auto_invite, 4);
        sViewsWithIds.put(R.id.layout_to_set, 5);
        sViewsWithIds.put(R.id.etRoomName, 6);
        sViewsWithIds.put(R.id.etRoomNotice, 7);
        sViewsWithIds.put(R.id.groupPassword, 8);
        sViewsWithIds.put(R.id.ivLock, 9);
        sViewsWithIds.put(R.id.rbPrivate, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
        // tvTitle is filled from the view with id black_list, in slot 12.
        sViewsWithIds.put(R.id.black_list, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 plus ids 1 to 12. A table entry with no matching view leaves its slot
        // null, and the cast then passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCreateChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a complete binding.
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
