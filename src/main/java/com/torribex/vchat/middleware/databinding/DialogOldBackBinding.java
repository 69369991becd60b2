/*
 * Holds typed references to six views of the dialog_old_back layout as public final fields, each
 * set once in the protected constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_old_back layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogOldBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ImageView ivFinish;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ivRecy;

  @NonNull
  public final android.view.View mainView;

  /**
   * rootLayout is held as a ConstraintLayout found by id; the binding's root view is tracked
   * separately by ViewDataBinding through the root passed to super.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView sureBtn;

  /**
   * The parameters are positional and follow the field order; because each argument is assigned by
   * position, two same-typed parameters swapped here would store the wrong view in each field.
   */
  protected DialogOldBackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.ImageView ivFinish, androidx.recyclerview.widget.RecyclerView ivRecy, android.view.View mainView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.ivFinish = ivFinish;
    this.ivRecy = ivRecy;
    this.mainView = mainView;
    this.rootLayout = rootLayout;
    this.sureBtn = sureBtn;
  }
}
