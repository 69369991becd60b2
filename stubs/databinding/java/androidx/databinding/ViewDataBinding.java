// Stands for androidx.databinding.ViewDataBinding (data binding runtime): the base of the *Binding classes.
// mapBindings finds each view's slot from its tag ("layout/<name>_N" on the root, "binding_N") or from the
// Impl's view-id map, and binds included layouts; rebinds run on the main thread once the lifecycle owner
// (if any) is started.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mStartObserver;
    private boolean mPendingRebind, mIsExecuting;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) { mPendingRebind = false; }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this((Object) bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    public DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null && mStartObserver != null) mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mStartObserver == null) mStartObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) executePendingBindings();
            };
            owner.getLifecycle().addObserver(mStartObserver);
        }
    }

    protected void setRootTag(View view) {
        synchronized (ROOTS) { ROOTS.put(view, this); }
    }

    protected void setRootTag(View[] views) {
        for (View v : views) setRootTag(v);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) return null;
        synchronized (ROOTS) { return ROOTS.get(view); }
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) binding.mContainingBinding = this;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) { mContainingBinding.requestRebind(); return; }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) executeBindingsInternal();
        else mContainingBinding.executePendingBindings();
    }

    private void executeBindingsInternal() {
        if (mIsExecuting) { requestRebind(); return; }
        if (!hasPendingBindings()) return;
        mIsExecuting = true;
        try { executeBindings(); } finally { mIsExecuting = false; }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) other.executeBindingsInternal();
    }

    public void unbind() {
        MAIN.removeCallbacks(mRebindRunnable);
        synchronized (this) { mPendingRebind = false; }
        setLifecycleOwner(null);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapView(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static int tagIndex(String tag, boolean isRoot) {
        if (tag == null) return -1;
        String digits = null;
        if (isRoot && tag.startsWith("layout")) digits = tag.substring(tag.lastIndexOf('_') + 1);
        else if (tag.startsWith("binding_")) digits = tag.substring(8);
        if (digits == null || digits.isEmpty()) return -1;
        for (int i = 0; i < digits.length(); i++) if (!Character.isDigit(digits.charAt(i))) return -1;
        return Integer.parseInt(digits);
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObj = view.getTag();
        int index = tagIndex(tagObj instanceof String ? (String) tagObj : null, isRoot);
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0) index = slot;
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = includes != null && index >= 0 && index < includes.layouts.length ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeNames != null && child.getTag() instanceof String) {
                String t = (String) child.getTag();
                if (t.startsWith("layout") && t.endsWith("_0")) {
                    String name = t.substring(t.indexOf('/') + 1, t.length() - 2);
                    int k = 0;
                    while (k < includeNames.length && !name.equals(includeNames[k])) k++;
                    if (k < includeNames.length) {
                        int slot = includes.indexes[index][k];
                        if (bindings[slot] == null) bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                        continue;
                    }
                }
            }
            mapView(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The layouts included (by &lt;include&gt;) under each slot, with the slots their bindings go to. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
