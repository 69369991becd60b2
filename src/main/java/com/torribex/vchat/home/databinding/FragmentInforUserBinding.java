/*
 * Holds the fourteen id-bearing views of fragment_infor_user.xml: text fields, plain View
 * sections, no-data containers and three RecyclerViews. Each is final and set once by the subclass
 * constructor from array slots 1 to 14.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_infor_user.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentInforUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView birthday;

  @NonNull
  public final android.widget.TextView city;

  @NonNull
  public final android.widget.TextView constellation;

  /**
   * Declared as View rather than a layout subclass, like relativeHonor, relativeLayoutIntimacy and
   * relativeVisitor below.
   */
  @NonNull
  public final android.view.View relativeDynamtc;

  @NonNull
  public final android.view.View relativeHonor;

  @NonNull
  public final android.view.View relativeLayoutIntimacy;

  @NonNull
  public final android.view.View relativeVisitor;

  /**
   * Typed RelativeLayout, so the layout must use that class for R.id.rl_gift_nodata or the
   * subclass cast throws.
   */
  @NonNull
  public final android.widget.RelativeLayout rlGiftNodata;

  @NonNull
  public final android.widget.RelativeLayout rlNodata;

  /**
   * One of three RecyclerViews, filled from slots 10, 11 and 12 in field order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHonor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVistorList;

  @NonNull
  public final android.widget.TextView topic;

  @NonNull
  public final android.view.View viewLineThither;

  /**
   * The fourteen parameters match bindings[1] to bindings[14] one to one. Inserting a new view
   * means adding its id to viewIdMap and raising the array size by one as well.
   */
  protected FragmentInforUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView birthday, android.widget.TextView city, android.widget.TextView constellation, android.view.View relativeDynamtc, android.view.View relativeHonor, android.view.View relativeLayoutIntimacy, android.view.View relativeVisitor, android.widget.RelativeLayout rlGiftNodata, android.widget.RelativeLayout rlNodata, androidx.recyclerview.widget.RecyclerView rvGiftList, androidx.recyclerview.widget.RecyclerView rvHonor, androidx.recyclerview.widget.RecyclerView rvVistorList, android.widget.TextView topic, android.view.View viewLineThither) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.city = city;
    this.constellation = constellation;
    this.relativeDynamtc = relativeDynamtc;
    this.relativeHonor = relativeHonor;
    this.relativeLayoutIntimacy = relativeLayoutIntimacy;
    this.relativeVisitor = relativeVisitor;
    this.rlGiftNodata = rlGiftNodata;
    this.rlNodata = rlNodata;
    this.rvGiftList = rvGiftList;
    this.rvHonor = rvHonor;
    this.rvVistorList = rvVistorList;
    this.topic = topic;
    this.viewLineThither = viewLineThither;
  }
}
