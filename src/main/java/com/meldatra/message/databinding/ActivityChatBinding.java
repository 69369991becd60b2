/*
 * Holds typed references to the chat screen's views, so callers reach them as fields instead of
 * looking them up by id. A subclass finds each view and passes it to the protected constructor,
 * which stores every argument unchanged in a public final field. Besides plain views, the set
 * includes three ConstraintLayout Groups and titleBar, a nested binding for the included title
 * layout.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.meldatra.message.databinding.NimChatTitleBinding;
import com.selrimex.txnim.ui.VoiceSendingView;
import com.torribex.vchat.middleware.message.widget.ChatInputView;
import com.torribex.vchat.middleware.widget.NoTouchRecyclerView;

/**
 * Chat screen views: the title include, the message list, the input panel, the card and banner lists and the tips around them.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView chatTipContent;

  /**
   * A binding rather than a view: the title's own views are reached through its fields.
   */
  @NonNull
  public final NimChatTitleBinding titleBar;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * showing or hiding it acts on all its member views at once.
   */
  @NonNull
  public final Group chatTipLayout;

  @NonNull
  public final Group focusLayout;

  @NonNull
  public final Group bannerLayout;

  @NonNull
  public final ChatInputView chatInputView;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivMessageLove;

  @NonNull
  public final ImageView loveTipView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView noticeLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A middleware widget type, whereas cardRecyclerView is a plain RecyclerView.
   */
  @NonNull
  public final NoTouchRecyclerView bannerRecyclerView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFocusTip;

  @NonNull
  public final VoiceSendingView voiceSendingView;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecyclerView,
      TextView chatTipContent,
      NimChatTitleBinding titleBar,
      Group chatTipLayout,
      Group focusLayout,
      Group bannerLayout,
      ChatInputView chatInputView,
      ImageView ivBell,
      ImageView ivFocus,
      ImageView ivMessageLove,
      ImageView loveTipView,
      ImageView ivNotice,
      ImageView ivTip,
      TextView noticeLayout,
      ListView listView,
      ConstraintLayout rootLayout,
      NoTouchRecyclerView bannerRecyclerView,
      TextView tvDiscount,
      TextView tvFocusTip,
      VoiceSendingView voiceSendingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.chatTipContent = chatTipContent;
    this.titleBar = titleBar;
    this.chatTipLayout = chatTipLayout;
    this.focusLayout = focusLayout;
    this.bannerLayout = bannerLayout;
    this.chatInputView = chatInputView;
    this.ivBell = ivBell;
    this.ivFocus = ivFocus;
    this.ivMessageLove = ivMessageLove;
    this.loveTipView = loveTipView;
    this.ivNotice = ivNotice;
    this.ivTip = ivTip;
    this.noticeLayout = noticeLayout;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.bannerRecyclerView = bannerRecyclerView;
    this.tvDiscount = tvDiscount;
    this.tvFocusTip = tvFocusTip;
    this.voiceSendingView = voiceSendingView;
  }
}
