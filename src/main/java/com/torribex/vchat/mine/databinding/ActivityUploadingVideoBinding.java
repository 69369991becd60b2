/*
 * Holds a typed reference to one ImageView, which a subclass finds in the inflated tree and passes
 * to the protected constructor to be stored once in a public final field.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadingVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields the
   * binding tracks.
   */
  protected ActivityUploadingVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }
}
