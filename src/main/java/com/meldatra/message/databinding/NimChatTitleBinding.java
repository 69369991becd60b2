/*
 * Holds typed references to the chat title bar's views: the back ImageView, a LinearLayout, the
 * title TextView, three more ImageViews, a FrameLayout and a right-side icon. The protected
 * constructor passes the binding component, root and observed-field count to ViewDataBinding, then
 * assigns each final field once in parameter order.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The chat title bar: back, the peer's name with badge, tag and online state, and the right button.
 */
public abstract class NimChatTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivNobleBadge;

  @NonNull
  public final ImageView ivBigvTag;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * Five ImageView parameters share a type, so callers must keep this exact order; a swap compiles
   * without complaint.
   */
  protected NimChatTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout titleLayout,
      TextView tvTitle,
      ImageView ivNobleBadge,
      ImageView ivBigvTag,
      ImageView ivOnlineStatus,
      FrameLayout rightLayout,
      ImageView ivRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.ivNobleBadge = ivNobleBadge;
    this.ivBigvTag = ivBigvTag;
    this.ivOnlineStatus = ivOnlineStatus;
    this.rightLayout = rightLayout;
    this.ivRightIcon = ivRightIcon;
  }
}
