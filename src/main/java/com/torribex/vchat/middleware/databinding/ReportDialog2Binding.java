package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the report_dialog2 layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class ReportDialog2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editReport;

  @NonNull
  public final android.widget.ImageView imgOtherCencel;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvSum;

  protected ReportDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editReport, android.widget.ImageView imgOtherCencel, android.widget.TextView tvSubmit, android.widget.TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editReport = editReport;
    this.imgOtherCencel = imgOtherCencel;
    this.tvSubmit = tvSubmit;
    this.tvSum = tvSum;
  }
}
