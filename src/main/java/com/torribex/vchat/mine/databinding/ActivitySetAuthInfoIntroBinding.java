/*
 * Holds final references to one layout's views plus a nested binding for an included banner
 * layout, all supplied by a subclass through the constructor.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout ActivitySetAuthInfoIntroBindingImpl binds, one field a view (set once by the constructor).
 */
public abstract class ActivitySetAuthInfoIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAgreement;

  /**
   * A binding object from another package, not a View; callers reach the included layout through
   * it.
   */
  @NonNull
  public final com.torribex.vchat.middleware.databinding.ActivityBannerBinding includedBanner;

  @NonNull
  public final android.widget.ImageView ivTipImg;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvConfirmNext;

  @NonNull
  public final android.widget.TextView tvWelcomeTitle;

  /**
   * Parameter order differs from field order: ivTipImg comes before includedBanner, so a subclass
   * must follow the parameter list, not the field list.
   */
  protected ActivitySetAuthInfoIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAgreement, android.widget.ImageView ivTipImg, com.torribex.vchat.middleware.databinding.ActivityBannerBinding includedBanner, android.widget.TextView tvAgreement, android.widget.TextView tvConfirmNext, android.widget.TextView tvWelcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.ivTipImg = ivTipImg;
    this.includedBanner = includedBanner;
    this.tvAgreement = tvAgreement;
    this.tvConfirmNext = tvConfirmNext;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }
}
