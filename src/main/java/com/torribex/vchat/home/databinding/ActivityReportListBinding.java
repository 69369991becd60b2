/*
 * Exposes the fourteen views of the report list screen as public final fields, so callers reach
 * them without looking views up. ActivityReportListBindingImpl finds the views and passes them to
 * this constructor in a fixed order. The class declares no data variables or observed fields, so
 * it carries views only.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_report_list.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityReportListBinding extends ViewDataBinding {
  /**
   * Rows one to six each pair a CheckBox with a TextView. The Impl fills them from slots 1 to 12:
   * the CheckBox takes the odd slot and the TextView the even one.
   */
  @NonNull
  public final android.widget.CheckBox content1Cb;

  @NonNull
  public final android.widget.TextView content1Tv;

  @NonNull
  public final android.widget.CheckBox content2Cb;

  @NonNull
  public final android.widget.TextView content2Tv;

  @NonNull
  public final android.widget.CheckBox content3Cb;

  @NonNull
  public final android.widget.TextView content3Tv;

  @NonNull
  public final android.widget.CheckBox content4Cb;

  @NonNull
  public final android.widget.TextView content4Tv;

  @NonNull
  public final android.widget.CheckBox content5Cb;

  @NonNull
  public final android.widget.TextView content5Tv;

  @NonNull
  public final android.widget.CheckBox content6Cb;

  @NonNull
  public final android.widget.TextView content6Tv;

  /**
   * Filled from slot 13, which is mapped from R.id.report_other_reason_rl; that id name differs
   * from this field's name.
   */
  @NonNull
  public final android.widget.RelativeLayout otherReasonRl;

  @NonNull
  public final android.widget.TextView otherReasonTv;

  /**
   * Parameters are positional. Swapping two of the same type, such as content1Tv and content2Tv,
   * still compiles but wires each field to the other's view.
   */
  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox content1Cb, android.widget.TextView content1Tv, android.widget.CheckBox content2Cb, android.widget.TextView content2Tv, android.widget.CheckBox content3Cb, android.widget.TextView content3Tv, android.widget.CheckBox content4Cb, android.widget.TextView content4Tv, android.widget.CheckBox content5Cb, android.widget.TextView content5Tv, android.widget.CheckBox content6Cb, android.widget.TextView content6Tv, android.widget.RelativeLayout otherReasonRl, android.widget.TextView otherReasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1Cb = content1Cb;
    this.content1Tv = content1Tv;
    this.content2Cb = content2Cb;
    this.content2Tv = content2Tv;
    this.content3Cb = content3Cb;
    this.content3Tv = content3Tv;
    this.content4Cb = content4Cb;
    this.content4Tv = content4Tv;
    this.content5Cb = content5Cb;
    this.content5Tv = content5Tv;
    this.content6Cb = content6Cb;
    this.content6Tv = content6Tv;
    this.otherReasonRl = otherReasonRl;
    this.otherReasonTv = otherReasonTv;
  }
}
