/*
 * References seventeen views of the good-number payment dialog: fourteen TextViews and three views
 * typed only as View. All are final and set once by the protected constructor. The constructor
 * does no lookup of its own; it stores the references its subclass supplies and passes the root
 * and local field count to ViewDataBinding.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_good_number_pay_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogGoodNumberPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View idBilling;

  @NonNull
  public final android.view.View idOne;

  /**
   * Has an iv prefix yet is typed TextView, as is ivSureText, so TextView methods apply to both.
   */
  @NonNull
  public final android.widget.TextView ivSureBtn;

  @NonNull
  public final android.widget.TextView ivSureText;

  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final android.widget.TextView tvNumberFive;

  @NonNull
  public final android.widget.TextView tvNumberFour;

  @NonNull
  public final android.widget.TextView tvNumberOne;

  @NonNull
  public final android.widget.TextView tvNumberSix;

  @NonNull
  public final android.widget.TextView tvNumberThree;

  @NonNull
  public final android.widget.TextView tvNumberTwo;

  @NonNull
  public final android.widget.TextView tvOldExpiredDate;

  @NonNull
  public final android.widget.TextView tvOldGoodNumber;

  @NonNull
  public final android.widget.TextView tvPayPrice;

  @NonNull
  public final android.widget.TextView tvPayTitle;

  @NonNull
  public final android.widget.TextView tvPayType;

  @NonNull
  public final android.widget.TextView tvVcoin;

  /**
   * Parameters run in alphabetical field order, not numeric order. The six number views arrive as
   * tvNumberFive, tvNumberFour, tvNumberOne, tvNumberSix, tvNumberThree, tvNumberTwo at positions
   * 6 to 11, so the sixth view argument fills tvNumberFive, not tvNumberOne. With fourteen
   * TextView parameters, a misordered call still compiles.
   */
  protected DialogGoodNumberPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View idBilling, android.view.View idOne, android.widget.TextView ivSureBtn, android.widget.TextView ivSureText, android.view.View rootLayout, android.widget.TextView tvNumberFive, android.widget.TextView tvNumberFour, android.widget.TextView tvNumberOne, android.widget.TextView tvNumberSix, android.widget.TextView tvNumberThree, android.widget.TextView tvNumberTwo, android.widget.TextView tvOldExpiredDate, android.widget.TextView tvOldGoodNumber, android.widget.TextView tvPayPrice, android.widget.TextView tvPayTitle, android.widget.TextView tvPayType, android.widget.TextView tvVcoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBilling = idBilling;
    this.idOne = idOne;
    this.ivSureBtn = ivSureBtn;
    this.ivSureText = ivSureText;
    this.rootLayout = rootLayout;
    this.tvNumberFive = tvNumberFive;
    this.tvNumberFour = tvNumberFour;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberSix = tvNumberSix;
    this.tvNumberThree = tvNumberThree;
    this.tvNumberTwo = tvNumberTwo;
    this.tvOldExpiredDate = tvOldExpiredDate;
    this.tvOldGoodNumber = tvOldGoodNumber;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTitle = tvPayTitle;
    this.tvPayType = tvPayType;
    this.tvVcoin = tvVcoin;
  }
}
