/*
 * Binds the dynamic feed fragment's view tree to typed references and has no data variables. The
 * public constructor has mapBindings walk the root into an 18-slot array, using sViewsWithIds to
 * place each view that has an id. The private constructor then casts those slots into the base
 * class's fields, wraps the ViewStub in a ViewStubProxy and tags the root. Rebinding runs on
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * and then forwards to the stub's binding once the stub has been inflated.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentDynamicLayoutBindingImpl extends FragmentDynamicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
        // slots 1 to 17. For example, R.id.vp goes to slot 16, which the private constructor casts
        // to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_top, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.btnPush, 3);
        sViewsWithIds.put(R.id.flTake, 4);
        sViewsWithIds.put(R.id.lavTake, 5);
        sViewsWithIds.put(R.id.lavTakeNum, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.viewNewDynimicBg, 8);
        sViewsWithIds.put(R.id.dcaivNewDynamicAvatar, 9);
        sViewsWithIds.put(R.id.tvNewMsg, 10);
        sViewsWithIds.put(R.id.ivTopic, 11);
        sViewsWithIds.put(R.id.viewTopicTip, 12);
        sViewsWithIds.put(R.id.rvTopic, 13);
        sViewsWithIds.put(R.id.viewNewDynimicLine, 14);
        sViewsWithIds.put(R.id.headGroup, 15);
        sViewsWithIds.put(R.id.vp, 16);
        sViewsWithIds.put(R.id.push_gift_effect_vs, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because none of the base constructor's
     * arguments takes slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDynamicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is one more than the highest slot in sViewsWithIds, which is 17, the push
        // effect stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing here is observed. The arguments follow the base
        // constructor's order, not slot order, so each cast must match the view type found at its
        // slot or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (DecorateCircleAvatarImageView) bindings[9]
            , (FrameLayout) bindings[4]
            , (Group) bindings[15]
            , (MagicIndicator) bindings[2]
            , (ImageView) bindings[11]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[17])
            , (RecyclerView) bindings[13]
            , (TextView) bindings[10]
            , (View) bindings[8]
            , (View) bindings[14]
            , (View) bindings[12]
            , (ViewPager) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives viewStub this binding as its container, which the proxy uses when the stub
        // inflates to build the stub's own binding.
        this.viewStub.setContainingBinding(this);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with the single invalidate bit 0x1, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The stub has a binding only after it has been inflated; before that there is nothing to
        // forward, and afterwards the stub's pending work runs inside this pass.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
