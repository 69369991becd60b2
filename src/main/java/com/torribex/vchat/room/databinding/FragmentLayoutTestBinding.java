/*
 * Declares a binding with no view fields, and the subclass gives ViewDataBinding only the
 * component, the root and the local field count.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Test page.
 */
public abstract class FragmentLayoutTestBinding extends ViewDataBinding {

    protected FragmentLayoutTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
