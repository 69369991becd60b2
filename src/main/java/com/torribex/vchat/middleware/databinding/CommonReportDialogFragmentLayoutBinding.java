/*
 * Abstract binding for common_report_dialog_fragment_layout with no view fields; its constructor
 * only passes its arguments on to ViewDataBinding.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of common_report_dialog_fragment_layout.xml that the code uses.
 */
public abstract class CommonReportDialogFragmentLayoutBinding extends ViewDataBinding {
    protected CommonReportDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
