package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_pk_level layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class LayoutPkLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final com.torribex.vchat.middleware.widget.RatingBar levelRatingBar;

  protected LayoutPkLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLevel, com.torribex.vchat.middleware.widget.RatingBar levelRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.levelRatingBar = levelRatingBar;
  }
}
