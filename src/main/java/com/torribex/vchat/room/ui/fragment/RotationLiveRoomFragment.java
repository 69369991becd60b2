/*
 * Drives a multi-person live room screen built as a two-page ViewPager: page 0 is a full chat list
 * with its own text input, and page 1, shown first, holds the seats, the local and remote video,
 * the menus and the banner. A LiveRoomPresenter owns the room data and calls back through the view
 * interfaces implemented here, while this fragment sends user actions back to it. One
 * GroupMessageAdapter backs both message lists, so a single notify updates both, and two at-end
 * flags decide whether each list follows new messages. initViews must build both page bindings
 * before initData hands the join bean to the presenter and runs the first full refresh in
 * setMuteState. A weakly bound Handler ends timed decal effects, and onRoomReleased cancels it and
 * tears the views down.
 */
package com.torribex.vchat.room.ui.fragment;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.adapter.LayoutPagerAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.DebouncedPageListener;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.BaseVideoFragment;
import com.torribex.vchat.middleware.arouter.MessageFragmentService;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.HideCirclePageIndicatorEvent;
import com.torribex.vchat.middleware.event.PageScrollStateChangedEvent;
import com.torribex.vchat.middleware.event.PageScrolledEvent;
import com.torribex.vchat.middleware.event.PageSelectedEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.ShowDailyRoomTask;
import com.torribex.vchat.middleware.event.StartLiveGameEvent;
import com.torribex.vchat.middleware.event.SwitchFragmentEvent;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.manager.KeyboardVisibilityListener;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.message.ui.MessageDialog;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.MicOrderBean;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.FlagHolder;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.roomnotice.RoomnoticeDiolg;
import com.torribex.vchat.middleware.widget.roomtask.DailyRoomTaskDialogFragment;
import com.torribex.vchat.middleware.widget.share.ShareDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.user.RoomUserView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.GroupMessageAdapter;
import com.torribex.vchat.room.adapter.MultiUserMicOrderAdapter;
import com.torribex.vchat.room.presenter.LiveRoomPresenter;
import com.torribex.vchat.room.databinding.FragmentRotationLiveroomLayoutBinding;
import com.torribex.vchat.room.databinding.MultiRotationBottomLayoutBinding;
import com.torribex.vchat.room.databinding.MultiRotationLiveroomChatlistLayoutBinding;
import com.torribex.vchat.room.view.RoomView;
import com.torribex.vchat.room.widget.BlackListAndAdministratorsDialog;
import com.torribex.vchat.room.widget.ChatListInputView;
import com.torribex.vchat.room.widget.LiveBottomMenuView;
import com.youth.banner.loader.ImageLoader;

import io.agora.rtc.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * Rotation live room fragment.
 */
public class RotationLiveRoomFragment extends BaseVideoFragment<FragmentRotationLiveroomLayoutBinding, LiveRoomPresenter> implements RoomView,
        BaseQuickAdapter.OnItemClickListener,
        RoomUserView,
        BaseQuickAdapter.OnItemLongClickListener,
        ViewPager.OnPageChangeListener,
        ChatListInputView.InputListener, KeyboardVisibilityListener.KeyboardStateCallback, LiveBottomMenuView.HostCallback {

    /**
     * Adapter for the horizontal seat row. Its positions are seat indices minus 2, so seat indices
     * 2 to 5 map to rows 0 to 3. showEmojiEvent, setUserSeatSpeaking and getSeatView all rely on
     * this mapping.
     */
    private MultiUserMicOrderAdapter multiUserMicAdapter;

    /**
     * One instance is set on both msgRV and chatList, so every notify or setNewData call changes
     * the two lists together.
     */
    private GroupMessageAdapter groupMessageAdapter;

    /**
     * Built on first use in showLoadingDialog and reused after that. hideProgress dismisses it.
     */
    private LoadingDialog loadingPopup;
    /**
     * Holds whichever confirm popup was created last: close room, PK mode or invite. hideProgress
     * dismisses only that one. The live-mode popup from toggleLiveMode is never stored here.
     */
    private ConfirmPopup confirmDialog;
    /**
     * Inflated in initViews without a parent and handed to the pager as page 0.
     */
    private MultiRotationLiveroomChatlistLayoutBinding chatListBinding;
    /**
     * Inflated in initViews without a parent and handed to the pager as page 1, the room page.
     */
    private MultiRotationBottomLayoutBinding bottomBinding;
    /**
     * Layout manager of the chat-list page. The keyboard callbacks flip its stack-from-end
     * setting, and showGroupMessages scrolls it.
     */
    private LinearLayoutManager chatListLayoutManager;

    /**
     * Watches the root view for keyboard changes and reports them to this fragment. onRoomReleased
     * removes the callback again.
     */
    private KeyboardVisibilityListener pageStateManager;
    /**
     * Time in milliseconds of the last daily-task request. requestDailyTaskIfNeeded compares it by
     * calendar day, not by elapsed hours. It stays 0 until initData first sets it.
     */
    private long lastDailyTaskTime = 0;
    private LinearLayoutManager bottomLayoutManager;
    /**
     * Posts delayed empty messages. Only what = 1 is used, for decal expiry, and cancelMessages
     * treats 0 as "all messages".
     */
    private FragmentHandler handler;

    /**
     * Whether each message list is scrolled to its last item. The scroll listeners update these
     * flags. showGroupMessages reads them to decide auto-scroll and whether to show the
     * new-message tip. Both start true, so the first messages scroll into view.
     */
    private boolean isBottomListAtEnd = true;
    private boolean isChatListAtEnd = true;

    /**
     * Shared by every QuickInputPopup opened here. It sends text through presenter.checkMessage,
     * like onSendText does, but without the empty-text check.
     */
    private QuickInputPopup.SendCallback quickInputListener = new QuickInputPopup.SendCallback() {
        @Override
        public void onSend(String text) {
            presenter.checkMessage(text);
        }
    };

    /**
     * Stores the join bean under "joinRes", the same key initData reads. Without this argument
     * initData does nothing, and the room is never set up.
     */
    public static RotationLiveRoomFragment newInstance(JoinMultiPersonLiveBean joinLiveRes) {
        Bundle args = new Bundle();
        args.putParcelable("joinRes", joinLiveRes);
        RotationLiveRoomFragment fragment = new RotationLiveRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes any renderer view from the video container but keeps its tag. A later showSeatVideo
     * or updateSeatView then sees zero children and builds a new view.
     */
    private void clearVideoViews() {
        bottomBinding.flContent.removeAllViews();
    }

    /**
     * Same presenter call as confirming the close-room popup.
     */
    @Override
    public void exitRoom() {
        presenter.clearCache();
    }

    /**
     * Tear-down order matters here. cancelMessages(0) drops every pending handler message first,
     * so a decal-expiry message cannot run setBeautyStyle after the render is released. Then the
     * keyboard callback is removed, the treasure box is released, the video views are cleared, and
     * dialogs, the menu and all quick-input popups are dismissed.
     */
    @Override
    public void onRoomReleased() {
        cancelMessages(0);
        releaseRender();
        if (pageStateManager != null) {
            pageStateManager.removeCallback(this);
        }
        bottomBinding.treasureBoxView.release();
        clearVideoViews();
        hideProgress();
        QuickInputPopup.dismissAll();
    }

    /**
     * target selects the seat: 0 is the host panel, 1 is the anchor panel, 2 to 5 are seat-row
     * items, and any other value is ignored. For 0 and 1, the request-mic emoji first shows the
     * open-mic icon. The tiger-machine emoji hides any expression and spins the wheel to the dice
     * number. Every other id, request-mic included, hides the wheel and plays the expression. When
     * playback finishes, the open-mic icon is hidden again.
     */
    @Override
    public void showEmojiEvent(int target, EmojiEvent event) {
        if (target == 0) {
            if (event.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                bottomBinding.ivHostOpenMic.setVisibility(View.VISIBLE);
            }
            if (event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
                bottomBinding.ivHostExpression.hideExpression();
                bottomBinding.hostWheelView.setVisibility(View.VISIBLE);
                bottomBinding.hostWheelView.spinTo(event.getDiceNum());
            } else {
                bottomBinding.hostWheelView.setVisibility(View.GONE);
                bottomBinding.ivHostExpression.playExpression(event,
                        () -> bottomBinding.ivHostOpenMic.setVisibility(View.GONE));
            }
        } else if (target == 1) {
            if (event.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                bottomBinding.ivAnchorOpenMic.setVisibility(View.VISIBLE);
            }
            if (event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
                bottomBinding.ivAnchorExpression.hideExpression();
                bottomBinding.anchorWheelView.setVisibility(View.VISIBLE);
                bottomBinding.anchorWheelView.spinTo(event.getDiceNum());
            } else {
                bottomBinding.anchorWheelView.setVisibility(View.GONE);
                bottomBinding.ivAnchorExpression.playExpression(
                        event,
                        () -> bottomBinding.ivAnchorOpenMic.setVisibility(View.GONE)
                );
            }
        } else if (target > 1 && target < 6) {
            // Seat-row events go to the adapter as a payload, at row target minus 2, only when the
            // expression array is not empty. The id must be non-negative and either below the
            // array length or equal to the request-mic index. For example, with 20 entries, ids 0
            // to 19 are forwarded, while 20 is dropped unless it is the request-mic index.
            int idArray[] = IconUtils.getResourceIdArray(R.array.expression_res_array);
            if (idArray.length != 0 && event.getEmojiId() >= 0 && (event.getEmojiId() < idArray.length || event.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX)) {
                multiUserMicAdapter.notifyItemChanged(target - 2, event);
            }
        }
    }

    /**
     * index is a seat-row position, and -1 refreshes all four rows. The speaking flag is not
     * passed to the adapter. The rows only get a plain change notification.
     */
    @Override
    public void setUserSeatSpeaking(int index, boolean speaking) {
        if (index != -1) {
            multiUserMicAdapter.notifyItemChanged(index);
        } else {
            multiUserMicAdapter.notifyItemRangeChanged(0, 4);
        }
    }

    /**
     * Stacking from the end keeps the chat-list content aligned to the bottom while the keyboard
     * takes screen space.
     */
    @Override
    public void onKeyboardShown(int height) {
        chatListBinding.chatListInput.showTips();
        chatListLayoutManager.setStackFromEnd(true);
    }

    /**
     * Restores normal stacking, then jumps to the newest message so it is not left hidden after
     * the layout change.
     */
    @Override
    public void onKeyboardHidden() {
        chatListBinding.chatListInput.hideTips();
        chatListLayoutManager.setStackFromEnd(false);
        chatListBinding.chatList.scrollToPosition(groupMessageAdapter.getItemCount() - 1);
    }

    /**
     * Order matters. The handler and both page bindings must exist before anything below uses
     * them. initData and setMuteState later read bottomBinding and chatListBinding, so they rely
     * on this running first.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        handler = new FragmentHandler(this);
        chatListBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.multi_rotation_liveroom_chatlist_layout, null));
        bottomBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.multi_rotation_bottom_layout, null));

        // The message service is looked up by route path and may be null, in which case the
        // message badge is left unset.
        MessageFragmentService messageFragmentService = (MessageFragmentService) ARouter.getInstance().build("/home/GetMessageFragmentServiceImpl").navigation(context);
        if (messageFragmentService != null) {
            bottomBinding.lbmv.setMsgNum(messageFragmentService.getFragmentType());
        }

        // List order fixes the page indices: 0 is the chat list and 1 is the room page.
        // setCurrentItem(1) opens on the room page, and several checks in this class compare
        // getCurrentItem() with 1.
        List<View> views = new ArrayList<>();
        views.add(chatListBinding.getRoot());
        views.add(bottomBinding.getRoot());
        LayoutPagerAdapter adapter = new LayoutPagerAdapter(views);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.addOnPageChangeListener(this);

        chatListBinding.chatListInput.setInputListener(this);

        // Seat row: horizontal, no reversal. Right after the adapter is attached, change
        // animations are switched off, so payload updates such as expressions redraw in place.
        multiUserMicAdapter = new MultiUserMicOrderAdapter(context);
        bottomBinding.userRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bottomBinding.userRV.setAdapter(multiUserMicAdapter);
        ((SimpleItemAnimator) bottomBinding.userRV.getItemAnimator()).setSupportsChangeAnimations(false);

        // msgRV has no item animator and 3 dp spacing, so the frequent message updates in
        // showGroupMessages apply at once.
        groupMessageAdapter = new GroupMessageAdapter(context);
        bottomLayoutManager = new LinearLayoutManager(context);
        bottomBinding.msgRV.setItemAnimator(null);
        bottomBinding.msgRV.setLayoutManager(bottomLayoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DensityUtils.dp2px(context, 3), true);
        bottomBinding.msgRV.addItemDecoration(spaceItemDecoration);
        bottomBinding.msgRV.setAdapter(groupMessageAdapter);
        // Each scroll recomputes whether the room-page list shows its last item. Reaching the end
        // hides the new-message tip.
        bottomBinding.msgRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isBottomListAtEnd = ViewUtils.isAtLastPosition(recyclerView);
                if (isBottomListAtEnd) {
                    bottomBinding.tvMsgTip.setVisibility(View.GONE);
                }
            }
        });

        // The chat-list page gets its own layout manager and decoration but shares
        // groupMessageAdapter with msgRV.
        chatListLayoutManager = new LinearLayoutManager(context);
        chatListBinding.chatList.setLayoutManager(chatListLayoutManager);
        SpaceItemDecoration spaceItemDecoration1 = new SpaceItemDecoration(DensityUtils.dp2px(context, 3), true);
        chatListBinding.chatList.addItemDecoration(spaceItemDecoration1);
        chatListBinding.chatList.setItemAnimator(null);
        chatListBinding.chatList.setAdapter(groupMessageAdapter);
        // Same at-end tracking as msgRV, kept separately for the chat-list page and its own tip.
        chatListBinding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isChatListAtEnd = ViewUtils.isAtLastPosition(recyclerView);
                if (isChatListAtEnd) {
                    chatListBinding.chatListMsgTip.setVisibility(View.GONE);
                }
            }
        });

        // Sizes the top spacers of both pages.
        adjustStatusBarHeight();

        // Adapter item clicks go to onItemClick and onItemLongClick. Every view click goes through
        // the single debounced noDoubleClickListener, which switches on the view id.
        multiUserMicAdapter.setOnItemClickListener(this);
        groupMessageAdapter.setOnItemClickListener(this);
        groupMessageAdapter.setOnItemLongClickListener(this);
        binding.ivBack.setOnClickListener(noDoubleClickListener);
        bottomBinding.viewAnchorClick.setOnClickListener(noDoubleClickListener);
        binding.viewTopAnchorClick.setOnClickListener(noDoubleClickListener);
        binding.tvFocus.setOnClickListener(noDoubleClickListener);
        binding.ivGuard.setOnClickListener(noDoubleClickListener);
        // The bottom menu reports its actions through the LiveBottomMenuView.HostCallback methods
        // of this fragment.
        bottomBinding.lbmv.setCallBack(this);
        bottomBinding.tvMsgTip.setOnClickListener(noDoubleClickListener);
        chatListBinding.chatListMsgTip.setOnClickListener(noDoubleClickListener);
        bottomBinding.viewHostClick.setOnClickListener(noDoubleClickListener);
        binding.ivRank.setOnClickListener(noDoubleClickListener);
        bottomBinding.ivNobody.setOnClickListener(noDoubleClickListener);

        // Keyboard changes reach onKeyboardShown and onKeyboardHidden.
        pageStateManager = new KeyboardVisibilityListener(binding.getRoot());
        pageStateManager.addCallback(this);

    }

    /**
     * isFullScreenBanner returns false in this class, so both spacers take the navigation-bar
     * height when one exists, and 0 otherwise. The layout params are changed in place, with no
     * setLayoutParams call.
     */
    private void adjustStatusBarHeight() {
        int statusBarHeight = 0;
        if (isFullScreenBanner()) {
            statusBarHeight = DensityUtils.getStatusBarHeight(context);
        } else if (DensityUtils.hasNavigationBar(context)) {
            statusBarHeight = DensityUtils.getNavigationBarHeight(context);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomBinding.viewRotationBottomTop.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) chatListBinding.listTopView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        layoutParams1.height = statusBarHeight;
    }

    /**
     * The presenter must get the join bean before initLiveRoom and setMuteState, because both read
     * presenter.getJoinLiveBean(). Without arguments or a bean, nothing is loaded.
     * lastDailyTaskTime is stamped after the first refresh, so the next check counts from now.
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            JoinMultiPersonLiveBean joinMultiPersonLiveBean = (JoinMultiPersonLiveBean) bundle.getParcelable("joinRes");
            if (joinMultiPersonLiveBean != null) {
                presenter.initLiveController(joinMultiPersonLiveBean);
                initLiveRoom();
                setMuteState(true);
                if (isNormalUser()) {
                    presenter.getChatTaskList(new ShowDailyRoomTask(false));
                }
                lastDailyTaskTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * A normal user is neither big V nor the room owner. Only normal users get daily room tasks.
     */
    private boolean isNormalUser() {
        return !UserManager.isBigv() && UserManager.getUserId() != presenter.getJoinLiveBean().getOwnerId();
    }

    /**
     * Starts loading the activity banner and the room notice. The results come back through
     * showActivities and showAnnouncement.
     */
    private void initLiveRoom() {
        presenter.loadActivities();
        presenter.loadRoomNotice(getRoomId());
    }

    /**
     * Only the right button, tv_right, acts: it clears the presenter cache and closes the popup.
     * The popup is kept in confirmDialog, so hideProgress can dismiss it too.
     */
    private void showCloseRoomDialog() {
        confirmDialog = new ConfirmPopup(context, getString(R.string.str_super_admin_close_room_tip), getString(R.string.cancel), getString(R.string.str_close), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    presenter.clearCache();
                    confirmDialog.dismiss();
                }
            }
        });
        confirmDialog.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showRoomClosed() {
        hideProgress();
    }

    /**
     * Cancels earlier messages of the same type first, so at most one is pending per type. For
     * example, a 5000 ms decal followed by a 3000 ms one leaves only the 3000 ms expiry.
     */
    private void sendDelayedMessage(int msgType, long delayMillis) {
        cancelMessages(msgType);
        if (handler != null) {
            handler.sendEmptyMessageDelayed(msgType, delayMillis);
        }
    }

    /**
     * A what of 0 clears every callback and message, which is why 0 is never used as a real
     * message type. Any other value removes only that type.
     */
    private void cancelMessages(int what) {
        if (handler != null) {
            if (what == 0) {
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.removeMessages(what);
            }
        }
    }

    /**
     * Starts a text call on the top activity through VideoChatManager, in the MULTIROOM scene. A
     * null user is ignored.
     */
    @Override
    public void showUserDetail(UserSimpleBean userBean) {
        if (userBean != null) {
            VideoChatManager.getInstance().startCallWithText(ActivityStack.getTopActivity(), userBean.getBigvType(), userBean.getId(), userBean.getAvatar(), ChatScene.MULTIROOM);
        }

    }

    /**
     * Flips the new-gift setting: a stored 1 sends 0, and any other value sends 1. The loading
     * dialog shows until hideProgress runs.
     */
    @Override
    public void openProps() {
        showLoadingDialog();
        presenter.setMicMode(UserManager.getOpenNewGift() == 1 ? 0 : 1);
    }

    /**
     * Only users who are not big V may invite fans.
     */
    @Override
    public boolean canInviteFans() {
        return !UserManager.isBigv();
    }

    /**
     * Same flip as openProps, for the no-disturb flag: 1 becomes 0, and anything else becomes 1.
     * The second argument is fixed at -1.
     */
    @Override
    public void toggleNoDisturb() {
        showLoadingDialog();
        presenter.setRoomMode(UserManager.getNoDisturbing() == 1 ? 0 : 1, -1);
    }

    /**
     * Opens the red-packet record dialog with type 2 and this room's current packet id. This
     * fragment serves as its user-operate panel.
     */
    @Override
    public void onRedPacketClick() {
        RedPackageDialogFragment.newInstanceForRecord(getChildFragmentManager(), 2, getRoomId(), presenter.getJoinLiveBean().getRedPacketId(), false).setUserOperatePanel(this);
    }

    /**
     * An empty UserOperateBean has no user, so showOperateResult builds the default list of host
     * and owner targets.
     */
    @Override
    public void onSendGift() {
        showOperateResult(new UserOperateBean());
    }

    /**
     * The speaker-muted flag follows isSeat. A seated user joins the channel with id, key, type 3,
     * room id and their seat index. Anyone else only has the local render released.
     */
    public void updateVideoState(boolean isSeat) {
        presenter.setSpeakerMuted(isSeat);
        if (isSeat) {
            joinChannel(UserManager.getUserId(), UserManager.getUserKey(), 3, getRoomId(), presenter.findSeatIndex(UserManager.getUserId()));
        } else {
            releaseRender();
        }
    }

    /**
     * Other presenter dialogs are closed first, so the quick-input popup is not opened beneath
     * them.
     */
    @Override
    public void onCommentClick() {
        BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
        QuickInputPopup.showInputPopup(context, true, quickInputListener);
    }

    /**
     * Posts true only when the user's role type is 0 or 2, the room page (index 1) is showing, and
     * the fragment is visible. For example, role type 1 always posts false.
     */
    public void notifyChatVisibility() {
        int type = (presenter.getUserRoleType(UserManager.getUserId()));
        EventBus.getDefault().post(new FlagHolder((type == 0 || type == 2) && binding.viewPager.getCurrentItem() == 1 && getUserVisibleHint()));
    }

    /**
     * The tapped grid position is sent as the emoji id, so the grid order must match the emoji
     * ids.
     */
    @Override
    public void onExpressionClick() {
        ExpressionFragment.show(getFragmentManager()).setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.sendEmoji(position);
            }
        });
    }

    @Override
    public void showRoomName(String name) {
        binding.tvRoomName.setText(name);
    }

    @Override
    public boolean isEffectOn() {
        return getEffectPlayView().isEffectEnabled();
    }

    public EffectPlayView getEffectPlayView() {
        return bottomBinding.efferctPlayView;
    }

    /**
     * The presenter can still be null here, because Android may set the visibility hint before the
     * fragment is created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            notifyChatVisibility();
        }
    }

    /**
     * Ripple around the host panel, which shows the master seat.
     */
    @Override
    public void setMasterSeatSpeaking(boolean speaking) {
        if (speaking) {
            bottomBinding.ravHost.startRipple();
        } else {
            bottomBinding.ravHost.stopRipple();
        }
    }

    /**
     * Full refresh of the room page from the presenter's join bean. It sets the PK flag when the
     * user's role type is 1, then the background, room name, people and big V counts, the host and
     * anchor panels, the follow state, seat row, menu, local video and red-packet rain. The name
     * is set only when it changed, so the text is not reset on every refresh.
     */
    @Override
    public void setMuteState(boolean isMuted) {
        JoinMultiPersonLiveBean roomInfo = presenter.getJoinLiveBean();
        LiveRoomManager.getInstance().setPkInProgress(presenter.getUserRoleType(UserManager.getUserId()) == 1);
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_image, roomInfo.getMiniBackground(), binding.ivBackground);
        if (!binding.tvRoomName.getText().toString().equals(roomInfo.getName())) {
            binding.tvRoomName.setText(roomInfo.getName());
        }
        binding.tvPeople.setText(getString(R.string.str_people, roomInfo.getPeople()));
        binding.tvBigvNum.setText(getString(R.string.str_people, roomInfo.getBigvNum()));
        JoinLiveRes.SeatBean owner = roomInfo.getMasterSeat();
        // The host panel shows when the room has a host and the seat is taken, or when the current
        // user is big V. An empty seat has id 0: its mic icon is hidden, -1 goes to the icon
        // lookup, and the ripple is stopped.
        if (roomInfo.getHasHost() == 1 && (owner.getId() > 0 || UserManager.isBigv())) {
            bottomBinding.clHost.setVisibility(View.VISIBLE);
            bottomBinding.dcaivHostAvatar.setAvatar(owner);
            bottomBinding.ivHostMic.setVisibility(owner.getId() == 0 ? View.GONE : View.VISIBLE);
            bottomBinding.ivHostMic.setImageResource(IconUtils.getSeatStatusIcon(owner.getId() == 0 ? -1 : owner.getMicOn()));
            if (owner.getId() == 0) {
                bottomBinding.ravHost.stopRipple();
            }
        } else {
            bottomBinding.clHost.setVisibility(View.GONE);
        }
        // An anchor seat id of 0 means it is empty. The "nobody" group and the no-anchor text then
        // show, and the big avatar, name and gift count are hidden.
        JoinLiveRes.SeatBean boss = presenter.getHostSeat();
        bottomBinding.groupNobody.setVisibility(boss.getId() == 0 ? View.VISIBLE : View.GONE);
        binding.anchorAvatar.setAvatar(boss);
        bottomBinding.ivBigVAvatarBig.setVisibility(boss.getId() == 0 ? View.GONE : View.VISIBLE);
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_avatar, boss.getAvatar(), bottomBinding.ivBigVAvatarBig);
        binding.tvAnchorName.setVisibility(boss.getId() == 0 ? View.GONE : View.VISIBLE);
        binding.tvAnchorName.setText(boss.getNickname());
        binding.tvNoAnchor.setVisibility(boss.getId() == 0 ? View.VISIBLE : View.GONE);
        binding.tvGiftNum.setVisibility(boss.getId() == 0 ? View.GONE : View.VISIBLE);
        binding.tvGiftNum.setText(NumberFormatUtils.formatThousand(boss.getGiftNum()));
        presenter.loadFocusState(boss.getId());
        multiUserMicAdapter.updateSeats(roomInfo);
        updateMenu();
        updateSeatView(boss);
        // The isMuted argument goes to the red-packet rain view unchanged. initData passes true.
        bottomBinding.lbmv.startRedPacketRain(getRoomId(), presenter.getJoinLiveBean().getRedPacketRain(), presenter.getJoinLiveBean().getRedPacketId(), presenter.getJoinLiveBean().getHaveGotten(), presenter.getJoinLiveBean().getRedPacketStartTime(), presenter.getJoinLiveBean().getRedPacketOwnerAvatar(), isMuted, presenter.getJoinLiveBean().getRedPacketNum());
        notifyChatVisibility();
        requestDailyTaskIfNeeded();
    }

    /**
     * Requests at most once per calendar day, and only for normal users. For example, a request at
     * 23:50 followed by a refresh at 00:10 falls on a new day, so it requests again and restamps
     * the time.
     */
    private void requestDailyTaskIfNeeded() {
        if (isNormalUser() && !DateUtils.isSameDay(new Date(lastDailyTaskTime), Calendar.getInstance().getTime())) {
            lastDailyTaskTime = System.currentTimeMillis();
            presenter.getChatTaskList(new ShowDailyRoomTask(false));
        }
    }

    /**
     * Builds a local message that appears to come from the big V, with name colour from IconUtils.
     * The text is "@" plus the formatted user nickname and message. The user id goes through a
     * string into Integer.valueOf.
     */
    @Override
    public void showAtUser(InRoomAtUserBean atUserBean) {
        GroupMessageBean bean = new GroupMessageBean();
        bean.setRole(atUserBean.getBigv().getRoleStr());
        bean.setIsBigv(1);
        bean.setQueenId(atUserBean.getBigv().getQueenId());
        bean.setNickname(atUserBean.getBigv().getNickname());
        bean.setColor(IconUtils.getUserNameColor());
        bean.setMsg("@" + getString(R.string.in_room_at, atUserBean.getUser().getNickname(), atUserBean.getMsg()));
        // Adds the message to the local list only, using the same flags as every other local
        // message in this class.
        bean.setUserId(Integer.valueOf(atUserBean.getBigv().getUserId() + ""));

        presenter.addLocalMessage(bean, false, true);
    }

    /**
     * Only the speaking flag is read. index is ignored, because the anchor has a single ripple.
     */
    @Override
    public void setHostSeatSpeaking(int index, boolean speaking) {
        if (speaking) {
            binding.anchorRipple.startRipple();
        } else {
            binding.anchorRipple.stopRipple();
        }
    }

    @Override
    public void setLoadingState(boolean state) {
        hideProgress();
    }

    /**
     * The level value is passed straight to presenter.kickUser.
     */
    @Override
    public void setUserLevel(int level) {
        presenter.kickUser(level);
    }

    @Override
    public int getRoomType() {
        return 4;
    }

    @Override
    public int getOperateType() {
        return 0;
    }

    /**
     * A new remote renderer is made only if the container is empty, untagged, or tagged with
     * another user. The inner check is true only when the container is already tagged for this
     * user but has no child. The local render is then released first. For example: tag 42, no
     * child, userId 42 means release, then a new view tagged 42.
     */
    public void showSeatVideo(int userId) {
        Object tag = bottomBinding.flContent.getTag();
        if (bottomBinding.flContent.getChildCount() == 0 || tag == null || (Integer) tag != userId) {
            if (tag != null && (Integer) tag == userId) {
                updateVideoState(false);
            }
            SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
            bottomBinding.flContent.removeAllViews();
            bottomBinding.flContent.setTag(userId);
            bottomBinding.flContent.addView(surfaceView);
            // The presenter's seat check for this user goes to the remote-video setup as its last
            // argument.
            AgoraManager.setupRemoteVideo(surfaceView, userId, presenter.isCUserOnSeat(userId));
        }
    }

    /**
     * When the current user holds this seat, a local GL surface is attached once, tagged with the
     * user id, and the channel is joined from inside the surface callback. Then the decal
     * countdown starts. For any other occupant, only the local render is released, and the
     * container is cleared only if the seat is empty.
     */
    private void updateSeatView(JoinLiveRes.SeatBean bean) {
        bottomBinding.scdv.setSticker(bean.getDecal());
        if (bean.getId() != 0 && UserManager.getUserId() == bean.getId()) {
            Object tag = bottomBinding.flContent.getTag();
            if (bottomBinding.flContent.getChildCount() == 0 || tag == null || (Integer) tag != bean.getId()) {
                withSurface(new SurfaceCallback() {
                    @Override
                    public void onSurfaceReady(GLSurfaceView surfaceView) {
                        bottomBinding.flContent.removeAllViews();
                        bottomBinding.flContent.setTag(bean.getId());
                        bottomBinding.flContent.addView(surfaceView);
                        updateVideoState(true);
                    }
                }, false);
            }
            startDecalCountdown(bean.getDecal());
        } else {
            updateVideoState(false);
            if (bean.getId() == 0) {
                bottomBinding.flContent.removeAllViews();
            }
        }

    }

    /**
     * A positive getSec() applies the beauty style from giftCacheDir plus the spec. It then
     * schedules message 1 after that many milliseconds, since the value goes straight into
     * sendEmptyMessageDelayed. A zero, negative or null decal schedules the message at once, so
     * the style is cleared right away.
     */
    private void startDecalCountdown(DecalBean decalBean) {
        if (decalBean != null) {
            long countDown = decalBean.getSec();
            if (countDown > 0) {
                String path = StoragePaths.giftCacheDir + decalBean.getSpec();
                setBeautyStyle(path);
                sendDelayedMessage(1, countDown);
            } else {
                sendDelayedMessage(1, 0);
            }
        } else {
            sendDelayedMessage(1, 0);
        }
    }

    /**
     * Returns the anchor point for a seat: index 0 gives the host location and 1 the anchor
     * location. Indices 2 to 5 give the seat row's child at index minus 2, so this relies on the
     * row's children starting at the first seat. Any other index returns null.
     */
    public View getSeatView(int userId) {
        int index = presenter.findSeatIndex(userId);
        if (index == 0) {
            return bottomBinding.viewHostFavorLocation;
        } else if (index == 1) {
            return bottomBinding.viewAnchorFavorLocation;
        } else if (index > 1 && index < 6) {
            return bottomBinding.userRV.getChildAt(index - 2).findViewById(R.id.viewFavorLocation);
        }

        return null;
    }

    /**
     * Builds the bottom menu from the seat the current user holds, as the presenter reports it.
     */
    public void updateMenu() {
        JoinLiveRes.SeatBean bean = presenter.getSeatBean(presenter.findSeatIndex(UserManager.getUserId()));
        bottomBinding.lbmv.setMenu(bean);
    }

    /**
     * An empty message falls back to the network-unavailable toast.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(message);
        } else {
            showResToast(R.string.err_network_not_available);
        }
    }

    /**
     * Only reloads the room background image.
     */
    @Override
    public void showGiftPanel() {
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_image, presenter.getJoinLiveBean().getMiniBackground(), binding.ivBackground);
    }

    @Override
    public void inviteFans() {
        // Inviting fans starts a room-status load. A failure is shown through showRoomStatus.
        presenter.loadRoomStatus();
    }

    /**
     * A resource id of 0 falls back to the network-unavailable text.
     */
    @Override
    public void showResToast(int resId) {
        if (resId != 0) {
            ToastUtils.showResToast(resId);
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    @Override
    public boolean isMuted() {
        return presenter.isLivePlaying();
    }

    @Override
    protected boolean notifiesHostActivity() {
        return true;
    }

    /**
     * Dismisses the loading dialog, the last stored confirm popup and the bottom menu. Many
     * presenter callbacks call this as their common "done" step.
     */
    @Override
    public void hideProgress() {
        if (loadingPopup != null)
            loadingPopup.dismiss();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        bottomBinding.lbmv.dismissMenu();
    }

    @Override
    public int getLiveMode() {
        return presenter.getJoinLiveBean().getLiveValueSwitch();
    }

    /**
     * Sets the follow button, the guard button and the spacer width. With no anchor, or when the
     * anchor is the user, both are hidden and the width is 12 dp. Otherwise, when connected is
     * false, only follow shows, at 6 dp. When connected is true, follow is hidden, the guard shows
     * for users who are not big V, and the width is 8 dp.
     */
    @Override
    public void setAnchorConnected(boolean connected) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.viewFocusSpace.getLayoutParams();
        DynamicUserBean headSeat = presenter.getHostSeat();
        if (headSeat.getId() != 0) {
            if (headSeat.getId() == UserManager.getUserId()) {
                binding.tvFocus.setVisibility(View.GONE);
                binding.ivGuard.setVisibility(View.GONE);
                params.width = DensityUtils.dp2px(context, 12);
            } else {
                binding.tvFocus.setVisibility(connected ? View.GONE : View.VISIBLE);
                binding.ivGuard.setVisibility(connected && !UserManager.isBigv() ? View.VISIBLE : View.GONE);
                params.width = DensityUtils.dp2px(context, connected ? 8 : 6);
            }
        } else {
            binding.tvFocus.setVisibility(View.GONE);
            binding.ivGuard.setVisibility(View.GONE);
            params.width = DensityUtils.dp2px(context, 12);
        }
        binding.viewFocusSpace.setLayoutParams(params);
    }

    /**
     * type chooses the action: 0 toggles the mic, 1 sends a mic-change message, 2 runs a user
     * operation, 3 bans or allows speech. Null beans and other types are ignored. For the user's
     * own mic, seat index 0 goes to the presenter as 5. For example, a user on seat 0 sends 5, and
     * one on seat 3 sends 3.
     */
    @Override
    public void updateUserState(UserSimpleBean bean, int type, boolean open) {
        if (bean != null) {
            if (type == 0) {
                if (bean.getId() == UserManager.getUserId()) {
                    int index = presenter.findSeatIndex(UserManager.getUserId());
                    presenter.updateSeatState(open ? 1 : 0, index == 0 ? 5 : index);
                } else {
                    presenter.muteSeat(bean.getId(), open ? 1 : 0);
                }
            } else if (type == 1) {
                presenter.sendMicChangeMsg(open, bean.getId());
            } else if (type == 2) {
                presenter.operateUser(bean, open);
            } else if (type == 3) {
                presenter.forbidSpeak(open ? 1 : 0, bean.getId());
            }
        }
    }

    @Override
    public int getMicLimit() {
        return presenter.getUserRoleType(UserManager.getUserId());
    }

    @Override
    public int getRoomType4() {
        return presenter.getUserRoleType(UserManager.getUserId());
    }

    /**
     * Closing asks for confirmation first, through showCloseRoomDialog.
     */
    @Override
    public void closeRoom() {
        showCloseRoomDialog();
    }

    @Override
    public void dismissDialog() {

    }

    /**
     * When showDaily is true, the daily-task dialog opens. Otherwise any daily dialog is closed
     * and the treasure box gets the task list. Its movement range runs from the top of the notice
     * icon down to the bottom menu's height.
     */
    @Override
    public void showRoomTasks(ArrayList<RoomTaskBean> taskBeanArrayList, boolean showDaily) {
        if (showDaily) {
            DailyRoomTaskDialogFragment.show(getFragmentManager(), taskBeanArrayList, getRoomId());
        } else {
            BaseDialogFragment.dismissDialogsOf(getFragmentManager(), DailyRoomTaskDialogFragment.class);
            bottomBinding.treasureBoxView.setTaskList(taskBeanArrayList, presenter.getJoinLiveBean().getUseType());
            bottomBinding.treasureBoxView.setMoveTop(findViewCached(R.id.ivRoomNotice).getTop());
            bottomBinding.treasureBoxView.setMoveBottom(findViewCached(R.id.lbmv).getHeight());
        }
    }

    @Override
    public void showSeatSettings() {

    }

    @Override
    public void toggleMarquee() {

    }

    @Override
    public void showRedRain() {
        hideProgress();
    }

    /**
     * Fixed 720 × 1280 video size for this room type.
     */
    @Override
    public int getVideoWidth() {
        return 720;
    }

    @Override
    public int getVideoHeight() {
        return 1280;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Entry messages go to the entry-effect view, not to the message lists.
     */
    @Override
    public void appendGroupMessage(GroupMessageBean groupMessage) {
        bottomBinding.getIntoEffectView.addMessage(groupMessage);
    }

    @Override
    public void clearMessages() {

    }

    /**
     * Exactly 100 items is taken to mean one message dropped from the front and one appended at
     * the end. For example, positions 1 to 99 become 0 to 98, so it notifies a removal at 0,
     * changes over 0 to 98, and an insertion at 99. This relies on the adapter already holding
     * this same list object. Any other size replaces the adapter data.
     */
    @Override
    public void showGroupMessages(ArrayList<GroupMessageBean> msgList) {
        int size = msgList.size();
        if (size == 100) {
            groupMessageAdapter.notifyItemRemoved(0);
            groupMessageAdapter.notifyItemRangeChanged(0, msgList.size() - 1);
            groupMessageAdapter.notifyItemInserted(msgList.size() - 1);
        } else {
            groupMessageAdapter.setNewData(msgList);
        }
        // Each list scrolls to the newest message only if it was at its end. Otherwise its tip
        // appears, so reading older messages is not interrupted.
        if (isBottomListAtEnd) {
            bottomLayoutManager.scrollToPositionWithOffset(groupMessageAdapter.getItemCount() - 1, 0);
        }
        if (isChatListAtEnd) {
            chatListLayoutManager.scrollToPositionWithOffset(groupMessageAdapter.getItemCount() - 1, 0);
        }
        bottomBinding.tvMsgTip.setVisibility(isBottomListAtEnd ? View.GONE : View.VISIBLE);
        chatListBinding.chatListMsgTip.setVisibility(isChatListAtEnd ? View.GONE : View.VISIBLE);
    }

    /**
     * The enabled value goes to the effect view's setCloseSvag as it is.
     */
    @Override
    public void setEffectEnabled(boolean isEnable) {
        getEffectPlayView().setCloseSvag(isEnable);
    }

    @Override
    public int getPkMode() {
        return presenter.getJoinLiveBean().getIsPKMode();
    }

    @Override
    public String getUserNickname() {
        return presenter.getJoinLiveBean().getImGroup();
    }

    @Override
    public boolean hasPassword() {
        return false;
    }

    @Override
    public int getUserLevel() {
        return 0;
    }

    @Override
    public void showRoomTips() {

    }

    @Override
    public void resetGroupMessages() {
        // Opens the blacklist and administrators dialog with type 2 for this room.
        BlackListAndAdministratorsDialog.newInstance(getChildFragmentManager(), 2, presenter.getJoinLiveBean().getRoomId());
    }

    @Override
    public void onShareResult(ShareDialog.ShareResult shareResult) {
        // Only a successful share is reported to the presenter.
        if (shareResult == ShareDialog.ShareResult.SHARE_SUCCESS) {
            presenter.shareRoom();
        }
    }

    @Override
    public int getReportTargetId() {
        return 0;
    }

    @Override
    public int getFansLevel() {
        return 0;
    }

    @Override
    public void openRoomSetting() {

    }

    /**
     * Built once, non-cancelable, and cannot be closed by touching outside. Later calls reuse the
     * same dialog.
     */
    public void showLoadingDialog() {
        if (loadingPopup == null) {
            loadingPopup = new LoadingDialog.Builder(context).setCancelable(false).setCanceledOnTouchOutside(false).build();
            loadingPopup.show();
        } else {
            loadingPopup.show();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getRoomId() {
        return presenter.getJoinLiveBean().getRoomId();
    }

    @Override
    public NewUserDialog.Role getUserRole() {
        return presenter.getUserDialogType(UserManager.getUserId(), presenter.checkManager(), UserManager.isBigv());
    }

    /**
     * When the current value is 1, a plain prompt to close is shown. Otherwise a two-part prompt
     * is built: the question in dark 14 sp text, then the settings in grey 12 sp. Time is divided
     * by 60 in whole numbers, so 150 shows as 2. Confirming sends the opposite value and shows
     * loading.
     */
    @Override
    public void toggleLiveMode() {
        int type = presenter.getJoinLiveBean().getLiveValueSwitch();
        CharSequence content;
        if (type == 1) {
            content = getString(R.string.str_sure_close_live);
        } else {
            String tips = getString(R.string.str_sure_live_setting);
            SpannableString spannableString = new SpannableString(tips + getString(R.string.str_live_setting,
                    presenter.getJoinLiveBean().getLiveValueTime() / 60, presenter.getJoinLiveBean().getLiveValueMax(),
                    presenter.getJoinLiveBean().getLiveValueSeatInterval()));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_010101)),
                    0, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_a2a2a2)),
                    tips.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sp2px(context, 14)),
                    0, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sp2px(context, 12)),
                    tips.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content = spannableString;
        }
        new ConfirmPopup(context, content, getString(R.string.cancel), getString(R.string.str_sure), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    showLoadingDialog();
                    presenter.switchLiveValue(type == 1 ? 0 : 1);
                }
            }
        }).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Messages go to the occupant of seat 1, or to an empty SeatBean when that seat has no bean,
     * so the dialog always opens.
     */
    @Override
    public void onMsgClick() {
        DynamicUserBean bean = presenter.getSeatBean(1);
        if (bean == null) {
            bean = new JoinLiveRes.SeatBean();
        }
        MessageDialog.newInstance(getChildFragmentManager(), bean.getId(), bean.getNickname(), bean.getAvatar(),
                1, true, bean.getBigvType(), bean.getQueenId(), bean.getNobleId(), bean.getSex());
    }

    @Override
    public boolean isMarqueeOn() {
        return false;
    }

    @Override
    public void showNickname(String msg) {
        // Posts the user's own text as a local message, with their role, big V flag, queen id and
        // nickname.
        GroupMessageBean bean = new GroupMessageBean();
        bean.setRole(presenter.getRoleName());
        bean.setIsBigv(UserManager.isBigv() ? 1 : 0);
        bean.setQueenId(UserManager.getUserData().getQueenId());
        bean.setNickname(UserManager.getUserData().getNickname());
        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {   // no name colour: the row keeps its default, as the chat input does
            bean.setColor(IconUtils.getUserNameColor());
        }
        bean.setMsg(msg);
        bean.setUserId(UserManager.getUserId());
        presenter.addLocalMessage(bean, false, true);
    }

    /**
     * The viewer's role comes from UserManager and the target's role from its big V flag. The
     * dialog source is 6, and showUserDialog below uses 5.
     */
    @Override
    public void showUserCard(DynamicUserBean userBean) {
        NewUserDialog.newInstanceDefault(getFragmentManager(), userBean, UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER,
                userBean.getIsBigv() == 1 ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER, 6).setListener(this);
    }

    @Override
    public void showUserDialog(DynamicUserBean userBean, int type, boolean canManage, boolean canReport,
                               NewUserDialog.Role selfRole, NewUserDialog.Role targetRole) {
        NewUserDialog.newInstance(getFragmentManager(), userBean, type, canManage, canReport, selfRole, targetRole, 5).setListener(this);
    }

    /**
     * On becoming visible, remote video is unmuted with no delay. On becoming hidden, muting is
     * scheduled with a delay of 30.
     */
    @Override
    protected void dispatchVisibility(Boolean isVisible) {
        super.dispatchVisibility(isVisible);
        long millis = isVisible ? 0 : 30;
        setCountdown(!isVisible, millis);
    }

    @Override
    public void setCountdown(boolean isCount, long countDownMillis) {
        AgoraManager.getInstance().muteAllRemoteVideoDelayed(isCount, countDownMillis);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rotation_liveroom_layout;
    }

    /**
     * Page-scroll events are rebroadcast on EventBus for other screens. The same applies to the
     * two callbacks below.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.logError("onPageScrollStateChanged:state" + state);
        EventBus.getDefault().post(new PageScrollStateChangedEvent(state));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.logError("onPageScrolled:position" + position + "positionOffset" + positionOffset + "positionOffsetPixels" + positionOffsetPixels);
        EventBus.getDefault().post(new PageScrolledEvent(position, positionOffset, positionOffsetPixels));
    }

    /**
     * A page change also recomputes the chat visibility flag and fully rebinds the shared message
     * adapter.
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.logError("onPageSelected:position" + position);
        EventBus.getDefault().post(new PageSelectedEvent(position));
        notifyChatVisibility();
        groupMessageAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    /**
     * Only ACTION_DOWN is handled. A touch inside the text field loads quick inputs, focuses the
     * field, hides the page indicator and raises the list's bottom margin to 105 dp. A touch
     * outside the whole input view hides its panel, shows the indicator and sets 50 dp. A touch on
     * the input view but outside its text field changes nothing.
     */
    @Override
    public void onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && chatListBinding != null && chatListBinding.chatListInput != null) {
            if (DensityUtils.isTouchInside(chatListBinding.chatListInput.getEdittextView(), ev)) {
                presenter.loadQuickInputs();
                chatListBinding.chatListInput.focusInput();
                EventBus.getDefault().post(new HideCirclePageIndicatorEvent(true));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chatListBinding.chatList.getLayoutParams();
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 105);
            } else if (!DensityUtils.isTouchInside(chatListBinding.chatListInput, ev)) {
                chatListBinding.chatListInput.hidePanel();
                EventBus.getDefault().post(new HideCirclePageIndicatorEvent(false));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chatListBinding.chatList.getLayoutParams();
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 50);

            }
        }
    }

    /**
     * All quick texts fill the "more" area. The "three" group is merged by QuickInputPopup before
     * it fills the top row.
     */
    @Override
    public void showQuickInputs(ApiResult<QuickInputRes> res) {
        chatListBinding.chatListInput.setMoreData(res.getData().getAll());
        chatListBinding.chatListInput.setTopData(QuickInputPopup.mergeQuickTexts(res.getData().getThree()));
    }

    /**
     * Turns off speaking for the user's seat. If the user is seated (index 0 or above), a
     * mic-change message is sent that is true when the mic is closing. For example, isOpen false
     * gives micType 2, which sends true.
     */
    @Override
    public void setMicEnabled(boolean isOpen) {
        int index = presenter.findSeatIndex(UserManager.getUserId());
        presenter.setSeatSpeaking(index, false);
        if (index >= 0) {
            int micType = isOpen ? 1 : 2;
            presenter.sendMicChangeMsg(micType == 2, UserManager.getUserId());
        }
    }

    /**
     * Minimising shrinks the video container to 1x1 px instead of removing it, so the renderer
     * stays attached. MATCH_PARENT restores the full size.
     */
    @Override
    public void setMiniMode(boolean isMini) {
        if (isMini) {
            // Entering mini mode also dismisses dialogs and the menu through hideProgress.
            hideProgress();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomBinding.flContent.getLayoutParams();
            layoutParams.width = 1;
            layoutParams.height = 1;
            bottomBinding.flContent.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomBinding.flContent.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            bottomBinding.flContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * setMuted routes here, so both names reach the same presenter call.
     */
    public void setAudioMuted(boolean isClosed) {
        presenter.setAudioMuted(isClosed);
    }

    @Override
    public void setMuted(boolean isClosed) {
        setAudioMuted(isClosed);
    }

    /**
     * A "win rank" user announcement (WinRankShowUserEvent) goes into the room's message list.
     */
    public void showWinRankUser(GroupMessageBean bean) {
        presenter.addLocalMessage(bean, false, true);
    }

    @Override
    public void updateOnlineCount(int count) {
        // The same badge setter that initViews feeds from the message service is used here for the
        // online count.
        bottomBinding.lbmv.setMsgNum(count);
    }

    @Override
    protected boolean isFullScreenBanner() {
        return false;
    }

    @Override
    protected LiveRoomPresenter createPresenter() {
        return new LiveRoomPresenter();
    }

    @Override
    public void onSpeakClick() {
        // Sends the request-mic emoji id. When it comes back through showEmojiEvent, the open-mic
        // icon is shown.
        presenter.sendEmoji(EmojiEvent.REQUEST_MIC_EMOJI_INDEX);
    }

    @Override
    public View getAnchorView() {
        return binding.rootLayout;
    }

    @Override
    public void showOnlineList() {
        // The gift dialog opens with SendGiftEvent(10) and this room's type and id.
        GiftSelectDialog.show3(getChildFragmentManager(), presenter.getJoinLiveBean().getRoomType(), new SendGiftEvent(10), presenter.getJoinLiveBean().getRoomId(), 0, 0);
    }

    @Override
    public void showRoomStatus(boolean isSuccess, String msg) {
        // Only failures are shown: the server text when there is one, otherwise a generic failure
        // toast.
        if (!isSuccess) {
            if (!TextUtils.isEmpty(msg)) {
                showMessage(msg);
            } else {
                showResToast(R.string.operate_fail);
            }
        }
    }

    @Override
    public void refreshRoomInfo() {
        showResToast(R.string.str_intimate_success);
    }

    @Override
    public void showAnnouncement(String announcement) {
        // Announcements longer than 80 characters are cut to 80 and wrapped in the end format. For
        // example, 95 characters become the first 80. The "room-notice" type makes a tap on this
        // row open the notice dialog while the room page is showing.
        if (!TextUtils.isEmpty(announcement)) {
            if (announcement.length() > 80) {
                announcement = getString(R.string.str_room_notice_end, announcement.substring(0, 80));
            }
            GroupMessageBean bean = new GroupMessageBean();
            bean.setMessageType("room-notice");
            bean.setRole("system");

            bean.setMsg(getString(R.string.str_room_notice, announcement));
            // Integer.toHexString of the ARGB colour includes the alpha byte, so an opaque colour
            // gives "#ff" plus six digits.
            bean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_ffaf86)));
            presenter.addLocalMessage(bean, false, true);
        }
    }

    @Override
    public void onSendText(String text) {
        // Empty input is ignored. The quick-input listener skips this check.
        if (!TextUtils.isEmpty(text)) {
            presenter.checkMessage(text);
        }
    }

    @Override
    public void togglePk() {
        // The same close or open word fills both placeholders of the tip and labels the confirm
        // button. Confirming sends the opposite of the current PK mode.
        boolean open = presenter.getJoinLiveBean().getIsPKMode() == 1;
        String mode = getString(open ? R.string.str_close : R.string.str_open);
        confirmDialog = new ConfirmPopup(context, getString(R.string.str_set_pk_mode_tip, mode, mode),
                getString(R.string.cancel), mode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    presenter.setPkMode(!open ? 1 : 0);
                }
            }
        });
        confirmDialog.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the banner with one icon per activity, playing automatically every 5000 ms. A tap
     * opens the activity through ActivityNavigator. If the user confirms there, its URL is posted
     * as a StartLiveGameEvent. The circle indicator has one dot per activity and follows the
     * banner's page changes.
     */
    @Override
    public void showActivities(List<ActivityBean> activities) {
        bottomBinding.activityBanner.setVisibility(View.VISIBLE);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < activities.size(); i++) {
            ids.add(activities.get(i).getIcon());
        }
        bottomBinding.activityBanner.isAutoPlay(true);
        bottomBinding.activityBanner.setImages(ids);
        bottomBinding.activityBanner.setBannerStyle(0);
        bottomBinding.activityBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideImageLoader.loadImage(context, 0, (String) path, imageView);
            }
        });
        bottomBinding.activityBanner.setDelayTime(5000);
        bottomBinding.activityBanner.setOnBannerListener(new DebouncedPageListener() {
            @Override
            public void onPageSelected(int position) {
                ActivityBean activity = activities.get(position);
                ActivityNavigator.Companion.jump(context, activity, new ActivityNavigator.ActivityJumpCallback() {
                    @Override
                    public void onConfirm() {
                        EventBus.getDefault().post(new StartLiveGameEvent(true, activity.getUrl()));
                    }
                });
            }
        });
        CircleNavigator circleNavigator = new CircleNavigator(context);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(activities.size());
        circleNavigator.setCircleSelectColor(ContextCompat.getColor(context, R.color.color_ffffff_transparent_30));
        circleNavigator.setCircleColor(ContextCompat.getColor(context, R.color.color_ff2e79));
        circleNavigator.setRadius(UIUtil.dip2px(context, 2.5));
        circleNavigator.setCircleSpacing(UIUtil.dip2px(context, 5.0));
        bottomBinding.activityIndicator.setNavigator(circleNavigator);
        bottomBinding.activityBanner.start();
        bottomBinding.activityBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.logError("position: " + position);
                bottomBinding.activityIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showUserCount(int count) {
        // A positive count shows the seconds until the mic closes. Zero or less hides the text as
        // INVISIBLE, so the layout keeps its space.
        if (count > 0) {
            if (bottomBinding.tvCloseMicCountDown.getVisibility() != View.VISIBLE) {
                bottomBinding.tvCloseMicCountDown.setVisibility(View.VISIBLE);
            }
            bottomBinding.tvCloseMicCountDown.setText(getString(R.string.str_close_mic_some_seconds, count));
        } else {
            bottomBinding.tvCloseMicCountDown.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getRoomName() {
        return presenter.getJoinLiveBean().getName();
    }

    @Override
    public void showRedMonster(int userId) {
        // Routes to showSeatVideo, which reuses the renderer if it already shows this user.
        showSeatVideo(userId);
    }

    /**
     * With a user, the list holds just that user, preselected, with the last field set to 1 when
     * the category id is above 1. Without a user, it adds the anchor seat (role 1) and the owner,
     * labelled as host (role 2), whenever they are set and are not the current user. Any such
     * entries get a "select all" entry with id -1 in front, and all are unselected. Both present
     * gives 3 entries, and neither gives an empty list.
     */
    @Override
    public void showOperateResult(UserOperateBean result) {
        DynamicUserBean userBean = result.getUserSimpleBean();
        List<JoinLiveRes.SeatBean> users = new ArrayList<>();
        if (userBean != null) {
            JoinLiveRes.SeatBean seatBean = new JoinLiveRes.SeatBean(userBean.getId(), userBean.getNickname(), userBean.getAvatar(),
                    userBean.getCategoryId() > 1 ? 1 : 0);
            seatBean.setSelect(true);
            users.add(seatBean);
        } else {
            JoinLiveRes.SeatBean seatBean = presenter.getHostSeat();
            if (seatBean.getId() != 0 && seatBean.getId() != UserManager.getUserId()) {
                seatBean.setRole(1);
                users.add(seatBean);
            }
            JoinLiveRes.SeatBean ownerBean = presenter.getJoinLiveBean().getMasterSeat();
            if (ownerBean.getId() != 0 && ownerBean.getId() != UserManager.getUserId()) {
                JoinLiveRes.SeatBean hostTarget = new JoinLiveRes.SeatBean(ownerBean.getId(), getString(R.string.str_host), ownerBean.getAvatar());
                hostTarget.setRole(2);
                users.add(hostTarget);
            }
            if (users.size() > 0) {
                users.add(0, new JoinLiveRes.SeatBean(-1, context.getString(R.string.str_select_all), "", -1));
                for (int i = 0; i < users.size(); i++) {
                    users.get(i).setSelect(false);
                }
            }
        }
        presenter.sendGiftToSeats(users, result.isCloseAnonymous());
    }

    @Override
    public void showEmptyView() {
        // Only the right button acts, asking the presenter to leave the live.
        confirmDialog = new ConfirmPopup(context, getString(R.string.str_is_invite_big),
                getString(R.string.str_no), getString(R.string.str_yes), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    presenter.requestLeaveLive();
                }
            }
        });
        confirmDialog.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Without a network, only a toast is shown. Seat-row items go to the presenter as mic-order
     * picks. A message of item type 0 opens the notice dialog when it is a room notice tapped on
     * the room page, and otherwise goes to the presenter as a user click. A guide-gift message
     * opens the gift targets. Any other message type fills a friendly greeting: into a popup on
     * the room page, or into the inline input on the chat page.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }
        Object object = adapter.getData().get(position);
        if (object instanceof MicOrderBean) {
            MicOrderBean user = (MicOrderBean) object;
            presenter.onMicOrderSelected(user);
        } else if (object instanceof GroupMessageBean) {
            GroupMessageBean message = (GroupMessageBean) object;
            if (message.getItemType() == 0) {
                if ("room-notice".equals(message.getMessageType()) && binding.viewPager.getCurrentItem() == 1) {
                    showRoomNotice();
                } else {
                    presenter.handleMessageUserClick(message);
                }
            } else if ("LocalCustomGuideGiftMessage".equals(message.getMessageType())) {
                showOperateResult(new UserOperateBean());
            } else {
                BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
                if (binding.viewPager.getCurrentItem() == 1) {
                    QuickInputPopup.showInputPopupWithText(context, getString(R.string.str_hi_let_be_friend), true, quickInputListener);
                } else {
                    chatListBinding.chatListInput.setShowAndSetContent(getString(R.string.str_hi_let_be_friend));
                }
            }
        }
    }

    private void showRoomNotice() {
        // Notice dialog type 4, matching getRoomType.
        RoomnoticeDiolg.newInstance(getFragmentManager(), 4, getRoomId());
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getData().get(position);
        if (object instanceof GroupMessageBean) {
            GroupMessageBean message = (GroupMessageBean) object;
            boolean isClickNickname = (message.getRole().equals("admin") || message.getRole().equals("member") || message.getRole().equals("super")) && !TextUtils.isEmpty(message.getNickname());
            if (isClickNickname) {
                QuickInputPopup.showInputPopupWithText(context, "@" + message.getNickname(), true, quickInputListener);
            }
        }
        return true;
    }

    /**
     * One debounced listener for every clickable view in this class, dispatched by view id. The
     * tips scroll their list to the newest message and hide themselves, the rank icon asks for
     * page 2 through SwitchFragmentEvent, and the anchor areas request the big V seat. Guard and
     * follow act on the current anchor seat.
     */
    private final SingleClickListener noDoubleClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                LiveRoomFacade.setLiveRoomVisible(true);
            } else if (id == R.id.tvMsgTip) {
                bottomBinding.msgRV.scrollToPosition(groupMessageAdapter.getItemCount() - 1);
                bottomBinding.tvMsgTip.setVisibility(View.GONE);
            } else if (id == R.id.tvChatListMsgTip) {
                chatListBinding.chatList.scrollToPosition(groupMessageAdapter.getItemCount() - 1);
                chatListBinding.chatListMsgTip.setVisibility(View.GONE);
            } else if (id == R.id.ivInvite) {
                presenter.sendInviteOnlineFans();
            } else if (id == R.id.viewHostClick) {
                presenter.requestMasterSeat();
            } else if (v.getId() == R.id.ivRank) {
                SwitchFragmentEvent switchFragmentEvent = new SwitchFragmentEvent();
                switchFragmentEvent.setPosition(2);
                EventBus.getDefault().post(switchFragmentEvent);
            } else if (v.getId() == R.id.ivRoomNotice) {
                showRoomNotice();
            } else if (id == R.id.viewAnchorClick || id == R.id.viewTopAnchorClick) {
                presenter.applyBigVSeat();
            } else if (id == R.id.ivGuard) {
                BuyGuardDialog.newInstance(getFragmentManager(), presenter.getHostSeat().getId(), presenter.getHostSeat().getNickname());
            } else if (id == R.id.tvFocus) {
                presenter.followUser(presenter.getHostSeat().getId(), presenter.getJoinLiveBean().getRoomId());
            }
        }
    };

    /**
     * Holds the fragment only weakly, so a pending delayed message does not keep a released
     * fragment in memory.
     */
    private static class FragmentHandler extends Handler {
        private WeakReference<RotationLiveRoomFragment> fragmentRef;

        public FragmentHandler(RotationLiveRoomFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Any pending message ends the current decal effect
            RotationLiveRoomFragment fragment = fragmentRef.get();
            // A null reference means the fragment has already been collected, so the message is
            // dropped.
            if (fragment != null) {
                fragment.setBeautyStyle(null);
            }
        }
    }
}
