/*
 * Exposes no view fields, so callers get only the root and the base-class rebind calls; the
 * constructor just forwards its arguments.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of giftuiview_layout.xml that the code uses.
 */
public abstract class GiftuiviewLayoutBinding extends ViewDataBinding {
    protected GiftuiviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
