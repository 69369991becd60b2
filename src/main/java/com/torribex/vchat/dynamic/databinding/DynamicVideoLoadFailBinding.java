package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the "video failed to load" panel; its root is the tap-to-retry view.
 */
public abstract class DynamicVideoLoadFailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout videoLoadFail;

    protected DynamicVideoLoadFailBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout videoLoadFail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoLoadFail = videoLoadFail;
    }
}
