/*
 * Holds final references to twenty-five views of one inflated layout, from text and image views to
 * a ViewPager, a MagicIndicator, a RecyclerView and a ConstraintLayout Group. A subclass locates
 * them and passes them to the single constructor. That constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then assigns each field once.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout ActivitySpeechPendantBindingImpl binds, one field a view (set once by the constructor).
 */
public abstract class ActivitySpeechPendantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView allSpeech;

  @NonNull
  public final android.widget.ImageView back;

  /**
   * Typed only as View, like middleClearView and selectBackView, so widget calls on it need a
   * cast.
   */
  @NonNull
  public final android.view.View bannerTop;

  @NonNull
  public final android.widget.ImageView bottom;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gpTaskPb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView headerRecyView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerView;

  @NonNull
  public final android.widget.ImageView ivRedTip;

  @NonNull
  public final android.widget.RelativeLayout layoutIndicator;

  /**
   * Indicator view from the third-party MagicIndicator library, held apart from its RelativeLayout
   * container, layoutIndicator.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.view.View middleClearView;

  @NonNull
  public final android.widget.TextView ownedSpeech;

  @NonNull
  public final android.widget.ProgressBar pbTask;

  @NonNull
  public final android.view.View selectBackView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topView;

  @NonNull
  public final android.widget.TextView tvBottom;

  /**
   * A LinearLayout, despite the tv prefix it shares with the TextViews around it.
   */
  @NonNull
  public final android.widget.LinearLayout tvBottomMain;

  @NonNull
  public final android.widget.TextView tvBottomRight;

  @NonNull
  public final android.widget.TextView tvMyDecoration;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTask;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * No link between this pager and magicIndicator is made here.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.TextView withoutSpeech;

  /**
   * Nine parameters are TextViews, and three each are ImageView, ConstraintLayout and plain View.
   * A subclass that passes two same-typed views in the wrong order still compiles, but each field
   * then binds to the other view. The order is alphabetical by name, matching the field order.
   */
  protected ActivitySpeechPendantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allSpeech, android.widget.ImageView back, android.view.View bannerTop, android.widget.ImageView bottom, androidx.constraintlayout.widget.Group gpTaskPb, androidx.recyclerview.widget.RecyclerView headerRecyView, androidx.constraintlayout.widget.ConstraintLayout headerView, android.widget.ImageView ivRedTip, android.widget.RelativeLayout layoutIndicator, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.view.View middleClearView, android.widget.TextView ownedSpeech, android.widget.ProgressBar pbTask, android.view.View selectBackView, androidx.constraintlayout.widget.ConstraintLayout titleLayout, androidx.constraintlayout.widget.ConstraintLayout topView, android.widget.TextView tvBottom, android.widget.LinearLayout tvBottomMain, android.widget.TextView tvBottomRight, android.widget.TextView tvMyDecoration, android.widget.TextView tvNum, android.widget.TextView tvTask, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView withoutSpeech) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSpeech = allSpeech;
    this.back = back;
    this.bannerTop = bannerTop;
    this.bottom = bottom;
    this.gpTaskPb = gpTaskPb;
    this.headerRecyView = headerRecyView;
    this.headerView = headerView;
    this.ivRedTip = ivRedTip;
    this.layoutIndicator = layoutIndicator;
    this.magicIndicator = magicIndicator;
    this.middleClearView = middleClearView;
    this.ownedSpeech = ownedSpeech;
    this.pbTask = pbTask;
    this.selectBackView = selectBackView;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.tvBottom = tvBottom;
    this.tvBottomMain = tvBottomMain;
    this.tvBottomRight = tvBottomRight;
    this.tvMyDecoration = tvMyDecoration;
    this.tvNum = tvNum;
    this.tvTask = tvTask;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.withoutSpeech = withoutSpeech;
  }
}
