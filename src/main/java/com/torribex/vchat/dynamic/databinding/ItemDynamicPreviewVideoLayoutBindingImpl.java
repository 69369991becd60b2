/*
 * Binds a video preview item that embeds an included media content layout beside a cover image, a
 * player view and a plain View. Mapping fills five slots, the include taking slot 1, and the
 * include is then registered as a child observed as local field 0. Bit 0b1 marks a change reported
 * by the include and bit 0b10 a full invalidation, both guarded by the instance lock.
 * Invalidation, pending checks, the bind pass and the lifecycle owner are all passed on to the
 * include.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torribex.vchat.dynamic.DynamicBr;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;

public class ItemDynamicPreviewVideoLayoutBindingImpl extends ItemDynamicPreviewVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 holds one include, bound into slot 1 and cast to the media content
        // binding.
        sIncludes.setIncludes(0, new String[] {"dynamic_media_content_layout"}, new int[] {1}, new int[] {R.layout.dynamic_media_content_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.viewClick, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public ItemDynamicPreviewVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: root, include, and the three ids in slots 2 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemDynamicPreviewVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, routed by onFieldChange case 0 to onMediaContentChange.
        super(bindingComponent, view, 1
                , (DynamicMediaContentLayoutBinding) bindings[1]
                , (ImageView) bindings[2]
                , (CoustomTXVodPlayer) bindings[3]
                , (View) bindings[4]
        );

        this.dirtyFlags = -1;
        // Child rebind requests then go through this binding rather than being scheduled
        // separately.
        setContainedBinding(this.mediaContent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0b10;
        }
        // The include is invalidated as well, so the next pass rebinds its views too.
        this.mediaContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) return true;
        }
        // A pending include keeps this binding pending even when its own flags are zero.
        if (this.mediaContent.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onMediaContentChange((DynamicMediaContentLayoutBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included media content binding dirty when it reports a change to all properties.
    private boolean onMediaContentChange(DynamicMediaContentLayoutBinding bindValue, int bindId) {
        if (bindId == DynamicBr.all) {
            synchronized(this) {
                // ORed in so an already pending 0b10 invalidation is not lost.
                this.dirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change the include reports while it executes sets the flags
            // again.
            this.dirtyFlags = 0;
        }

        // dynamic media content
        ViewDataBinding.executeBindingsOn(this.mediaContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mediaContent.setLifecycleOwner(lifecycleOwner);
    }

}
