package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the error page of a moment that cannot be loaded; it has no views with ids.
 */
public abstract class ErroDynamicDetailLayoutBinding extends ViewDataBinding {


    protected ErroDynamicDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
