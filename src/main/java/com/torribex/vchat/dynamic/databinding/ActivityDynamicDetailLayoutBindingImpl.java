/*
 * Binds the detail layout. mapBindings fills a 12-slot array: the FrameLayout root sits in slot 0,
 * the ConstraintLayout in slot 1 includes the loading view in slot 2, and nine views found by id
 * fill slots 3 to 11. The loading-view binding is the only child binding, so invalidation,
 * lifecycle owner, change tracking and pending checks are forwarded to it, and a bind only runs
 * its bindings. Bit 0x1 marks a loading-view change and bit 0x2 a full invalidation.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.dynamic.R;

public class ActivityDynamicDetailLayoutBindingImpl extends ActivityDynamicDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits in slot 1, the inner ConstraintLayout, not in the root, so the loading
        // view is a child of that layout.
        sIncludes.setIncludes(1, 
            new String[] {"loading_view_layout"},
            new int[] {2},
            new int[] {com.torribex.vchat.middleware.R.layout.loading_view_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 go to views found by id; the indices set here fix which slot the
        // constructor casts for each field.
        sViewsWithIds.put(R.id.rl_bg, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rcvComment, 5);
        sViewsWithIds.put(R.id.viewLineBottom, 6);
        sViewsWithIds.put(R.id.ivSendGift, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.ivEt, 9);
        sViewsWithIds.put(R.id.viewLineCenter, 10);
        sViewsWithIds.put(R.id.btnSend, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDynamicDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout at bindings[0] is passed as contentFrame; every cast must match the
        // slot its view got in the tables above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        setContainedBinding(this.loadingView);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // contentFrame is the root, so its tag is cleared here as well as the inner layout's.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and is not tied to the child.
                mDirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has a dirty bit or the loading view still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding LoadingView, int fieldId) {
        // Only DynamicBr.all marks the loading view dirty; other field ids are ignored.
        if (fieldId == com.torribex.vchat.dynamic.DynamicBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change arriving during the
        // bind sets a fresh bit and is bound on the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): null
    flag mapping end*/
}
