/*
 * Builds the fans card binding from an inflated view tree and keeps its three included layouts in
 * step with it. The public constructor calls mapBindings once to collect the root, the included
 * bindings and the id-tagged views into one array, and the private constructor casts each slot
 * into the superclass fields. No variables are bound, so the dirty flags only record rebind
 * requests and changes to an include. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to all three includes, so the whole tree acts as one unit.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.mine.BR;
import com.torribex.vchat.mine.R;

public class ActivityFansCardBindingImpl extends ActivityFansCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots: one for the root, three for includes and seven for id-tagged
        // views, so 1 + 3 + 7 = 11, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Includes placed in the root (slot 0) land at slots 1, 2 and 3, paired by position with
        // the layout names and resource ids.
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner", "fans_card_top_view", "layout_decoration_empty"},
            new int[] {1, 2, 3},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner,
                com.torribex.vchat.mine.R.layout.fans_card_top_view,
                com.torribex.vchat.mine.R.layout.layout_decoration_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consecutive, 4);
        sViewsWithIds.put(R.id.wearRecyclerView, 5);
        sViewsWithIds.put(R.id.layout_indicator, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.haveTextView, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.tvBottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFansCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFansCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, matching ids 0 to 2 in
        // onFieldChange. Each cast pairs an array slot with one constructor parameter, so moving a
        // view means changing both its slot and its argument position.
        super(bindingComponent, root, 3
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.torribex.vchat.mine.databinding.LayoutDecorationEmptyBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.torribex.vchat.mine.databinding.FansCardTopViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Marks each include as contained by this binding, so their rebind requests are routed
        // through this one.
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.topViewBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the root carried for mapBindings, which leaves the tag free for
        // app use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // value with 0x8 and schedules the first binding pass instead of running it at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        bannerBinding.invalidateAll();
        topViewBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The includes are then asked in turn,
            // stopping at the first one that reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (topViewBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        topViewBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes as 0 empty, 1 banner and 2 topView. Any other id returns
        // false, so it triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((com.torribex.vchat.mine.databinding.LayoutDecorationEmptyBinding) object, fieldId);
            case 1 :
                return onChangeBannerBinding((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
            case 2 :
                return onChangeTopViewBinding((com.torribex.vchat.mine.databinding.FansCardTopViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(com.torribex.vchat.mine.databinding.LayoutDecorationEmptyBinding EmptyBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. A change to one of its
        // properties returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerBinding(com.torribex.vchat.middleware.databinding.ActivityBannerBinding BannerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopViewBinding(com.torribex.vchat.mine.databinding.FansCardTopViewBinding TopViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the flush, so a change that arrives during it sets new bits
            // and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending work now, in the order banner, topView, empty.
        executeBindingsOn(bannerBinding);
        executeBindingsOn(topViewBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): banner
        flag 2 (0x4L): topView
        flag 3 (0x8L): null
    flag mapping end*/
}
