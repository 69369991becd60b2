/*
 * Builds the binding either from one root or from an array of roots. In both cases mapBindings
 * fills a 19-slot array from the id table. The private constructor then casts slots 1 to 18 into
 * the view fields, tags the root and calls invalidateAll. The only state kept is a dirty flag
 * under this object's lock, which invalidateAll sets and executeBindings clears.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

/**
 * Binding for a layout with no variables, so a rebind only clears the dirty flag.
 */
public class LayoutMonsterBindingImpl extends LayoutMonsterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLabel, 1);
        sViewsWithIds.put(R.id.giftRainView, 2);
        sViewsWithIds.put(R.id.fightLav, 3);
        sViewsWithIds.put(R.id.showDecor, 4);
        sViewsWithIds.put(R.id.standView, 5);
        sViewsWithIds.put(R.id.progressFrame, 6);
        sViewsWithIds.put(R.id.decor1, 7);
        sViewsWithIds.put(R.id.decor2, 8);
        sViewsWithIds.put(R.id.decor3, 9);
        sViewsWithIds.put(R.id.decor4, 10);
        sViewsWithIds.put(R.id.eggMoveView, 11);
        sViewsWithIds.put(R.id.monsterInLav, 12);
        sViewsWithIds.put(R.id.monsterOutLav, 13);
        sViewsWithIds.put(R.id.monsterStayLav, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.tvJackpot, 16);
        sViewsWithIds.put(R.id.tvSay, 17);
        sViewsWithIds.put(R.id.tvFightTip, 18);
    }

    // The layout's views as the mapper hands them over for an attached inflation; every root is
    // searched and tagged.
    public LayoutMonsterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots[0] becomes the binding's root, so the array must hold at least one view;
        // mapBindings searches all the roots for the eighteen ids.
        this(bindingComponent, roots[0], mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
        // Runs after the private constructor has tagged roots[0]; it tags every root, so a lookup
        // from any of them finds this binding.
        setRootTag(roots);
    }
    public LayoutMonsterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Single-root path: 19 slots, the root at 0 and the ids at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutMonsterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds slot for slot, and slots 1 and 4 to 10 are only cast to View,
        // so those entries are not type-checked beyond that.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (com.torribex.vchat.middleware.widget.giftrain.GiftRainView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (com.torribex.vchat.middleware.widget.MoveView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the single root; for the array path, the public constructor tags the remaining
        // roots afterwards.
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings, replacing the all-ones starting
        // value of the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so scheduling never holds this object's
        // monitor.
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
        // The layout declares no variables; this returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields were registered and nothing observable can report
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
