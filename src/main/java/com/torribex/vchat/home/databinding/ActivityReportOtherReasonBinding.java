package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_report_other_reason.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityReportOtherReasonBinding extends ViewDataBinding {
  protected ActivityReportOtherReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
