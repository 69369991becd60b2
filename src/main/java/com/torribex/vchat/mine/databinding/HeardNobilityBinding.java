/*
 * Holds the nobility header's animation view and four text views as public final fields, so
 * callers reach them without findViewById. A generated subclass supplies them from its mapped view
 * array, and the local field count is passed up to ViewDataBinding unchanged.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of heard_nobility.xml, one field a bound view (set once by the constructor).
 */
public abstract class HeardNobilityBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView nobleAnimView;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvNobleName;

  @NonNull
  public final android.widget.TextView tvPrivilegeCount;

  /**
   * Parameters arrive in field order; the subclass passes slots 1 to 5 here.
   */
  protected HeardNobilityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView nobleAnimView, android.widget.TextView tvDiscount, android.widget.TextView tvEndDate, android.widget.TextView tvNobleName, android.widget.TextView tvPrivilegeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nobleAnimView = nobleAnimView;
    this.tvDiscount = tvDiscount;
    this.tvEndDate = tvEndDate;
    this.tvNobleName = tvNobleName;
    this.tvPrivilegeCount = tvPrivilegeCount;
  }
}
