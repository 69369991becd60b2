/*
 * Binds the home feed fragment's views and nests the loading layout's binding inside its own.
 * mapBindings fills 7 slots using both sViewsWithIds and sIncludes, and the private constructor
 * registers the loading binding as observed field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on loadingViewBinding. A change reported by
 * that child comes back through onFieldChange and sets bit 0x1.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.dynamic.BR;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;
import com.torribex.vchat.middleware.widget.sumperNike.SuperLikeLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class FragmentHomeDynamicLayoutBindingImpl extends FragmentHomeDynamicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 1, refreshLayout, contains one include,
        // loading_view_layout from the middleware module, whose binding goes into slot 2. The size
        // 7 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"loading_view_layout"}
            , new int[] {2}
            , new int[] {com.torribex.vchat.middleware.R.layout.loading_view_layout});
        // Ids take slots 3 to 6, because slots 0 to 2 hold the root, refreshLayout and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.layoutNoCom, 4);
        sViewsWithIds.put(R.id.sll, 5);
        sViewsWithIds.put(R.id.lavLike, 6);
    }

    public FragmentHomeDynamicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDynamicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed field 0 is the included loading binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LoadingViewLayoutBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmoothRefreshLayout) bindings[1]
            , (SuperLikeLayout) bindings[5]
            );
        this.constraintLayout.setTag(null);
        // Registers the include as local field 0, which routes its changes to onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.loadingViewBinding);
        // refreshLayout has no entry in sViewsWithIds, so mapBindings found it by its tag; the tag
        // is cleared here in the same way as the root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is kept for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass rebinds it too.
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending if the include is, even when its own flags are clear.
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        loadingViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor; any other id falls
                // through to false.
                return onLoadingChanged((LoadingViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(LoadingViewLayoutBinding loadingBinding, int fieldId) {
        // Only an all-fields change from the include sets bit 0x1 and returns true; any other
        // fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's bindings run inside this pass, after the parent's flags have been cleared.
        executeBindingsOn(loadingViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
