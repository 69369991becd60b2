package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the treasure_box_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class TreasureBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBox;

  @NonNull
  public final android.widget.ImageView ivTip;

  @NonNull
  public final com.torribex.vchat.middleware.widget.TimeTextView tvTime;

  protected TreasureBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBox, android.widget.ImageView ivTip, com.torribex.vchat.middleware.widget.TimeTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.ivTip = ivTip;
    this.tvTime = tvTime;
  }
}
