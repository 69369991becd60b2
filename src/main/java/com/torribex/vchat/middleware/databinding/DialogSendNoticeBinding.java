/*
 * Exposes five views of the send-notice dialog: an EditText, an ImageView and three TextViews. The
 * constructor sets them once from the subclass's casts, and the parameter order here must match
 * the slot order there.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_send_notice layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogSendNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  /**
   * Filled from R.id.iv_cancel, slot 2.
   */
  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvInstructions;

  /**
   * Filled from R.id.tv_send, slot 5.
   */
  @NonNull
  public final android.widget.TextView tvSend;

  protected DialogSendNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContent, android.widget.ImageView ivCancel, android.widget.TextView tvCount, android.widget.TextView tvInstructions, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivCancel = ivCancel;
    this.tvCount = tvCount;
    this.tvInstructions = tvInstructions;
    this.tvSend = tvSend;
  }
}
