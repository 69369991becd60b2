/*
 * Declares the typed handles for a layout with an image, three text views and an included banner
 * layout. The generated subclass finds the views and passes them into this constructor. The
 * constructor hands the component, root and local field count to ViewDataBinding and stores each
 * reference once in a final field.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActicityMainSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * A nested binding rather than a view, so callers reach the banner's own views through it.
   */
  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView describePrompt;

  @NonNull
  public final TextView specialDescribe;

  protected ActicityMainSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ActivityBannerBinding bannerBinding, TextView btnOk,
      TextView describePrompt, TextView specialDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.bannerBinding = bannerBinding;
    this.btnOk = btnOk;
    this.describePrompt = describePrompt;
    this.specialDescribe = specialDescribe;
  }
}
