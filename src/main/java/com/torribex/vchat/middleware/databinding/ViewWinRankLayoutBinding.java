/*
 * Gives direct typed access to the five views of the win rank layout, set once through the
 * protected constructor and final after that.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the view_win_rank_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class ViewWinRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgMain;

  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView ivAvatar;

  @NonNull
  public final android.widget.TextView ivDesc;

  @NonNull
  public final android.widget.TextView ivNickname;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * ivDesc and ivNickname are both TextView, so their order in the argument list is the only thing
   * telling them apart. A call that swaps them still compiles.
   */
  protected ViewWinRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgMain, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView ivAvatar, android.widget.TextView ivDesc, android.widget.TextView ivNickname, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMain = imgMain;
    this.ivAvatar = ivAvatar;
    this.ivDesc = ivDesc;
    this.ivNickname = ivNickname;
    this.rootLayout = rootLayout;
  }
}
