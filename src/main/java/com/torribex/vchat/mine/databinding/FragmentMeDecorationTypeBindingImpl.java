/*
 * Binding for a decoration screen whose layout includes a child layout, bound as
 * ItemDebrisDecorationTopBinding in decorationTop. The child is the only observed field (id 0),
 * and its BR._all changes set dirty bit 1. invalidateAll sets bit 2 and cascades to the child.
 * executeBindings clears both bits and then runs the child's pending bindings. hasPendingBindings
 * and setLifecycleOwner also consult or forward to the child, so the pair behaves as one unit.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.torribex.vchat.mine.BR;
import com.torribex.vchat.mine.R;

public class FragmentMeDecorationTypeBindingImpl extends FragmentMeDecorationTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout innerLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts = includedLayouts2;
        // The include sits inside the view in slot 1, and its binding goes into slot 2 of the
        // sixteen-slot array.
        includedLayouts2.setIncludes(1, new String[]{"item_debris_decoration_top"}, new int[]{2}, new int[]{R.layout.item_debris_decoration_top});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 3 to 15 are located by view id.
        sparseIntArray.put(R.id.tvDecorationNull, 3);
        viewIdMap.put(R.id.headerView, 4);
        viewIdMap.put(R.id.bottom, 5);
        viewIdMap.put(R.id.consecutive, 6);
        viewIdMap.put(R.id.rvUsing, 7);
        viewIdMap.put(R.id.ivNoAdorn, 8);
        viewIdMap.put(R.id.space1, 9);
        viewIdMap.put(R.id.tvHave, 10);
        viewIdMap.put(R.id.rvHave, 11);
        viewIdMap.put(R.id.tvBottomMain, 12);
        viewIdMap.put(R.id.tvBottom, 13);
        viewIdMap.put(R.id.middleClearView, 14);
        viewIdMap.put(R.id.tvBottomRight, 15);
    }

    public FragmentMeDecorationTypeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewIdMap));
    }

    private boolean onTopBindingChanged(ItemDebrisDecorationTopBinding itemDebrisDecorationTopBinding, int i) {
        // Only a whole-object change of the child marks this binding dirty; property-specific ids
        // are ignored and reported as unhandled.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so parent and child update
        // together.
        ViewDataBinding.executeBindingsOn(this.decorationTop);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a clean parent still counts as pending if the child is.
        if (this.decorationTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means everything is invalid; the child is invalidated too so that both rebind.
            this.dirtyFlags = 2;
        }
        this.decorationTop.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the included binding; any other id is unhandled.
        if (i != 0) {
            return false;
        }
        return onTopBindingChanged((ItemDebrisDecorationTopBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle.
        this.decorationTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any id and stores nothing.
        return true;
    }

    private FragmentMeDecorationTypeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field count 1 reserves field id 0 for the included binding, which comes from slot
        // 2.
        super(dataBindingComponent, view, 1, (ImageView) objArr[5], (ConsecutiveScrollerLayout) objArr[6], (ConstraintLayout) objArr[4], (ItemDebrisDecorationTopBinding) objArr[2], (TextView) objArr[8], (View) objArr[14], (RecyclerView) objArr[11], (RecyclerView) objArr[7], (Space) objArr[9], (TextView) objArr[13], (LinearLayout) objArr[12], (TextView) objArr[15], (TextView) objArr[3], (TextView) objArr[10]);
        this.dirtyFlags = -1;
        // Links decorationTop to this binding as its contained child.
        setContainedBinding(this.decorationTop);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        this.innerLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        setRootTag(view);
        // Narrows the all-ones dirty value to bit 2 and invalidates the child before scheduling
        // the first pass.
        invalidateAll();
    }
}
