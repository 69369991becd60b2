/*
 * Exposes the views of a privilege detail layout as public final fields: an image, two plain View
 * containers and five TextViews. The protected constructor stores them once from views a subclass
 * has already found.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_privilege_del.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentPrivilegeDelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChartlet;

  /**
   * Declared as plain View, so code needing a specific layout type must cast it.
   */
  @NonNull
  public final android.view.View rootLayout;

  /**
   * Also plain View; same cast rule as rootLayout.
   */
  @NonNull
  public final android.view.View showTypeTwoView;

  @NonNull
  public final android.widget.TextView tvKnow;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOneRemark;

  @NonNull
  public final android.widget.TextView tvShowString;

  @NonNull
  public final android.widget.TextView tvTwoRemark;

  /**
   * Five TextView parameters sit side by side, and swapping any two compiles but shows text in the
   * wrong place. Order must match the subclass's slots 4 to 8.
   */
  protected FragmentPrivilegeDelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivChartlet, android.view.View rootLayout, android.view.View showTypeTwoView, android.widget.TextView tvKnow, android.widget.TextView tvName, android.widget.TextView tvOneRemark, android.widget.TextView tvShowString, android.widget.TextView tvTwoRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChartlet = ivChartlet;
    this.rootLayout = rootLayout;
    this.showTypeTwoView = showTypeTwoView;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
    this.tvOneRemark = tvOneRemark;
    this.tvShowString = tvShowString;
    this.tvTwoRemark = tvTwoRemark;
  }
}
