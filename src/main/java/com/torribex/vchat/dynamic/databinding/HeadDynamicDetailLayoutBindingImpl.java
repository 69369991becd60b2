/*
 * Binds the views of a header layout that embeds one included content layout, and keeps the two
 * bindings in step. The public constructor maps the inflated tree into a 22-slot array using the
 * static tables, then passes each slot, cast to its view type, to the superclass. Dirty state is
 * one bit field guarded by the instance lock: 0b1 records a change reported by the include and
 * 0b10 a full invalidation. Invalidation, pending checks, the bind pass and the lifecycle owner
 * all cascade to the include, and no variables of its own are bound.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.dynamic.DynamicBr;
import com.torribex.vchat.dynamic.R;

public class HeadDynamicDetailLayoutBindingImpl extends HeadDynamicDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root in slot 0 contains one include, which is bound into slot 1 and cast to the
        // content binding.
        sIncludes.setIncludes(0, new String[] {"head_dynamic_content"}, new int[] {1}, new int[] {R.layout.head_dynamic_content});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot mapBindings fills for it; for example ivLike lands in slot 2,
        // which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.ivLike, 2);
        sViewsWithIds.put(R.id.lavLike, 3);
        sViewsWithIds.put(R.id.tvLikeNo, 4);
        sViewsWithIds.put(R.id.ivComment, 5);
        sViewsWithIds.put(R.id.tvCommentNo, 6);
        sViewsWithIds.put(R.id.ivGift, 7);
        sViewsWithIds.put(R.id.tvGiftNum, 8);
        sViewsWithIds.put(R.id.tvDynamicGreet, 9);
        sViewsWithIds.put(R.id.ivSayHello, 10);
        sViewsWithIds.put(R.id.greetGroup, 11);
        sViewsWithIds.put(R.id.ivMenu, 12);
        sViewsWithIds.put(R.id.viewHeadLine, 13);
        sViewsWithIds.put(R.id.tvGiftTitle, 14);
        sViewsWithIds.put(R.id.tvGiftPersonNum, 15);
        sViewsWithIds.put(R.id.rvGift, 16);
        sViewsWithIds.put(R.id.gpGiftRank, 17);
        sViewsWithIds.put(R.id.tvHotComment, 18);
        sViewsWithIds.put(R.id.rvHotComment, 19);
        sViewsWithIds.put(R.id.tvAllComment, 20);
        sViewsWithIds.put(R.id.gpHotComment, 21);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public HeadDynamicDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 22 covers the root in slot 0, the include in slot 1 and the twenty id slots 2
        // to 21.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private HeadDynamicDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onContentChange.
        super(bindingComponent, view, 1
                , (Group) bindings[17]
                , (Group) bindings[21]
                , (Group) bindings[11]
                , (HeadDynamicContentBinding) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[12]
                , (LottieAnimationView) bindings[10]
                , (LottieAnimationView) bindings[3]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (View) bindings[13]
        );

        this.dirtyFlags = -1;
        // From here headContent sends its rebind requests through this binding instead of
        // scheduling its own.
        setContainedBinding(this.headContent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0b10;
        }
        // The include is invalidated too, so a full rebind also refreshes the embedded content.
        this.headContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
        if (this.headContent.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist, so every id gets true and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only observed field; any other id returns false and causes no rebind.
            case 0: return onContentChange((HeadDynamicContentBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included content binding dirty when it reports a change to all properties.
    private boolean onContentChange(HeadDynamicContentBinding bindValue, int bindId) {
        if (bindId == DynamicBr.all) {
            synchronized(this) {
                // ORed in so an already pending 0b10 invalidation is kept.
                this.dirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include executes, so a change it reports during that
            // pass sets them again and requests another bind.
            this.dirtyFlags = 0;
        }

        // head dynamic content
        ViewDataBinding.executeBindingsOn(this.headContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's observation follows the same lifecycle as this binding.
        this.headContent.setLifecycleOwner(lifecycleOwner);
    }

}
