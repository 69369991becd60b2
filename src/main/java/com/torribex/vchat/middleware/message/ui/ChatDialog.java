/*
 * Runs a one-to-one chat with a single peer inside a bottom dialog that starts at half the screen
 * height. showChat packs the peer id, nickname and back-arrow flag into arguments, and
 * createPresenter reads them to build peerIdentifier and the ChatPresenter. initViews fetches the
 * peer profile, and only its success callback creates the MessageAdapter over the shared messages
 * list, loads the draft, binds every listener and replays a chat check that arrived early. The
 * latest CheckVRes from requestCheckV gates the user-started sends (text, photo, image, video,
 * voice, love message) through canSendMessage. Incoming C2C messages for this peer go to the
 * presenter, onPause saves the draft, and onDestroy unregisters the listener and cancels posted
 * tasks.
 */
package com.torribex.vchat.middleware.message.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.selrimex.txnim.activity.ImagePreviewActivity;
import com.selrimex.txnim.adapter.MessageAdapter;
import com.selrimex.txnim.im.AudioPlayer;
import com.selrimex.txnim.im.FileManager;
import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.im.VoiceRecorder;
import com.selrimex.txnim.model.CustomMessage;
import com.selrimex.txnim.model.FileMessage;
import com.selrimex.txnim.model.ImageMessage;
import com.selrimex.txnim.model.Message;
import com.selrimex.txnim.model.MessageClickDataBean;
import com.selrimex.txnim.model.MessageFactory;
import com.selrimex.txnim.model.TextMessage;
import com.selrimex.txnim.model.TimUserRes;
import com.selrimex.txnim.model.VoiceMessage;
import com.torribex.common.base.ApiResult;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.LoveMessage;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.FileProviderUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.ScrollMessageAdapter;
import com.torribex.vchat.middleware.custommessage.CustomMessageRenderer;
import com.torribex.vchat.middleware.chat.presenter.ChatPresenter;
import com.torribex.vchat.middleware.conversation.view.ChatView;
import com.torribex.vchat.middleware.databinding.DialogChatBinding;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.RemarkEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.im.MessageListenerManager;
import com.torribex.vchat.middleware.im.listener.SimpleMessageListener;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.manager.FatePairHelper;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.message.widget.ChatInputView;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.PrivateChatMessageBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.remarks.RemarksDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat window as dialog
 */
public class ChatDialog extends BaseDialogFragment<DialogChatBinding, ChatPresenter> implements ChatView {

    /**
     * Peer id read from the "userId" argument. The value 1 switches several branches: the help
     * icon and tip, no chat check loading, canSendMessage always true, and no avatar navigation.
     */
    private int userId;
    /**
     * Title text and the name used in the gift seat and blacklist confirm text; filled from the
     * profile only when the argument was empty.
     */
    private String nickname;
    private boolean hasBack;
    /**
     * List shared with messageAdapter, ordered oldest at index 0. History is inserted at the front
     * and new messages at the end, and every edit needs notifyDataSetChanged on the adapter.
     */
    private List<Message> messages = new ArrayList<>();
    /**
     * Built in createPresenter as the configured identifier prefix followed by userId, so prefix P
     * and userId 42 give P42. Incoming messages are matched against it.
     */
    private String peerIdentifier;
    /**
     * Set only by the back button. onDismiss reads it to choose between dismissing this dialog and
     * dismissing all dialogs of the fragment manager.
     */
    boolean closing = false;
    /**
     * Once true it stays true; only the first love tap shows iBottom and starts the presenter
     * timer.
     */
    public boolean loveModeOn = false;
    /**
     * Single recorder reused for every voice message; start and stop are paired by
     * startVoiceRecording and stopVoiceRecording.
     */
    private VoiceRecorder voiceRecorder =new VoiceRecorder();
    /**
     * Last suggestion returned for a type 1 love request; sendLoveMessage sends it and does not
     * clear it.
     */
    public LoveMessage loveMessage;
    /**
     * Camera output file created before launching the camera, read back in onActivityResult for
     * request 100.
     */
    File photoFile;
    /**
     * Latest chat check data, or null until an answer with data is applied. While null,
     * canSendMessage returns false unless userId is 1 or isAosOn is on.
     */
    private CheckVRes checkResult;
    /**
     * Profile copied from TimUserRes by a Gson round trip; passed to the add-WeChat dialog and
     * used for the badge icon.
     */
    private DynamicUserBean userBean;
    private String avatarUrl;
    /**
     * True when the peer profile's categoryId is above 1, the same threshold the check logic uses
     * for the peer.
     */
    private boolean isBigvUser;
    /**
     * Both flags are captured when the more menu is built and read again by that menu's click
     * handler.
     */
    boolean showRemarkOption = false;
    boolean inMyBlack = false;
    private MessageAdapter messageAdapter;
    private ApiResult<CheckVRes> pendingCheck;   // a chat check answered before the profile callback made messageAdapter
    /**
     * Created lazily by showGiftDialog; pushed gift events are ignored while it is null.
     */
    private GiftRollingView giftEffect;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The chat check is skipped for userId 1; onResume also loads it, and requestCheckV
        // handles answers in whatever order they come.
        if (userId != 1) {
            presenter.loadChatCheck(userId);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (hasBack) {
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }

        // userId 1 gets the help icon and a tip that hideTipTask hides after 5000 ms; onDestroy
        // cancels that task if it is still pending.
        if (userId == 1) {
            binding.ivRight.setImageResource(R.mipmap.service_help);
            binding.chatTip.setVisibility(View.VISIBLE);
            ThreadUtils.postDelayed(hideTipTask, 5000L);
            // The help icon is hidden whenever isAosOn is on.
            binding.ivRight.setVisibility(VersionManager.getInstance().isAosOn() ? View.GONE : View.VISIBLE);
        } else {
            binding.ivRight.setImageResource(R.mipmap.more);
        }

        presenter.loadActivities();
        binding.tvTitle.setText(nickname);

        // Everything that needs messageAdapter waits for this success callback: the list adapter,
        // the draft, bindListeners and any pending check.
        NimUtils.fetchUserProfile(peerIdentifier, new NimUtils.UserProfileCallBack() {
            @Override
            public void onSuccess(TimUserRes user) {
                // The JSON round trip copies fields whose Gson names match into DynamicUserBean;
                // userId is set afterwards from this dialog's own value.
                userBean = GsonUtils.fromJson(GsonUtils.toJson(user), DynamicUserBean.class);
                userBean.setUserId(userId);
                // Values from the arguments win; the profile only fills avatarUrl and nickname
                // when they are empty.
                if (TextUtils.isEmpty(avatarUrl)) {
                    avatarUrl = user.getAvatar();
                }
                if (TextUtils.isEmpty(nickname)) {
                    binding.tvTitle.setText(user.getNickName());
                    nickname = user.getNickName();
                }
                isBigvUser = user.getCategoryId() > 1;
                binding.ivBadge.setImageResource(IconUtils.getUserBadgeIcon(1, userBean));
                // A badge icon id of 0 means no badge, so the view is hidden.
                binding.ivBadge.setVisibility(IconUtils.getUserBadgeIcon(1, userBean) == 0 ? View.GONE : View.VISIBLE);
                if (isBigvUser) {
                    binding.ivType.setVisibility(View.VISIBLE);
                    binding.ivType.setImageResource(IconUtils.getTagIcon(user.getBigvType()));
                } else {
                    binding.ivType.setVisibility(View.GONE);
                }
                // The adapter holds the same messages list this class edits, so list changes show
                // after notifyDataSetChanged.
                messageAdapter = new MessageAdapter(context, messages, presenter.getTimUserInfo(),
                        user, R.layout.item_chat_message);
                messageAdapter.setDrawListener(CustomMessageRenderer.INSTANCE);
                binding.lvMessages.setAdapter(messageAdapter);
                // With TRANSCRIPT_MODE_NORMAL the list follows new rows only when the last row is
                // already visible.
                binding.lvMessages.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
                presenter.loadDraft();
                // bindListeners calls messageAdapter.setListener, so it must run after the adapter
                // exists.
                bindListeners();
                // requestCheckV now finds the adapter, clears pendingCheck and applies the stored
                // answer.
                if (pendingCheck != null) requestCheckV(pendingCheck);
            }
        });
    }

    @Override
    public void showVoiceCancel(boolean enabled) {
        // Forwards the cancel hint state to the voice overlay during recording.
        binding.voiceOperateView.showCancel(enabled);
    }

    @Override
    protected ChatPresenter createPresenter() {
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            nickname = getArguments().getString("nickname");
            hasBack = getArguments().getBoolean("hasBack");
        }
        peerIdentifier = LoginCache.getConfig().getIdentifierPre() + userId;
        return new ChatPresenter(peerIdentifier, TIMConversationType.C2C, userId);
    }

    /**
     * Creates the dialog with its arguments in a Bundle, applies the transparent bottom style and
     * shows it under the tag "chatDialog".
     */
    public static ChatDialog showChat(FragmentManager fragmentManager, int toUserId, String nickname, boolean hasBack) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", toUserId);
        bundle.putString("nickname", nickname);
        bundle.putBoolean("hasBack", hasBack);
        ChatDialog fragment = new ChatDialog();
        fragment.setArguments(bundle);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent);
        fragment.show(fragmentManager, "chatDialog");
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent giftEvent) {
        // Only push type 4 is shown, and only after showGiftDialog has created giftEffect.
        if (giftEffect != null && giftEvent.getPushGiftResponse().getPushType() == 4) {
            giftEffect.showGift(giftEvent.getPushGiftResponse());
        }
    }

    /**
     * One handler for the six views bound in bindListeners, dispatching by view id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                // Marks a deliberate close so onDismiss dismisses only this dialog.
                closing = true;
                dismiss();
            } else if (id == R.id.iv_right) {
                if (userId == 1) {
                    ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getHelpsUrl()).withString("title", getString(R.string.help_center)).navigation(context);
                } else {
                    showBlackUserMenu();
                }

            } else if (id == R.id.iv_message_love) {
                // The peer-has-blocked check runs before the voice-mode check, so that toast takes
                // priority.
                if (checkResult.isInYourBlack()) {
                    showResToast(R.string.str_black_user_tip);
                    return;
                }
                if (binding.etInput.getCurrentInputMode() == ChatInputView.InputMode.VOICE) {
                    showResToast(R.string.str_please_switch_to_text_message_mode);
                    return;
                }
                // The first tap enables love mode; each tap, first or later, asks for a new
                // suggestion that requestLoveMessage type 1 puts in the input.
                if (!loveModeOn) {
                    binding.iBottom.setVisibility(View.VISIBLE);
                    presenter.startTimer();
                    loveModeOn = true;
                }
                presenter.requestLoveMessage(1, userId, 0, 0);

            }else if (id == R.id.iv_focus) {
                // requestCheckV selects ivFocus when wxSwitch is on and the current user is not
                // big-V; selected opens the add-WeChat dialog, otherwise the tap follows the peer.
                if (binding.ivFocus.isSelected()) {
                    DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/mine/AddWeChatFriendDialog").withParcelable("dynamicUserBean", userBean).navigation();
                    fragment.show(getChildFragmentManager(), fragment.getTag());
                } else {
                    presenter.followBigv(userId, 1);
                }
            }else if (id==R.id.viewTop){
                if (checkResult!=null) {
                    ChatPresenter.openUserDetail(checkResult, context, false);
                }
            }else if (id==R.id.chatTipContent){
                openRechargeWeb();
            }
        }
    };

    /**
     * Registered in bindListeners and removed in onDestroy. It passes on only C2C messages whose
     * peer equals peerIdentifier; every other message is ignored.
     */
    public SimpleMessageListener messageListener = new SimpleMessageListener() {
        @Override
        public void onNewMessages(List<TIMMessage> messageList) {
            super.onNewMessages(messageList);
            if (messageList != null && messageList.size() > 0) {
                for (TIMMessage message : messageList) {
                    TIMConversation timConversation = message.getConversation();
                    if (timConversation.getType() == TIMConversationType.C2C) {
                        if (peerIdentifier.equals(timConversation.getPeer())) {
                            presenter.onMessageReceived(timConversation, message);
                        }
                    }
                }
            }
        }
    };

    /**
     * Runs once from the profile callback; needs messageAdapter to exist.
     */
    private void bindListeners() {
        binding.etInput.setChatView(this);
        binding.ivBack.setOnClickListener(clickListener);
        binding.ivRight.setOnClickListener(clickListener);
        binding.ivMessageLove.setOnClickListener(clickListener);
        binding.ivFocus.setOnClickListener(clickListener);
        binding.viewTop.setOnClickListener(clickListener);
        binding.chatTipContent.setOnClickListener(clickListener);
        binding.lvMessages.setOnCreateContextMenuListener(this);
        MessageListenerManager.addListener(messageListener);
        // Collapse the input panel when the list is touched
        binding.lvMessages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN collapses the panel; returning false lets the list still scroll
                // and handle clicks.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.etInput.setInputMode(ChatInputView.InputMode.NONE);
                }

                return false;
            }
        });
        // onScroll caches the first visible row; when scrolling stops with row 0 at the top, older
        // history is requested before the oldest message, or with null when the list is empty.
        binding.lvMessages.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (firstVisibleItem == 0) {
                        // With 20 messages and the top row visible, the anchor is messages.get(0),
                        // the oldest message shown.
                        presenter.loadHistoryMessages(messages.size() > 0 ? messages.get(0).getMessage() : null);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
            }
        });


        messageAdapter.setListener(new MessageAdapter.ChatListener() {
            @Override
            public void onChatMsgClick(int type) {
                // Call requests from message rows go through startCall, which also reports
                // statistics.
                startCall(type);
            }

            @Override
            public void onDynamicItemClick() {

            }

            @Override
            public void onLeftAvatarClick() {
                // Avatar navigation is blocked when both teenager mode config flags equal 1.
                if (LoginCache.getConfig().getTeenagerModeStart()==1){
                    if (LoginCache.getConfig().getIsOpenTeenagerMode()==1){
                        return;
                    }
                }
                if (userId == 1) {
                    return;
                }
                // A banned current user cannot open the peer detail.
                if (UserManager.getUserInfo().getBanned() == 1) {
                    return;
                }

                if (checkResult != null) {
                    ChatPresenter.openUserDetail(checkResult, context, false);
                }
            }

            @Override
            public void onRightAvatarClick() {
                ChatPresenter.openUserDetail(UserManager.getUserData(), context, false);
            }

            @Override
            public void replyClick(LoveMessage loveMessage) {
                if (loveMessage != null) {
                    // The type 2 request carries the clicked message's group id and index;
                    // requestLoveMessage sends the answer at once.
                    presenter.requestLoveMessage(2, userId, loveMessage.getGroupId(), loveMessage.getIndex());
                }
            }

            @Override
            public void tipMessageClick(MessageClickDataBean messageClickDataBean) {
                presenter.handleMessageClick(messageClickDataBean);
            }
        });
    }

    @Override
    public void requestLoveMessage(int type, ApiResult<LoveMessage> result) {
        if (result != null && result.getData() != null) {
            if (type == 1) {
                loveMessage = result.getData();
                binding.etInput.setTextSilently(result.getData().getText(), true);
            } else if (type == 2) {
                Message imTextMessage = new CustomMessage(result.getData());
                presenter.sendMessageForType(2, imTextMessage.getMessage(), "");

            }
        }

    }

    @Override
    public void takePhoto() {
        if (canSendMessage(checkResult)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                photoFile = FileManager.createFile(FileManager.FileType.IMG);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile != null ? FileProviderUtils.getUriForFile(context, photoFile) : null);
                startActivityForResult(takePictureIntent, 100);
            }
        }

    }

    @Override
    public void pickImage() {
        if (canSendMessage(checkResult)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Show only images, no videos or anything else
            intent.setType("image/*");
            startActivityForResult(intent, 200);
        }
    }

    @Override
    public void pickVideo() {
        if (canSendMessage(checkResult) && canSendMessage(checkResult)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            try {
                startActivityForResult(intent, 600);
            } catch (Exception e) {
                showResToast(R.string.str_you_phone_doesnt_have_a_gallery_program);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void black(EmptyEvent.AddBlackListEvent event) {
        presenter.loadChatCheck(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editRemak(RemarkEvent event) {
        if (event.getId() == userId) {
            if (!TextUtils.isEmpty(event.getRemark())) {
                binding.tvTitle.setText(event.getRemark());
            } else {
                NimUtils.fetchUserProfile(peerIdentifier, new NimUtils.UserProfileCallBack() {
                    @Override
                    public void onSuccess(TimUserRes user) {
                        binding.tvTitle.setText(user.getNickName());
                    }
                });
            }
        }
    }


    @Override
    public void startVoiceRecording() {
        if (canSendMessage(checkResult)) {
            binding.voiceOperateView.setVisibility(View.VISIBLE);
            binding.voiceOperateView.showRecording();
            voiceRecorder.startRecording();
        }
    }

    @Override
    public void stopVoiceRecording(boolean cancel) {
        // The overlay is released in every case; a GONE overlay means recording never started, so
        // the recorder is not stopped.
        binding.voiceOperateView.release();
        if (binding.voiceOperateView.getVisibility() == View.GONE) {
            return;
        } else {
            binding.voiceOperateView.setVisibility(View.GONE);
        }
        voiceRecorder.stopRecording();
        // cancel true discards the recording without sending.
        if (cancel) {
            return;
        }
        // The permission is checked again at stop because the chat check can change while
        // recording.
        if (canSendMessage(checkResult)) {
            // Durations below 1 and above 60 are rejected with a toast and not sent; 60 is sent,
            // 61 is not.
            if (voiceRecorder.getDuration() < 1) {
                ToastUtils.showResToast(R.string.chat_audio_too_short);
                return;
            } else if (voiceRecorder.getDuration() > 60) {
                ToastUtils.showResToast(R.string.chat_audio_too_long);
            } else {
                Message imAudioMessage = new VoiceMessage(voiceRecorder.getDuration(), voiceRecorder.getFilePath());
                presenter.sendMessageForType(1, imAudioMessage.getMessage(), getString(R.string.summary_voice));
            }
        }
    }

    /**
     * Decides whether a send may go ahead and shows the reason as a side effect (toasts, noble
     * dialog or recharge page), so it is not a silent query. Order: userId 1 and isAosOn allow; a
     * null check refuses quietly; a blocked sender refuses; a host only needs the blacklist test;
     * others go by presenter.checkChatPermission and noble levels.
     */
    public boolean canSendMessage(CheckVRes checkResult) {
        if (userId == 1) return true;

        if (VersionManager.getInstance().isAosOn()) {
            return true;
        }
        if (checkResult == null) {
            return false;
        }
        if (checkResult.isBlocked()) {
            ToastUtils.showResToast(R.string.str_violations_banned_direct_messages);
            return false;
        }
        if (checkResult.isHost()) {
            return allowIfNotBlocked(checkResult);
        } else {
            // Noble level comparisons; with nobleId 2 and canChatMinNobleId 3, canChat is false
            // and the noble dialog asks for level 3.
            boolean canChat = UserManager.getUserData().getNobleId() >= checkResult.getCanChatMinNobleId();
            boolean canBigvChat = UserManager.getUserData().getNobleId() >= checkResult.getCanBigvChatMinNobleId();

            // In this branch both users must follow each other; a non-big-V sender also needs the
            // minimum noble level.
            if (presenter.checkChatPermission(checkResult.getCategoryId() > 1)) {
                if (!UserManager.isBigv()) {
                    if (checkResult.isIsFans() && checkResult.isFocused()) {
                        if (canChat) {
                            return allowIfNotBlocked(checkResult);
                        } else {
                            // 提示开通贵族
                            showNobleDialog(checkResult.getCanChatMinNobleId());
                            return false;
                        }
                    } else {
                        ToastUtils.showResToast(R.string.focus_each_other_can_message);
                        return false;
                    }
                } else {
                    if (checkResult.isIsFans() && checkResult.isFocused()) {
                        return allowIfNotBlocked(checkResult);
                    } else {
                        ToastUtils.showResToast(R.string.focus_each_other_can_message);
                        return false;
                    }
                }

            } else {
                // In this branch a non-big-V sender passes with enough noble level for big-V chat
                // or with freeChatNum above 0, else the recharge page opens.
                if (!UserManager.isBigv()) {
                    if (checkResult.isInYourBlack()) {
                        ToastUtils.showResToast(R.string.str_black_user_tip);
                        return false;
                    }
                    if (canBigvChat) {
                        return allowIfNotBlocked(checkResult);
                    }
                    if (checkResult.getFreeChatNum() > 0) {
                        return allowIfNotBlocked(checkResult);
                    }
                    openRechargeWeb();
                    return false;
                }
                // A big-V sender only faces the blacklist test here.
                return allowIfNotBlocked(checkResult);

            }
        }
    }

    /**
     * Final gate shared by every allowed branch: refuses with a toast when isInYourBlack is true.
     */
    private boolean allowIfNotBlocked(CheckVRes result) {
        if (result.isInYourBlack()) {
            ToastUtils.showResToast(R.string.str_black_user_tip);
            return false;
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showActivities(List<ActivityBean> activityBeans) {
        binding.llMessage.setVisibility(View.VISIBLE);
        ScrollMessageAdapter scrollMessageAdapter = new ScrollMessageAdapter(context, activityBeans);
        snapHelper.attachToRecyclerView(binding.rvMessage);
        binding.rvMessage.setLayoutManager(layoutManager);
        binding.rvMessage.setAdapter(scrollMessageAdapter);
        binding.rvMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View activeView = snapHelper.findSnapView(layoutManager);
                    if (activeView != null) {
                        activeView.performClick(); // 手动触发点击
                    }
                }
                return true;
            }
        });
        scrollMessageAdapter.setOnMessageClickListener(new ScrollMessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(ActivityBean activityBean) {
                ActivityNavigator.Companion.jump(context, activityBean, null);

            }
        });

        //添加滑动监听
        binding.rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 当滚动停止时更新滚动位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ThreadUtils.removeCallbacks(autoScrollTask);
                    // Records the snapped item so the next auto-scroll targets the item after it.
                    View currentItemView = snapHelper.findSnapView(layoutManager);
                    if (currentItemView != null) {
                        scrollPosition = layoutManager.getPosition(currentItemView);
                    }
                    scheduleAutoScroll(); // 重新开始计时
                }
            }
        });
        // While the tip is visible the first auto-scroll waits; hideTipTask starts it.
        if (binding.chatTip.getVisibility() != View.VISIBLE) {
            scheduleAutoScroll();
        }

    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int scrollPosition = 0;
    /**
     * Layout manager whose smooth scroll uses a fixed speed instead of the default.
     */
    private final LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            // Milliseconds per pixel: 100 ms for 35 dp. At density 3, 35 dp is 105 px, about 0.95
            // ms per px, so a 300 px item takes about 286 ms.
            float speed = 100f / DensityUtils.dp2px(recyclerView.getContext(), 35f);
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return speed;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    };

    private void scheduleAutoScroll() {
        // Posts autoScrollTask after 5000 ms only when the banner has at least 2 items and is
        // visible.
        if (binding.rvMessage.getAdapter() != null && binding.rvMessage.getAdapter().getItemCount() > 1 && binding.rvMessage.getVisibility() == View.VISIBLE) {
            ThreadUtils.postDelayed(autoScrollTask, 5000L);
        }
    }

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Moves one item forward; when scrolling settles, the idle listener updates
            // scrollPosition and reschedules, which keeps the loop going.
            if (binding.rvMessage.getAdapter() != null && binding.rvMessage.getAdapter().getItemCount() > 1) {
                binding.rvMessage.smoothScrollToPosition(scrollPosition + 1);
            }
        }

    };

    private void refreshRechargeEntry() {
        // Hides the recharge entry and the adapter's bottom space when isAosOn is off, the current
        // user is not big-V, checkChatPermission is false and the noble level reaches
        // canBigvChatMinNobleId. It only hides and needs checkResult non-null.
        if (!VersionManager.getInstance().isAosOn() && !UserManager.isBigv()) {
            if (!presenter.checkChatPermission(checkResult.getCategoryId() > 1)) {
                if (UserManager.getUserData().getNobleId() >= checkResult.getCanBigvChatMinNobleId()) {//跳过充值
                    binding.rvRecharge.setVisibility(View.GONE);
                    messageAdapter.setBottomSpaceEnabled(false);
                }
            }
        }
    }

    private void sendImageFile(boolean openOri, String imageName) {

        if (presenter.checkFileValid(imageName)) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image size; an outWidth of 0 means the file is not
            // a decodable image, and it is dropped silently.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageName, opt);
            if (opt.outWidth == 0) {
                return;
            }
            // openOri carries the preview screen's original-size choice into the image message.
            Message imImageMessage = new ImageMessage(imageName, openOri);
            presenter.sendMessageForType(1, imImageMessage.getMessage(), getString(R.string.summary_image));
        }
    }


    private void sendPickedFile(File file) {
        // A file loaded from a picked video URI goes through the same path as sendVideo.
        sendVideo(file.getPath());
    }

    @Override
    public void sendVideo(String fileName) {
        // The file is sent only if presenter.checkFileValid accepts it.
        if (presenter.checkFileValid(fileName)) {
            Message imMessage = new FileMessage(fileName);
            presenter.sendMessageForType(1, imMessage.getMessage(), getString(R.string.summary_video));
        }
    }

    @Override
    public void showDraftEditor(boolean isNext, Editable text, String willSendText, String errorText) {
        Message textMessage = new TextMessage(text, willSendText);
        if (isNext) {
            presenter.sendMessageForType(1, textMessage.getMessage(), willSendText);
            binding.etInput.setTextSilently("", false);
        } else {
            if (TextUtils.isEmpty(errorText)) {
                ToastUtils.showResToast(R.string.err_network_not_available);
            } else {
                ToastUtils.showTextToast(errorText);
            }
        }
    }

    @Override
    public void showStatusText(String statusText) {
        // A null status falls back to the network error toast.
        if (statusText != null) {
            ToastUtils.showTextToast(statusText);
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    @Override
    public void restoreDraft(TIMMessageDraft draft) {
        // The draft text is appended to whatever is already in the input, not replacing it.
        binding.etInput.getText().append(TextMessage.getString(draft.getElems(), context));
    }

    @Override
    public void clearInput() {
        // Only hides iBottom; the input text is left as it is.
        binding.iBottom.setVisibility(View.GONE);
    }

    /**
     * shown true makes the dialog 180 dp taller than half the screen. On a 2400 px screen at
     * density 3, that is 1200 + 540 = 1740 px.
     */
    @Override
    public void setEmoticonPanelShown(boolean shown) {
        // getDialog is read without a null check, so this is only valid while the dialog exists.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (shown) {
            lp.height = DensityUtils.getScreenHeight(context) / 2 + DensityUtils.dp2px(context, 180);
        } else {
            lp.height = DensityUtils.getScreenHeight(context) / 2;
        }
        dialogWindow.setAttributes(lp);
    }

    private void previewImage(String imageName) {
        // A null path, such as an unresolvable picked URI, is ignored; the preview answers through
        // request 400 with the "path" and "isOri" extras.
        if (imageName == null) {
            return;
        }
        Intent imagePreviewIntent = new Intent(context, ImagePreviewActivity.class);
        imagePreviewIntent.putExtra("path", imageName);
        startActivityForResult(imagePreviewIntent, 400);
    }

    private void handleVideoIntent(Intent intent) {
        // Runs on the worker thread started in onActivityResult; the callback hands the loaded
        // file to sendPickedFile.
        FileManager.loadFileFromUri(context, intent.getData(), file -> sendPickedFile(file));
    }

    @Override
    public void consumeFreeChat() {
        if (checkResult == null) return;
        if (!UserManager.isBigv()) {
            if (checkResult.getCategoryId() > 1) {
                checkResult.setJmToThisBigvFreeChatNum(checkResult.getJmToThisBigvFreeChatNum() > 0 ? checkResult.getJmToThisBigvFreeChatNum() - 1 : 0);
                refreshRechargeEntry();
            }
        }

    }

    @Override
    public void scrollToBottom() {
    }

    @Override
    public void appendIMMessages(List<TIMMessage> addedMessages) {
        int addCount = 0;
        for (int i = 0; i < addedMessages.size(); i++) {
            Message IMMessage = MessageFactory.getMessage(addedMessages.get(i));
            // Messages the factory cannot map and deleted ones are skipped; custom messages stay
            // only when presenter.isSpecialMessage accepts them.
            if (IMMessage == null || addedMessages.get(i).status() == TIMMessageStatus.HasDeleted) continue;
            if (IMMessage instanceof CustomMessage) {
                if (!presenter.isSpecialMessage((CustomMessage) IMMessage)) {
                    continue;
                }
            }

            addCount++;
            if (i != addedMessages.size() - 1) {
                IMMessage.setHasTime(addedMessages.get(i + 1));
                messages.add(0, IMMessage);
            } else {
                IMMessage.setHasTime(null);
                messages.add(0, IMMessage);
            }
        }
        messageAdapter.notifyDataSetChanged();
        binding.lvMessages.setSelection(addCount);
    }

    @Override
    public void appendPrivateMessage(PrivateChatMessageBean bean) {
    }


    @Override
    public void appendIMMessage(TIMMessage chatMessage) {

        if (chatMessage == null) {
            messageAdapter.notifyDataSetChanged();
            return;
        }

        Message IMMessage = MessageFactory.getMessage(chatMessage);

        if (IMMessage != null) {
            if (IMMessage instanceof CustomMessage) {
                if (!presenter.isSpecialMessage((CustomMessage) IMMessage)) {
                    return;
                }
            }
            if (IMMessage instanceof CustomMessage) {
                messages.add(IMMessage);
            } else {
                if (messages.size() == 0) {
                    IMMessage.setHasTime(null);
                } else {
                    IMMessage.setHasTime(messages.get(messages.size() - 1).getMessage());
                }
                messages.add(IMMessage);
            }


            messageAdapter.notifyDataSetChanged();
            binding.lvMessages.setSelection(messageAdapter.getCount() - 1);
        }
    }

    @Override
    public CheckVRes getCheckVResult() {
        return checkResult;
    }

    @Override
    public void startCall(int callType) {
        VideoChatManager.getInstance().startCallWithText(context, callType, userId, avatarUrl, ChatScene.DIALOGUE);
        Integer[] integers = new Integer[]{callType, 3};
        presenter.reportCaptureStatistics(userId, integers, 2);

    }

    @Override
    public void updateMessageStatus(int type, boolean addBlackList) {
        if (type == 1) {
            ToastUtils.showResToast(R.string.str_black_user_success);
            presenter.loadChatCheck(userId);
        } else if (type == 0) {
            ToastUtils.showResToast(R.string.str_cancel_black_user_success);
            presenter.loadChatCheck(userId);
            if (addBlackList) {
                Message imTextMessage = new CustomMessage(getString(R.string.removed_black));
                presenter.sendMessageDefault(imTextMessage.getMessage());
            }
        }

    }

    /**
     * Results without data are ignored, and the previous checkResult stays in effect. A result that
     * comes before the profile callback has made the adapter waits for it.
     */
    @Override
    public void requestCheckV(ApiResult<CheckVRes> result) {
        pendingCheck = messageAdapter == null ? result : null;
        if (pendingCheck != null) return;
        if (result.getData() != null) {
            checkResult = result.getData();
            checkResult.setUserId(userId);
            messageAdapter.setGuard(checkResult.isGuard());
            binding.etInput.setInputType(checkResult);
            refreshRechargeEntry();

            // The follow bar is only ever shown here; onFollowSuccess hides it.
            if (!checkResult.isFocused() || checkResult.isWxSwitch()) {
                binding.llBottom.setVisibility(View.VISIBLE);
            }
            binding.ivOnLine.setImageResource(IconUtils.getBigVStatusIcon(checkResult.getOnline()));

            // The love entry shows only when the current user is big-V, the peer categoryId is
            // below 2 and the peer is not in the user's blacklist.
            if (UserManager.isBigv() && checkResult.getCategoryId() < 2 && !checkResult.isInMyBlack()) {
                binding.ivMessageLove.setVisibility(View.VISIBLE);
                binding.iBottom.setVisibility(View.VISIBLE);
            } else {
                binding.ivMessageLove.setVisibility(View.GONE);
                binding.iBottom.setVisibility(View.GONE);

            }


            // wxSwitch with a non-big-V user switches the bottom tip to the guard text and selects
            // ivFocus, which changes what the follow button does.
            binding.tvBottomTip.setText(checkResult.isWxSwitch() && !UserManager.isBigv() ? R.string.str_open_guard_add_wechat_friend : R.string.focus_each_other_friends);
            binding.ivFocus.setSelected(checkResult.isWxSwitch() && !UserManager.isBigv() ? true : false);
        }
    }

    @Override
    public void onFollowSuccess() {
        binding.llBottom.setVisibility(View.GONE);
        checkResult.setFocused(true);
        ToastUtils.showResToast(R.string.focus_v_success);
        AttentionUpdateEvent attentionUpdateEvent = new AttentionUpdateEvent();
        attentionUpdateEvent.setBigvId(userId);
        attentionUpdateEvent.setFocus(true);
        EventBus.getDefault().post(attentionUpdateEvent);
    }

    @Override
    public void showGiftDialog() {
        if (giftEffect == null) {
            giftEffect = new GiftRollingView(context, binding.getRoot(), R.id.push_gift_effect_vs, 5, userId); //礼物特效

        }
        GiftSelectDialog.showWithIds(getChildFragmentManager(), new SendGiftEvent(4, new JoinLiveRes.SeatBean(userId, nickname, avatarUrl, isBigvUser ? 1 : 0)), 0, 0, 0);
    }

    private void openRechargeWeb() {
        // Opens the recharge web dialog as a child dialog and reports statistics for the visit.
        DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/mine/RechargeWebFragment").withString("url", AppUrls.getRechargeUrl()).navigation(context);
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getSimpleName());
        presenter.reportCaptureStatistics(0, new Integer[]{18}, 16);
    }


    /**
     * Hides the tip, then removes any pending autoScrollTask before scheduling so only one scroll
     * task is posted.
     */
    private final Runnable hideTipTask = new Runnable() {
        @Override
        public void run() {
            binding.chatTip.setVisibility(View.GONE);
            ThreadUtils.removeCallbacks(autoScrollTask);
            scheduleAutoScroll();
        }
    };

    @Override
    public void showNotice(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showBlacklistTip() {
        if (checkResult != null) {
            if (checkResult.isInMyBlack()) {
                Message imTextMessage = new CustomMessage(getString(R.string.in_black_tip));
                presenter.insertLocalMessage(imTextMessage.getMessage());
            }
        }

    }

    /**
     * Each popup field is nulled by its own dismiss listener; onDestroy dismisses any that are
     * still showing.
     */
    CommonDialog blacklistPopup;
    CommonDialog noblePopup;
    CommonDialog blackUserPopup;

    /**
     * isRemoveBlackUser true asks to remove the peer (presenter value 0), false asks to add (value
     * 1); the answer arrives in updateMessageStatus.
     */
    private void showBlacklistConfirm(boolean isRemoveBlackUser) {
        String blackTip = isRemoveBlackUser ? getString(R.string.str_live_room_confim, nickname, getString(R.string.str_delete_blacklist)) :
                getString(R.string.str_live_room_confim, nickname, getString(R.string.str_add_blacklist));
        blacklistPopup = new CommonDialog.Builder(context, R.layout.popupwindow_confirm).setCancelable(true)
                .setText(R.id.tv_popup_wind_message, blackTip)
                .setText(R.id.tv_left, getString(R.string.str_cancel))
                .setText(R.id.tv_right, getString(R.string.confirm))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onBind(View rootView, View view) {

                    }

                    @Override
                    public void onClick(Dialog dialog, View rootView, View v) {
                        int i = v.getId();
                        if (i == R.id.tv_right) {
                            presenter.setBlacklist(userId, isRemoveBlackUser ? 0 : 1, false);
                            dialog.dismiss();
                        } else if (i == R.id.tv_left) {
                            dialog.dismiss();
                        }
                    }
                }, R.id.tv_right, R.id.tv_left)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        blacklistPopup = null;
                    }
                });
        blacklistPopup.show();
    }


    @Override
    public void showRoomInvite(int nobleId, String webUrl, String tip) {
        ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", webUrl)
                .withString("title", getString(R.string.str_order_confirm)).withInt("incomeType", 11).withInt("nobleId", nobleId).navigation(context);
    }

    @Override
    public void showGoodNumberPay(String goodId) {
        DialogFragment fragment = (BaseDialogFragment) ARouter.getInstance().build("/mine/GoodNumberPayDialog").withString("goodId", goodId).navigation();
        fragment.setStyle(STYLE_NORMAL, R.style.Dialog);
        fragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void startFatePair() {
        new FatePairHelper().start(context);
    }

    private void showBlackUserMenu() {
        // Without a check result, the flags keep their previous values, which start false, so the
        // remark option is hidden and the item offers blocking.
        if (checkResult != null) {
            // Remarks are offered to big-V or host users when the peer categoryId is below 2.
            showRemarkOption = (UserManager.isBigv() || UserManager.isHost()) && checkResult.getCategoryId() < 2;
            inMyBlack = checkResult.isInMyBlack();
        }
        blackUserPopup = new CommonDialog.Builder(context, R.layout.dialog_black_user).setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setVisibility(R.id.tv_remarks, showRemarkOption ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.div, View.GONE)
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View rootView, View v) {
                        int i = v.getId();
                        if (i == R.id.tv_remarks) {
                            dialog.dismiss();
                            RemarksDialog.showRemarksDialog(getChildFragmentManager(), userId);

                        } else if (i == R.id.black_user_tv) {
                            dialog.dismiss();
                            showBlacklistConfirm(inMyBlack);

                        } else if (i == R.id.popupwindow_cancel_tv) {
                            dialog.dismiss();

                        }
                    }

                    @Override
                    public void onBind(View rootView, View view) {


                    }
                }, R.id.tv_remarks, R.id.black_user_tv, R.id.popupwindow_cancel_tv)
                .setText(R.id.black_user_tv, getString(inMyBlack ? R.string.str_cancelblock : R.string.str_block))
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        blackUserPopup = null;
                    }
                });
        blackUserPopup.show();
    }

    private void showNobleDialog(int nobleId) {
        // Any open noble dialog is dismissed first so at most one is shown.
        if (noblePopup != null) {
            noblePopup.dismiss();
            noblePopup = null;
        }
        noblePopup = new CommonDialog.Builder(context, R.layout.popupwindow_confirm).setCancelable(true)
                .setText(R.id.tv_popup_wind_message, getString(R.string.str_has_noble, IconUtils.getNobilityName(nobleId)))
                .setText(R.id.tv_left, getString(R.string.str_cancel))
                .setText(R.id.tv_right, getString(UserManager.getUserData().getNobleId() == 0 ? R.string.str_opening_noble : R.string.str_upgrade_noble))
                .setOnClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View rootView, View v) {
                        int i = v.getId();
                        if (i == R.id.tv_right) {
                            ARouter.getInstance().build("/mine/NobilityActivity").withInt("nobleId", nobleId).navigation(context);
                            noblePopup.dismiss();
                        } else if (i == R.id.tv_left) {
                            noblePopup.dismiss();
                        }
                    }

                }, R.id.tv_right, R.id.tv_left)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        noblePopup = null;
                    }
                });
        noblePopup.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes permissions after returning from pages such as
        // recharge or noble.
        if (userId != 1) {
            presenter.loadChatCheck(userId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.getScreenHeight(context) / 2;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (closing) {
            super.onDismiss(dialog);
        } else {
            BaseDialogFragment.dismissAllDialogs(getFragmentManager());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (binding.etInput.getText().length() > 0) {
            Message imTextMessage = new TextMessage(binding.etInput.getText(), binding.etInput.getText().toString());
            presenter.setDraftMessage(imTextMessage.getMessage());
        } else {
            presenter.setDraftMessage(null);
        }
        presenter.markMessagesRead();
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.removeCallbacks(hideTipTask);
        ThreadUtils.removeCallbacks(autoScrollTask);
        if (blackUserPopup != null && blackUserPopup.isShowing()) {
            blackUserPopup.dismiss();
        }

        if (blacklistPopup != null && blacklistPopup.isShowing()) {
            blacklistPopup.dismiss();
        }

        if (noblePopup != null && noblePopup.isShowing()) {
            noblePopup.dismiss();
        }
        if (giftEffect != null) {
            giftEffect.clearGifts();
        }

        MessageListenerManager.removeListener(messageListener);
    }

    @Override
    public void sendLoveMessage() {
        if (loveMessage != null && canSendMessage(checkResult)) {
            Message imTextMessage = new CustomMessage(loveMessage);
            presenter.sendMessageForType(2, imTextMessage.getMessage(), "");
            binding.etInput.setTextSilently("", false);
        }
    }

    @Override
    public void showMessageResult(int code, String desc, TIMMessage message) {
        long messageId = message.getMsgUniqueId();
        for (Message msg : messages) {
            if (msg.getMessage().getMsgUniqueId() == messageId) {
                if (code == 80001) {
                    msg.setDesc(getString(R.string.chat_content_bad));
                    messageAdapter.notifyDataSetChanged();
                    showBlacklistTip();
                }
            }
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGiftAnimation(String giftName, int giftId, int nobleId) {
        ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", giftName)
                .withString("title", getString(R.string.str_order_confirm)).withInt("incomeType", 11)
                .withInt("nobleId", nobleId != 0 ? nobleId : (giftId == 0 ? 1 : giftId)).navigation();
    }

    @Override
    public void sendText() {
        if (!TextUtils.isEmpty(binding.etInput.getText()) && canSendMessage(checkResult)) {
            presenter.checkMessageText(binding.etInput.getText());
        }
    }

    @Override
    public void showToast(String showMsgTip) {
        if (TextUtils.isEmpty(showMsgTip)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(showMsgTip);
        }

    }

    @Override
    public void showResToast(int resId) {
        ToastUtils.showResToastChecked(resId, false, false);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        if (info.position < messages.size()) {
            Message message = messages.get(info.position);
            switch (item.getItemId()) {
                case 1: {
                    // Delete removes the message through Message.remove and from the list, then
                    // refreshes the view.
                    message.remove();
                    messages.remove(info.position);
                    messageAdapter.notifyDataSetChanged();
                    break;
                }
                case 2: {
                    // remove the message
                    messages.remove(message);
                    // send the message again
                    presenter.sendMessageDefault(message.getMessage());
                    break;
                }

                case 3: {
                    message.save();
                    break;
                }

                case 4: {
                    presenter.revokeMessage(message.getMessage());
                    break;
                }
            }
        }

        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Message message = messages.get(info.position);

        menu.add(0, 1, 0, getString(R.string.chat_del));
        if (message.isSendFail()) {
            menu.add(0, 2, 0, getString(R.string.chat_resend));
        }


        MenuItem.OnMenuItemClickListener listener = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onContextItemSelected(item);
            }
        };

        for (int i = 0, n = menu.size(); i < n; i++) {
            menu.getItem(i).setOnMenuItemClickListener(listener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && photoFile != null) {
                previewImage(photoFile.getPath());
            }
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                previewImage(FileManager.getRealPath(context, data.getData()));
            }
        } else if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                sendImageFile(data.getBooleanExtra("isOri", false), data.getStringExtra("path"));
            }
        } else if (requestCode == 600) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                // Loading the picked video file runs on a worker thread through
                // ThreadUtils.execute.
                ThreadUtils.execute(() -> {
                    handleVideoIntent(data);
                });
            }
        }
    }

}
