/*
 * Holds a typed reference to a single FrameLayout, which a subclass finds in the inflated tree and
 * passes to the protected constructor to be stored once in a public final field.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout uploadFrame;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes no fields.
   */
  protected ActivityUploadSmallVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout uploadFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadFrame = uploadFrame;
  }
}
