/*
 * Holds typed references for a layout with an included banner, a constraint Group, a switch image
 * and label, a tip label and a RecyclerView. A subclass locates the views and passes them to the
 * protected constructor, which stores each one once in a public final field. bannerBinding is
 * itself a binding, so its views are reached through it rather than directly.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivityUnlockAddFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding bannerBinding;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView tipText;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 1, for the
   * banner.
   */
  protected ActivityUnlockAddFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBannerBinding bannerBinding, Group group,
      ImageView switchImage, RecyclerView recyclerView, TextView switchText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBinding = bannerBinding;
    this.group = group;
    this.switchImage = switchImage;
    this.recyclerView = recyclerView;
    this.switchText = switchText;
    this.tipText = tipText;
  }
}
