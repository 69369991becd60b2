/*
 * Builds the one-anchor live page binding from its inflated tree. The static table maps thirteen
 * view ids to slots 1 to 13, and mapBindings fills a fourteen-slot array with the root at 0. The
 * private constructor casts every slot into the parent's fields, the root included, and wraps the
 * stub in a ViewStubProxy. After tagging the root it marks the binding dirty; from then on
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear that flag.
 */
package com.torribex.vchat.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.room.R;

public class FragmentBeautifulLiveBindingImpl extends FragmentBeautifulLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor's casts depend on this numbering; for example, slot 11, view_pager, is
        // cast to ViewPager for viewPager.
        sViewsWithIds.put(R.id.bigvContainer, 1);
        sViewsWithIds.put(R.id.bigvGiftTarget, 2);
        sViewsWithIds.put(R.id.bigvLayout, 3);
        sViewsWithIds.put(R.id.ivPkCover, 4);
        sViewsWithIds.put(R.id.ivRoomBg, 5);
        sViewsWithIds.put(R.id.pageIndicator, 6);
        sViewsWithIds.put(R.id.pkContainer, 7);
        sViewsWithIds.put(R.id.pkGiftTarget, 8);
        sViewsWithIds.put(R.id.pkLayout, 9);
        sViewsWithIds.put(R.id.poisonWarningView, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.warningStub, 12);
        sViewsWithIds.put(R.id.winRankNoticeView, 13);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBeautifulLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentBeautifulLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes rootLayout, and the ViewStub in slot 12 is wrapped in a new
        // ViewStubProxy rather than stored directly.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torribex.vchat.room.widget.CirclePageIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (com.torribex.vchat.middleware.widget.WinRankTipView) bindings[13]
        );
        // Clears the root's tag once mapBindings has placed the root in slot 0.
        if (bindings[0] != null) ((View) bindings[0]).setTag(null);
        // Links the proxy to this binding, so a layout inflated from the stub is bound with this
        // binding's component.
        this.warningStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
