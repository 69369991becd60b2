package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_invite_bigv_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogInviteBigvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnIsTop;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvContent;

  protected DialogInviteBigvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnIsTop, android.widget.ImageView ivCancel, androidx.recyclerview.widget.RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIsTop = btnIsTop;
    this.ivCancel = ivCancel;
    this.rlvContent = rlvContent;
  }
}
