/*
 * Binds the outer custom message layout, whose only bound element is an included content layout.
 * mapBindings inflates a binding for the include into slot 1, and the constructor registers it as
 * a contained binding. Every call is then forwarded to it. invalidateAll marks both bindings
 * dirty, hasPendingBindings checks both, and executeBindings clears this flag and then runs the
 * included binding.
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
 * Binding of dynamic_custom_message_layout.xml: no variables; slot 0 is the root, then the included layouts, then the views by id.
 */
public class DynamicCustomMessageLayoutBindingImpl extends DynamicCustomMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Describes the includes under slot 0, the root. The child tagged
        // dynamic_custom_message_content_layout goes into slot 1 as a binding for that layout
        // resource.
        sIncludes.setIncludes(0,
            new String[] {"dynamic_custom_message_content_layout"},
            new int[] {1},
            new int[] {R.layout.dynamic_custom_message_content_layout});
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DynamicCustomMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the included binding. sViewsWithIds is empty because no other view
        // is bound by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DynamicCustomMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object created from the include, so it is cast to the content
        // binding type, not to a View.
        super(bindingComponent, root, 1
            , (DynamicCustomMessageContentLayoutBinding) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the container of the included one, so the included binding's
        // rebind requests are routed through this binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so both layouts rebind together.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Still pending if the included binding has work, even when this flag is clear.
        if (contentBinding.hasPendingBindings()) return true;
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
        // Runs the included binding's own rebind after this binding's flag is cleared.
        executeBindingsOn(contentBinding);
    }
}
