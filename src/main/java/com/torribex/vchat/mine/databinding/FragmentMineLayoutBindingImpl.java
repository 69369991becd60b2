/*
 * Binds the mine layout, whose root LinearLayout includes the head layout and holds two
 * RecyclerViews and a SmoothRefreshLayout. Beyond clearing its own mDirtyFlags, each refresh step
 * also forwards to headLayout: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. The child is thus invalidated, checked, given the same lifecycle owner and
 * rebound whenever this binding is.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // IncludedLayouts has the same size, 5, as mapBindings. setIncludes(0, ...) places the
        // include under slot 0, the root, and puts its binding in slot 1; that is why viewIdMap
        // starts at 2.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"fragment_mine_head_layout"}, new int[] {1}, new int[] {R.layout.fragment_mine_head_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.head_recycler_view, 2);
        viewIdMap.put(R.id.mine_recycler_view, 3);
        viewIdMap.put(R.id.mine_swipe_refresh, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private FragmentMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other bindings here pass 0; onFieldChange
        // still handles no field.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.mine.databinding.FragmentMineHeadLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            );
        // Marks headLayout as owned by this binding, so a rebind it requests goes through this
        // parent rather than its own schedule.
        setContainedBinding(this.headLayout);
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
        // Dirties the child too; otherwise a full invalidation would leave the head views on stale
        // values.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (headLayout.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner, so its deferred rebinds follow the same
        // started state.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared, keeping
        // the head layout in step.
        executeBindingsOn(headLayout);
    }
}
