/*
 * Holds nine views of the add-friend dialog layout as final public fields, among them a
 * CountDownView, a decorated circular avatar and a ConstraintLayout. The protected constructor
 * only stores the references it is given. Finding them in the inflated tree and checking their
 * types is left to the subclass.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_add_wechat_friend_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogAddWechatFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.CountDownView cdv;

  /**
   * A container inside the layout, distinct from the binding's root, which the subclass keeps as a
   * LinearLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.view.View gp;

  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrcice;

  @NonNull
  public final android.widget.TextView tvTip1;

  @NonNull
  public final android.widget.TextView tvWeChatCode;

  /**
   * Parameters follow field order, cdv first and tvWeChatCode ninth. Swapping two TextView
   * arguments still compiles and silently mixes up the fields.
   */
  protected DialogAddWechatFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.CountDownView cdv, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.view.View gp, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView ivAvatar, android.widget.TextView tvBtn, android.widget.TextView tvName, android.widget.TextView tvPrcice, android.widget.TextView tvTip1, android.widget.TextView tvWeChatCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdv = cdv;
    this.clRoot = clRoot;
    this.gp = gp;
    this.ivAvatar = ivAvatar;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvPrcice = tvPrcice;
    this.tvTip1 = tvTip1;
    this.tvWeChatCode = tvWeChatCode;
  }
}
