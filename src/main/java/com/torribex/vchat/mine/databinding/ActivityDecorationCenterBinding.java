package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_decoration_center.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityDecorationCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View activityDecorationCenterB;

  @NonNull
  public final com.torribex.vchat.mine.databinding.DecorationStatusbarBinding decorationStatusbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView activityDecorationCenterD;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView activityDecorationCenterE;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView activityDecorationCenterF;

  protected ActivityDecorationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View activityDecorationCenterB, com.torribex.vchat.mine.databinding.DecorationStatusbarBinding decorationStatusbar, androidx.recyclerview.widget.RecyclerView activityDecorationCenterD, androidx.recyclerview.widget.RecyclerView activityDecorationCenterE, androidx.recyclerview.widget.RecyclerView activityDecorationCenterF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDecorationCenterB = activityDecorationCenterB;
    this.decorationStatusbar = decorationStatusbar;
    this.activityDecorationCenterD = activityDecorationCenterD;
    this.activityDecorationCenterE = activityDecorationCenterE;
    this.activityDecorationCenterF = activityDecorationCenterF;
  }
}
