/*
 * Binds fragment_infor_user.xml without variables. mapBindings walks the root into fifteen slots.
 * Slots 1 to 14 are cast into the base fields in parameter order, and slot 0 is kept as the
 * LinearLayout root. After construction the only state is mDirtyFlags under the instance lock:
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports non-zero, and
 * executeBindings clears it without changing any view.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class FragmentInforUserBindingImpl extends FragmentInforUserBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.birthday, 1);
        viewIdMap.put(R.id.city, 2);
        viewIdMap.put(R.id.constellation, 3);
        viewIdMap.put(R.id.relative_dynamtc, 4);
        viewIdMap.put(R.id.relative_honor, 5);
        viewIdMap.put(R.id.relative_layout_intimacy, 6);
        viewIdMap.put(R.id.relative_visitor, 7);
        viewIdMap.put(R.id.rl_gift_nodata, 8);
        viewIdMap.put(R.id.rl_nodata, 9);
        viewIdMap.put(R.id.rv_gift_list, 10);
        viewIdMap.put(R.id.rv_honor, 11);
        viewIdMap.put(R.id.rv_vistor_list, 12);
        viewIdMap.put(R.id.topic, 13);
        // The last id takes slot 14, so the array must have 15 entries.
        viewIdMap.put(R.id.view_line_thither, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentInforUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen mapped ids plus root slot 0 give the size 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private FragmentInforUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker left on the root by inflation before the binding is attached.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that eventually calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only once the flags are exactly 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing here is the whole bind pass, and it makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
