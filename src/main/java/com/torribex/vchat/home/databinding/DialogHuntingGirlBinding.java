/*
 * Holds ten views of dialog_hunting_girl.xml, four images and six text views, among them a
 * button-like TextView and several special-info texts. Each is final and assigned once from array
 * slots 1 to 10.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_hunting_girl.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogHuntingGirlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnView;

  @NonNull
  public final android.widget.ImageView ivBg;

  /**
   * Comes from bindings[3], the third parameter after btnView and ivBg.
   */
  @NonNull
  public final android.widget.ImageView ivFinish;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final android.widget.TextView tvSpecialDate;

  @NonNull
  public final android.widget.TextView tvSpecialInA;

  @NonNull
  public final android.widget.TextView tvSpecialName;

  @NonNull
  public final android.widget.TextView tvSpecialTopic;

  @NonNull
  public final android.widget.TextView tvSpecialVideoChat;

  /**
   * There are ten parameters, in the same order as bindings[1] to bindings[10] in
   * DialogHuntingGirlBindingImpl. The ImageView and TextView groups are adjacent, so swapping
   * across a group boundary would make a cast throw.
   */
  protected DialogHuntingGirlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnView, android.widget.ImageView ivBg, android.widget.ImageView ivFinish, android.widget.ImageView ivPhoto, android.widget.ImageView ivTitle, android.widget.TextView tvSpecialDate, android.widget.TextView tvSpecialInA, android.widget.TextView tvSpecialName, android.widget.TextView tvSpecialTopic, android.widget.TextView tvSpecialVideoChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.ivBg = ivBg;
    this.ivFinish = ivFinish;
    this.ivPhoto = ivPhoto;
    this.ivTitle = ivTitle;
    this.tvSpecialDate = tvSpecialDate;
    this.tvSpecialInA = tvSpecialInA;
    this.tvSpecialName = tvSpecialName;
    this.tvSpecialTopic = tvSpecialTopic;
    this.tvSpecialVideoChat = tvSpecialVideoChat;
  }
}
