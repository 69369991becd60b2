/*
 * Abstract holder for two views, an ImageView and a RecyclerView, that the generated subclass
 * finds in the inflated tree and passes in that order to the constructor.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_permission_setting_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityPermissionSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityPermissionSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
  }
}
