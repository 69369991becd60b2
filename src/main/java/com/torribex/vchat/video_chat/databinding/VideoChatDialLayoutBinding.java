/*
 * Declares typed handles for the dial layout's views and its one bindable variable, the activity,
 * and leaves the binding logic to a subclass. The subclass's constructor resolves each view and
 * passes it to the protected constructor here, which stores it in a public final field. Callers
 * can then use the views directly without looking them up again. The only bindable state is
 * mActivity, set through the abstract setActivity. In the subclass shown, that setter marks the
 * binding dirty, and the next binding pass attaches the activity's click handler to firstButton
 * and secondButton.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.NoTouchRecyclerView;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

/**
 * The class is abstract, so instances come only from a subclass. VideoChatDialLayoutBindingImpl is
 * the subclass shown, and it fills every field from one array of resolved views.
 */
public abstract class VideoChatDialLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the subclass's bindings array. Every field below likewise comes from one
   * fixed slot, so the field set, the constructor parameters and the subclass's casts must change
   * together.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A ConstraintLayout Barrier positions other views against the edge of the views it references
   * and draws nothing of its own. barVoice below comes from slot 49; this one comes from slot 20.
   */
  @NonNull
  public final Barrier barCallVideo;

  @NonNull
  public final Barrier barVoice;

  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final ConstraintLayout boxLayoutVideo;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final ConstraintLayout callLayoutVideo;

  /**
   * Typed as the custom NoTouchRecyclerView, so the subclass's cast of slot 67 throws during
   * construction if the layout puts a different view class there.
   */
  @NonNull
  public final NoTouchRecyclerView callRecyclerView;

  @NonNull
  public final ConstraintLayout chatCallLayout;

  @NonNull
  public final LinearLayout callLinearLayout;

  @NonNull
  public final LinearLayout priceVideoLayout;

  @NonNull
  public final LinearLayout voiceNoblePriceLayout;

  @NonNull
  public final ConstraintLayout voiceCallDialLayout;

  @NonNull
  public final ConstraintLayout voiceBoxLayout;

  @NonNull
  public final ConstraintLayout connectLayout;

  @NonNull
  public final DecorateCircleAvatarImageView noVideoAvatar;

  @NonNull
  public final DecorateCircleAvatarImageView videoAvatar;

  @NonNull
  public final DecorateCircleAvatarImageView voiceAvatar;

  @NonNull
  public final ImageView freeOneImage;

  @NonNull
  public final TextView freeOneNumText;

  @NonNull
  public final TextView freeOneTipText;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once. Hiding
   * this field hides its members without touching each of their fields.
   */
  @NonNull
  public final Group remarksGroup;

  /**
   * Comes from slot 2, while secondButton comes from slot 1. These two buttons are the only views
   * whose click listener the subclass binds, and both receive the same listener instance.
   */
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView boxGiftImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView dialNoVideoFreeImage;

  @NonNull
  public final ImageView dialVoiceFreeImage;

  @NonNull
  public final ImageView noblePriceImage;

  @NonNull
  public final ImageView noblePriceHatImage;

  @NonNull
  public final ImageView remarksImage;

  @NonNull
  public final ImageView voiceNoblePriceImage;

  @NonNull
  public final ImageView voiceRemarksImage;

  @NonNull
  public final LottieAnimationView voiceAnimView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieBox;

  @NonNull
  public final LottieAnimationView lottieBoxVideo;

  @NonNull
  public final LottieAnimationView voiceVoxView;

  @NonNull
  public final Group remarksLayout;

  @NonNull
  public final TextView acceptTipText;

  @NonNull
  public final TextView boxMessageText;

  @NonNull
  public final TextView boxMessageVideoText;

  @NonNull
  public final TextView boxTimeText;

  @NonNull
  public final TextView boxTimeVideoText;

  @NonNull
  public final TextView callNoVideoText;

  @NonNull
  public final TextView callNoVideoWithText;

  @NonNull
  public final TextView callWithText;

  @NonNull
  public final TextView cameraTipText;

  @NonNull
  public final TextView cancelTipText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameVideoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceVideoText;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView videoCallText;

  @NonNull
  public final TextView videoCallWithText;

  @NonNull
  public final TextView videoContentText;

  @NonNull
  public final TextView voiceBoxMessageText;

  @NonNull
  public final TextView voiceBoxTimeText;

  @NonNull
  public final TextView voiceCallText;

  @NonNull
  public final TextView voiceNameText;

  @NonNull
  public final TextView voicePriceText;

  @NonNull
  public final TextView voiceRemarksText;

  @NonNull
  public final TextView voiceRemarksSeatText;

  /**
   * A video rendering view from the com.tencent.rtmp library. No binding step touches it, so
   * callers configure it directly through this field.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Slot 0 of the bindings array, which holds the layout's root view. The subclass clears this
   * view's tag during construction.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarVideoLocationImage;

  @Bindable
  protected VideoChatActivity mActivity;

  /**
   * Parameters are positional and many share a type, such as the TextViews. A caller that passes
   * them in a different order still compiles but puts views into the wrong fields. A caller whose
   * types differ fails at its casts.
   */
  protected VideoChatDialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Barrier barCallVideo, Barrier barVoice,
      ConstraintLayout boxLayout, ConstraintLayout boxLayoutVideo, ConstraintLayout callLayout,
      ConstraintLayout callLayoutVideo, NoTouchRecyclerView callRecyclerView,
      ConstraintLayout voiceCallDialLayout, ConstraintLayout voiceBoxLayout,
      ConstraintLayout connectLayout, DecorateCircleAvatarImageView noVideoAvatar,
      DecorateCircleAvatarImageView videoAvatar, DecorateCircleAvatarImageView voiceAvatar,
      ImageView freeOneImage, TextView freeOneNumText, TextView freeOneTipText, Group remarksGroup,
      ImageButton firstButton, ImageButton secondButton, ImageView backgroundImage,
      ImageView boxGiftImage, ImageView coverImage, ImageView dialNoVideoFreeImage,
      ImageView dialVoiceFreeImage, ImageView noblePriceImage, ImageView noblePriceHatImage,
      ImageView remarksImage, ImageView voiceNoblePriceImage, ImageView voiceRemarksImage,
      LottieAnimationView voiceAnimView, ConstraintLayout chatCallLayout,
      LinearLayout callLinearLayout, LinearLayout priceVideoLayout,
      LinearLayout voiceNoblePriceLayout, LottieAnimationView lottieAnimation,
      LottieAnimationView lottieBox, LottieAnimationView lottieBoxVideo,
      LottieAnimationView voiceVoxView, Group remarksLayout, TextView acceptTipText,
      TextView boxMessageText, TextView boxMessageVideoText, TextView boxTimeText,
      TextView boxTimeVideoText, TextView callNoVideoText, TextView callNoVideoWithText,
      TextView callWithText, TextView cameraTipText, TextView cancelTipText, TextView nameText,
      TextView nameVideoText, TextView priceText, TextView priceVideoText, TextView remarksText,
      TextView videoCallText, TextView videoCallWithText, TextView videoContentText,
      TextView voiceBoxMessageText, TextView voiceBoxTimeText, TextView voiceCallText,
      TextView voiceNameText, TextView voicePriceText, TextView voiceRemarksText,
      TextView voiceRemarksSeatText, TXCloudVideoView videoView, ConstraintLayout rootLayout,
      ImageView avatarVideoLocationImage) {
    // The base class sizes its per-field observer tracking from _localFieldCount. The subclass
    // shown passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks. The @NonNull annotations are a contract the
    // caller must keep; this constructor does not enforce them.
    this.animationView = animationView;
    this.barCallVideo = barCallVideo;
    this.barVoice = barVoice;
    this.boxLayout = boxLayout;
    this.boxLayoutVideo = boxLayoutVideo;
    this.callLayout = callLayout;
    this.callLayoutVideo = callLayoutVideo;
    this.callRecyclerView = callRecyclerView;
    this.voiceCallDialLayout = voiceCallDialLayout;
    this.voiceBoxLayout = voiceBoxLayout;
    this.connectLayout = connectLayout;
    this.noVideoAvatar = noVideoAvatar;
    this.videoAvatar = videoAvatar;
    this.voiceAvatar = voiceAvatar;
    this.freeOneImage = freeOneImage;
    this.freeOneNumText = freeOneNumText;
    this.freeOneTipText = freeOneTipText;
    this.remarksGroup = remarksGroup;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.backgroundImage = backgroundImage;
    this.boxGiftImage = boxGiftImage;
    this.coverImage = coverImage;
    this.dialNoVideoFreeImage = dialNoVideoFreeImage;
    this.dialVoiceFreeImage = dialVoiceFreeImage;
    this.noblePriceImage = noblePriceImage;
    this.noblePriceHatImage = noblePriceHatImage;
    this.remarksImage = remarksImage;
    this.voiceNoblePriceImage = voiceNoblePriceImage;
    this.voiceRemarksImage = voiceRemarksImage;
    this.voiceAnimView = voiceAnimView;
    this.chatCallLayout = chatCallLayout;
    this.callLinearLayout = callLinearLayout;
    this.priceVideoLayout = priceVideoLayout;
    this.voiceNoblePriceLayout = voiceNoblePriceLayout;
    this.lottieAnimation = lottieAnimation;
    this.lottieBox = lottieBox;
    this.lottieBoxVideo = lottieBoxVideo;
    this.voiceVoxView = voiceVoxView;
    this.remarksLayout = remarksLayout;
    this.acceptTipText = acceptTipText;
    this.boxMessageText = boxMessageText;
    this.boxMessageVideoText = boxMessageVideoText;
    this.boxTimeText = boxTimeText;
    this.boxTimeVideoText = boxTimeVideoText;
    this.callNoVideoText = callNoVideoText;
    this.callNoVideoWithText = callNoVideoWithText;
    this.callWithText = callWithText;
    this.cameraTipText = cameraTipText;
    this.cancelTipText = cancelTipText;
    this.nameText = nameText;
    this.nameVideoText = nameVideoText;
    this.priceText = priceText;
    this.priceVideoText = priceVideoText;
    this.remarksText = remarksText;
    this.videoCallText = videoCallText;
    this.videoCallWithText = videoCallWithText;
    this.videoContentText = videoContentText;
    this.voiceBoxMessageText = voiceBoxMessageText;
    this.voiceBoxTimeText = voiceBoxTimeText;
    this.voiceCallText = voiceCallText;
    this.voiceNameText = voiceNameText;
    this.voicePriceText = voicePriceText;
    this.voiceRemarksText = voiceRemarksText;
    this.voiceRemarksSeatText = voiceRemarksSeatText;
    this.videoView = videoView;
    this.rootLayout = rootLayout;
    this.avatarVideoLocationImage = avatarVideoLocationImage;
  }

  /**
   * In the subclass, this stores the activity, sets dirty bit 0x1, fires a property change and
   * requests a rebind. Passing null removes both buttons' click listener on the next pass.
   */
  public abstract void setActivity(@Nullable VideoChatActivity activity);
}
