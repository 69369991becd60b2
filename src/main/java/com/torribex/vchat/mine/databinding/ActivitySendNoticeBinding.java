/*
 * Exposes five views of one inflated layout as final fields. A subclass finds them and passes them
 * in the constructor's parameter order, along with the binding component, root and observed-field
 * count for ViewDataBinding.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_send_notice.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivitySendNoticeBinding extends ViewDataBinding {
  /**
   * Plain View type; the subclass fills it from the view whose id is tv_confirm_send, not from an
   * id matching this field's name.
   */
  @NonNull
  public final android.view.View confirmButton;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView instructionsText;

  @NonNull
  public final android.view.View tipLayout;

  protected ActivitySendNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View confirmButton, android.widget.EditText contentEdit, android.widget.TextView countText, android.widget.TextView instructionsText, android.view.View tipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.instructionsText = instructionsText;
    this.tipLayout = tipLayout;
  }
}
