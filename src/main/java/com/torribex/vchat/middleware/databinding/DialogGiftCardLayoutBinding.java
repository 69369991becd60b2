/*
 * Holds typed references to the nine views of the gift card dialog as public final fields. The
 * protected constructor assigns them once; DialogGiftCardLayoutBindingImpl calls it after finding
 * the views by id. starView uses the app's own RatingBar class from the widget package, not the
 * platform RatingBar.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog_gift_card_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class DialogGiftCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout collectStatusLayout;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final com.torribex.vchat.middleware.widget.RatingBar starView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCollectStatus;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftFrom;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * The parameters are positional: the subclass passes binding slots 1 to 9 in this order, so
   * reordering the TextView parameters here alone would assign text views to the wrong fields.
   */
  protected DialogGiftCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout collectStatusLayout, android.widget.ImageView ivGift, com.torribex.vchat.middleware.widget.RatingBar starView, android.widget.TextView tvCancel, android.widget.TextView tvCollectStatus, android.widget.TextView tvGiftCount, android.widget.TextView tvGiftFrom, android.widget.TextView tvGiftName, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectStatusLayout = collectStatusLayout;
    this.ivGift = ivGift;
    this.starView = starView;
    this.tvCancel = tvCancel;
    this.tvCollectStatus = tvCollectStatus;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftFrom = tvGiftFrom;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }
}
