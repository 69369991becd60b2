/*
 * Binds a layout that includes activity_banner. Guided by includedLayouts, mapBindings stores the
 * banner's own binding in slot 1 and the four id-mapped views in slots 2 to 5. The constructor
 * links the banner as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it, so parent and banner refresh together.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class ActivitySettingSayHelloLayoutBindingImpl extends ActivitySettingSayHelloLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(6);
        // Declares that the root at slot 0 contains one include tagged activity_banner, whose
        // binding goes to slot 1 and whose layout is R.layout.activity_banner. The size 6 matches
        // the count passed to mapBindings.
        includedLayouts.setIncludes(0, new String[] {"activity_banner"}, new int[] {1}, new int[] {R.layout.activity_banner});
        viewIdMap = new SparseIntArray();
        // Numbering starts at 2 because the include takes slot 1.
        viewIdMap.put(R.id.rv_content, 2);
        viewIdMap.put(R.id.srl, 3);
        viewIdMap.put(R.id.tvSubmit, 4);
        viewIdMap.put(R.id.tvTip, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySettingSayHelloLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ActivitySettingSayHelloLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, unlike 0 in the sibling bindings, yet onFieldChange
        // still returns false for every field.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Must run after super has assigned bannerTop, which is still null before that call.
        setContainedBinding(this.bannerTop);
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
        bannerTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the banner has any.
        if (bannerTop.hasPendingBindings()) {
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
        // Passes the same owner to the banner so both bindings follow one lifecycle.
        bannerTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(bannerTop);
    }
}
