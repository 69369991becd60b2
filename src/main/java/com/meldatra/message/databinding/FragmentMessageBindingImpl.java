/*
 * Builds the chat-list tab binding from an inflated view tree and ties the included
 * message_fragment binding to it. mapBindings fills four slots from the static tables, and the
 * private constructor casts them, with the LinearLayout root in slot 0 and the include in slot 1.
 * One flag word tracks work: bit 0 for a change the include reports, bit 1 for a full rebind, and
 * invalidateAll, setLifecycleOwner and executeBindings all reach the include too.
 */
package com.meldatra.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.meldatra.message.BR;
import com.meldatra.message.R;

/**
 * The root at slot 0, the included layout at 1, then the views found by id: 4 slots in all.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(4);
        // The include lives in slot 1 under the root, and its layout resource comes from this
        // module's R.
        includedLayouts.setIncludes(0,
            new String[] {"message_fragment"},
            new int[] {1},
            new int[] {R.layout.message_fragment});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_contact, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All ones at first, so a bind counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1: listLayout is observed as local field 0. The arguments follow the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.meldatra.message.databinding.MessageFragmentBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the include's rebinds be driven from this binding.
        setContainedBinding(this.listLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 1, after which the include is invalidated too.
                mDirtyFlags = 0x2L;
        }
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables: each id is reported set and none is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // So the include observes with the same lifecycle as this binding.
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included binding is field <its index>; any change to it marks its bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Field 0 maps to bit 0x1; with 0x2 already set the word becomes 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change during it is kept as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(listLayout);
    }
}
