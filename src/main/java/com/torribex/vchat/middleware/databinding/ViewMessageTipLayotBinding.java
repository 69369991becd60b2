/*
 * Exposes the eleven views of the message tip layout as public final fields, so callers reach them
 * directly instead of looking them up by id. A subclass resolves the views and passes them to the
 * single protected constructor, together with the binding component, the root and the
 * observed-field count. The constructor stores each view exactly once.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the view_message_tip_layot layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class ViewMessageTipLayotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView callIcon;

  @NonNull
  public final android.view.View callView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView greetingButton;

  @NonNull
  public final android.widget.TextView greetingLabel;

  @NonNull
  public final android.view.View hellowView;

  @NonNull
  public final android.view.View ivClose;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.FrameLayout tipContainer;

  @NonNull
  public final android.view.View tvReply;

  /**
   * Several parameters share a type: callView, hellowView, ivClose and tvReply are all View, and
   * contentText, greetingButton, greetingLabel and nicknameText are all TextView. The compiler
   * will not catch a caller that passes them in the wrong order.
   */
  protected ViewMessageTipLayotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarImage, android.widget.ImageView callIcon, android.view.View callView, android.widget.TextView contentText, android.widget.TextView greetingButton, android.widget.TextView greetingLabel, android.view.View hellowView, android.view.View ivClose, android.widget.TextView nicknameText, android.widget.FrameLayout tipContainer, android.view.View tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.callIcon = callIcon;
    this.callView = callView;
    this.contentText = contentText;
    this.greetingButton = greetingButton;
    this.greetingLabel = greetingLabel;
    this.hellowView = hellowView;
    this.ivClose = ivClose;
    this.nicknameText = nicknameText;
    this.tipContainer = tipContainer;
    this.tvReply = tvReply;
  }
}
