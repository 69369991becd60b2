package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_mini_live layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LayoutMiniLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ImageView roomImage;

  @NonNull
  public final android.widget.TextView roomNameText;

  protected LayoutMiniLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeButton, android.widget.ImageView roomImage, android.widget.TextView roomNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.roomImage = roomImage;
    this.roomNameText = roomNameText;
  }
}
