/*
 * Exposes a game center header's RecyclerView, two ImageViews and two TextViews as public final
 * fields. The protected constructor sets them once from views a subclass has already found.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of game_center_head.xml, one field a bound view (set once by the constructor).
 */
public abstract class GameCenterHeadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView headRecyclerView;

  @NonNull
  public final android.widget.ImageView ivMi;

  /**
   * Shares a type with ivMi, so the two can be swapped in a constructor call without a compile
   * error.
   */
  @NonNull
  public final android.widget.ImageView ivMiMsg;

  @NonNull
  public final android.widget.TextView tvAllPrompt;

  @NonNull
  public final android.widget.TextView tvLuckyGrass;

  /**
   * Parameter order must match slots 1 to 5 of the subclass's bindings array.
   */
  protected GameCenterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView headRecyclerView, android.widget.ImageView ivMi, android.widget.ImageView ivMiMsg, android.widget.TextView tvAllPrompt, android.widget.TextView tvLuckyGrass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRecyclerView = headRecyclerView;
    this.ivMi = ivMi;
    this.ivMiMsg = ivMiMsg;
    this.tvAllPrompt = tvAllPrompt;
    this.tvLuckyGrass = tvLuckyGrass;
  }
}
