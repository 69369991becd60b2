/*
 * Holds typed references to the peer card above the call records: a DecorateCircleAvatarImageView
 * from the middleware module, a TextView and four ImageViews. The protected constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and sets each final field
 * once.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * The peer card above the call records: avatar, badge, name, sex, and the video-chat and message buttons.
 */
public abstract class MessageListHeadBinding extends ViewDataBinding {
  @NonNull
  public final DecorateCircleAvatarImageView avatarView;

  @NonNull
  public final ImageView messageChat;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView videoChat;

  /**
   * The parameters follow field-name order, and four of them share the ImageView type, so swapping
   * two still compiles; callers must keep this exact order.
   */
  protected MessageListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecorateCircleAvatarImageView avatarView,
      ImageView messageChat,
      TextView nicknameText,
      ImageView sexImage,
      ImageView topImage,
      ImageView videoChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.messageChat = messageChat;
    this.nicknameText = nicknameText;
    this.sexImage = sexImage;
    this.topImage = topImage;
    this.videoChat = videoChat;
  }
}
