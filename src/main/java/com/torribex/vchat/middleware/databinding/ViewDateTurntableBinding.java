package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the view_date_turntable layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class ViewDateTurntableBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View label;

  @NonNull
  public final com.torribex.vchat.middleware.widget.TimeTextView timeText;

  protected ViewDateTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View label, com.torribex.vchat.middleware.widget.TimeTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.timeText = timeText;
  }
}
