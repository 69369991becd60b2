/*
 * Abstract view binding for the photo list screen. It holds the included banner binding, an action
 * button, a photo container, a back icon and title, a recycler view and a view pager. Every field
 * is final and is set once, in parameter order, by the constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final ViewPager photoPager;

  protected ActivityPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBannerBinding banner, Button actionButton, LinearLayout photoContainer,
      ImageView backIv, TextView titleTv, RecyclerView photoRv, ViewPager photoPager) {
    // The banner comes first and is a child binding rather than a plain view, so its own views are
    // reached through its fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.actionButton = actionButton;
    this.photoContainer = photoContainer;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.photoRv = photoRv;
    this.photoPager = photoPager;
  }
}
