/*
 * Holds the six views of one remarks dialog layout as public final fields, so callers reach them
 * without findViewById. RemarksDialogLayoutBindingImpl finds the views and passes them up through
 * the protected constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the remarks_dialog_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class RemarksDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View cancel;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.EditText extraEdit;

  @NonNull
  public final android.widget.EditText remarkEdit;

  /**
   * The subclass passes slots 1 to 6 of its bindings array in the same order as these parameters,
   * so reordering either side puts views into the wrong fields.
   */
  protected RemarksDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionText, android.view.View cancel, android.widget.TextView confirm, android.widget.TextView confirmText, android.widget.EditText extraEdit, android.widget.EditText remarkEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.extraEdit = extraEdit;
    this.remarkEdit = remarkEdit;
  }
}
