/*
 * Binds a FrameLayout-rooted layout's views to typed fields and keeps an included banner layout in
 * step with it. The constructor resolves the views into a 9-slot array through mapBindings, passes
 * them to the superclass by slot and registers the banner as a contained binding. No variables are
 * bound, so the only state is mDirtyFlags. invalidateAll and banner changes set its bits,
 * hasPendingBindings reads them along with the banner's own state, and executeBindings clears them
 * and then runs the banner's bindings.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.vchat.home.R;
import com.torribex.vchat.home.BR;

public class ActivityMysticalPairPrepareBindingImpl extends ActivityMysticalPairPrepareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, the same count later passed to mapBindings. The include sits inside slot 1
        // (bottomLayout), and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"activity_banner"},
            new int[] {2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        // Maps view ids to slots 3 to 8. Slots 0 and 1 are found through binding tags instead,
        // which is why the constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lav, 3);
        sViewsWithIds.put(R.id.ivWenzi, 4);
        sViewsWithIds.put(R.id.ivMidJiantou, 5);
        sViewsWithIds.put(R.id.btnCl, 6);
        sViewsWithIds.put(R.id.ivConfirmBtn, 7);
        sViewsWithIds.put(R.id.tvTip3, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityMysticalPairPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMysticalPairPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the banner, matching
        // onFieldChange. Each cast must match the view at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate slots 1 and 0, now that those views are
        // stored in fields.
        this.bottomLayout.setTag(null);
        // Makes this binding the banner's container, so rebind requests from the banner are routed
        // through here.
        setContainedBinding(this.banner);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites rather than ORs, so a pending banner bit 0x1 becomes 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The banner keeps its own dirty state, so it needs a separate invalidation.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With own flags at 0 but the banner still dirty, the result is true.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the banner observes with the same lifecycle owner.
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // Only BR._all marks the banner. For example, flags 0 become 0x1 and true is returned. Any
        // other field id leaves the flags unchanged and returns false.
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
            // Flags are cleared under the lock before the banner runs, so bits set during that run
            // stay pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
