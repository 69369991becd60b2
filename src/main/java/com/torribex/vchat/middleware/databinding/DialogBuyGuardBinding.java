/*
 * Exposes eleven views of the buy-guard dialog layout as final public fields: a RecyclerView, a
 * ConstraintLayout Group, two image views, a MagicIndicator, five text views and a ViewPager. A
 * generated subclass supplies each view once through the protected constructor, and the fields are
 * never reassigned. Dialog code can therefore read them directly instead of looking views up by
 * id.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_buy_guard layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogBuyGuardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dateList;

  /**
   * Because this is a ConstraintLayout Group, setting its visibility also sets that of every view
   * it references, so one call shows or hides them together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupPreferential;

  @NonNull
  public final android.widget.ImageView ivMi;

  @NonNull
  public final android.widget.ImageView ivMiMsg;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView tvCouponTip;

  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvPreferential;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSendBuyGuard;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters come in field order, and the subclass fills them from binding slots 1 to 11 in that
   * same order. Reordering them here requires the same reorder there.
   */
  protected DialogBuyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView dateList, androidx.constraintlayout.widget.Group groupPreferential, android.widget.ImageView ivMi, android.widget.ImageView ivMiMsg, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.TextView tvCouponTip, android.widget.TextView tvDays, android.widget.TextView tvPreferential, android.widget.TextView tvPrice, android.widget.TextView tvSendBuyGuard, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateList = dateList;
    this.groupPreferential = groupPreferential;
    this.ivMi = ivMi;
    this.ivMiMsg = ivMiMsg;
    this.magicIndicator = magicIndicator;
    this.tvCouponTip = tvCouponTip;
    this.tvDays = tvDays;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvSendBuyGuard = tvSendBuyGuard;
    this.viewPager = viewPager;
  }
}
