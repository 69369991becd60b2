/*
 * Builds the concrete view binding for a layout whose root is a LinearLayout. The public
 * constructor walks the root's view tree once, using viewIdMap to collect twelve id-bearing views
 * into a 13-slot array. The private constructor then hands slots 1 to 12 to the superclass. No
 * variables or observable fields are bound, so the only changing state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class ActivityVideoAuthBindingImpl extends ActivityVideoAuthBinding  {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each entry maps a view resource id to its slot in the bindings array. Slot 0 is reserved
        // for the root, so indices start at 1; for example the view with R.id.video_time lands in
        // bindings[12] and is cast to TimeTextView below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.auth_text, 1);
        viewIdMap.put(R.id.beauty_icon, 2);
        viewIdMap.put(R.id.bottom_group, 3);
        viewIdMap.put(R.id.captcha_view, 4);
        viewIdMap.put(R.id.change_camera, 5);
        viewIdMap.put(R.id.count_down, 6);
        viewIdMap.put(R.id.re_record, 7);
        viewIdMap.put(R.id.record_end, 8);
        viewIdMap.put(R.id.start_record, 9);
        viewIdMap.put(R.id.video_cover, 10);
        viewIdMap.put(R.id.video_play, 11);
        viewIdMap.put(R.id.video_time, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty from creation; afterwards only bit
     * 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one slot for the root plus the twelve ids in viewIdMap, so it has to stay
        // in step with the highest index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private ActivityVideoAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Each cast throws ClassCastException if the view in the layout has a
        // different type than listed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.torribex.vchat.middleware.widget.TimeTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to root so the binding can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports every variable id as accepted, yet stores nothing, because executeBindings reads
        // no variables.
        return true;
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
    }
}
