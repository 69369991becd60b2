/*
 * Builds the binding for the dialog layout from an inflated view tree. A static table maps each
 * layout id, and the one included layout, to a slot in an array. mapBindings fills that array from
 * the views, and the private constructor casts each slot and passes it to the base class. The
 * layout has no variables and no observed fields, so a bind pass only clears the dirty flags and
 * runs the pending bindings of the included loading view and, once it is inflated, the empty stub.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * DialogDynamicDetailLayoutBinding for layout/dialog_dynamic_detail_layout.xml: no variables, views by id only.
 */
public class DialogDynamicDetailLayoutBindingImpl extends DialogDynamicDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 is the array size: slot 0 is the root and slots 1 to 11 are the views below it. The
        // include entry is keyed on slot 0 as the parent of loading_view_layout, whose child
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"loading_view_layout"}, new int[] {2}, new int[] {com.torribex.vchat.middleware.R.layout.loading_view_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids are mapped to array slots, with slot 2 skipped because the include fills it; adding
        // a view means taking slot 12 and raising the size to 13 in both the IncludedLayouts call
        // and mapBindings.
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.ivEt, 4);
        sViewsWithIds.put(R.id.ivSendGift, 5);
        sViewsWithIds.put(R.id.mainFl, 6);
        sViewsWithIds.put(R.id.emptyStub, 7);
        sViewsWithIds.put(R.id.rcvComment, 8);
        sViewsWithIds.put(R.id.srl, 9);
        sViewsWithIds.put(R.id.topView, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from creation; invalidateAll in the
     * constructor then narrows it to the single bit 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogDynamicDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once, placing each tagged or id-mapped view, and the
        // included layout's child binding, into the slot the tables name.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DialogDynamicDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the slot table. A wrong slot throws ClassCastException here, or silently
        // binds the wrong view when the types match, since slots 4, 10 and 11 are all cast to
        // plain View. The stub is wrapped in a ViewStubProxy so it can be inflated later.
        super(bindingComponent, view, 0
                , (Button) bindings[1]
                , (LoadingViewLayoutBinding) bindings[2]
                , (EditText) bindings[3]
                , (View) bindings[4]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[7])
                , (RecyclerView) bindings[8]
                , (SmoothRefreshLayout) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag from the root, then setRootTag tags the root with this
        // binding so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        // Lets the stub's binding, once inflated, know its parent binding.
        this.emptyStub.setContainingBinding(this);
        setRootTag(view);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so flag writes
        // from one thread and reads from another do not interleave.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind posts a single bind pass for the next frame and does not post again while
        // one is pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags; it reports only this binding's own
        // flags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change from one ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child passes run, so an invalidateAll that arrives
            // during the pass sets a fresh bit and is not lost.
            dirtyFlags = 0;
        }
        // Brings the included loading view up to date in the same pass.
        executeBindingsOn(loadingView);
        // getBinding is null until the stub is inflated, so the empty view is bound only after
        // inflation.
        if (emptyStub.getBinding() != null) executeBindingsOn(emptyStub.getBinding());
    }
}
