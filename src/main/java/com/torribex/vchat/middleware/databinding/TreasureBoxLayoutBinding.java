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
  public final android.widget.ImageView boxImage;

  @NonNull
  public final com.torribex.vchat.middleware.widget.TimeTextView timeText;

  @NonNull
  public final android.widget.ImageView tipImage;

  protected TreasureBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView boxImage, com.torribex.vchat.middleware.widget.TimeTextView timeText, android.widget.ImageView tipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxImage = boxImage;
    this.timeText = timeText;
    this.tipImage = tipImage;
  }
}
