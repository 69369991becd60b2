/*
 * Runs a one-to-one chat screen with the single peer chosen by userId. ChatPresenter loads
 * messages, permission checks, drafts and banners, and answers through the ChatView methods here,
 * which update the message list, input panel, carousels and dialogs. createPresenter injects the
 * routed extras and builds conversationId; initViews needs that id for its peer profile fetch,
 * whose callback builds the MessageAdapter and only then wires the listeners. loadChatCheck fills
 * checkResult, which canSendMessage reads before each text, media, voice or love send from the
 * input panel. Picked media passes through request codes in onActivityResult, and two Runnables
 * advance the card and banner carousels every 5000 ms, restarted by their scroll listeners.
 */
package com.meldatra.message.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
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
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.meldatra.message.R;
import com.meldatra.message.adpter.CardAdapter;
import com.meldatra.message.databinding.ActivityChatBinding;
import com.selrimex.txnim.activity.ImagePreviewActivity;
import com.selrimex.txnim.adapter.MessageAdapter;
import com.selrimex.txnim.im.AudioPlayer;
import com.selrimex.txnim.im.FileManager;
import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.im.VoiceRecorder;
import com.selrimex.txnim.model.CustomMessage;
import com.selrimex.txnim.model.ImageMessage;
import com.selrimex.txnim.model.Message;
import com.selrimex.txnim.model.MessageClickDataBean;
import com.selrimex.txnim.model.MessageFactory;
import com.selrimex.txnim.model.TextMessage;
import com.selrimex.txnim.model.TimUserRes;
import com.selrimex.txnim.model.VideoMessage;
import com.selrimex.txnim.model.VoiceMessage;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.LoveMessage;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.AsyncImageLoader;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.FileProviderUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.adapter.ScrollMessageAdapter;
import com.torribex.vchat.middleware.custommessage.CustomMessageRenderer;
import com.torribex.vchat.middleware.chat.presenter.ChatPresenter;
import com.torribex.vchat.middleware.conversation.view.ChatView;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.RemarkEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.im.MessageListenerManager;
import com.torribex.vchat.middleware.im.listener.SimpleMessageListener;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.manager.FatePairHelper;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.RemarkManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.message.widget.BlackUserPopup;
import com.torribex.vchat.middleware.message.widget.ChatInputView;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.PrivateChatMessageBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.message.NewDynamicMessageBean;
import com.torribex.vchat.middleware.model.message.UserCardMessageBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.remarks.RemarksDialog;
import com.torribex.vchat.mine.ui.fragment.GoodNumberPayDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/ChatActivity")
public class ChatActivity extends BaseMvpActivity<ActivityChatBinding, ChatPresenter> implements ChatView {

    /**
     * Peer id from the route extras. It is appended to the identifier prefix to form
     * conversationId; the value 1 and other values below 10 get special handling in initViews and
     * canSendMessage.
     */
    @Autowired
    int userId;

    /**
     * Title shown for the peer. initViews lets saved state replace the routed value, then lets a
     * remark replace that, and fills it from the fetched profile only if it is still empty.
     */
    @Autowired
    String nickname;
    /**
     * True when the fetched profile's category id is above 1; used for the gift seat built in
     * showGiftDialog.
     */
    private boolean isBigV;
    /**
     * Copy of the peer profile used for badge icons and the add-friend dialog; it stays null until
     * the profile fetch returns.
     */
    private DynamicUserBean dynamicUser;

    private String conversationId;// peer identifier: identifier prefix + userId
    private MessageAdapter messageAdapter;
    /**
     * Backing list shared with MessageAdapter, oldest at index 0: history is inserted at the
     * front, new messages are appended at the end.
     */
    private List<Message> messages = new ArrayList<>();

    private VoiceRecorder audioRecorder;
    private TIMConversationType conversationType;
    /**
     * Camera output target, kept between takePhoto and the request-100 branch of onActivityResult.
     */
    File photoFile;

    /**
     * Rolling gift display fed by PushGiftEvent and cleared in finish.
     */
    private GiftRollingView giftHelper;

    /**
     * Created on the first blacklist confirmation and reused after that; closed by
     * updateMessageStatus or showNotice.
     */
    private LoadingDialog loadingDialog;

    private BlackUserPopup moreMenuDialog;
    private ConfirmPopup nobleDialog;
    /**
     * Latest permission result from loadChatCheck, reloaded on resume and after blacklist changes.
     * It is null until the first reply; canSendMessage refuses while it is null, and most click
     * handlers return early.
     */
    private CheckVRes checkResult;
    /**
     * Peer avatar, restored from saved state or, when still empty, filled from the profile fetch.
     */
    private String otherAvatar;
    /**
     * Recorded when the more menu opens, so that showBlacklistDialog offers either removal or
     * addition.
     */
    private boolean inMyBlack;

    /**
     * Message returned by a mode-1 love request; sendLoveMessage sends it.
     */
    public LoveMessage loveMessage;
    private CardAdapter cardAdapter;
    /**
     * The snap helpers locate the item snapped into view, and that item's position drives each
     * carousel's next automatic step.
     */
    private PagerSnapHelper cardSnapHelper = new PagerSnapHelper();
    private PagerSnapHelper bannerSnapHelper = new PagerSnapHelper();
    /**
     * Makes sure the love tip appears and the presenter timer starts only on the first love icon
     * tap.
     */
    public boolean loveRequested = false;

    @Override
    public CheckVRes getCheckVResult() {
        return checkResult;
    }

    /**
     * Mode 1 stores the returned message and places its text in the input, so the user sends it;
     * mode 2 sends it at once as a custom message. A missing result or any other mode does
     * nothing.
     */
    @Override
    public void requestLoveMessage(int mode, ApiResult<LoveMessage> ar) {
        if (ar != null && ar.getData() != null) {
            if (mode == 1) {
                loveMessage = ar.getData();
                binding.chatInputView.setTextSilently(ar.getData().getText(), true);
            }else if(mode == 2){
                Message message = new CustomMessage(ar.getData());
                presenter.sendMessageForType(2, message.getMessage(), "");
            }
        }
    }

    /**
     * Hides the follow bar and marks checkResult as followed locally, so canSendMessage sees the
     * follow before the next check reload.
     */
    @Override
    public void onFollowSuccess() {
        binding.focusLayout.setVisibility(View.GONE);
        checkResult.setFocused(true);
        showResToast(R.string.focus_v_success);
    }

    /**
     * Counts down a free chat only for a non-bigv user talking to a peer whose category is above
     * 1, and never below zero: 1 becomes 0 and 0 stays 0. refreshChatState then re-evaluates the
     * tip bar.
     */
    @Override
    public void consumeFreeChat() {
        if (this.checkResult == null) {
            return;
        }
        if (!UserManager.isBigv() && this.checkResult.getCategoryId() > 1) {
            this.checkResult.setJmToThisBigvFreeChatNum(
                    this.checkResult.getJmToThisBigvFreeChatNum() > 0 ? this.checkResult.getJmToThisBigvFreeChatNum() - 1 : 0);
            refreshChatState();
        }
    }

    @Override
    public void showGoodNumberPay(String content) {
        GoodNumberPayDialog.newInstance(getSupportFragmentManager(), content);
    }

    @Override
    public void showVoiceCancel(boolean enabled) {
        binding.voiceSendingView.showCancel(enabled);
    }

    @Override
    public void showGiftDialog() {
        // The peer is passed as a seat built from its id, nickname, avatar and bigv flag (1 or 0).
        GiftSelectDialog.showWithIds(getSupportFragmentManager(),
                new SendGiftEvent(4, new JoinLiveRes.SeatBean(userId, nickname, otherAvatar, isBigV ? 1 : 0)), 0, 0, 0);
    }

    /**
     * Opens the web order-confirmation page. nobleId prefers giftNobleId, then skipNoble, and
     * falls back to 1: with both 0 it sends 1, with giftNobleId 0 and skipNoble 3 it sends 3, and
     * with giftNobleId 5 it sends 5.
     */
    @Override
    public void showGiftAnimation(String url, int skipNoble, int giftNobleId) {
        ARouter.getInstance().build("/mine/CommonWebActivity")
                .withString("url", url)
                .withString("title", getString(com.torribex.vchat.middleware.R.string.str_order_confirm))
                .withInt("incomeType", 11)
                .withInt("nobleId", giftNobleId != 0 ? giftNobleId : skipNoble == 0 ? 1 : skipNoble)
                .navigation(this);
    }

    @Override
    public void sendVideo(String safeVideo) {
        // Last step of the video path that starts in onActivityResult; a file rejected by
        // checkFileValid is dropped without a message.
        if (presenter.checkFileValid(safeVideo)) {
            Message message = new VideoMessage(safeVideo);
            presenter.sendMessageForType(1, message.getMessage(), getString(R.string.summary_video));
        }
    }

    @Override
    public void showBlacklistTip() {
        // Puts a tip into the conversation through insertLocalMessage instead of sending it;
        // showMessageResult calls this after a send is rejected.
        if (this.checkResult != null && this.checkResult.isInMyBlack()) {
            Message message = new CustomMessage(getString(R.string.in_black_tip));
            presenter.insertLocalMessage(message.getMessage());
        }
    }

    @Override
    public void showToast(String hint) {
        showToastOrNetworkError(hint);
    }

    @Override
    public void startFatePair() {
        FatePairHelper fatePairHelper = new FatePairHelper();
        fatePairHelper.start(this);
    }

    @Override
    public void appendPrivateMessage(PrivateChatMessageBean bean) {

        // The card carousel appears only when the bean has a moment, bigv or user card. Each call
        // builds a new adapter and starts the auto-scroll again.
        if (bean.getMoment() != null || bean.getBigv() != null || bean.getUser() != null) {
            binding.cardRecyclerView.setVisibility(View.VISIBLE);
            cardAdapter = new CardAdapter(this, bean);
            cardAdapter.setCardClickListener(new CardAdapter.CardClickListener() {
                @Override
                public void onDynamicClick(NewDynamicMessageBean bean) {
                }

                @Override
                public void onCloseClick(View view) {
                    // Only the close button hides the carousel; any other view passed here is
                    // ignored.
                    if (view.getId() == R.id.ivClose) {
                        binding.cardRecyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onUserCardClick(UserCardMessageBean bean) {
                    if (checkResult != null) {
                        ChatPresenter.openUserDetail(checkResult, ChatActivity.this, true);
                    }
                }
            });
            // Snapping keeps one card in view, and cardScrollListener reads that card to update
            // currentPosition.
            cardSnapHelper.attachToRecyclerView(binding.cardRecyclerView);
            binding.cardRecyclerView.setLayoutManager(cardLayoutManager);
            binding.cardRecyclerView.setAdapter(cardAdapter);
            // Schedules scrollCardTask only when there is more than one card.
            startCardAutoScroll();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushGiftEvent(PushGiftEvent event) {
        // Only push type 4 is rolled here, the same type value the GiftRollingView was built with
        // in initViews.
        if (event.getPushGiftResponse().getPushType() == 4) {
            giftHelper.addGifts(Collections.singletonList(event.getPushGiftResponse()));
        }
    }

    @Override
    public void updateMessageStatus(int status, boolean shouldAddStatusMessage) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (status == 1) {
            showResToast(R.string.str_black_user_success);
            presenter.loadChatCheck(userId);
        } else if (status == 0) {
            showResToast(R.string.str_cancel_black_user_success);
            presenter.loadChatCheck(userId);
            if (shouldAddStatusMessage) {
                Message message = new CustomMessage(getString(R.string.removed_black));
                presenter.sendMessageDefault(message.getMessage());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    public void showRoomInvite(int nobleId, String url, String tip) {
        // Uses the same web route as showGiftAnimation, but passes nobleId through unchanged.
        ARouter.getInstance().build("/mine/CommonWebActivity")
                .withString("url", url)
                .withString("title", getString(R.string.str_order_confirm))
                .withInt("incomeType", 11)
                .withInt("nobleId", nobleId)
                .navigation(this);
    }

    @Override
    public void showActivities(List<ActivityBean> activityBeans) {
        binding.bannerLayout.setVisibility(View.VISIBLE);
        ScrollMessageAdapter scrollMessageAdapter = new ScrollMessageAdapter(this, activityBeans);
        bannerSnapHelper.attachToRecyclerView(binding.bannerRecyclerView);
        binding.bannerRecyclerView.setLayoutManager(bannerLayoutManager);
        binding.bannerRecyclerView.setAdapter(scrollMessageAdapter);
        // Returning true consumes every touch, so the banner cannot be dragged by hand; a press
        // clicks whichever item is snapped into view.
        binding.bannerRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View snapView = bannerSnapHelper.findSnapView(bannerLayoutManager);
                    if (snapView != null) {
                        snapView.performClick();
                    }
                }
                return true;
            }
        });
        scrollMessageAdapter.setOnMessageClickListener(new ScrollMessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(ActivityBean activityBean) {
                ActivityNavigator.Companion.jump(ChatActivity.this, activityBean, null);
            }
        });
        binding.bannerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // When scrolling stops, any pending step is cancelled, the snapped position is
                    // stored and the next step is scheduled. Each finished scroll therefore starts
                    // the next 5000 ms wait.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //停止滚动,也就是静止状态
                        ThreadUtils.cancel(scrollBannerTask);
                        View view = bannerSnapHelper.findSnapView(bannerLayoutManager);
                        if (view != null) {
                            bannerPosition = bannerLayoutManager.getPosition(view);
                        }
                        startBannerAutoScroll();
                        break;
                }
            }
        });
        // While the notice bar is showing, hideTipTask starts the banner later instead.
        if (binding.noticeLayout.getVisibility() != View.VISIBLE) {//公告
            startBannerAutoScroll();
        }
    }

    /**
     * Horizontal layout for the card carousel, paired with cardSnapHelper.
     */
    private final LinearLayoutManager cardLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    /**
     * Vertical layout for the banner, whose smooth scrolls run at a fixed, slower pace.
     */
    private final LinearLayoutManager bannerLayoutManager = new LinearLayoutManager(this) {
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // calculateSpeedPerPixel returns milliseconds per pixel, so 35 dp of travel takes 100
            // ms. If dpToPx gives 105 px, each pixel takes about 0.95 ms.
            final float millisecondsPerInch = 100.0F / DensityUtils.dpToPx(recyclerView.getContext(), 35.0F);
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return millisecondsPerInch;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        audioRecorder = new VoiceRecorder();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setLightStatusBar(true);
        // Saved state replaces the routed nickname and avatar only when it holds a non-empty
        // nickname.
        if (savedInstanceState != null && !TextUtils.isEmpty(savedInstanceState.getString("nickname"))) {
            nickname = savedInstanceState.getString("nickname");
            otherAvatar = savedInstanceState.getString("otherAvatar");
        }
        // A banned user loses the input panel at once; the back handlers also send that user to
        // login.
        if (UserManager.getUserInfo().getBanned() == 1) {
            handleBanned(false);
        }
        giftHelper = new GiftRollingView(this, 4);
        // Bigv and host users see their own remark for this peer instead of the peer's nickname.
        if ((UserManager.isBigv() || UserManager.isHost()) && RemarkManager.hasRemark(userId)) {
            nickname = RemarkManager.getNickname(userId);
        }
        if (!TextUtils.isEmpty(nickname)) {
            binding.titleBar.tvTitle.setText(nickname);
        }
        registerForContextMenu(binding.listView);
        // Most setup waits for this profile fetch. The adapter needs the peer profile, and
        // initListeners needs the adapter, so draft loading, history paging and the message
        // listener only start once the fetch succeeds.
        NimUtils.fetchUserProfile(conversationId, new NimUtils.UserProfileCallBack() {
            @Override
            public void onSuccess(final TimUserRes userIno) {

                // A JSON round trip copies the matching fields of the IM profile into the app's
                // user bean; the bean's user id is then overwritten with the routed id.
                dynamicUser = GsonUtils.fromJson(GsonUtils.toJson(userIno), DynamicUserBean.class);
                dynamicUser.setUserId(ChatActivity.this.userId);
                if (TextUtils.isEmpty(otherAvatar)) {
                    ChatActivity.this.otherAvatar = userIno.getAvatar();
                }
                if (TextUtils.isEmpty(nickname)) {
                    binding.titleBar.tvTitle.setText(userIno.getNickName());
                    nickname = userIno.getNickName();
                }

                isBigV = userIno.getCategoryId() > 1;
                binding.titleBar.ivNobleBadge.setImageResource(IconUtils.getUserBadgeIcon(1, dynamicUser));
                // A badge icon of 0 means the peer has no badge, so the view is hidden.
                binding.titleBar.ivNobleBadge.setVisibility(IconUtils.getUserBadgeIcon(1, dynamicUser) == 0 ? View.GONE : View.VISIBLE);
                if (isBigV) {
                    binding.titleBar.ivBigvTag.setVisibility(View.VISIBLE);
                    binding.titleBar.ivBigvTag.setImageResource(IconUtils.getTagIcon(userIno.getBigvType()));
                } else {
                    binding.titleBar.ivBigvTag.setVisibility(View.GONE);
                }
                messageAdapter = new MessageAdapter(ChatActivity.this, messages,
                        presenter.getTimUserInfo(), userIno, R.layout.item_chat_message);
                messageAdapter.setDrawListener(CustomMessageRenderer.INSTANCE);
                if (checkResult != null) {
                    // The check result came first: apply what requestCheckV could not.
                    messageAdapter.setGuard(checkResult.isGuard());
                    refreshChatState();
                }
                binding.listView.setAdapter(messageAdapter);
                // Normal transcript mode scrolls to newly added items only when the last item is
                // already visible.
                binding.listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
                presenter.loadDraft();
                initListeners();
            }
        });
        // userId 1 gets the help icon, a notice bar that hides after 5000 ms, and banners. Other
        // ids below 10 get no menu and no input. All other peers load cards, the permission check
        // and banners.
        if (userId == 1) {
            binding.titleBar.ivRightIcon.setImageResource(R.mipmap.service_help);
            binding.noticeLayout.setVisibility(View.VISIBLE);// 官方公告栏
            ThreadUtils.postDelayed(hideTipTask, 5000);
            binding.titleBar.rightLayout.setVisibility(VersionManager.getInstance().isAosOn() ? View.GONE : View.VISIBLE);
            presenter.loadActivities();
        } else if (userId < 10) {
            binding.titleBar.rightLayout.setVisibility(View.GONE);
            binding.chatInputView.setVisibility(View.GONE);
        } else {
            binding.titleBar.ivRightIcon.setImageResource(R.mipmap.more);
            presenter.loadPrivateChatMessage(userId);
            presenter.loadChatCheck(userId);
            presenter.loadActivities();
        }
        presenter.markMessagesRead();
    }

    @Override
    public void showNotice(String notice) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        showToastOrNetworkError(notice);
    }

    public void showToastOrNetworkError(String notice) {
        // A null or empty message is treated as a network failure and shows the generic network
        // error text.
        if (TextUtils.isEmpty(notice)) {
            ToastUtils.showResToastChecked(com.torribex.vchat.mine.R.string.err_network_not_available, false, false);
        } else {
            ToastUtils.showTextToastChecked(notice, false, false);
        }
    }

    @Override
    public void showResToast(int notice) {
        ToastUtils.showResToastChecked(notice, false, false);
    }

    @Override
    public void pickImage() {
        // Request 200 comes back to onActivityResult, which resolves the picked file and opens the
        // preview.
        if (canSendMessage(checkResult)) {
            Intent mpIntent = new Intent("android.intent.action.GET_CONTENT");
            mpIntent.setType("image/*");
            startActivityForResult(mpIntent, 200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void black(EmptyEvent.AddBlackListEvent addBlackListEvent) {
        presenter.loadChatCheck(userId);
    }

    @Override
    public void startVoiceRecording() {
        if (canSendMessage(checkResult)) {
            // 判断是否可以发送语音
            binding.voiceSendingView.setVisibility(View.VISIBLE); // 显示 [正 在录音] 弹窗
            binding.voiceSendingView.showRecording();
            audioRecorder.startRecording();
        }
    }

    @Override
    public void pickVideo() {
        if (canSendMessage(checkResult)) {

            Intent intent = new Intent("android.intent.action.GET_CONTENT", android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
            try {
                startActivityForResult(intent, 600);
            } catch (ActivityNotFoundException exception) {
                showResToast(R.string.str_you_phone_doesnt_have_a_gallery_program);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void requestCheckV(ApiResult<CheckVRes> result) {
        if (result.getData() != null) {
            checkResult = result.getData();
            checkResult.setUserId(userId);
            if (messageAdapter != null) messageAdapter.setGuard(checkResult.isGuard());
            binding.chatInputView.setInputType(checkResult);

            refreshChatState();

            // The follow bar appears when the peer is not followed yet or the add-friend switch is
            // on.
            if (!checkResult.isFocused() || checkResult.isWxSwitch()) {
                binding.focusLayout.setVisibility(View.VISIBLE);
            }
            binding.titleBar.ivOnlineStatus.setImageResource(IconUtils.getBigVStatusIcon(checkResult.getOnline()));
            // The love shortcut is offered only to a bigv user chatting with a peer whose category
            // is below 2 and who is not in that user's blacklist.
            if (UserManager.isBigv() && checkResult.getCategoryId() < 2 && !checkResult.isInMyBlack()) {
                binding.ivMessageLove.setVisibility(View.VISIBLE);
                binding.loveTipView.setVisibility(View.VISIBLE);
            } else {
                binding.ivMessageLove.setVisibility(View.GONE);
                binding.loveTipView.setVisibility(View.GONE);
            }

            // On this one distribution channel the focus icon is never selected, so a tap always
            // follows the peer instead of opening the add-friend dialog.
            if (ChannelHelper.getChannel().equalsIgnoreCase("OPPO")) {
                binding.tvFocusTip.setText(R.string.focus_each_other_friends);
                binding.ivFocus.setSelected(false);
            } else {
                binding.tvFocusTip.setText(checkResult.isWxSwitch() && !UserManager.isBigv() ? R.string.str_open_guard_add_wechat_friend : R.string.focus_each_other_friends);
                binding.ivFocus.setSelected(checkResult.isWxSwitch() && !UserManager.isBigv());
            }
        }
    }

    /**
     * Can only hide the chat tip bar, never show it. Every caller makes sure checkResult is
     * non-null first. The bar hides when aos mode is off, the user is not bigv,
     * checkChatPermission returns false, and the user's noble id reaches the peer's bigv-chat
     * minimum.
     */
    private void refreshChatState() {
        if (!VersionManager.getInstance().isAosOn() && !UserManager.isBigv()
                && !presenter.checkChatPermission(checkResult.getCategoryId() > 1)
                && UserManager.getUserData().getNobleId() >= checkResult.getCanBigvChatMinNobleId()) {
            binding.chatTipLayout.setVisibility(View.GONE);
            if (messageAdapter != null) messageAdapter.setBottomSpaceEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editRemak(RemarkEvent remarkEvent) {
        // Only events for this peer matter. An empty remark restores the title from a fresh
        // profile fetch.
        if (remarkEvent.getId() == userId) {
            if (!TextUtils.isEmpty(remarkEvent.getRemark())) {
                binding.titleBar.tvTitle.setText(remarkEvent.getRemark());
            } else {
                NimUtils.fetchUserProfile(conversationId, new NimUtils.UserProfileCallBack() {
                    @Override
                    public void onSuccess(TimUserRes userInfo) {
                        binding.titleBar.tvTitle.setText(userInfo.getNickName());
                    }
                });
            }
        }
    }

    @Override
    public void showDraftEditor(boolean censored, Editable text, String content, String tip) {
        Message message = new TextMessage(text, content);
        if (censored) {
            presenter.sendMessageForType(1, message.getMessage(), content);
            binding.chatInputView.setTextSilently("", false);
        } else {
            showToastOrNetworkError(tip);
        }
    }


    @Override
    public void finish() {
        super.finish();
        ThreadUtils.cancel(hideTipTask);
        if (giftHelper != null) {
            giftHelper.clearGifts();
        }
        presenter.cancelTimer();
        MessageListenerManager.removeListener(messageListener);
    }

    @Override
    public void takePhoto() {
        if (canSendMessage(checkResult)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                photoFile = FileManager.createFile(FileManager.FileType.IMG);
                if (photoFile != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(this, photoFile));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) null);
                }
                startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void showStatusText(String text) {
        showToastOrNetworkError(text);
    }

    @Override
    public void restoreDraft(TIMMessageDraft draft) {
        binding.chatInputView.getText().append(TextMessage.getString(draft.getElems(), this));
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public void sendLoveMessage() {
        if (loveMessage != null && canSendMessage(checkResult)) {
            Message message = new CustomMessage(loveMessage);
            presenter.sendMessageForType(2, message.getMessage(), "");
            binding.chatInputView.setTextSilently("", false);
        }
    }

    @Override
    protected ChatPresenter createPresenter() {
        ARouter.getInstance().inject(this);
        conversationId = LoginCache.getConfig().getIdentifierPre() + userId;
        conversationType = TIMConversationType.C2C;
        return new ChatPresenter(conversationId, conversationType, userId);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        binding.titleBar.titleLayout.setOnClickListener(clickListener);

        binding.cardRecyclerView.addOnScrollListener(cardScrollListener);

        binding.chatInputView.setChatView(ChatActivity.this);
        binding.ivMessageLove.setOnClickListener(clickListener);
        binding.titleBar.back.setOnClickListener(clickListener);
        binding.titleBar.rightLayout.setOnClickListener(clickListener);
        binding.ivFocus.setOnClickListener(clickListener);

        MessageListenerManager.addListener(messageListener);
        binding.chatTipContent.setOnClickListener(clickListener);

        // Touching the list closes any open input panel. Returning false leaves scrolling and
        // context menus working.
        binding.listView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.chatInputView.setInputMode(ChatInputView.InputMode.NONE);
            }
            return false;
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // At the top of the list, while idle, asks for history older than the first loaded
                // message, or passes null when nothing is loaded yet.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && firstVisibleItem == 0) {
                    // at the top: load messages older than the first one
                    presenter.loadHistoryMessages(messages.size() > 0
                            ? messages.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
            }
        });

        messageAdapter.setListener(new MessageAdapter.ChatListener() {

            @Override
            public void replyClick(LoveMessage loveMessage) {
                if (UserManager.getUserInfo().getBanned() == 1) {
                    return;
                }
                if (loveMessage != null && checkResult != null) {
                    if (checkResult.isInYourBlack()) {
                        showResToast(R.string.str_black_user_tip);
                        return;
                    }
                    presenter.requestLoveMessage(2, userId, loveMessage.getGroupId(), loveMessage.getIndex());
                }
            }

            @Override
            public void tipMessageClick(MessageClickDataBean model) {
                presenter.handleMessageClick(model);
            }

            @Override
            public void onRightAvatarClick() {
                ChatPresenter.openUserDetail(UserManager.getUserData(), ChatActivity.this, true);
            }

            @Override
            public void onLeftAvatarClick() {
                if (checkResult != null) {
                    ChatPresenter.openUserDetail(checkResult, ChatActivity.this, true);
                }
            }

            @Override
            public void onChatMsgClick(int callType) {
                startCall(callType);
            }

            @Override
            public void onDynamicItemClick() {
                if (UserManager.getUserInfo().getBanned() == 1) {
                }
            }
        });
    }

    private void showMoreMenu() {
        // isHostSelf is true only when the user is bigv or host and checkResult says the peer's
        // category is below 2; it goes to the popup together with the blacklist state.
        boolean isHostSelf = checkResult != null && (UserManager.isBigv() || UserManager.isHost()) && checkResult.getCategoryId() < 2;
        if (checkResult != null && checkResult.isInMyBlack()) {
            inMyBlack = true;
        } else {
            inMyBlack = false;
        }
        moreMenuDialog = new BlackUserPopup(ChatActivity.this, isHostSelf, inMyBlack, new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (moreMenuDialog != null) {
                    moreMenuDialog.dismiss();
                }
                if (view.getId() == R.id.black_user_tv) {
                    showBlacklistDialog();
                } else if (view.getId() == R.id.tv_remarks) {
                    RemarksDialog.showRemarksDialog(getSupportFragmentManager(), ChatActivity.this.userId);
                }
            }
        });
        moreMenuDialog.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Confirming shows the shared loading dialog and calls setBlacklist with 0 to remove or 1 to
     * add; the reply arrives in updateMessageStatus or showNotice, which close the dialog.
     */
    private void showBlacklistDialog() {
        String str;
        if (inMyBlack) {
            str = getString(R.string.str_live_room_confim, nickname, getString(R.string.str_delete_blacklist));
        } else {
            str = getString(R.string.str_live_room_confim, nickname, getString(R.string.str_add_blacklist));
        }
        presenter.loadActivities();
        ConfirmPopup confirmPopup = new ConfirmPopup(this, str,
                getString(R.string.cancel), getString(R.string.confirm), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    ChatActivity.this.loadingDialog = (loadingDialog == null) ? new LoadingDialog.Builder(ChatActivity.this)
                            .setCancelable(true).setCanceledOnTouchOutside(false).build() : loadingDialog;
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    if (inMyBlack) {
                        presenter.setBlacklist(ChatActivity.this.userId, 0, false);
                    } else {
                        presenter.setBlacklist(ChatActivity.this.userId, 1, false);
                    }
                }
            }
        });
        confirmPopup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    private void showRechargeDialog() {
        // Shows the recharge web page as a dialog and reports a statistics event. It is reached
        // when free chats run out or from the chat tip bar.
        DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance()
                .build("/mine/RechargeWebFragment")
                .withString("url", AppUrls.getNobleToastRechargeUrl())
                .navigation(this);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        presenter.reportCaptureStatistics(0, new Integer[]{18}, 16);
    }

    private void showNobleDialog(int nobleId) {
        // The button text says open or upgrade depending on whether the user's noble id is 0.
        // Confirming routes to the nobility page with the required level.
        nobleDialog = new ConfirmPopup(this, getString(R.string.str_has_noble, IconUtils.getNobilityName(nobleId)), getString(R.string.str_cancel),
                getString(UserManager.getUserData().getNobleId() == 0 ? R.string.str_opening_noble : R.string.str_upgrade_noble), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (nobleDialog != null) {
                    nobleDialog.dismiss();
                }
                if (v.getId() == R.id.tv_right) {
                    ARouter.getInstance().build("/mine/NobilityActivity").withInt("nobleId", nobleId).navigation(ChatActivity.this);
                }
            }
        });
        nobleDialog.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Shared last step of canSendMessage: it refuses, with a toast, when this user is in the
     * peer's blacklist.
     */
    private boolean checkNotInBlack(CheckVRes checkResult) {
        if (checkResult.isInYourBlack()) {
            showResToast(R.string.str_black_user_tip);
            return false;
        } else {
            return true;
        }
    }

    private void handleVideoIntent(Intent data) {
        // Reached through ThreadUtils.post from onActivityResult; the loader passes the resulting
        // file to sendVideoFile.
        FileManager.loadFileFromUri(this, data.getData(), this::sendVideoFile);
    }

    private String getPathFromUri(Uri imgUri) {
        // Returns the DATA column of the first row, or the uri's own path when the resolver gives
        // no cursor. Any exception returns an empty string, which openImagePreview ignores.
        try {
            String path = "";
            Cursor cursor = getContentResolver().query(imgUri, null, null, null, null);
            if (cursor == null) {
                path = imgUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                } finally {
                    cursor.close();
                }
            }
            // On Android 10 and later the content is copied into an app file with the same name. A
            // path ending in "/IMG_1.jpg" keeps "/IMG_1.jpg", taken from the last separator, and
            // passes it to FileManager.getFilePath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String filePath = path.substring(path.lastIndexOf(File.separator));
                path = FileManager.getFilePath(filePath);
                FileUtils.copyUriToFile(this, imgUri, path);
            }
            return path;
        } catch (Exception e) {

        }
        return "";
    }

    private void sendVideoFile(File videoFile) {
        sendVideo(videoFile.getPath());
    }

    private void openImagePreview(String path) {
        // Request 400 returns the chosen path and whether to send the original image.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, 400);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && photoFile != null) {
                openImagePreview(photoFile.getPath());
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                // The picked uri is turned into a real path, then back into a media uri, then into
                // a readable path before the preview opens.
                openImagePreview(getPathFromUri(AsyncImageLoader.getMediaUriFromPath(this, FileManager.getRealPath(this, data.getData()))));
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                sendImage(isOri, path);
            }
        } else if (requestCode == 600 && resultCode == RESULT_OK) {
            if (data == null) return;
            ThreadUtils.post(() -> handleVideoIntent(data));
        }
    }

    private void sendImage(boolean isOri, String imgPath) {
        // Decodes only the image bounds. An outWidth of 0 means the file could not be read as an
        // image, so nothing is sent.
        if (presenter.checkFileValid(imgPath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgPath, options);
            if (options.outWidth != 0) {
                Message message = new ImageMessage(imgPath, isOri);
                presenter.sendMessageForType(1, message.getMessage(), getString(R.string.summary_image));
            }
        }
    }


    /**
     * A banned user gets no input panel, as the system accounts get none.
     */
    private void handleBanned(boolean canInput) {
        binding.chatInputView.setVisibility(canInput ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (UserManager.getUserInfo().getBanned() == 1) {
            ARouter.getInstance().build("/login/LoginQuickActivity").navigation(this);
            UserManager.clearUserData();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info =
                (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        if (info.position < messages.size()) {
            Message message = messages.get(info.position);
            switch (item.getItemId()) {
                case 1:
                    message.remove();
                    messages.remove(info.position);
                    messageAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    messages.remove(message);
                    presenter.sendMessageDefault(message.getMessage());
                    break;
                case 3:
                    message.save();
                    break;
                case 4:
                    presenter.revokeMessage(message.getMessage());
                    break;
                default:
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info =
                (AdapterView.AdapterContextMenuInfo) menuInfo;
        Message message = messages.get(info.position);
        menu.add(0, 1, 0, getString(R.string.chat_del));
        if (message.isSendFail()) {
            menu.add(0, 2, 0, getString(R.string.chat_resend));
        }
    }


    /**
     * Posted from initViews for userId 1. Hiding the notice is what lets the banner start its
     * auto-scroll.
     */
    private final Runnable hideTipTask = new Runnable() {
        @Override
        public void run() {
            binding.noticeLayout.setVisibility(View.GONE);
            ThreadUtils.cancel(scrollBannerTask);
            startBannerAutoScroll();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageListenerManager.removeListener(messageListener);
        ThreadUtils.cancel(scrollCardTask);
        ThreadUtils.cancel(scrollBannerTask);

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logErrorWithTag("ChatActivity----", "onPause");
        if (binding.chatInputView.getText().length() > 0) {
            Message message = new TextMessage(binding.chatInputView.getText(), binding.chatInputView.getText().toString());
            presenter.setDraftMessage(message.getMessage());

        } else {
            presenter.setDraftMessage(null);
        }
        presenter.markMessagesRead();
        AudioPlayer.getInstance().stop();
        KeyboardUtils.fixInputMethodLeak(this);
    }

    @Override
    protected void onResume() {
        LogUtils.logErrorWithTag("ChatActivity----", "onResume");
        super.onResume();
        presenter.loadChatCheck(userId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("nickname", nickname);
        outState.putString("otherAvatar", otherAvatar);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.logErrorWithTag("ChatActivity----", "onStop");
    }

    @Override
    public void sendText() {
        if (!TextUtils.isEmpty(binding.chatInputView.getText())) {
            if (canSendMessage(checkResult)) {
                presenter.checkMessageText(binding.chatInputView.getText());
            }
        }
    }

    /**
     * userId 1 and aos mode always allow; a null check or a blocked account refuses. Hosts only
     * need checkNotInBlack, and so do bigv users unless checkChatPermission returns true, in which
     * case both must follow each other. For other users that permission also needs a noble id of
     * at least canChatMinNobleId. Without it, the noble id must reach canBigvChatMinNobleId or a
     * free chat must remain; for example, noble 2, minimum 3 and 0 free chats opens the recharge
     * dialog.
     */
    public boolean canSendMessage(CheckVRes checkResult) {
        if (userId == 1) {
            return true;//客服消息
        }
        if (VersionManager.getInstance().isAosOn()) {
            return true;
        }

        if (checkResult != null) {
            if (checkResult.isBlocked()) {
                showResToast(R.string.str_violations_banned_direct_messages);
                return false;
            }
            if (!checkResult.isHost()) {
                // 当等级不够时，判断是否能免费聊天，大于免费聊天次数时，弹出充值提示
                boolean enableChat = UserManager.getUserData().getNobleId() >= checkResult.getCanChatMinNobleId() ? true : false;
                boolean bigvEnableChat = UserManager.getUserData().getNobleId() >= checkResult.getCanBigvChatMinNobleId() ? true : false;
                // A peer whose category is above 1 counts as a bigv pair; checkChatPermission
                // decides which set of rules below applies.
                boolean isBigVPair = checkResult.getCategoryId() > 1;
                if (presenter.checkChatPermission(isBigVPair)) {
                    if (!UserManager.isBigv()) {
                        if (checkResult.isIsFans() && checkResult.isFocused()) {
                            if (enableChat) {
                                return checkNotInBlack(checkResult);
                            } else {
                                showNobleDialog(checkResult.getCanChatMinNobleId());
                                return false;
                            }
                        } else {
                            showResToast(R.string.focus_each_other_can_message);
                            return false;
                        }
                    } else {
                        if (checkResult.isIsFans() && checkResult.isFocused()) {
                            return checkNotInBlack(checkResult);
                        } else {
                            showResToast(R.string.focus_each_other_can_message);
                            return false;
                        }
                    }
                } else if (!UserManager.isBigv()) {
                    // This repeats the test in checkNotInBlack, so the blacklist toast wins before
                    // the noble and free-chat checks run.
                    if (checkResult.isInYourBlack()) {
                        showResToast(R.string.str_black_user_tip);
                        return false;
                    } else if (bigvEnableChat) {
                        return checkNotInBlack(checkResult);
                    } else {
                        if (checkResult.getJmToThisBigvFreeChatNum() > 0) {
                            return checkNotInBlack(checkResult);
                        } else {
                            showRechargeDialog();
                            return false;
                        }
                    }
                } else {
                    return checkNotInBlack(checkResult);
                }
            } else {
                return checkNotInBlack(checkResult);
            }

        }
        return false;

    }

    @Override
    public void stopVoiceRecording(boolean ret) {
        binding.voiceSendingView.release();
        if (binding.voiceSendingView.getVisibility() == View.GONE) {
            return;
        }
        binding.voiceSendingView.setVisibility(View.GONE);
        audioRecorder.stopRecording();
        if (ret) {
            return;
        }
        if (canSendMessage(checkResult)) {
            if (audioRecorder.getDuration() < 1) {
                Toast.makeText(this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
                return;
            }
            if (audioRecorder.getDuration() > 60) {
                Toast.makeText(this, getResources().getString(R.string.chat_audio_too_long), Toast.LENGTH_SHORT).show();
                return;
            }
            Message message = new VoiceMessage(audioRecorder.getDuration(), audioRecorder.getFilePath());
            presenter.sendMessageForType(1, message.getMessage(), getString(R.string.summary_voice));
        }
    }


    /**
     * Index of the card snapped into view, updated when the card list comes to rest;
     * scrollCardTask moves to the card after it.
     */
    private int currentPosition = 0;
    /**
     * Index of the banner item snapped into view, updated when the banner comes to rest.
     */
    private int bannerPosition = 0;
    /**
     * Moves one card forward. The idle state that follows posts this task again, giving a 5000 ms
     * cycle while more than one card exists.
     */
    private final Runnable scrollCardTask = new Runnable() {
        @Override
        public void run() {
            if (cardAdapter.getItems().size() > 1) {
                binding.cardRecyclerView.smoothScrollToPosition(currentPosition + 1);
            }
        }
    };

    /**
     * The same cycle for the banner. The adapter is checked because banners may not be loaded yet.
     */
    private final Runnable scrollBannerTask = new Runnable() {
        @Override
        public void run() {
            if (binding.bannerRecyclerView.getAdapter() != null && binding.bannerRecyclerView.getAdapter().getItemCount() > 1) {
                binding.bannerRecyclerView.smoothScrollToPosition(bannerPosition + 1);
            }
        }
    };

    /**
     * Does nothing with a single card or while the carousel is hidden.
     */
    private void startCardAutoScroll() {
        if (cardAdapter.getItems().size() > 1 && binding.cardRecyclerView.getVisibility() == View.VISIBLE) {
            ThreadUtils.postDelayed(scrollCardTask, 5000);
        }
    }

    private void startBannerAutoScroll() {
        // Does nothing until the banner has an adapter with more than one item and is visible.
        if (binding.bannerRecyclerView.getAdapter() != null && binding.bannerRecyclerView.getAdapter().getItemCount() > 1 &&
                binding.bannerRecyclerView.getVisibility() == View.VISIBLE) {
            ThreadUtils.postDelayed(scrollBannerTask, 5000);
        }
    }


    @Override
    public void startCall(int index) {
        if (checkResult == null) {
            return;//如果批准聊天，必须等待数据拿到才能进入
        }
        VideoChatManager.getInstance().startCallWithText(this, index, userId, otherAvatar, ChatScene.DIALOGUE);
        Integer[] end = new Integer[]{index, 3};
        presenter.reportCaptureStatistics(userId, end, 2);
    }

    @Override
    public void setEmoticonPanelShown(boolean isRefreshing) {
    }

    @Override
    public void scrollToBottom() {
    }

    @Override
    public void appendIMMessages(List<TIMMessage> msgs) {
        int count = 0;
        for (int i = 0; i < msgs.size(); i++) {
            Message mMessage = MessageFactory.getMessage(msgs.get(i));
            if (mMessage == null || msgs.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            boolean messageFiltered = false;//false:插入，true:已存在
            for (Message message : this.messages) {
                if (message.getMessage().getMsgId().equals(mMessage.getMessage().getMsgId()) &&
                        message.getMessage().getMsgUniqueId() == mMessage.getMessage().getMsgUniqueId()) {
                    messageFiltered = true;
                    break;
                }
            }
            if (messageFiltered) {
                continue;
            }

            count++;
            if (i != msgs.size() - 1) {
                mMessage.setHasTime(msgs.get(i + 1));
                messages.add(0, mMessage);
                continue;
            }
            mMessage.setHasTime(null);
            messages.add(0, mMessage);
        }
        messageAdapter.notifyDataSetChanged();
        binding.listView.setSelection(count);
    }

    @Override
    public void appendIMMessage(TIMMessage msg) {
        // A message that arrives before the profile callback has built the adapter is not shown.
        if (messageAdapter == null) return;
        // A null message only refreshes the list.
        if (msg == null) {
            messageAdapter.notifyDataSetChanged();
            return;
        }

        Message mMessage = MessageFactory.getMessage(msg);
        if (mMessage == null) {
            return;
        }
        // Custom messages are shown only when isSpecialMessage accepts them.
        if (mMessage instanceof CustomMessage) {
            CustomMessage customMessage = (CustomMessage) mMessage;
            boolean result = presenter.isSpecialMessage(customMessage);
            if (!result) {
                return;
            }
        }
        // The time header is set against the current last message, or left out when the list is
        // empty; the list then jumps to the new bottom row.
        if (messages.size() == 0) {
            mMessage.setHasTime(null);
        } else {
            mMessage.setHasTime(messages.get(messages.size() - 1).getMessage());
        }
        messages.add(mMessage);
        messageAdapter.notifyDataSetChanged();
        binding.listView.setSelection(messageAdapter.getCount() - 1);
    }

    @Override
    public void clearInput() {
        binding.loveTipView.setVisibility(View.GONE);
    }

    @Override
    public void showMessageResult(int code, String desc, TIMMessage msg) {
        long uid = msg.getMsgUniqueId();
        for (Message mMessage : messages) {
            if (mMessage.getMessage().getMsgUniqueId() == uid && code == 80001) {
                mMessage.setDesc(getString(R.string.chat_content_bad));
                messageAdapter.notifyDataSetChanged();
                showBlacklistTip();
            }
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * A drag cancels the pending step only past the first card; on the first card the timer keeps
     * running during a drag.
     */
    private final RecyclerView.OnScrollListener cardScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LogUtils.logInfo("onScrollStateChanged: " + newState + " currentPosition: " + currentPosition);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    //停止滚动,也就是静止状态
                    ThreadUtils.cancel(scrollCardTask);
                    View view = cardSnapHelper.findSnapView(cardLayoutManager);
                    if (view != null) {
                        currentPosition = cardLayoutManager.getPosition(view);
                    }
                    startCardAutoScroll();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //拖动状态
                    if (currentPosition > 0) {
                        ThreadUtils.cancel(scrollCardTask);
                    }
                    break;
            }
        }
    };

    /**
     * One listener serves the title-bar and panel views, choosing the action by view id; the
     * single-click base class filters out quick repeated taps.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int res = v.getId();
            if (res == R.id.back) {
                if (UserManager.getUserInfo().getBanned() == 1) {
                    ARouter.getInstance().build("/login/LoginQuickActivity").navigation(ChatActivity.this);
                    UserManager.clearUserData();
                }
                finish();
            } else if (res == R.id.right_layout) {
                // For userId 1 the right button opens the help center; for any other peer it opens
                // the more menu.
                if (userId == 1) {
                    ARouter.getInstance().build("/mine/CommonWebActivity")
                            .withString("url", AppUrls.getHelpsUrl())
                            .withString("title", ChatActivity.this.getString(R.string.help_center)).navigation(ChatActivity.this);
                } else {
                    ChatActivity.this.showMoreMenu();
                }
            } else if (res == R.id.iv_message_love) {
                // A love tap needs checkResult and must not be blocked by the peer. Voice mode is
                // refused because the result is placed in the text input.
                if (checkResult == null) {
                    return;
                }
                if (checkResult.isInYourBlack()) {
                    showResToast(R.string.str_black_user_tip);
                    return;
                }
                if (binding.chatInputView.getCurrentInputMode() == ChatInputView.InputMode.VOICE) {
                    showResToast(R.string.str_please_switch_to_text_message_mode);
                } else {
                    if (!loveRequested) {
                        binding.loveTipView.setVisibility(View.VISIBLE);
                        presenter.startTimer();
                        loveRequested = true;
                    }
                    presenter.requestLoveMessage(1, userId, 0, 0);
                }
            } else if (res == R.id.iv_focus) {
                // A selected focus icon means the WeChat-friend path was chosen in requestCheckV.
                // Otherwise the tap goes to followBigv.
                if (binding.ivFocus.isSelected()) {
                    DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance()
                            .build("/mine/AddWeChatFriendDialog")
                            .withParcelable("dynamicUserBean", dynamicUser)
                            .navigation();
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                } else {
                    presenter.followBigv(userId, 1);
                }
            } else if (res == R.id.titleLayout) {
                if (checkResult != null) {
                    ChatPresenter.openUserDetail(checkResult, ChatActivity.this, true);
                }
            } else if (res == R.id.chatTipContent) {
                showRechargeDialog();
            }
        }
    };

    /**
     * Receives messages from every conversation; only one-to-one messages whose peer equals
     * conversationId are passed to the presenter.
     */
    public SimpleMessageListener messageListener = new SimpleMessageListener() {
        @Override
        public void onNewMessages(List<TIMMessage> msgs) {
            super.onNewMessages(msgs);
            if (msgs != null && msgs.size() > 0) {
                for (TIMMessage message : msgs) {
                    TIMConversation conversation = message.getConversation();
                    if (conversation.getType() == TIMConversationType.C2C && conversationId.equals(conversation.getPeer())) {
                        presenter.onMessageReceived(conversation, message);
                    }
                }
            }
        }
    };
}
