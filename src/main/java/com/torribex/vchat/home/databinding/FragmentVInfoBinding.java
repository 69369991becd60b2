/*
 * Exposes twenty-five views of one layout as public final fields: six RecyclerViews, ten
 * TextViews, three ImageViews, four plain Views, a ConstraintLayout and a FlowLayout. A subclass
 * finds the views and hands them to the protected constructor, which stores each one once. After
 * construction the fields never change, so callers can keep a reference for as long as they keep
 * the binding.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_v_info.xml, one field a bound view (set once by the constructor).
 */
public abstract class FragmentVInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the first id-mapped view. It is a ConstraintLayout, unlike the
   * LinearLayout root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHonor;

  @NonNull
  public final android.widget.ImageView ivAppraiseMore;

  @NonNull
  public final android.widget.ImageView ivRightDynamic;

  @NonNull
  public final android.widget.ImageView ivRightText;

  /**
   * The only field typed as a widget from the middleware package. It is filled from slot 5.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.FlowLayout layoutTags;

  /**
   * The six RecyclerViews fill consecutive slots 6 to 11. Like every field here, they follow
   * alphabetical field-name order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDynamic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEvaluate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGift;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGuard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHonor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIntimate;

  /**
   * The ten text views, tvAppraiseMore to tvTopic, take slots 12 to 21.
   */
  @NonNull
  public final android.widget.TextView tvAppraiseMore;

  @NonNull
  public final android.widget.TextView tvBigvFigure;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvConstellation;

  @NonNull
  public final android.widget.TextView tvDynamicTitle;

  @NonNull
  public final android.widget.TextView tvGuardNum;

  @NonNull
  public final android.widget.TextView tvLastLogin;

  @NonNull
  public final android.widget.TextView tvLookAtAll;

  @NonNull
  public final android.widget.TextView tvTopic;

  /**
   * These four fields, in slots 22 to 25, are typed only as View, so only View methods such as
   * setOnClickListener work on them without a cast.
   */
  @NonNull
  public final android.view.View viewGiftClick;

  @NonNull
  public final android.view.View viewGuardClick;

  @NonNull
  public final android.view.View viewHonorClick;

  @NonNull
  public final android.view.View viewIntimateClick;

  /**
   * The twenty-five views follow the base-class arguments in alphabetical field order, and the
   * subclass's casts must keep that same order. Many neighbours share a type, such as rvGift and
   * rvGuard, so a reordered call would still compile but bind each field to the wrong view.
   */
  protected FragmentVInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHonor, android.widget.ImageView ivAppraiseMore, android.widget.ImageView ivRightDynamic, android.widget.ImageView ivRightText, com.torribex.vchat.middleware.widget.FlowLayout layoutTags, androidx.recyclerview.widget.RecyclerView rvDynamic, androidx.recyclerview.widget.RecyclerView rvEvaluate, androidx.recyclerview.widget.RecyclerView rvGift, androidx.recyclerview.widget.RecyclerView rvGuard, androidx.recyclerview.widget.RecyclerView rvHonor, androidx.recyclerview.widget.RecyclerView rvIntimate, android.widget.TextView tvAppraiseMore, android.widget.TextView tvBigvFigure, android.widget.TextView tvBirthday, android.widget.TextView tvCity, android.widget.TextView tvConstellation, android.widget.TextView tvDynamicTitle, android.widget.TextView tvGuardNum, android.widget.TextView tvLastLogin, android.widget.TextView tvLookAtAll, android.widget.TextView tvTopic, android.view.View viewGiftClick, android.view.View viewGuardClick, android.view.View viewHonorClick, android.view.View viewIntimateClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHonor = clHonor;
    this.ivAppraiseMore = ivAppraiseMore;
    this.ivRightDynamic = ivRightDynamic;
    this.ivRightText = ivRightText;
    this.layoutTags = layoutTags;
    this.rvDynamic = rvDynamic;
    this.rvEvaluate = rvEvaluate;
    this.rvGift = rvGift;
    this.rvGuard = rvGuard;
    this.rvHonor = rvHonor;
    this.rvIntimate = rvIntimate;
    this.tvAppraiseMore = tvAppraiseMore;
    this.tvBigvFigure = tvBigvFigure;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvGuardNum = tvGuardNum;
    this.tvLastLogin = tvLastLogin;
    this.tvLookAtAll = tvLookAtAll;
    this.tvTopic = tvTopic;
    this.viewGiftClick = viewGiftClick;
    this.viewGuardClick = viewGuardClick;
    this.viewHonorClick = viewHonorClick;
    this.viewIntimateClick = viewIntimateClick;
  }
}
