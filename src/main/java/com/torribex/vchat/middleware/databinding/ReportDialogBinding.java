/*
 * Exposes the eleven views of the report dialog layout as public final fields.
 * ReportDialogBindingImpl looks them up by id and fills them once through the protected
 * constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the report_dialog layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class ReportDialogBinding extends ViewDataBinding {
  /**
   * blockLine, frameContent and remarksLine are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final android.view.View blockLine;

  @NonNull
  public final android.view.View frameContent;

  @NonNull
  public final android.widget.LinearLayout menuLayout;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class under R.id.recyclerView
   * or the cast in the subclass fails.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View remarksLine;

  @NonNull
  public final android.widget.LinearLayout reportLayout;

  @NonNull
  public final android.widget.TextView tvBlock;

  @NonNull
  public final android.widget.TextView tvCencel;

  @NonNull
  public final android.widget.TextView tvRemarks;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvReportDelete;

  /**
   * Parameter order matches slots 1 to 11 in the subclass's id table; changing one without the
   * other assigns views to the wrong fields.
   */
  protected ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View blockLine, android.view.View frameContent, android.widget.LinearLayout menuLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View remarksLine, android.widget.LinearLayout reportLayout, android.widget.TextView tvBlock, android.widget.TextView tvCencel, android.widget.TextView tvRemarks, android.widget.TextView tvReport, android.widget.TextView tvReportDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLine = blockLine;
    this.frameContent = frameContent;
    this.menuLayout = menuLayout;
    this.recyclerView = recyclerView;
    this.remarksLine = remarksLine;
    this.reportLayout = reportLayout;
    this.tvBlock = tvBlock;
    this.tvCencel = tvCencel;
    this.tvRemarks = tvRemarks;
    this.tvReport = tvReport;
    this.tvReportDelete = tvReportDelete;
  }
}
