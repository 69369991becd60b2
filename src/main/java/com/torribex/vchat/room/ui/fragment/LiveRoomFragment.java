/*
 * Drives the screen of one live room: it reads the room snapshot passed in its arguments, builds
 * the host area, the seat strips, the chat list and the two-host PK views, and keeps them current
 * afterwards. Updates reach it two ways: as RoomPresenter callbacks through the LiveRoomView
 * methods, and as EventBus events handled by the subscriber methods, with UpdateData and PkUpdate
 * rewriting the shared joinRes snapshot. Most branches depend on joinRes.getPkStatus(): 0 shows
 * the normal seat strip and energy ring, while 1 to 5 switch to the two-sided layout. In that
 * layout, combined seat indexes 0 to 3 belong to this room and 4 to 7 to the opponent. Outgoing
 * chat, emoji and mic changes go out as JSON in IM group messages and are echoed locally into a
 * chat list capped at 100 rows.
 */
package com.torribex.vchat.room.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.im.PrivacyMaskUtils;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.DebouncedPageListener;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.middleware.arouter.MessageFragmentService;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.event.ConnectChangeEvent;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.InLiveRoomOverEvent;
import com.torribex.vchat.middleware.event.LiveRoomChangeMicEvent;
import com.torribex.vchat.middleware.event.LiveRoomKickUserEvent;
import com.torribex.vchat.middleware.event.LiveRoomManagerOperateEvent;
import com.torribex.vchat.middleware.event.LiveRoomRunPoisonProgressEvent;
import com.torribex.vchat.middleware.event.MiniLiveEvent;
import com.torribex.vchat.middleware.event.MsgUnreadEvent;
import com.torribex.vchat.middleware.event.NoticeEvent;
import com.torribex.vchat.middleware.event.PushRedPacketEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.ShowDailyRoomTask;
import com.torribex.vchat.middleware.event.StartLiveGameEvent;
import com.torribex.vchat.middleware.event.SwitchFragmentEvent;
import com.torribex.vchat.middleware.event.UpdateNameEvent;
import com.torribex.vchat.middleware.event.UserDialogEvent;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.message.ui.MessageDialog;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.ConnectMessageBean;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.LiveRoomStatusBean;
import com.torribex.vchat.middleware.model.MicOrderBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.UpdateData;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.event.GiftLoopEvent;
import com.torribex.vchat.middleware.model.event.LiveRoomEvent;
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.monster.BecomeKingNobleBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.AnalyticsUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.PkInvitingDialog;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.roomnotice.RoomnoticeDiolg;
import com.torribex.vchat.middleware.widget.roomtask.DailyRoomTaskDialogFragment;
import com.torribex.vchat.middleware.widget.share.ShareDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.user.UserMenuView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.GroupMessageAdapter;
import com.torribex.vchat.room.adapter.PkGiftTotalAdapter;
import com.torribex.vchat.room.adapter.PkUserSeatAdapter;
import com.torribex.vchat.room.adapter.UserMicOrderAdapter;
import com.torribex.vchat.room.databinding.FragmentLiveRoomLayoutBinding;
import com.torribex.vchat.room.model.ConnectAnchorListRes;
import com.torribex.vchat.room.model.UserCheckFocusBean;
import com.torribex.vchat.room.presenter.RoomPresenter;
import com.torribex.vchat.room.view.LiveRoomView;
import com.torribex.vchat.room.widget.LiveBottomMenuView;
import com.torribex.vchat.room.widget.PlayExpressionImageView;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间
 */
public class LiveRoomFragment extends BaseMvpFragment<FragmentLiveRoomLayoutBinding, RoomPresenter> implements LiveRoomView,
        BaseQuickAdapter.OnItemClickListener, UserMenuView, BaseQuickAdapter.OnItemLongClickListener, LiveBottomMenuView.RoomCallback {
    /**
     * Backing list of messageAdapter, which is built over this same instance. onLiveMessage keeps
     * it at no more than 100 rows by dropping index 0. loadGroupNotice puts the pinned group
     * notice at index 0, and onLiveRoomNotice puts the room notice right after it.
     */
    private ArrayList<GroupMessageBean> messageList = new ArrayList<>();
    private UserMicOrderAdapter micOrderAdapter;
    private GroupMessageAdapter messageAdapter;
    private LinearLayoutManager messageLayoutManager;
    /**
     * Both values come from the fragment arguments. Some methods read the room and host from
     * joinRes instead (getRoomId, canInviteFans, getUserRole), so the arguments and the snapshot
     * must describe the same room.
     */
    private int roomId;
    private int bigvId;
    /**
     * Room snapshot shared by almost every method. initViews replaces a missing argument with an
     * empty JoinLiveRes, applyUpdateData overwrites most of its fields on each UpdateData, and
     * connectUpdate stores the latest PK data in it.
     */
    private JoinLiveRes joinRes;
    private LoadingDialog loadingPopup;
    /**
     * Position of the current user in the combined seat list: this room's seats first, then the
     * opponent's during PK. -1 means not seated. initViews derives it from joinRes; onDataUpdate
     * and refreshSelfMic later derive it from the adapters through findSeatIndex.
     */
    private int selfSeatIndex = -1;
    /**
     * True when the current user's IM group role is 300. It is refreshed by initData, sendText,
     * showUserDialog and onOperateManager, and getRoleName turns it into the "admin" role string
     * of outgoing messages.
     */
    private boolean isAdmin = false;
    /**
     * Mirrors joinRes power flag 1. When true, expressions and ripples use the small-avatar views
     * and updateEnergy runs the per-second drain and poison levels. onDataUpdate compares the old
     * value against the new data before replacing it, to catch on/off transitions.
     */
    private boolean powerOn = false;
    /**
     * Set by onLiveRoomIllegal and copied into the status bean by onLiveStatus. It stays empty for
     * an ordinary close.
     */
    private String closeReason = "";
    /**
     * showPkPopup replaces pkPopup each time. showEndConnectDialog creates endConnectDialog once
     * and reuses it. dismissPkPopup, dismissEndConnectDialog and dismissAllPopups close them.
     */
    PkInvitingDialog pkPopup;
    ConfirmPopup endConnectDialog;
    /**
     * Created by showAutoFocusDialog, and closed by its own button, dismissAllPopups and
     * onDestroy.
     */
    private BottomPopup autoFocusPopup;

    /**
     * Seat strips used only in PK. The main adapter holds this room's seats (combined indexes 0 to
     * 3), and the guest adapter holds the opponent's seats (combined indexes 4 to 7, so position =
     * index - 4).
     */
    PkUserSeatAdapter pkMainSeatAdapter;
    PkUserSeatAdapter pkGuestSeatAdapter;

    /**
     * Per-side gift totals filled by updatePkProgress. The main adapter is the left strip (this
     * room's team), and the guest adapter is the right strip.
     */
    PkGiftTotalAdapter pkMainGiftAdapter;
    PkGiftTotalAdapter pkGuestGiftAdapter;

    /**
     * Last level posted in LiveRoomRunPoisonProgressEvent, from 0 to 3. updatePoisonProgress
     * compares against it, so a level is posted only when it changes.
     */
    private int poisonLevel;


    /**
     * Set by onDataUpdate when the status moves from inactive into PK. connectUpdate then posts a
     * single ConnectChangeEvent from the next PkUpdate and clears the flag.
     */
    boolean needConnectEvent = false;

    /**
     * Time of the last accepted emoji in milliseconds, 0 before the first one. sendEmoji uses it
     * for its 3200 ms throttle.
     */
    private long lastEmojiSendTime;

    /**
     * 上次每日任务弹窗的结束时间
     */
    private long lastDailyTaskTime = 0;

    /**
     * 当前RecyclerView 是否滑动到了最底部
     */
    private boolean isAtBottom = true;


    /**
     * The Bundle keys "roomId", "bigVId" and "joinRes" must match the ones initViews reads back. A
     * renamed key would leave the field at 0 or fall back to an empty JoinLiveRes.
     */
    public static LiveRoomFragment newInstance(int roomId, int bigvId, JoinLiveRes joinRes) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putInt("bigVId", bigvId);
        args.putParcelable("joinRes", joinRes);
        LiveRoomFragment fragment = new LiveRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_room_layout;
    }

    @Override
    protected RoomPresenter createPresenter() {
        return new RoomPresenter();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Error code 1 also closes an open PK invite popup. An empty message falls back to the generic
     * network-unavailable toast.
     */
    @Override
    public void onLiveRoomError(int code, String err) {
        if (code == 1) {
            dismissPkPopup();
        }
        if (TextUtils.isEmpty(err)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(err);
        }
    }

    @Override
    public void onLiveRoomClosed() {

    }

    @Override
    public void onLiveRoomReset() {

    }

    @Override
    public void onLiveLoadStart() {

    }

    /**
     * Same toast rule as onLiveRoomError: use the text if it has content, otherwise show the
     * network-unavailable resource.
     */
    @Override
    public void onLiveTip(String err) {
        if (TextUtils.isEmpty(err)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(err);
        }
    }

    /**
     * Reads the room id from the snapshot rather than from the roomId field set from the
     * arguments.
     */
    @Override
    public int getRoomId() {
        return joinRes.getRoomId();
    }

    /**
     * Returns the IM group id stored in the snapshot; the same value addresses every group message
     * this fragment sends.
     */
    @Override
    public String getUserNickname() {
        return joinRes.getImGroup();
    }

    @Override
    public int getUserLevel() {
        return 0;
    }

    /**
     * Computes the drain per second as maxVcoin / maxPowerTime and subtracts it from the small
     * ring's progress. Example: maxVcoin 3600 and maxPowerTime 1800 give 2 per second, so progress
     * 10 becomes 8, energy is set to 8 and true is returned. Progress 1 would give -1, so energy
     * is set to 0 and false is returned. Because the division is in float, a maxPowerTime of 0
     * gives Infinity or NaN, and both lead to the 0 branch.
     */
    @Override
    public boolean isUserBlocked(long num) {
        float currentSpeed = joinRes.getMaxVcoin() * 1.0f / joinRes.getMaxPowerTime(); // 每秒消耗
        double nextProgress = binding.smallRoundProgressBar.getCurrentProgress() - currentSpeed;
        if (nextProgress > 0) {
            setEnergy(nextProgress);
            return true;
        }
        setEnergy(0);
        return false;
    }

    @Override
    public void setUserLevel(int level) {
        // Forwards the level value unchanged as the second argument of presenter.kickUser for this
        // room.
        presenter.kickUser(roomId, level);
    }

    @Override
    public void inviteFans() {
        presenter.inviteFans();
    }

    @Override
    public boolean canInviteFans() {
        // Only the host of this room may invite fans.
        return joinRes.getBigvId() == UserManager.getUserId();
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void setLiveState(int state) {

    }

    @Override
    public void showLiveError(String err) {
        ToastUtils.showTextToast(err);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLiveCount(int code) {
        if (code == 4) {
            ToastUtils.showResToast(R.string.str_cancel_pk);
        }
    }

    @Override
    public NewUserDialog.Role getUserRole() {
        // Role of the current user: host, then admin, then big-V, then plain user (see the private
        // overload).
        return getUserRole(UserManager.getUserId(), UserManager.isBigv(), isAdmin);
    }

    @Override
    public void updateUserState(UserSimpleBean userSimpleBean, final int type, final boolean state) {
        // Type 1 changes a user's mic through an IM custom message, type 2 changes room permission
        // and type 3 sends a room action; both go through the presenter with state true → 1. Other
        // types are ignored.
        if (type == 1) {
            LiveRoomChangeMicEvent event = new LiveRoomChangeMicEvent();
            // The mic event's state is inverted: state true sends 0 and false sends 1.
            // onMicChangeEvent treats 0 as taking the mic away from a seated user and 1 as
            // granting it.
            event.setState(state ? 0 : 1);
            event.setUserId(userSimpleBean.getId());
            NoticeBean noticeBean = new NoticeBean();
            noticeBean.setType("LiveChangeMicro");
            noticeBean.setData(event);
            NimUtils.sendCustomMessage(joinRes.getImGroup(), GsonUtils.toJson(noticeBean), new NimUtils.MessageSendCallBack() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int errorCode) {
                    // Only error 10017 (silenced) suppresses the generic "operation failed" toast.
                    // Error 80001 shows its own toast and then the generic one too, because
                    // handleSendError returns false for it.
                    if (!handleSendError(errorCode)) {
                        ToastUtils.showTextToast("操作失败 " + errorCode);
                    }
                }
            });
        } else if (type == 2) {
            // Permission flag is 1 for true and 0 for false, applied to the target user in this
            // room.
            presenter.updateRoomPermission(roomId, userSimpleBean.getId(), state ? 1 : 0);
        } else if (type == 3) {
            // Room action on the target user, using the snapshot's room id, with state mapped to 1
            // or 0.
            presenter.requestRoomAction(joinRes.getRoomId(), userSimpleBean.getId(), state ? 1 : 0);
        }
    }

    @Override
    public void setMicEnabled(boolean enabled) {
        // Applies only to the host, or to a seated user who currently holds a mic; everyone else's
        // toggle does nothing.
        if (UserManager.getUserId() == bigvId || (selfSeatIndex >= 0 && presenter.isHasMic())) {
            presenter.postMuteAudioEvent(false, enabled);
            if (UserManager.getUserId() != bigvId) {
                // 麦序
                int code = enabled ? 1 : 2;
                // Non-host speakers announce the change to the room: code 1 means the mic was
                // enabled and 2 means it was disabled.
                presenter.sendMicConnectNotice(false, roomId, code, joinRes.getImGroup());
            } else if (enabled) {
                // 大V开麦
                setSpeakingAnimation(false);
            }
            // The allowed flag is stored last, after the mute event and notice have gone out;
            // initListeners reads it for the mic checkbox state.
            presenter.setMicAllowed(enabled);
        }
    }

    @Override
    public void toggleNoDisturb() {
        // Shows the loading dialog and asks for the opposite of the cached do-not-disturb flag: 1
        // becomes 0 and anything else becomes 1. The second argument is passed as -1.
        setLiveLoading(true);
        presenter.updateMicState(UserManager.getNoDisturbing() == 1 ? 0 : 1, -1);
    }

    @Override
    public void openProps() {
        // Same flip pattern on the cached "open new gift" flag: 1 sends 0 and anything else sends
        // 1, with the loading dialog shown first.
        setLiveLoading(true);
        presenter.setRoomLockState(UserManager.getOpenNewGift() == 1 ? 0 : 1);
    }

    @Override
    public boolean isMarqueeOn() {
        return false;
    }

    @Override
    public void toggleMarquee() {
    }

    public void onRoomSettingClick() {
        // Forwards the room settings request for the argument room id to the presenter.
        presenter.requestRoomOperation(roomId);
    }

    @Override
    public void showUserDetail(UserSimpleBean userSimpleBean) {
        // A null user does nothing. Otherwise the user's big-V type, id and avatar go to
        // VideoChatManager from the top activity with the live-room scene.
        if (userSimpleBean != null) {
            VideoChatManager.getInstance().startCallWithText(ActivityStack.getTopActivity(),
                    userSimpleBean.getBigvType(), userSimpleBean.getId(), userSimpleBean.getAvatar(), ChatScene.LIVEROOM);
        }
    }

    @Override
    public void showAutoFocusDialog() {
        // Shown only while the snapshot says the host is not followed (focus 0) and the mini room
        // window is not visible.
        if (joinRes.getFocus() == 0 && !LiveRoomManager.getInstance().isMiniVisible()) {
            View currentView = LayoutInflater.from(context).inflate(R.layout.dialog_auto_focus, null);
            DecorateCircleAvatarImageView dcaivAvatar = (DecorateCircleAvatarImageView) currentView.findViewById(R.id.dcaivAvatar);
            TextView tvName = (TextView) currentView.findViewById(R.id.tvName);

            currentView.findViewById(R.id.btnFocus).setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Same request as the tvFocus button: setSeatLock with 1 targets this room's
                    // host, and onLiveWarn type 1 then hides the focus text and shows the guard
                    // icon.
                    presenter.setSeatLock(bigvId, roomId, 1);
                    dismissAutoFocusPopup();
                }
            });

            dcaivAvatar.setAvatar(joinRes);
            tvName.setText(joinRes.getNickname());

            // Bottom sheet 218 dp tall holding the host avatar, name and follow button, anchored
            // at the bottom of the fragment root.
            autoFocusPopup = new BottomPopup.Builder(context)
                    .setContentView(currentView)
                    .setSize(-1, DensityUtils.dpToPx(context, 218))
                    .build();

            autoFocusPopup.showAt(binding.getRoot(), 0, 0, Gravity.BOTTOM);
        }
    }

    @Override
    public void onLiveFail(int code, String err) {
        if (TextUtils.isEmpty(err)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(err);
        }
    }

    @Override
    public void showOperateResult(UserOperateBean bean) {
        // Builds the target list for the gift panel opened by SendGiftEvent type 6. A given user
        // becomes the single preselected target; with no user, the host and, during PK, the
        // opponent host become the targets.
        DynamicUserBean userSimpleBean = bean.getUserSimpleBean();
        List<JoinLiveRes.SeatBean> targets = new ArrayList<>();
        JoinLiveRes.SeatBean seatBean = new JoinLiveRes.SeatBean();
        if (userSimpleBean != null) {
            seatBean.setId(userSimpleBean.getId());
            seatBean.setNickname(userSimpleBean.getNickname());
            seatBean.setAvatar(userSimpleBean.getAvatar());
            seatBean.setSelect(true);
            // Target role is 1 when the user's category id is above 1, otherwise 0.
            seatBean.setRole(userSimpleBean.getCategoryId() > 1 ? 1 : 0);
            targets.add(seatBean);
        } else {
            // When the host opens the panel with no user, this branch is skipped and the target
            // list stays empty.
            if (UserManager.getUserId() != bigvId) {
                seatBean.setId(bigvId);
                seatBean.setNickname(joinRes.getNickname());
                seatBean.setAvatar(joinRes.getAvatar());
                seatBean.setSelect(true);
                seatBean.setRole(1);
                targets.add(seatBean);
                int liveScene = 0;
                // Live scene 0 means no PK, 1 means this room started the PK and 2 means it is the
                // guest room. The opponent seat below gets the other of 1 and 2.
                if (isPkActive(joinRes.getPkStatus())) {
                    liveScene = isMainPkRoom() ? 1 : 2;
                }
                seatBean.setLiveScene(liveScene);

                if (isPkActive(joinRes.getPkStatus())) {
                    JoinLiveRes.SeatBean guestSeatBean = new JoinLiveRes.SeatBean();
                    guestSeatBean.setId(joinRes.getPkUpdate().getBaseData().getBigvId());
                    guestSeatBean.setNickname(joinRes.getPkUpdate().getBaseData().getNickname());
                    guestSeatBean.setAvatar(joinRes.getPkUpdate().getBaseData().getAvatar());
                    guestSeatBean.setRole(1);
                    guestSeatBean.setLiveScene(isMainPkRoom() ? 2 : 1);
                    targets.add(guestSeatBean);
                }
            }
        }

        // Posts the gift panel event with type 6, this room id, room type 1 (getRoomType), the
        // targets and the anonymity flag from the bean.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SendGiftEvent(6, roomId, getRoomType(), targets, bean.isCloseAnonymous()));
    }

    // 播放表情礼物
    private void playExpression(EmojiEvent gameGifImgInfo) {
        // With power on, the host expression plays over the small avatar; otherwise it plays over
        // the big head.
        PlayExpressionImageView smallHeadExpression = powerOn ? binding.smallHeadExpression
                : binding.bigHeadExpression;

        smallHeadExpression.playExpression(gameGifImgInfo, new PlayExpressionImageView.ExpressionEndListener() {
            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * Plays the blur-to-clear animation loaded in initViews. Its end listener switches the view to
     * the small-avatar layout.
     */
    private void playBgAnimation() {
        binding.animationView.playAnimation();
    }

    // 播放头像表情动画
    private void playExpressionOn(EmojiEvent gameGifImgInfo, PlayExpressionImageView imageView) {
        // Plays the emoji on a given expression view, used for the left or right host during PK.
        imageView.playExpression(gameGifImgInfo, new PlayExpressionImageView.ExpressionEndListener() {
            @Override
            public void onEnd() {

            }
        });
    }

    private void setSpeakingAnimation(boolean speak) {
        // During PK, and also with power on, the speaking ripple belongs to the small avatar, so
        // the big ripple is stopped first. Otherwise the big ripple is used and the small one is
        // stopped.
        if (isPkActive(joinRes.getPkStatus())) {
            binding.rippleView.stopRipple();

            if (speak) {
                binding.smallAvatarView.startRipple();
            } else {
                binding.smallAvatarView.stopRipple();
            }
        }
        else if (powerOn) {
            binding.rippleView.stopRipple();
            if (speak) {
                binding.smallAvatarView.startRipple();
            } else {
                binding.smallAvatarView.stopRipple();
            }
        } else {
            binding.smallAvatarView.stopRipple();
            if (speak) {
                binding.rippleView.startRipple();
            } else {
                binding.rippleView.stopRipple();
            }
        }
    }

    private void handleEmoji(boolean isMaster, int seatIndex, EmojiEvent event) {
        // Ignores the event when the emoji resource array is empty.
        int[] emojiArray = IconUtils.getResourceIdArray(R.array.expression_res_array);
        if (emojiArray.length == 0) {
            return;
        }
        // Valid ids are 0 to length-1, plus the REQUEST_MIC_EMOJI_INDEX value even when it lies
        // outside that range. Example: with 20 drawables, ids 0 to 19 pass and 20 is dropped
        // unless it equals that constant.
        if (event.getEmojiId() < 0 || (event.getEmojiId() >= emojiArray.length && event.getEmojiId() != EmojiEvent.REQUEST_MIC_EMOJI_INDEX)) {
            return;
        }

        int emojiId = event.getEmojiId();

        // Master means a host: seatIndex 1 is this room's host and 2 is the opponent host, as
        // chosen by onEmojiReceive.
        if (isMaster) {

            // The slot-machine emoji hides any running expression and spins the matching wheel to
            // the dice value carried by the event. The wheel picked is left or right in PK, and
            // small or big outside it.
            if (emojiId == EmojiEvent.TIGER_MACHINE_INDEX) {
                if (isPkActive(joinRes.getPkStatus())) {

                    if (seatIndex == 1) {
                        binding.LeftExpression.hideExpression();
                        binding.leftWheelView.spinTo(event.getDiceNum());
                    } else {
                        binding.rightExpression.hideExpression();
                        binding.rightWheelView.spinTo(event.getDiceNum());
                    }
                } else {
                    if (powerOn) {
                        binding.smallHeadExpression.hideExpression();
                        binding.smallWheelView.spinTo(event.getDiceNum());

                    } else {
                        binding.bigHeadExpression.hideExpression();
                        binding.wheelView.spinTo(event.getDiceNum());
                    }
                }
            } else {

                if (emojiId == EmojiEvent.FINGER_GUESSING_INDEX) { // 猜拳

                    if (isPkActive(joinRes.getPkStatus())) {
                        if (seatIndex == 1) {
                            playExpressionOn(event, binding.LeftExpression);
                        } else {
                            playExpressionOn(event, binding.rightExpression);
                        }
                    } else {
                        playExpression(event);
                    }
                } else {
                    if (isPkActive(joinRes.getPkStatus())) {
                        if (seatIndex == 1) {
                            playExpressionOn(event, binding.LeftExpression);
                        } else {
                            playExpressionOn(event, binding.rightExpression);
                        }
                    } else {
                        playExpression(event);
                    }
                }

                // Any non-slot emoji on a host hides all four wheels, so a previous slot result
                // does not stay on screen beside the new expression.
                binding.leftWheelView.setVisibility(View.GONE);
                (binding.rightWheelView).setVisibility(View.GONE);
                binding.wheelView.setVisibility(View.GONE);
                (binding.smallWheelView).setVisibility(View.GONE);

            }
        } else {
            // Seated users get the emoji through a partial item update carrying the event as
            // payload. Example in PK: combined index 5 updates position 1 of the guest strip, and
            // indexes 8 and above are ignored.
            if (seatIndex >= 0) {
                if (isPkActive(joinRes.getPkStatus())) {
                    if (seatIndex < 4) {
                        pkMainSeatAdapter.notifyItemChanged(seatIndex, event);
                    } else if (seatIndex < 8) {
                        pkGuestSeatAdapter.notifyItemChanged(seatIndex - 4, event);
                    }
                } else {
                    micOrderAdapter.notifyItemChanged(seatIndex, event);
                }
            }
        }
    }

    private void showLottieLoop() {
        // A repeat count of -1 makes the invite animation loop until showConnectionInviting hides
        // the view.
        binding.inviteAnimView.setVisibility(View.VISIBLE);
        ViewUtils.playLottie(binding.inviteAnimView, CommonConstants.EffectZipUrls.inviteConnectZip);
        binding.inviteAnimView.setRepeatCount(-1);
        binding.inviteAnimView.playAnimation();
    }

    /**
     * pk开始动画
     */
    private void playOneShotAnimation() {
        // Shown when the status first becomes 3 (see onDataUpdate); the end listener hides the
        // view again after one play.
        binding.startPkLottieView.setVisibility(View.VISIBLE);
        ViewUtils.playLottie(binding.startPkLottieView, CommonConstants.EffectZipUrls.pkStartZip);
        binding.startPkLottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.startPkLottieView.setVisibility(View.GONE);
            }
        });
        binding.startPkLottieView.playAnimation();
    }

    @Override
    public void exitRoom() {
        // Leaving the room only asks the presenter to mute all mics. Both the back button and
        // onMiniRoom come through here.
        presenter.muteAllMics();
    }

    private void checkDailyTask() {
        // Runs after each data update for users who are neither big-V nor the host. It loads tasks
        // in non-popup mode at most once per calendar day, counted from lastDailyTaskTime, which
        // initViews sets at start.
        if (canShowDailyTask()) {
            if (!DateUtils.isSameDay(new Date(lastDailyTaskTime), Calendar.getInstance().getTime())) {
                lastDailyTaskTime = System.currentTimeMillis();
                getChatTaskList(new ShowDailyRoomTask(false));
            }
        }
    }

    private void onMicSeatClick(MicOrderBean item, boolean isPk) {
        JoinLiveRes.SeatBean seatBean = item.getSeatBean();
        // An occupied seat opens a user card. On the opponent strip (isPk true) it is the simpler
        // card without room controls; on this room's strip it is the full card with the seat's mic
        // flag.
        if (seatBean.getId() > 0) {
            if (isPk) {
                showNormalUserDialog(seatBean);
            } else {
                showUserDialog(seatBean, true, seatBean.getMicOn());
            }
        } else {
            // For the host, tapping an empty seat does nothing.
            if (UserManager.getUserId() == bigvId) {
                return;
            }
            ((TextView) findViewCached(R.id.tv_message)).setText(R.string.str_empty_seat_tip);
            // Other users see the empty-seat tip. It is shown only if not already visible, and the
            // presenter hides it after a delay.
            if (binding.toastView.getVisibility() != View.VISIBLE) {
                binding.toastView.setVisibility(View.VISIBLE);
                presenter.hideViewDelayed(binding.toastView);
            }
        }
    }

    @Override
    public void onSpeakClick() {
        sendEmoji(EmojiEvent.REQUEST_MIC_EMOJI_INDEX);
    }

    @Override
    public void onExpressionClick() {
        // The grid position of the tapped expression is used directly as the emoji id.
        ExpressionFragment.show(getFragmentManager()).setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sendEmoji(position);
            }
        });
    }

    private void sendEmoji(int emojiId) {
        // Throttle of 3200 ms between emojis. Example: one sent at t makes a second at t+3000 show
        // the double-hit toast and return; at t+3200 it is accepted.
        if (lastEmojiSendTime == 0 || System.currentTimeMillis() - lastEmojiSendTime >= 3200) {
            lastEmojiSendTime = System.currentTimeMillis();
        } else {
            ToastUtils.showResToast(R.string.str_emoji_double_hit_tip);
            return;
        }
        EmojiEvent gameGifImgInfo = new EmojiEvent();
        gameGifImgInfo.setEmojiId(emojiId);
        gameGifImgInfo.setIsBigV(UserManager.isBigv() ? 1 : 0);
        gameGifImgInfo.setUserId(UserManager.getUserId());
        // Ids up to TIGER_MACHINE_INDEX are game emojis with a result. The slot machine takes a
        // random wheel value, and the others take the event's own random result.
        if (emojiId <= EmojiEvent.TIGER_MACHINE_INDEX) {
            if (emojiId == EmojiEvent.TIGER_MACHINE_INDEX) {
                gameGifImgInfo.setDiceNum(WheelView.randomValue());
            } else {
                gameGifImgInfo.setDiceNum(gameGifImgInfo.getRandomResult());
            }

            // 延迟对应特效的时长
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendEmojiMessage(gameGifImgInfo);
                }
            }, 3000L);
        }
        // The emoji event itself goes to the room right away, before the delayed chat line.
        presenter.sendEmojiMessage(getJoinLiveRes().getRoomId(),
                "LiveSendEmoji", gameGifImgInfo);
    }

    private void sendEmojiMessage(EmojiEvent gameGifImgInfo) {
        // Chat row for a game emoji: empty text, the game result for game ids, the emoji id as
        // position and the sender's own profile fields.
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setMsg("");
        if (gameGifImgInfo.getEmojiId() <= EmojiEvent.TIGER_MACHINE_INDEX) {
            groupMessageBean.setGame(gameGifImgInfo.getDiceNum());
        }
        groupMessageBean.setGamePosition(gameGifImgInfo.getEmojiId());
        groupMessageBean.setRole(getSelfRole());
        groupMessageBean.setLevel(UserManager.getUserData().getLevel());
        groupMessageBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
        groupMessageBean.setQueenId(UserManager.getUserData().getQueenId());
        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {
            groupMessageBean.setColor(IconUtils.getUserNameColor());
        }
        groupMessageBean.setNickname(UserManager.getUserData().getNickname());
        groupMessageBean.setUserId(UserManager.getUserId());
        groupMessageBean.setNobleId(UserManager.getUserData().getNobleId());
        groupMessageBean.setSex(UserManager.getUserData().getSex());
        groupMessageBean.setBigvType(UserManager.getBigvType());
        presenter.sendGroupMessage(getJoinLiveRes().getRoomId(), groupMessageBean);
    }

    @Override
    public void onShareResult(ShareDialog.ShareResult result) {
        // Only a successful share announces itself in the chat.
        if (result == ShareDialog.ShareResult.SHARE_SUCCESS) {
            shareRoom();
        }
    }

    @Override
    public void onLiveTextChecked(boolean success, String text, String message) {
        if (success) {
            // The text is masked with maskLongAlphanumeric before it is sent as a chat line.
            sendText(PrivacyMaskUtils.maskLongAlphanumeric(text));
        } else {
            // A failed check shows the message returned by the check; nothing is sent.
            ToastUtils.showTextToast(message);
        }
    }

    public void shareRoom() {
        // Records the share event and reports a user point for the room, then sends a share line
        // in the chat.
        AnalyticsUtils.onEvent("vchat_share_room");
        presenter.reportUserPoint(roomId);
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setRole(getSelfRole());
        groupMessageBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
        groupMessageBean.setQueenId(UserManager.getUserData().getQueenId());
        groupMessageBean.setLevel(UserManager.getUserData().getLevel());
        groupMessageBean.setMsg(getString(R.string.str_live_room_share, UserManager.getUserData().getNickname()));
        // Integer.toHexString of an ARGB colour int: an opaque colour yields eight hex digits,
        // alpha first, after the "#".
        groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
        groupMessageBean.setNobleId(UserManager.getUserData().getNobleId());
        groupMessageBean.setSex(UserManager.getUserData().getSex());
        groupMessageBean.setBigvType(UserManager.getBigvType());
        sendGroupMessage(groupMessageBean);
    }

    @Override
    public void showAtUser(InRoomAtUserBean atUserBean) {
        // Builds an @-mention line on behalf of the big-V in the bean: that user's role, queen id,
        // nickname and id. Level, sex and big-V type come from the current user.
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setRole(atUserBean.getBigv().getRoleStr());
        groupMessageBean.setIsBigv(1);
        groupMessageBean.setLevel(UserManager.getUserData().getLevel());
        groupMessageBean.setQueenId(atUserBean.getBigv().getQueenId());
        groupMessageBean.setNickname(atUserBean.getBigv().getNickname());
        groupMessageBean.setColor(IconUtils.getUserNameColor());
        groupMessageBean.setMsg("@" + getString(R.string.in_room_at, atUserBean.getUser().getNickname(), atUserBean.getMsg()));
        // Converts the big-V's user id to an Integer through its string form.
        groupMessageBean.setUserId(Integer.valueOf("" + atUserBean.getBigv().getUserId()));
        groupMessageBean.setSex(UserManager.getUserData().getSex());
        groupMessageBean.setBigvType(UserManager.getBigvType());
        sendGroupMessage(groupMessageBean);
    }

    @Override
    public void showNickname(String message) {
        // Line sent with the current user's role, nickname and id, and the name colour only when
        // one exists.
        GroupMessageBean groupMessageBean = new GroupMessageBean();
        groupMessageBean.setRole(getSelfRole());
        groupMessageBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
        groupMessageBean.setQueenId(UserManager.getUserData().getQueenId());
        groupMessageBean.setNickname(UserManager.getUserData().getNickname());
        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {   // no name colour: the row keeps its default, as the chat input does
            groupMessageBean.setColor(IconUtils.getUserNameColor());
        }
        groupMessageBean.setMsg(message);
        groupMessageBean.setUserId(UserManager.getUserId());
        sendGroupMessage(groupMessageBean);
    }

    /**
     * 刷新倒计时
     */
    @Override
    public void onLiveUserState(long time, int timerType) {
        // Timer type 0 is the running PK countdown (started for status 3) and type 1 is the
        // end-phase countdown (status 4 and 5). Both are shown as minutes and seconds.
        if (timerType == 0) {
            binding.pkTimeText.setText(DateUtils.formatSecondsAsMinSec(time));
            // In the last 10 seconds the PK timer switches to the highlighted background; above
            // that it uses the dark one.
            if (time <= 10) {
                binding.pkTimeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ff1c6e_radius_9));
            } else {
                binding.pkTimeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_50_000000_radius_9));
            }
        } else if (timerType == 1) {
            binding.endTimeText.setText(DateUtils.formatSecondsAsMinSec(time));
        }
    }

    private void showRoomNotice() {
        // Opens the room notice dialog with scene 1 for this room.
        RoomnoticeDiolg.newInstance(getFragmentManager(), 1, roomId);
    }

    private void sendText(String sendText) {
        // Before sending, reads the current user's own IM group member info, so the silence check
        // and the admin role are current at send time. If that lookup fails, the text is dropped
        // silently.
        NimUtils.fetchGroupMemberInfo(joinRes.getImGroup(), getImIdentifier(UserManager.getUserId()), new TIMValueCallBack<TIMGroupMemberInfo>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(TIMGroupMemberInfo memberInfo) {
                // Role 300 is treated as group admin here and in initData and showUserDialog.
                isAdmin = memberInfo.getRole() == 300;
                boolean isSilent = presenter.isSilenced(memberInfo);
                if (isSilent) {
                    ToastUtils.showResToast(R.string.str_silence_tip);
                } else {
                    GroupMessageBean groupMessageBean = new GroupMessageBean();
                    // A super manager's line goes out as a "system" row, with a fixed prefix and
                    // the red colour, instead of the sender's profile.
                    if (UserManager.isSuperManager()) {
                        groupMessageBean.setMsg(getString(R.string.str_super_admin_msg_sender)
                                + sendText);
                        groupMessageBean.setRole("system");
                        groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(),
                                R.color.color_fe5151)));
                    } else {
                        groupMessageBean.setMsg(sendText);
                        groupMessageBean.setRole(getSelfRole());
                        groupMessageBean.setLevel(UserManager.getUserData().getLevel());
                        groupMessageBean.setNickname(UserManager.getUserData().getNickname());
                        groupMessageBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
                        groupMessageBean.setQueenId(UserManager.getUserData().getQueenId());

                        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {
                            groupMessageBean.setColor(IconUtils.getUserNameColor());
                        }
                    }

                    groupMessageBean.setUserId(UserManager.getUserId());
                    groupMessageBean.setNobleId(UserManager.getUserData().getNobleId());
                    groupMessageBean.setSex(UserManager.getUserData().getSex());
                    groupMessageBean.setBigvType(UserManager.getBigvType());

                    // A super manager also gets a "sent" confirmation toast through the optional
                    // flag.
                    sendGroupMessage(groupMessageBean, UserManager.isSuperManager());
                }
            }
        });
    }

    /**
     * Wraps the row as a "LiveSendMessage" NoticeBean, serializes it to JSON and sends it to the
     * room's IM group.
     */
    private void sendGroupMessage(GroupMessageBean groupMessageBean, boolean... showSendTip) {
        NoticeBean messageBean = new NoticeBean<>();
        messageBean.setData(GroupMessageFactory.fillCurrentUserInfo(groupMessageBean));
        messageBean.setData(groupMessageBean);
        messageBean.setType("LiveSendMessage");
        NimUtils.sendGroupTextMessage(joinRes.getImGroup(),
                GsonUtils.toJson(messageBean), new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onSuccess() {
                        // The local chat list gets the row only after the IM send succeeds, and
                        // the quick input box is cleared at that point, so a failed send keeps the
                        // typed text.
                        QuickInputPopup.clearInputText();
                        onLiveMessage(groupMessageBean, false, false);
                        // The varargs flag is optional: only a first value of true shows the
                        // super-manager confirmation.
                        if (showSendTip != null && showSendTip.length > 0 && showSendTip[0]) {
                            ToastUtils.showResToast(R.string.str_super_admin_send_msg_tip);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // A failed send only shows the silence or illegal-content toast; other
                        // codes are not reported.
                        handleSendError(errorCode);
                    }
                });
    }

    /**
     * A "win rank" user announcement (WinRankShowUserEvent) goes into the room's message list.
     */
    public void showWinRankUser(GroupMessageBean bean) {
        // Local only: the row is appended at the bottom and nothing is sent over IM.
        onLiveMessage(bean, false, false);
    }

    @Override
    public void onLiveMessage(GroupMessageBean message, boolean atTop, boolean afterFirst) {
        // The row count is checked before inserting. Example: with 100 rows, row 0 is removed
        // first and the new row then brings the list back to 100.
        boolean removed = messageList.size() == 100;
        if (removed) {
            messageList.remove(0);
        }
        if (atTop) {
            // atTop inserts at index 0 unless the current first row's text already contains the
            // new text. This avoids pinning the same group notice twice.
            if (messageList.size() == 0 || !messageList.get(0).getMsg().contains(message.getMsg())) {
                messageList.add(0, message);
            }
        } else if (afterFirst) {
            if (messageList.size() != 0) {
                messageList.add(1, message);
            } else {
                messageList.add(0, message);
            }
        } else {
            messageList.add(message);
        }
        // After a trim, the removal, the shift of the remaining rows and the insert at the end are
        // notified separately. Example with 100 rows: remove 0, change 0 to 98, insert 99.
        // Otherwise the whole list is refreshed.
        if (removed) {
            messageAdapter.notifyItemRemoved(0);
            messageAdapter.notifyItemRangeChanged(0, messageList.size() - 1);
            messageAdapter.notifyItemInserted(messageList.size() - 1);
        } else {
            messageAdapter.notifyDataSetChanged();
        }
        // The list follows new rows only while the user is at the bottom. Otherwise the "new
        // messages" tip stays visible until a scroll or tap brings them back down.
        if (isAtBottom) {
            messageLayoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, 0);
        }
        binding.msgTipText.setVisibility(isAtBottom ? View.GONE : View.VISIBLE);

        // Every row, including local echoes and notices, also goes to the entry-effect view.
        binding.getIntoEffectView.addMessage(message);
    }

    private boolean handleSendError(int errorCode) {
        // Returns true only for 10017, the silenced code, so callers know a specific toast was
        // already shown. 80001 shows the illegal-content toast but still returns false.
        if (errorCode == 10017) {
            ToastUtils.showResToast(R.string.str_silence_tip);
            return true;
        } else if (errorCode == 80001) {
            ToastUtils.showResToast(R.string.str_content_illegal);
        }
        return false;
    }

    @Override
    public void showLiveMessage(String message) {
        // An empty message falls back to the "follow failed" string from the shared resources.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(message);
        } else {
            ToastUtils.showResToast(com.torribex.vchat.middleware.R.string.str_focus_fail);
        }
    }

    @Override
    public void onLiveGiftResult(boolean success, String err) {
        // Successful gifts are silent; failures show the server text or a generic failure string.
        if (!success) {
            if (!TextUtils.isEmpty(err)) {
                ToastUtils.showTextToast(err);
            } else {
                ToastUtils.showResToast(R.string.operate_fail);
            }
        }
    }

    @Override
    public void onLiveRoomNotice(String message) {
        // Empty notices are ignored. Anything over 80 characters is cut to its first 80 and
        // wrapped in the "end" format. Example: a 120-character notice shows characters 0 to 79
        // plus that suffix.
        if (!TextUtils.isEmpty(message)) {
            if (message.length() > 80) {
                message = getString(R.string.str_room_notice_end, message.substring(0, 80));
            }
            GroupMessageBean bean = new GroupMessageBean();
            bean.setMessageType("room-notice");
            bean.setRole("system");
            bean.setMsg(getString(R.string.str_room_notice, message));
            bean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_ffaf86)));
            // The notice is inserted just below the pinned group notice, and "room-notice" lets
            // onItemClick reopen the full notice dialog.
            onLiveMessage(bean, false, true);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void connectMessage(ConnectMessageBean message) {

        // Message type 1 carries host-to-host connection invites and type 2 carries PK invites.
        // Within each, type 1 is an incoming invite and 4 is a cancel.
        int type = message.getMessageType();
        if (type == 1) {
            // An incoming connection invite closes every open dialog before showing ConnectDialog
            // in mode 2 with the inviting host.
            if (message.getType() == 1) {
                BaseMvpDialogFragment.dismissAllDialogs(getFragmentManager());
                // 主播邀请
                ConnectDialog.newInstance(getFragmentManager(), 2,
                        new ConnectAnchorListRes.ConnectAnchorBean(message.getFromBigvId(), message.getNickname(), message.getAvatar()));

            } else if (message.getType() == 4) {
                BaseMvpDialogFragment.dismissAllDialogs(getFragmentManager());
            }
        } else if (type == 2) {
            // An incoming PK invite first closes the end-connection confirm and all dialogs. Type
            // 2 only closes our own invite popup, and type 3 also reports the refusal.
            if (message.getType() == 1) {
                dismissEndConnectDialog();
                BaseDialogFragment.dismissAllDialogs(getFragmentManager());
                // pk邀请
                PkInviteDialog.showPkInvite(getFragmentManager(), message);
            } else if (message.getType() == 2) {
                dismissPkPopup();
            } else if (message.getType() == 3) {
                // 已拒绝
                dismissPkPopup();
                ToastUtils.showResToast(R.string.str_other_refuse_pk);

            } else if (message.getType() == 4) {
                // 取消pk
                BaseDialogFragment.dismissAllDialogs(getFragmentManager());
                ToastUtils.showResToast(R.string.str_cancel_pk);
            }
        }
    }

    /**
     * 当前是不是正在pk
     */
    public boolean isPkActive(int status) {
        // Statuses 1 to 5 all count as active. That covers the connected phase (1), the invite
        // (2), the running PK (3), the punishment phase (4) and a draw (5), as handled in
        // updatePkView. Only 0 means no PK.
        return

                status == 1
                        || status == 2
                        || status == 3
                        || status == 4
                        || status == 5;
    }

    public boolean isPkRunning(int status) {
        // Only status 3, the running PK, counts as running; the result phases 4 and 5 do not.
        return status == 3;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void connectUpdate(JoinLiveRes.PkUpdate pkUpdate) {
        // The first PkUpdate after entering PK announces the connection, using its agora id and
        // whether this room is the main room. Users who are not big-V then check whether they
        // follow the opponent host, which drives the follow icon in onFocusCheck.
        if (needConnectEvent) {
            ConnectChangeEvent event = new ConnectChangeEvent(pkUpdate.getAgoraId(),
                    true, pkUpdate.getMainRoomId() == joinRes.getRoomId(), pkUpdate.getBaseData().getAvatar());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            needConnectEvent = false;
            if (!UserManager.isBigv()) {
                presenter.checkUserFocus(getPkBigvId());
            }
            LogUtils.logErrorWithTag("ConnectUpdate", "Event = " + event.toString());
        }
        // The update is stored before the view is redrawn, because updatePkView and its helpers
        // read it back through joinRes.
        joinRes.setPkUpdate(pkUpdate);
        updatePkView(pkUpdate);
    }

    private void updatePkView(JoinLiveRes.PkUpdate pkUpdate) {

        // Returns early when the stored status is not active or no update exists; onDataUpdate
        // then shows the non-PK layout.
        if (!isPkActive(joinRes.getPkStatus())) {
            return;
        }

        if (pkUpdate == null) {
            return;
        }

        // The host sees the anchor state panel and PK controls. Other users get the opponent's
        // avatar and name, a plain state text and a bottom menu matching their seat.
        boolean isBigv = bigvId == UserManager.getUserId();

        if (isBigv) {
            binding.bottomMenuView.getIvSpeak().setVisibility(View.GONE);
            binding.toOtherLayout.setVisibility(View.GONE);
            binding.pkStateAnchorLayout.setVisibility(View.VISIBLE);
            binding.pkStateUserText.setVisibility(View.GONE);

        } else {
            // Menu 0 means not seated, 1 means seated with a mic and 2 means seated without one.
            // The same mapping appears in initViews and refreshSelfMic.
            int menuId = 0;
            if (selfSeatIndex >= 0) {
                // 在麦上
                if (presenter.isHasMic()) {
                    menuId = 1;
                } else {
                    menuId = 2;
                }
            }
            setBottomMenu(menuId);

            binding.toOtherLayout.setVisibility(View.VISIBLE);
            binding.otherAvatarView.setAvatar(pkUpdate.getBaseData());
            binding.nameOtherText.setText(pkUpdate.getBaseData().getNickname());
            binding.pkStateUserText.setVisibility(View.VISIBLE);
            binding.pkStateAnchorLayout.setVisibility(View.GONE);
        }

        // The opponent's red packet icon shows only when their red packet id is non-zero.
        int openedLimit = pkUpdate.getBaseData().getRedPacketId() == 0 ? View.GONE : View.VISIBLE;
        binding.ourText.setVisibility(View.VISIBLE);
        binding.otherRedPackageIcon.setVisibility(openedLimit);
        // Hides the single-room host layout and turns off the small ring's progress, because
        // during PK the energy ring is not used (see updateEnergy).
        binding.bigHeadGroup.setVisibility(View.INVISIBLE);
        binding.rippleView.setVisibility(View.INVISIBLE);
        binding.smallRoundProgressBar.setHasProgress(false);
        binding.startConnectionIcon.setVisibility(View.GONE);
        binding.connectionInvitingLayout.setVisibility(View.GONE);
        binding.pkVideoLayout.setVisibility(View.VISIBLE);
        binding.pkResultGroup.setVisibility(View.GONE);

        binding.userRecycler.setVisibility(View.GONE);
        binding.pkSeatLayout.setVisibility(View.VISIBLE);

        // Left strip: this room's seats; right strip: the opponent's. The flag passed to each is
        // the inverse of the other, set by whether this room is the main room.
        pkMainSeatAdapter.setSeatList(joinRes.getSeat(), !isMainPkRoom() ? 1 : 0);
        pkGuestSeatAdapter.setSeatList(pkUpdate.getBaseData().getSeat(), isMainPkRoom() ? 1 : 0);

        // Passing the opponent's base data moves the countdown decal into the PK video area and
        // shows the opponent's sticker.
        updateDecal(joinRes.getDecal(), pkUpdate.getBaseData());

        int pkChange = joinRes.getPkStatus();

        // Status 5 is a draw, 4 the punishment phase with a winner, 3 the running PK, 2 a pending
        // PK invite, and 1 or anything else the plain connected state.
        switch (pkChange) {
            case 5: // 平局
                binding.pkResultGroup.setVisibility(View.VISIBLE);
                binding.resultLeftIcon.setImageResource(R.mipmap.pk_result_equal);
                binding.resultRightIcon.setImageResource(R.mipmap.pk_result_equal);
                if (isBigv) {
                    binding.pkStateAnchorText.setText(R.string.str_pk_end);
                    binding.startPkText.setText(R.string.str_start_pk);
                } else {
                    binding.pkStateUserText.setText(getString(R.string.str_pk_end));
                }
                binding.pkTimeLayout.setVisibility(View.GONE);
                binding.endTimeLayout.setVisibility(View.VISIBLE);
                binding.pkProgressLayout.setVisibility(View.VISIBLE);
                binding.endIcon.setImageResource(R.mipmap.live_room_jiesuan);
                binding.endConnectionText.setEnabled(true);

                // Draw and punishment both start timer type 1 from the PK data's time and show the
                // end panel. Their end-connection button is enabled, unlike during the running PK.
                presenter.startCountdownTimer(pkUpdate.getPkData().getPkTime(), 1);
                updatePkProgress(pkUpdate);
                break;
            case 4:  // 惩罚
                binding.pkResultGroup.setVisibility(View.VISIBLE);
                // Left icon is this room's result: victory when this room's host is the winner id,
                // failure otherwise, and the mirror on the right.
                if (joinRes.getBigvId() == pkUpdate.getWinerId()) {
                    binding.resultLeftIcon.setImageResource(R.mipmap.pk_result_victory);
                    binding.resultRightIcon.setImageResource(R.mipmap.pk_result_fail);
                } else {
                    binding.resultLeftIcon.setImageResource(R.mipmap.pk_result_fail);
                    binding.resultRightIcon.setImageResource(R.mipmap.pk_result_victory);
                }

                if (isBigv) {
                    binding.pkStateAnchorText.setText(R.string.str_pk_end);
                    binding.startPkText.setText(R.string.str_start_pk);
                } else {
                    binding.pkStateUserText.setText(getString(R.string.str_pk_end));
                }
                binding.pkTimeLayout.setVisibility(View.GONE);
                binding.endTimeLayout.setVisibility(View.VISIBLE);
                binding.pkProgressLayout.setVisibility(View.VISIBLE);
                binding.endIcon.setImageResource(R.mipmap.live_room_punish);
                binding.endConnectionText.setEnabled(true);

                presenter.startCountdownTimer(pkUpdate.getPkData().getPkTime(), 1);

                updatePkProgress(pkUpdate);
                break;
            case 3:  // pk状态
                binding.pkTimeLayout.setVisibility(View.VISIBLE);
                binding.pkProgressLayout.setVisibility(View.VISIBLE);
                binding.endTimeLayout.setVisibility(View.GONE);
                binding.endConnectionText.setEnabled(false);
                if (isBigv) {
                    binding.pkStateAnchorText.setText(R.string.str_pk);
                    binding.startPkText.setText(R.string.str_end_pk);
                } else {
                    binding.pkStateUserText.setText(R.string.str_pk);
                }
                updatePkProgress(pkUpdate);
                // Timer type 0 drives pkTimeText through onLiveUserState; the end-connection
                // button is disabled while the PK runs.
                presenter.startCountdownTimer(pkUpdate.getPkData().getPkTime(), 0);
                break;
            case 2: // 邀请pk
                binding.pkTimeLayout.setVisibility(View.GONE);
                binding.pkProgressLayout.setVisibility(View.GONE);
                binding.endTimeLayout.setVisibility(View.GONE);
                binding.leftGiftRecycler.setVisibility(View.GONE);
                binding.rightGiftRecycler.setVisibility(View.GONE);
                if (isBigv) {
                    binding.pkStateAnchorText.setText(R.string.str_invite_pk);
                    binding.startPkText.setText(R.string.str_end_pk);
                } else {
                    binding.pkStateUserText.setText(R.string.str_in_connection);
                }
                break;

            case 1:
            default:
                binding.pkTimeLayout.setVisibility(View.GONE);
                binding.pkProgressLayout.setVisibility(View.GONE);
                binding.endTimeLayout.setVisibility(View.GONE);
                binding.endConnectionText.setEnabled(true);
                binding.leftGiftRecycler.setVisibility(View.GONE);
                binding.rightGiftRecycler.setVisibility(View.GONE);
                if (isBigv) {
                    binding.pkStateAnchorText.setText(R.string.str_in_connection);
                    binding.startPkText.setText(R.string.str_start_pk);
                } else {
                    binding.pkStateUserText.setText(R.string.str_in_connection);
                }
                break;
        }

    }

    // 刷新pk双方的能量进度和送礼榜
    private void updatePkProgress(JoinLiveRes.PkUpdate pkUpdate) {
        Resources resources = context.getResources();
        // The left bar is always this room's side, so the two side colours and progress drawables
        // swap depending on whether this room is the main room.
        if (isMainPkRoom()) {
            binding.progressLeftBg
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.color_FD2F6F));
            binding.progressRightBg
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.color_507EFD));
            binding.progressBar
                    .setProgressDrawable(resources.getDrawable(R.drawable.live_room_progress_bg));
        } else {
            binding.progressLeftBg
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.color_507EFD));
            binding.progressRightBg
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.color_FD2F6F));
            binding.progressBar
                    .setProgressDrawable(resources.getDrawable(R.drawable.live_room_progress_2_bg));
        }
        // Without PK data, both totals read 0, the gift strips hide and the bar sits at 50.
        if (pkUpdate.getPkData() == null) {
            binding.leftGiftText.setText(getString(R.string.str_pk_progress_me, "0"));
            binding.rightGiftText.setText(getString(R.string.str_pk_progress_other, "0"));
            binding.leftGiftRecycler.setVisibility(View.GONE);
            binding.rightGiftRecycler.setVisibility(View.GONE);
            binding.progressBar.setProgress(50);
        } else {
            long mainEnergy;
            // A missing side counts as 0 energy. Self and other are then picked from main and
            // guest depending on which room this is.
            if (pkUpdate.getPkData().getMainPkEnergy() != null) {
                mainEnergy = pkUpdate.getPkData().getMainPkEnergy().getEnergy();
            } else {
                mainEnergy = 0L;
            }
            long guestEnergy;
            if (pkUpdate.getPkData().getGuestPkEnergy() != null) {
                guestEnergy = pkUpdate.getPkData().getGuestPkEnergy().getEnergy();
            } else {
                guestEnergy = 0L;
            }
            long selfEnergy;
            if (isMainPkRoom()) {
                selfEnergy = mainEnergy;
            } else {
                selfEnergy = guestEnergy;
            }
            long otherEnergy;
            if (isMainPkRoom()) {
                otherEnergy = guestEnergy;
            } else {
                otherEnergy = mainEnergy;
            }
            binding.leftGiftText.setText(getString(R.string.str_pk_progress_me, "" + selfEnergy));
            binding.rightGiftText.setText(getString(R.string.str_pk_progress_other, "" + otherEnergy));
            // Both non-negative: progress = self share of the total × 100, or 50 when both are 0.
            // Self non-negative with other negative gives 100. Self negative with other
            // non-negative gives 0.
            if (selfEnergy >= 0L) {
                if (otherEnergy >= 0L) {
                    long totalEnergy = mainEnergy + guestEnergy;
                    if (mainEnergy == 0L && guestEnergy == 0L) {
                        binding.progressBar.setProgress(50);
                    } else {
                        // Example: self 300 and other 100 give a total of 400; the rounding step
                        // returns 400.0 for these numbers, so percent = 0.75 and the bar is set to
                        // 75.
                        double percent = selfEnergy / (Math.round(totalEnergy * 100L) / 100.0);
                        LogUtils.logError("percent  = " + percent);
                        binding.progressBar.setProgress((int) (percent * 100.0));
                    }
                } else {
                    binding.progressBar.setProgress(100);
                }
            } else if (otherEnergy >= 0L) {
                binding.progressBar.setProgress(0);
            } else {
                // Both negative: the side with the smaller absolute value leads. Example: self
                // -100 and other -300 give percent 25, so the bar is set to 100 - 25 = 75.
                long selfAbs = Math.abs(selfEnergy);
                double percent = selfAbs / (Math.round((Math.abs(otherEnergy) + selfAbs) * 100L) / 100.0) * 100.0;
                ProgressBar progressBar = binding.progressBar;
                int progress = (int) (100.0 - percent);
                progressBar.setProgress(progress);
                LogUtils.logError("percent  abs = " + progress);
            }
            // The MVP id is shown on the left strip when this room's host is the winner id, and on
            // the right strip otherwise; the other strip gets -1. The last argument is 0 for
            // main-room energy and 1 for guest energy.
            boolean isWinner = joinRes.getBigvId() == pkUpdate.getWinerId();
            if (isMainPkRoom()) {
                if (pkUpdate.getPkData().getMainPkEnergy() != null) {
                    binding.leftGiftRecycler.setVisibility(View.VISIBLE);
                    pkMainGiftAdapter.updateDataWithTeam(pkUpdate.getPkData().getMainPkEnergy().getSeat(), isWinner ? pkUpdate.getMvpId() : -1, 0);
                } else {
                    binding.leftGiftRecycler.setVisibility(View.GONE);
                }
                if (pkUpdate.getPkData().getGuestPkEnergy() != null) {
                    binding.rightGiftRecycler.setVisibility(View.VISIBLE);
                    pkGuestGiftAdapter.updateDataWithTeam(pkUpdate.getPkData().getGuestPkEnergy().getSeat(), !isWinner ? pkUpdate.getMvpId() : -1, 1);
                } else {
                    binding.rightGiftRecycler.setVisibility(View.GONE);
                }
            } else {
                if (pkUpdate.getPkData().getGuestPkEnergy() != null) {
                    binding.leftGiftRecycler.setVisibility(View.VISIBLE);
                    pkMainGiftAdapter.updateDataWithTeam(pkUpdate.getPkData().getGuestPkEnergy().getSeat(), isWinner ? pkUpdate.getMvpId() : -1, 1);
                } else {
                    binding.leftGiftRecycler.setVisibility(View.GONE);
                }
                if (pkUpdate.getPkData().getMainPkEnergy() != null) {
                    binding.rightGiftRecycler.setVisibility(View.VISIBLE);
                    pkGuestGiftAdapter.updateDataWithTeam(pkUpdate.getPkData().getMainPkEnergy().getSeat(), !isWinner ? pkUpdate.getMvpId() : -1, 0);
                } else {
                    binding.rightGiftRecycler.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 当前房间是不是主动发起连麦的房间
     */
    public boolean isMainPkRoom() {
        // False when no PK update is stored, so every caller treats a missing update as the guest
        // side.
        return joinRes.getPkUpdate() != null && joinRes.getPkUpdate().getMainRoomId() == joinRes.getRoomId();
    }

    @Override
    public void setEffectEnabled(boolean enabled) {
        // The flag is passed unchanged to the effect view's setCloseSvag.
        getEffectView().setCloseSvag(enabled);
    }

    public EffectPlayView getEffectView(){
        return binding.effectPlayView;
    }

    @Override
    public void closeRoom() {
        showCloseRoomDialog();
    }

    @Override
    protected void initViews(Bundle view) {
        // The bottom menu must get its callback before anything can be clicked.
        binding.bottomMenuView.setCallBack(this);
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId");
            bigvId = getArguments().getInt("bigVId");
            joinRes = getArguments().getParcelable("joinRes");
            // A missing snapshot becomes an empty JoinLiveRes, so later reads of joinRes do not
            // hit null.
            if (joinRes == null) {
                joinRes = new JoinLiveRes();
            }
            powerOn = joinRes.getPowerOn() == 1;
            // The seat index is taken from the snapshot here because the seat adapters are not
            // built yet; later updates use findSeatIndex on the adapters.
            selfSeatIndex = findSelfSeatIndex();
        }

        // Blur-to-clear animation for the background. It is played by playBgAnimation when power
        // turns on, and its end listener switches to the small-avatar layout with the progress
        // ring.
        ViewUtils.playLottie(binding.animationView, CommonConstants.EffectZipUrls.liveBlurToClearZip);
        binding.animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.bigHeadGroup.setVisibility(View.INVISIBLE);
                binding.rippleView.setVisibility(View.INVISIBLE);
                binding.smallRoundProgressBar.setHasProgress(true);
                binding.smallAvatarView.setVisibility(View.VISIBLE);
                binding.bigHeadExpression.setVisibility(View.GONE);
                binding.wheelView.setVisibility(View.GONE);
                binding.tipText.setVisibility(View.GONE);
            }
        });

        // Passes whether the current user is this room's host to LiveRoomManager.
        LiveRoomManager.getInstance().setPkInProgress(UserManager.getUserId() == joinRes.getBigvId());

        // The message service found by router path gives the initial number for the message badge;
        // when no service is found, the badge is left unset.
        MessageFragmentService service = (MessageFragmentService) ARouter.getInstance().build("/home/GetMessageFragmentServiceImpl").navigation(context);
        if (service != null) {
            binding.bottomMenuView.setMsgNum(service.getFragmentType());
        }

        // Entering a room already in PK announces the connection at once from the snapshot's agora
        // id and main-room flag, instead of waiting for needConnectEvent.
        if (isPkActive(joinRes.getPkStatus())) {
            ConnectChangeEvent event = new ConnectChangeEvent(joinRes.getAgoraId(),
                    true, joinRes.getRoomId() == joinRes.getPkUpdate().getMainRoomId(), getPkAvatar());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            LogUtils.logErrorWithTag("ConnectUpdate", "Event = " + event.toString());
        }

        binding.nameText.setText(joinRes.getNickname());

        // Host name gets a 21 dp badge icon on its left.
        ViewUtils.setLeftDrawable(context, binding.nameText, IconUtils.getUserBadgeIcon(
                1, joinRes
        ), 0, DensityUtils.dpToPx(context, 21), 2);
        updateRoomInfo();
        binding.roomTitleText.setText(joinRes.getNickname());
        // The host avatar is loaded as a bitmap through the application context and drawn behind
        // both energy rings.
        Glide.with(context.getApplicationContext())
                .asBitmap().load(joinRes.getAvatar())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                  Transition<? super Bitmap> transition) {
                        binding.roundProgressBar.setBgBitmap(resource);
                        binding.smallRoundProgressBar.setBgBitmap(resource);
                    }
                });

        // Disabling change animations on the seat strip stops the default cross-fade that each
        // notifyItemChanged, such as a speaking or emoji update, would otherwise run.
        micOrderAdapter = new UserMicOrderAdapter(context);
        ((SimpleItemAnimator) binding.userRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.userRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.userRecycler.setAdapter(micOrderAdapter);
        micOrderAdapter.updateSeats(joinRes.getSeat());


        pkMainSeatAdapter = new PkUserSeatAdapter(context, 0);
        pkMainSeatAdapter.closeLoadAnimation();
        // The left strips use a reversed horizontal layout, so this room's seats and gifts grow
        // away from the centre toward the left edge, mirroring the right strips.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        binding.leftSeatRecycler.setLayoutManager(layoutManager);
        binding.leftSeatRecycler.setItemAnimator(null);
        binding.leftSeatRecycler.setAdapter(pkMainSeatAdapter);


        pkGuestSeatAdapter = new PkUserSeatAdapter(context, 0);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rightSeatRecycler.setLayoutManager(layoutManager2);
        binding.rightSeatRecycler.setItemAnimator(null);
        binding.rightSeatRecycler.setAdapter(pkGuestSeatAdapter);

        pkMainGiftAdapter = new PkGiftTotalAdapter(context, 0);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        binding.leftGiftRecycler.setLayoutManager(layoutManager3);
        binding.leftGiftRecycler.setAdapter(pkMainGiftAdapter);

        pkGuestGiftAdapter = new PkGiftTotalAdapter(context, 0);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rightGiftRecycler.setLayoutManager(layoutManager4);
        binding.rightGiftRecycler.setAdapter(pkGuestGiftAdapter);

        // In PK, the shared PK layout is built and non-big-V users check whether they follow the
        // opponent host.
        if (isPkActive(joinRes.getPkStatus())) {
            JoinLiveRes.PkUpdate pkUpdate = joinRes.getPkUpdate();
            updatePkView(pkUpdate);
            if (!UserManager.isBigv()){
                presenter.checkUserFocus(getPkBigvId());
            }
        } else {

            // Outside PK with power on, the small avatar and progress ring are shown and heartbeat
            // polling starts. With power off, the big head is shown and remote audio is muted
            // through the presenter if it is not muted yet.
            if (powerOn) {
                binding.bigHeadGroup.setVisibility(View.INVISIBLE);
                binding.rippleView.setVisibility(View.INVISIBLE);
                binding.smallRoundProgressBar.setHasProgress(true);
                binding.smallAvatarView.setVisibility(View.VISIBLE);
                presenter.startHeartbeatPolling();
            } else {
                binding.bigHeadGroup.setVisibility(View.VISIBLE);
                binding.rippleView.setVisibility(View.VISIBLE);
                binding.smallAvatarView.setVisibility(View.GONE);
                binding.smallRoundProgressBar.setHasProgress(false);
                if (!presenter.isAudioMuted()) {
                    presenter.showLoadingDelayed();
                    presenter.setAudioMuted(true);
                }
            }

            // Only the host can start a connection from here.
            if (bigvId == UserManager.getUserId()) {
                binding.startConnectionIcon.setVisibility(View.VISIBLE);

            } else {
                binding.startConnectionIcon.setVisibility(View.GONE);
            }

        }



        // The host has no speak button, follow text or guard icon, and does not take a seat mic.
        if (UserManager.getUserId() == bigvId) {
            binding.bottomMenuView.getIvSpeak().setVisibility(View.GONE);
            binding.focusText.setVisibility(View.GONE);
            binding.openGuardIcon.setVisibility(View.GONE);
            presenter.setMicAllowed(false);

        } else {
            // A seated user whose seat mic flag is above 0 holds a mic: flag 1 means open and any
            // other positive value means closed. The mute event, hasMic and the allowed flag are
            // set to match.
            if (getSelfSeat() != null) {
                int micOn = getSelfSeat().getMicOn();
                if (micOn > 0) {
                    presenter.postMuteAudioEvent(false, micOn == 1);
                    presenter.setHasMic(true);
                    presenter.setMicAllowed(micOn == 1);
                }
            }

            int menuId = 0;
            if (selfSeatIndex >= 0) {
                // 在麦上
                if (presenter.isHasMic()) {
                    menuId = 1;
                } else {
                    menuId = 2;
                }
            }
            setBottomMenu(menuId);
            // Focus 0 means the host is not followed yet: the follow text is shown and the guard
            // icon hidden; after following, it is the other way round.
            if (joinRes.getFocus() == 0) {
                // 未关注
                binding.focusText.setVisibility(View.VISIBLE);
                binding.openGuardIcon.setVisibility(View.GONE);
            } else {
                binding.focusText.setVisibility(View.GONE);
                binding.openGuardIcon.setVisibility(View.VISIBLE);
            }

            // The login gift tip appears only when the login result enables it and the room has a
            // non-zero energy maximum.
            if (LoginCache.getLoginRes().isLoginGift() && joinRes.getMaxVcoin() > 0) {
                binding.bottomMenuView.showGiftTip(joinRes.getGiftMessage());
            }
        }


        // Both rings share the snapshot's maximum; the first energy value is applied without
        // animation.
        binding.roundProgressBar.setMaxProgress(joinRes.getMaxVcoin());
        binding.smallRoundProgressBar.setMaxProgress(joinRes.getMaxVcoin());
        updateEnergy(joinRes.getEnergy(), false);
        messageAdapter = new GroupMessageAdapter(context, messageList);

        messageLayoutManager = new LinearLayoutManager(context);
        binding.msgRecycler.setItemAnimator(null);
        binding.msgRecycler.setLayoutManager(messageLayoutManager);

        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dpToPx(context, 3), true);
        binding.msgRecycler.addItemDecoration(decoration);
        binding.msgRecycler.setAdapter(messageAdapter);
        // The tip text shows the energy still missing. Example: maximum 1000 and energy 300 give
        // 700.
        binding.tipText.setText(getString(R.string.str_live_gift_value,
                joinRes.getMaxVcoin() - joinRes.getEnergy()));
        presenter.loadActivities();

        initListeners();

        // First start of the red packet rain, with the flag true; onDataUpdate restarts it with
        // false on each update.
        binding.bottomMenuView.startRedPacketRain(getRoomId(),
                joinRes.getRedPacketRain(),
                joinRes.getRedPacketId(), joinRes.getHaveGotten(),
                joinRes.getRedPacketStartTime(), joinRes.getRedPacketOwnerAvatar(),
                true, joinRes.getRedPacketNum());

        // Task data is loaded once at entry for users who are neither big-V nor the host.
        // lastDailyTaskTime is then set to now, so checkDailyTask does not load it again on the
        // same day.
        if (canShowDailyTask()) {
            getChatTaskList(new ShowDailyRoomTask(false));
        }

        lastDailyTaskTime = System.currentTimeMillis();

    }

    @Override
    public void setLiveFlags(boolean isBigv, boolean mute) {
        // Host and other users have different hint views; mute hides the hint and unmuted shows
        // it.
        if (isBigv) {
            binding.pureModeTip.setVisibility(mute ? View.GONE : View.VISIBLE);
        } else {
            binding.tipText.setVisibility(mute ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        LogUtils.logError("isMute: " + muted);
        // Mutes or unmutes all remote audio in the RTC engine. The same flag is then stored in the
        // presenter through setVideoAllowed, which isMuted reads back.
        AgoraManager.getInstance().getRtcEngine().muteAllRemoteAudioStreams(muted);
        presenter.setVideoAllowed(muted);
    }

    @Override
    public void onLiveStatus(LiveRoomStatusBean bean) {
        // Adds the reason stored by onLiveRoomIllegal (empty otherwise) before posting the
        // room-over event.
        bean.setCloseRoomReason(closeReason);
        org.greenrobot.eventbus.EventBus.getDefault().post(new InLiveRoomOverEvent(roomId, bean));
    }

    /**
     * 更新进度条
     */
    private void updateEnergy(double totalCoin, boolean anim) {
        // Energy is tracked only while pkStatus is 0; during PK, updates are dropped and the
        // stored energy is left as is.
        if (joinRes.getPkStatus() != 0) {
            return;
        }
        binding.roundProgressBar.updateProgress(totalCoin, anim);
        binding.smallRoundProgressBar.updateProgress(totalCoin, anim);
        // The stored energy is truncated to int.
        joinRes.setEnergy((int) totalCoin);
        if (powerOn) {
            // With power on, the remaining time in seconds is energy / drain per second. Example:
            // maxVcoin 3600 and maxPowerTime 1800 give 2 per second, so energy 600 leaves 300 s.
            // With power off, level 0 is posted on every call.
            float currentSpeed = joinRes.getMaxVcoin() * 1.0f / joinRes.getMaxPowerTime(); // 每秒消耗
            updatePoisonProgress(totalCoin / currentSpeed);
        } else {
            poisonLevel = 0;
            org.greenrobot.eventbus.EventBus.getDefault().post(new LiveRoomRunPoisonProgressEvent(poisonLevel));
        }
    }

    // 按剩余时长在中毒时长里所占的三分段推送中毒等级
    private void updatePoisonProgress(double remainTime) {
        long poisoning = joinRes.getPoisoning();
        // A poisoning duration of 0 turns the feature off, and no event is posted.
        if (poisoning != 0L) {
            double poisonTime = poisoning;
            // A remaining time above the poison window, or 0 and below, resets the level to 0.
            // Inside the window, each third sets a level.
            if (!(remainTime > poisonTime) && !(remainTime <= 0.0)) {
                // Example with poisoning 90: (60, 90] gives level 1, (30, 60] gives 2 and (0, 30]
                // gives 3, so 60 s remaining gives 2. The thirds use integer division.
                if (remainTime <= poisonTime && remainTime > poisoning * 2L / 3L) {
                    if (poisonLevel != 1) {
                        poisonLevel = 1;
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LiveRoomRunPoisonProgressEvent(poisonLevel));
                    }
                } else if (remainTime <= 2L * poisoning / 3L && remainTime > poisoning / 3L) {
                    if (poisonLevel != 2) {
                        poisonLevel = 2;
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LiveRoomRunPoisonProgressEvent(poisonLevel));
                    }
                } else if (remainTime <= poisoning / 3L && remainTime > 0.0 && poisonLevel != 3) {
                    poisonLevel = 3;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LiveRoomRunPoisonProgressEvent(poisonLevel));
                }
            } else if (poisonLevel != 0) {
                poisonLevel = 0;
                org.greenrobot.eventbus.EventBus.getDefault().post(new LiveRoomRunPoisonProgressEvent(poisonLevel));
            }
        }
    }

    private void setEnergy(double energy) {
        // Animated variant used by isUserBlocked and updatePowerState.
        updateEnergy(energy, true);
    }

    public String getPkAvatar() {
        // Returns an empty string, or 0 for the id, when no PK data is stored; this also covers
        // all non-PK rooms.
        if (joinRes.getPkUpdate() == null || joinRes.getPkUpdate().getBaseData() == null) {
            return "";
        }
        return joinRes.getPkUpdate().getBaseData().getAvatar();
    }

    public int getPkBigvId() {
        if (joinRes.getPkUpdate() == null || joinRes.getPkUpdate().getBaseData() == null) {
            return 0;
        }
        return joinRes.getPkUpdate().getBaseData().getBigvId();
    }

    public String getPkNickname() {
        if (joinRes.getPkUpdate() == null || joinRes.getPkUpdate().getBaseData() == null) {
            return "";
        }
        return joinRes.getPkUpdate().getBaseData().getNickname();
    }

    public void updateRoomInfo() {
        if (joinRes != null) {
            // Fills the people count, gift total and rank. Rank 1 shows the top text; any other
            // rank shows the gap value descNum.
            binding.roomPeopleText.setText(getString(R.string.live_room_people, joinRes.getPeople()));
            binding.giftTotalNumText.setText(getString(R.string.live_room_gift_total, joinRes.getGiftTotalNum()));
            int rankValue = joinRes.getNum();
            binding.rankText.setText(getString(R.string.mine_intimacy_rank, rankValue));
            if (rankValue == 1) {
                binding.rankDetailText.setText(getString(R.string.str_rank_top));
            } else {
                binding.rankDetailText.setText(getString(R.string.str_rank_detail, joinRes.getDescNum()));
            }
        }
    }

    private void updateDecal(DecalBean decal, JoinLiveRes.PkUpdate.BaseDataBean baseDataBean) {
        // Moves the countdown decal between two positions. In PK, with opponent data, it sits at
        // the top of the PK video, left of the centre line with an 8 dp margin. Outside PK it sits
        // under the gift total with 4 dp.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.countDownView1.getLayoutParams();
        DecalBean sticker = null;
        if (baseDataBean != null) {
            sticker = baseDataBean.getDecal();
            layoutParams.topToTop = R.id.layout_pk_video;
            layoutParams.rightToLeft = R.id.line_center_ver;
            // A value of -1 clears that constraint, so the previous position's anchors do not
            // conflict with the new ones.
            layoutParams.topToBottom = -1;
            layoutParams.leftToLeft = -1;
            layoutParams.topMargin = DensityUtils.dpToPx(context, 8);
        } else {
            layoutParams.topToTop = -1;
            layoutParams.rightToLeft = -1;
            layoutParams.leftToLeft = R.id.tv_gift_total_num;
            layoutParams.topToBottom = R.id.tv_gift_total_num;
            layoutParams.topMargin = DensityUtils.dpToPx(context, 4);

        }
        binding.countDownView1.setLayoutParams(layoutParams);
        binding.countDownView1.applyDecal(decal, baseDataBean != null);
        // The second decal view shows only the opponent's sticker, so it is cleared (null) outside
        // PK.
        binding.countDownView2.setSticker(sticker);
    }

    @Override
    public View getAnchorView(){
        return binding.rootLayout;
    }

    public View getFloatingView(){
        return binding.favorLocationCenterView;
    }

    private void initListeners() {
        loadGroupNotice();
        // The mic checkbox starts selected only for non-host users whose mic is allowed.
        binding.bottomMenuView.getCbMic().setSelected(UserManager.getUserId() != joinRes.getBigvId() && presenter.isMicAllowed());
        binding.startConnectionIcon.setOnClickListener(clickListener);
        binding.connectionInvitingLayout.setOnClickListener(clickListener);
        binding.focusText.setOnClickListener(clickListener);
        binding.openGuardIcon.setOnClickListener(clickListener);
        binding.backLayout.setOnClickListener(clickListener);
        binding.rankLayout.setOnClickListener(clickListener);
        binding.roundProgressBar.setOnClickListener(clickListener);
        binding.smallRoundProgressBar.setOnClickListener(clickListener);
        binding.pureModeTip.setOnClickListener(clickListener);
        binding.msgTipText.setOnClickListener(clickListener);
        micOrderAdapter.setOnItemClickListener(this);
        messageAdapter.setOnItemClickListener(this);
        messageAdapter.setOnItemLongClickListener(this);

        // Tracks whether the chat list is at its last row. Reaching the bottom hides the "new
        // messages" tip that onLiveMessage shows otherwise.
        binding.msgRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isAtBottom = ViewUtils.isAtLastPosition(recyclerView);
                if (isAtBottom) {
                    binding.msgTipText.setVisibility(View.GONE);
                }
            }
        });
        binding.rootLayout.setLongClickable(true);
        // Tapping the ring's indicator toggles the missing-energy tip: it hides it and cancels the
        // pending delayed action, or refreshes the value and starts the delayed action again.
        binding.roundProgressBar.setIndicatorListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (binding.tipText.getVisibility() == View.VISIBLE) {
                    presenter.cancelDelayed();
                    binding.tipText.setVisibility(View.GONE);
                } else {
                    binding.tipText.setText(getString(R.string.str_live_gift_value,
                            joinRes.getMaxVcoin() - joinRes.getEnergy()));
                    presenter.showLoadingDelayed();
                }
            }
        });

        binding.tipText.setOnClickListener(clickListener);
        binding.roomNoticeLayout.setOnClickListener(clickListener);
        binding.startPkText.setOnClickListener(clickListener);
        binding.endConnectionText.setOnClickListener(clickListener);
        binding.toOtherLayout.setOnClickListener(clickListener);
        binding.otherAvatarView.setOnClickListener(clickListener);
        binding.nameOtherText.setOnClickListener(clickListener);
        binding.followOtherIcon.setOnClickListener(clickListener);

        pkMainGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Either gift strip opens the PK rank dialog for the current PK id and both hosts.
                // The last argument (0 left, 1 right) selects the side.
                PkRankDialog.showPkRankDialog(getChildFragmentManager(), joinRes.getPkUpdate().getPkData().getPkId(), joinRes.getBigvId(), getPkBigvId(), 0);

            }
        });
        pkGuestGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PkRankDialog.showPkRankDialog(getChildFragmentManager(), joinRes.getPkUpdate().getPkData().getPkId(), joinRes.getBigvId(), getPkBigvId(), 1);

            }
        });

        // Seat taps on the left strip open the full card; on the right (opponent) strip,
        // onMicSeatClick shows the simpler card.
        pkMainSeatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MicOrderBean seatBean = (MicOrderBean) adapter.getItem(position);
                onMicSeatClick(seatBean, false);
            }
        });

        pkGuestSeatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MicOrderBean seatBean = (MicOrderBean) adapter.getItem(position);
                onMicSeatClick(seatBean, true);
            }
        });
    }

    private void loadGroupNotice() {
        // Loads the IM group's notification and pins it as the first chat row with atTop.
        NimUtils.fetchGroupInfo(joinRes.getImGroup(), new NimUtils.GroupInfoCallBack() {
            @Override
            public void onSuccess(TIMGroupDetailInfoResult groupDetailInfo) {
                GroupMessageBean groupMessageBean = new GroupMessageBean();
                groupMessageBean.setRole("system");
                groupMessageBean.setMsg(groupDetailInfo.getGroupNotification());
                groupMessageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
                onLiveMessage(groupMessageBean, true, false);
                // Non-host users start the custom message timer only after the notice has loaded;
                // a failed load starts nothing.
                if (getJoinLiveRes().getBigvId() != UserManager.getUserId()) {
                    presenter.startCustomMessageTimer();
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void onRedPacketClick() {
        // Opens the red packet dialog in scene 1 for this room's current packet and host, with
        // this fragment as its operate panel.
        RedPackageDialogFragment.newInstance(getChildFragmentManager(), 1, roomId, joinRes.getRedPacketId(),
                joinRes.getBigvId(), false).setUserOperatePanel(this);
    }


    @Override
    protected void initData() {
        // The current user's role in the IM group sets isAdmin. Errors are only logged, so isAdmin
        // keeps its previous value.
        TIMGroupManager.getInstance().getSelfInfo(joinRes.getImGroup(), new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onSuccess(TIMGroupSelfInfo value) {
                isAdmin = (value.getRole() == 300);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.logError("获取本人在群组的资料 " + code + "  " + desc);
            }
        });

        // The room notice load reaches onLiveRoomNotice and ends up as the second chat row.
        presenter.loadRoomNotice(getRoomId());


    }

    /**
     * Debounced handler shared by most buttons in the room, dispatching on view id.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.back_layout) {
                exitRoom();
            } else if (v.getId() == R.id.roundBar || v.getId() == R.id.smallRoundBar) {
                showOwnerDialog(joinRes);
            } else if (v.getId() == R.id.tvMsgTip) {
                binding.msgRecycler.scrollToPosition(messageAdapter.getItemCount() - 1);
                binding.msgTipText.setVisibility(View.GONE);
            } else if (v.getId() == R.id.layout_rank) {
                // The rank area asks the host activity, through SwitchFragmentEvent, to switch to
                // position 2.
                SwitchFragmentEvent switchFragmentEvent = new SwitchFragmentEvent();
                switchFragmentEvent.setPosition(2);
                org.greenrobot.eventbus.EventBus.getDefault().post(switchFragmentEvent);
            } else if (v.getId() == R.id.pureModeTip) {
                binding.pureModeTip.setVisibility(View.GONE);
            } else if (v.getId() == R.id.ivTip) {
                v.setVisibility(View.GONE);
            } else if (v.getId() == R.id.tvFocus) {
                presenter.setSeatLock(bigvId, roomId, 1);
            } else if (v.getId() == R.id.ivOpenGuard) {
                if (UserManager.isBigv()) {
                    ToastUtils.showResToast(R.string.str_big_not_can_open_guard);
                } else {
                    BuyGuardDialog.newInstance(getFragmentManager(), bigvId, joinRes.getNickname());
                }

            } else if (v.getId() == R.id.layout_room_notice) {
                showRoomNotice();
            } else if (v.getId() == R.id.iv_start_connection) {
                // 发起连麦
                SelectConnectionAnchorDialog.show(getFragmentManager());
            } else if (v.getId() == R.id.layout_connection_inviting) {
                // The invite card reopens ConnectDialog in mode 3 only while the invite is pending
                // (status 1), and only for the host.
                if (joinRes.getPkMsgStatus() == 1) {
                    if (UserManager.getUserId() == joinRes.getBigvId()) {
                        ConnectDialog.newInstance(getFragmentManager(), 3,
                                new ConnectAnchorListRes.ConnectAnchorBean(joinRes.getPkMsgBigvId(), joinRes.getPkMsgBigvName(), joinRes.getPkMsgBigvAvatar()));
                    }
                }
            } else if (v.getId() == R.id.tv_start_pk) {
                // Outside a running PK the button sends a PK invite; during status 3 it asks to
                // end the PK.
                if (joinRes.getPkStatus() != 3) {
                    showPkPopup();
                }else if (joinRes.getPkStatus() == 3){
                    showEndPkDialog();
                }
            } else if (v.getId() == R.id.tv_end_connection) {
                if (isPkActive(joinRes.getPkStatus())) {
                    showEndConnectDialog();
                }

            } else if (v.getId() == R.id.tvNameOther) {
                // Entering the opponent's room forces a join of the other room: the guest room
                // when this room is main, the main room otherwise.
                String title = context.getString(R.string.confirm_enter_other_room_title, getPkNickname());
                ConfirmPopup dialog = new ConfirmPopup(context, title,
                        context.getString(R.string.str_cancel), context.getString(R.string.str_enter_right_now), new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (v.getId() == R.id.tv_right) {
                            LiveRoomJoiner liveRoomJoiner = new LiveRoomJoiner(context);
                            liveRoomJoiner.setForceEnter(true)
                                    .joinRoom(joinRes.getRoomId() == joinRes.getPkUpdate().getMainRoomId()
                                                    ? joinRes.getPkUpdate().getGuestRoomId() : joinRes.getPkUpdate().getMainRoomId(),
                                            getPkBigvId(), 1);
                        }

                    }
                });
                dialog.showAsDropDown(binding.rootLayout);
            } else if (v.getId() == R.id.dcaivOtherAvatar) {
                showNormalUserDialog(new DynamicUserBean(getPkBigvId(), 1));
            } else if (v.getId() == R.id.ivFollowOther) {
                // Follows the opponent host with 2. onLiveWarn then hides followOtherIcon,
                // while 1 (following this room's host) updates the focus text and guard icon.
                presenter.setSeatLock(getPkBigvId(), roomId, 2);
            }
        }
    };

    /**
     * 结束pk
     */
    private void showEndPkDialog() {
        ConfirmPopup dialog = new ConfirmPopup(context, context.getString(R.string.str_end_pk_message),
                context.getString(R.string.cancel), context.getString(R.string.str_end), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    // Confirming asks the presenter to end the PK by its PK id.
                    presenter.removeMicUser(joinRes.getPkUpdate().getPkData().getPkId());
                }

            }
        });
        dialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 结束连麦的弹框
     */
    public void showEndConnectDialog() {
        // Built once and reused; confirming sends code 5 for the opponent host.
        if (endConnectDialog == null) {
            endConnectDialog = new ConfirmPopup(context, context.getString(R.string.str_end_connect),
                    context.getString(R.string.cancel), context.getString(R.string.str_sure), new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (v.getId() == R.id.tv_right) {
                        presenter.handleSeatRequest(joinRes.getPkUpdate().getBaseData().getBigvId(), 5);
                    }

                }
            });
        }
        endConnectDialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }


    private void showCloseRoomDialog() {
        // Live start time is in seconds, so it is scaled to milliseconds before subtracting from
        // now.
        long time = System.currentTimeMillis() - joinRes.getLiveStartTime() * 1000L;
        String timeText = DateUtils.formatMillisAsHms(time);
        String title;
        String left;
        String right;
        // The minimum live time is in minutes. Example: a minimum of 30 after 20 minutes of live
        // gives canClose false, and the dialog offers "go on" or "force exit".
        boolean canClose = time >= joinRes.getLiveMinTime() * 60 * 1000;
        // A super manager gets a plain close confirm; a host past the minimum time gets a simpler
        // confirm.
        if (UserManager.isSuperManager()) {
            title = getString(R.string.str_super_admin_close_room_tip);
            left = getString(R.string.cancel);
            right = getString(R.string.str_close);
        } else if (canClose) {
            title = getString(R.string.str_super_admin_close_room_tip_by_check);
            left = getString(R.string.str_cancel);
            right = getString(R.string.str_sure);
        } else {
            title = String.format(getString(R.string.str_exit_live_room_time_no_enough), timeText);
            left = getString(R.string.str_go_on);
            right = getString(R.string.str_exit_force);
        }
        ConfirmPopup dialog = new ConfirmPopup(context, title,
                left, right, new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    // Confirming goes through enterRoom(roomId, false) for a super manager and
                    // through handleEnterRoom for everyone else.
                    if (UserManager.isSuperManager()) {
                        presenter.enterRoom(roomId, false);
                    } else {
                        presenter.handleEnterRoom(roomId, bigvId);
                    }
                }

            }
        });
        dialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }


    @Override
    public int getOperateType() {
        return 0;
    }

    @Override
    public int getRoomType() {
        // Room type 1 is what showOperateResult puts into the gift event.
        return 1;
    }

    @Override
    protected boolean isFullScreenBanner() {
        return false;
    }


    /**
     * 匹配麦序
     *
     * @return -1 没有找到 其余找到
     */
    private int findSeatIndex(int element) {
        // Searches this room's seats, and during PK the opponent's after them, returning the first
        // position whose seat user id matches. Example: the user in the opponent's second seat
        // returns 5; no match returns -1.
        List<MicOrderBean> temp = new ArrayList<>();

        if (isPkActive(joinRes.getPkStatus())) {
            temp.addAll(pkMainSeatAdapter.getData());
            temp.addAll(pkGuestSeatAdapter.getData());
        } else {
            temp.addAll(micOrderAdapter.getData());
        }
        int index = -1;
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getSeatBean().getId() == element) {
                index = i;
                break;
            }
        }
        return index;
    }

    // 找到自己的麦序
    private int findSelfSeatIndex() {
        // Same search as findSeatIndex but over the snapshot's seats, for use before the adapters
        // exist.
        if (joinRes != null) {
            List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
            for (int i = 0; i < allSeats.size(); i++) {
                JoinLiveRes.SeatBean bean = allSeats.get(i);
                if (bean.getId() == UserManager.getUserId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    // 获取所有麦序，含pk
    private List<JoinLiveRes.SeatBean> getAllSeats() {
        // Combined list: this room's seats, then the opponent's during PK. It returns null only
        // when joinRes is null, which every caller checks first.
        if (joinRes != null) {
            List<JoinLiveRes.SeatBean> temp = new ArrayList<>();
            temp.addAll(joinRes.getSeat());
            if (isPkActive(joinRes.getPkStatus())) {
                temp.addAll(joinRes.getPkUpdate().getBaseData().getSeat());
            }
            return temp;
        }
        return null;
    }

    // 从麦序中 找到自己的麦位
    private JoinLiveRes.SeatBean getSelfSeat() {
        // Returns the current user's seat bean from the snapshot, or null when the user is not
        // seated.
        if (joinRes != null) {
            List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
            for (int i = 0; i < allSeats.size(); i++) {
                JoinLiveRes.SeatBean bean = allSeats.get(i);
                if (bean.getId() == UserManager.getUserId()) {
                    return bean;
                }
            }
        }
        return null;
    }

    public boolean isAudience() {
        // An audience member is anyone who is neither the host nor seated.
        return UserManager.getUserId() != bigvId && getSelfSeat() == null;
    }

    private String getSelfRole() {
        // Role string for outgoing rows: "super" for the host, "admin" for a group admin, "member"
        // for anyone else.
        return getRoleName(UserManager.getUserId(), isAdmin);
    }

    private NewUserDialog.Role getUserRole(int userId, boolean isBigv, boolean isAdmin) {
        // Host check first, then admin, then big-V. Example: a big-V who is also a group admin
        // gets ADMIN.
        return userId == joinRes.getBigvId() ? NewUserDialog.Role.MASTER
                : isAdmin ? NewUserDialog.Role.ADMIN : (isBigv ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER);
    }

    private String getRoleName(int userId, boolean isAdmin) {
        // These strings are what onItemClick and onItemLongClick match when deciding if a chat row
        // belongs to a user.
        return userId == bigvId ? "super" : (isAdmin ? "admin" : "member");
    }

    private boolean canShowDailyTask() {
        // Daily tasks are for users who are neither big-V nor the host.
        return !UserManager.isBigv() && UserManager.getUserId() != joinRes.getBigvId();
    }


    /**
     * 获取任务结果
     */
    @Override
    public void onLiveTasks(ArrayList<RoomTaskBean> tasks, boolean isShow) {
        // isShow true opens the task dialog. Otherwise the dialog is closed and the treasure box
        // gets the tasks and its drag limits: below the rank area and above the bottom menu's
        // height.
        if (isShow) {
            DailyRoomTaskDialogFragment.show(getFragmentManager(), tasks, roomId);
        } else {
            BaseDialogFragment.dismissDialogsOf(getFragmentManager(), DailyRoomTaskDialogFragment.class);
            binding.treasureBoxView.setTaskList(tasks, joinRes.getUseType());
            binding.treasureBoxView.setMoveTop(findViewCached(R.id.layout_rank).getBottom());
            binding.treasureBoxView.setMoveBottom(findViewCached(R.id.lbmv).getHeight());
        }
    }

    /**
     * 关闭pk连麦弹框
     */
    private void dismissPkPopup() {
        if (pkPopup != null && pkPopup.isShowing()) {
            pkPopup.dismiss();
        }
    }

    private void dismissEndConnectDialog() {
        if (endConnectDialog != null && endConnectDialog.isShowing()) {
            endConnectDialog.dismiss();
        }
    }

    private void applyUpdateData(UpdateData data) {
        // Copies the update's room fields into the snapshot. The PK update object is not part of
        // it; it arrives separately in connectUpdate.
        joinRes.setPowerOn(data.getPowerOn());
        joinRes.setEnergy(data.getEnergy());
        joinRes.setSeat(data.getSeat());
        joinRes.setPeople(data.getPeople());
        joinRes.setLikenum(data.getLikenum());
        joinRes.setGiftTotalNum(data.getGiftTotalNum());
        joinRes.setDescNum(data.getDescNum());
        joinRes.setNum(data.getNum());
        joinRes.setRed(data.getRed());
        joinRes.setPkStatus(data.getPkStatus());
        joinRes.setPkMsgStatus(data.getPkMsgStatus());
        joinRes.setPkMsgBigvId(data.getPkMsgBigvId());
        joinRes.setPkMsgBigvAvatar(data.getPkMsgBigvAvatar());
        joinRes.setPkMsgBigvQueenId(data.getPkMsgBigvQueenId());
        joinRes.setPkMsgBigvSex(data.getPkMsgBigvSex());
        joinRes.setAgoraId(data.getAgoraId());
        joinRes.setRedPacketRain(data.getRedPacketRain());
        joinRes.setDecal(data.getDecal());
    }

    // 显示连麦邀请的对方头像和状态
    private void showConnectionInviting(UpdateData data) {
        // Status 1 is a pending invite with the looping animation. 2, 3 and 4 show the refuse,
        // cancel and fail texts, and any other non-zero status shows the refused text.
        binding.connectionInvitingLayout.setVisibility(View.VISIBLE);
        DynamicUserBean inviteUser = new DynamicUserBean(data.getPkMsgBigvAvatar(), 1, 0, data.getPkMsgBigvQueenId(),
                data.getPkMsgBigvSex(), 0);
        binding.inviteAvatarView.setAvatar(inviteUser);
        if (data.getPkMsgStatus() == 1) {
            showLottieLoop();
        } else {
            binding.inviteAnimView.setVisibility(View.GONE);
        }
        if (data.getPkMsgStatus() == 1) {
            binding.connectTipText.setText(R.string.str_invite_connection);
        } else if (data.getPkMsgStatus() == 2) {
            binding.connectTipText.setText(R.string.str_connection_refuse);
        } else if (data.getPkMsgStatus() == 3) {
            binding.connectTipText.setText(R.string.str_connection_cancel);
        } else if (data.getPkMsgStatus() == 4) {
            binding.connectTipText.setText(R.string.str_connection_fail);
        } else {
            binding.connectTipText.setText(R.string.str_connection_refused);
        }
    }

    private void updatePowerState(int energy, boolean isPowerOn) {
        // Power on hides the empty-seat tip and polls heartbeats; power off stops polling and
        // returns to the big-head layout. Either way the new energy is applied with animation.
        if (isPowerOn) {
            binding.toastView.setVisibility(View.GONE);
            presenter.startHeartbeatPolling();
        } else {
            presenter.cancelHeartbeat();
            binding.smallRoundProgressBar.setHasProgress(false);
            binding.smallAvatarView.setVisibility(View.GONE);
            binding.bigHeadGroup.setVisibility(View.VISIBLE);
            binding.rippleView.setVisibility(View.VISIBLE);
            binding.smallDisconnectGroup.setVisibility(View.GONE);
        }
        setEnergy(energy);
    }

    private void refreshSelfMic() {
        // Index from the adapters, after onDataUpdate has refreshed the seats. A seated user gets
        // menu 1 or 2 and custom messages are turned off.
        selfSeatIndex = findSeatIndex(UserManager.getUserId());
        if (selfSeatIndex >= 0) {
            setBottomMenu(presenter.isHasMic() ? 1 : 2);
            presenter.toggleCustomMessages(false);
        } else {
            setBottomMenu(0);
            // Someone who left the seat while the presenter still marks a mic as held gets custom
            // messages turned back on.
            if (presenter.isHasMic()) {
                presenter.toggleCustomMessages(true);
            }
        }
    }

    // 底部菜单
    private void setBottomMenu(int menuId) {
        binding.bottomMenuView.setMenu(menuId);
    }

    public View getSeatView(int micOrderIndex) {
        // The argument is matched against seat user ids, not positions. The result is that seat's
        // favour-location view from the normal strip's child at the same position; no match
        // returns null.
        int pos = findSeatIndex(micOrderIndex);
        if (pos != -1) {
            View ch = binding.userRecycler.getChildAt(pos);
            return ch.findViewById(R.id.viewFavorLocation);
        }
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every item tap needs a network connection; without one, only a toast is shown.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }
        Object item = adapter.getData().get(position);

        if (item instanceof MicOrderBean) {
            JoinLiveRes.SeatBean seatBean = ((MicOrderBean) item).getSeatBean();
            if (seatBean.getId() > 0) {
                showUserDialog(seatBean, true, seatBean.getMicOn());
            } else {
                if (UserManager.getUserId() == bigvId) {
                    return;
                }
                ((TextView) findViewCached(R.id.tv_message)).setText(R.string.str_empty_seat_tip);
                if (binding.toastView.getVisibility() != View.VISIBLE) {
                    binding.toastView.setVisibility(View.VISIBLE);
                    presenter.hideViewDelayed(binding.toastView);
                }
            }
        } else if (item instanceof GroupMessageBean) {
            GroupMessageBean groupMessage = (GroupMessageBean) item;
            String messageType = groupMessage.getMessageType();
            // The room notice row reopens the notice dialog. Plain rows (item type 0) open a user
            // card, the guide row opens the gift panel, and other rows open quick input with a
            // greeting.
            if ("room-notice".equals(messageType)) {
                showRoomNotice();
            } else if (groupMessage.getItemType() == 0) {
                // By operator precedence, the test reads (user id > 0 and role admin or member) or
                // role super. A "super" row passes even without a positive user id.
                if (groupMessage.getUserId() > 0 && (groupMessage.getRole().equals("admin")
                        || groupMessage.getRole().equals("member")) || groupMessage.getRole().equals("super")) {
                    // Either host's row opens the card as not seated with mic flag 1, so it is not
                    // shown as muted.
                    if (groupMessage.getUserId() == bigvId || groupMessage.getUserId() == getPkBigvId()) {
                        showUserDialog(groupMessage, false, 1);
                    } else {
                        int seatIndex = findSeatIndex(groupMessage.getUserId());
                        if (seatIndex >= 0) {
                            // A seated user's card gets the mic flag from their strip; PK indexes
                            // 4 to 7 read the opponent strip at index - 4, and anyone unseated
                            // gets the card with flag 0.
                            if (isPkActive(joinRes.getPkStatus())) {
                                if (seatIndex < 4) {
                                    showUserDialog(groupMessage, true, pkMainSeatAdapter.getData().get(seatIndex).getSeatBean().getMicOn());
                                } else if (seatIndex < 8) {
                                    showUserDialog(groupMessage, true, pkGuestSeatAdapter.getData().get(seatIndex - 4).getSeatBean().getMicOn());
                                }
                            } else {
                                showUserDialog(groupMessage, true, micOrderAdapter.getData().get(seatIndex).getSeatBean().getMicOn());
                            }

                        } else {
                            showUserDialog(groupMessage, false, 0);
                        }
                    }
                }
            } else if ("LocalCustomGuideGiftMessage".equals(messageType)) {
                // An empty operate bean means no chosen user, so the gift panel targets the host
                // and, in PK, the opponent host.
                showOperateResult(new UserOperateBean());
            } else {
                // Open dialogs are closed before the input popup so it is not covered.
                BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
                QuickInputPopup.showInputPopupWithText(context, getString(R.string.str_hi_let_be_friend), true, messageSendListener);
            }
        }
    }

    private void showOwnerDialog(DynamicUserBean userBean) {
        // Host card: the viewer's own role against MASTER, with scene 1.
        NewUserDialog newUserDialog = NewUserDialog.newInstanceDefault(getFragmentManager(),
                userBean,
                getUserRole(), NewUserDialog.Role.MASTER, 1);
        newUserDialog.setListener(this);
    }

    private void showUserDialog(DynamicUserBean userBean, boolean onSeat, int isOpenMic) {
        // IM ids use the configured prefix plus the user id; both the target and the current user
        // are fetched in one call.
        String imId = getImIdentifier(userBean.getUserId());
        String selfId = getImIdentifier(UserManager.getUserId());
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }

        NimUtils.fetchGroupMembersInfo(joinRes.getImGroup(), Arrays.asList(imId, selfId), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                showUserDialogDefault(userBean);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> memberInfo) {
                boolean isFound = false;
                boolean isBlocked = false;
                boolean isGroupAdmin = false;

                // The target's role 300 marks them as group admin, and the presenter decides
                // whether they are silenced. The current user's own entry refreshes isAdmin.
                for (TIMGroupMemberInfo item : memberInfo) {
                    if (item.getUser().equals(imId)) {
                        isGroupAdmin = item.getRole() == 300;
                        isBlocked = presenter.isSilenced(item);
                        isFound = true;
                    } else if (item.getUser().equals(selfId)) {
                        isAdmin = (item.getRole() == 300);
                    }
                }

                // A target who is not in the group gets the default card, unless the viewer is a
                // super manager. A failed fetch also gets the default card.
                if (isFound || UserManager.isSuperManager()) {
                    // Mic flag 0 is shown as muted; scene 1.
                    showUserDialogWithRole(userBean, onSeat, isOpenMic == 0, isBlocked, isGroupAdmin, 1);
                } else {
                    showUserDialogDefault(userBean);
                }

            }
        });
    }

    public void showUserDialogDefault(DynamicUserBean userBean) {
        // Fallback card with scene 6: the viewer is BIGV or USER, and the target is BIGV when
        // their isBigv is 1.
        NewUserDialog newUserDialog = NewUserDialog.newInstanceDefault(getFragmentManager(),
                userBean, UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER,
                userBean.getIsBigv() == 1 ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER, 6);
        newUserDialog.setListener(this);
    }

    private void showNormalUserDialog(DynamicUserBean userBean) {
        // Card for the opponent side: the target is always shown as a plain USER with scene 6, so
        // no room controls apply.
        NewUserDialog newUserDialog = NewUserDialog.newInstanceDefault(getFragmentManager(),
                userBean, UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER,
                NewUserDialog.Role.USER, 6);
        newUserDialog.setListener(this);
    }

    private void showUserDialogWithRole(DynamicUserBean userBean, boolean onSeat, boolean isMuted,
                                        boolean isBlocked, boolean isGroupAdmin, int scene) {
        int userId = userBean.getUserId();
        boolean isBigv = userBean.getIsBigv() == 1;
        int position;
        // Card position 1 is the host seat, 2 any other seat and 0 not seated.
        if (onSeat) {
            position = userId == joinRes.getBigvId() ? 1 : 2;
        } else {
            position = 0;
        }

        NewUserDialog newUserDialog = NewUserDialog.newInstance(getFragmentManager(),
                userBean, position, isMuted, isBlocked, getUserRole(),
                getUserRole(userId, isBigv, isGroupAdmin), scene);
        newUserDialog.setListener(this);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        if (item instanceof GroupMessageBean) {
            GroupMessageBean groupMessage = (GroupMessageBean) item;
            // Long-pressing a user row with a nickname opens quick input prefilled with
            // "@nickname". Returning true consumes the long press, so no click follows.
            boolean isShow = (groupMessage.getRole().equals("admin")
                    || groupMessage.getRole().equals("member")
                    || groupMessage.getRole().equals("super")) && !TextUtils.isEmpty(groupMessage.getNickname());
            if (isShow) {
                QuickInputPopup.showInputPopupWithText(context, "@" + groupMessage.getNickname(), true, messageSendListener);
            }
        }
        return true;
    }

    private void showPkPopup() {
        // Any open popup is closed before a new one replaces it.
        if (pkPopup != null && pkPopup.isShowing()) {
            pkPopup.dismiss();
        }
        pkPopup = new PkInvitingDialog(context, joinRes, new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The popup's button sends code 4 for the opponent host and closes it; showing the
                // popup sends code 1 for the same host.
                presenter.handleBlockUser(joinRes.getPkUpdate().getBaseData().getBigvId(), 4);
                pkPopup.dismiss();
            }
        });
        pkPopup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
        presenter.handleBlockUser(joinRes.getPkUpdate().getBaseData().getBigvId(), 1);
    }


    private QuickInputPopup.SendCallback messageSendListener = new QuickInputPopup.SendCallback() {
        @Override
        public void onSend(String content) {
            // Typed text goes to the presenter's content check first. onLiveTextChecked is the
            // view callback that then sends or rejects it.
            presenter.checkMessageContent(content);
        }
    };

    @Override
    public boolean isEffectOn() {
        return getEffectView().isEffectEnabled();
    }

    @Override
    public void onFocusCheck(UserCheckFocusBean userCheckFocusBean) {
        // Only during PK: the follow-opponent icon shows while the user does not follow the
        // opponent host.
        if (isPkActive(joinRes.getPkStatus())) {
            binding.followOtherIcon.setVisibility(userCheckFocusBean.isFocus() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onLiveWarn(int type, String message) {
        if (type == 1) {
            joinRes.setFocus(1);
            binding.focusText.setVisibility(View.GONE);
            binding.openGuardIcon.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.followOtherIcon.setVisibility(View.GONE);
        }
        // The message toast is shown for every type, including ones that change no view.
        ToastUtils.showTextToast(message);
    }

    @Override
    public void onCommentClick() {
        // Open dialogs are closed before the input popup so it is not covered.
        BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
        QuickInputPopup.showInputPopup(context, true, messageSendListener);
    }

    @Override
    public void onMsgClick() {
        // Opens a private message dialog with this room's host, using the host fields from the
        // snapshot.
        MessageDialog.newInstance(getChildFragmentManager(), joinRes.getBigvId(), joinRes.getNickname(), joinRes.getAvatar(), 1, true,
                joinRes.getBigvType(), joinRes.getQueenId(), 0, joinRes.getSex());
    }

    @Override
    public void onLiveEmoji(EmojiEvent event) {
        // Presenter-delivered emojis take the same path as EventBus ones.
        onEmojiReceive(event);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiReceive(EmojiEvent event) {
        // This room's host plays on master slot 1, the opponent host on slot 2, and a seated user
        // on their seat; emojis from unseated users are dropped.
        if (event.getUserId() == bigvId) {
            handleEmoji(true, 1, event);
        } else if (event.getUserId() == getPkBigvId()) {
            handleEmoji(true, 2, event);
        } else {
            int seatIndex = findSeatIndex(event.getUserId());
            if (seatIndex >= 0) {
                handleEmoji(false, seatIndex, event);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBecomeKingNoble(BecomeKingNobleBean becomeKingNobleBean) {
        // Only logs the event; the screen does not change.
        Log.e("LOTTIE","一步封神: 1");
    }

    @org.greenrobot.eventbus.Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onDisableInLiving(EmptyEvent.DisableInLiveRoomEvent event) {
        // The host closes through enterRoom(roomId, false); others go through handleEnterRoom.
        if (UserManager.getUserId() == bigvId) {
            presenter.enterRoom(roomId, false);
        } else {
            presenter.handleEnterRoom(roomId, bigvId);
        }
        // Priority 1 with POSTING lets this handler run before lower-priority subscribers.
        // Cancelling delivery, which EventBus allows only from a POSTING handler, keeps them from
        // handling the same event.
        org.greenrobot.eventbus.EventBus.getDefault().cancelEventDelivery(event);
    }

    @org.greenrobot.eventbus.Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onMicChangeEvent(LiveRoomChangeMicEvent event) {
        // Applies only when the event targets the current user and that user is seated. Delivery
        // is cancelled either way.
        if (event.getUserId() == UserManager.getUserId() &&
                findSeatIndex(event.getUserId()) >= 0) {
            boolean hasFound = presenter.isHasMic();
            LogUtils.logError("onMicChangeEvent hasMic: " + hasFound);
            if (hasFound) {
                // State 0 while holding a mic takes it away. The user is muted, the room is told
                // with code 0 and the seat's mic flag becomes 0.
                if (event.getState() == 0) {
                    binding.bottomMenuView.getCbMic().setSelected(true);
                    hasFound = false;
                    presenter.sendMicConnectNotice(true, roomId, 0, joinRes.getImGroup());
                    presenter.postMuteAudioEvent(true, true);
                    setSelfMicOn(0);
                }
            } else {
                // State 1 while holding no mic grants one. The user is unmuted or muted to match
                // the mic checkbox, the room is told with code 1 and the seat flag becomes 1.
                if (event.getState() == 1) {
                    hasFound = true;
                    presenter.sendMicConnectNotice(true, roomId, 1, joinRes.getImGroup());
                    presenter.postMuteAudioEvent(false, binding.bottomMenuView.getCbMic().isSelected());
                    setSelfMicOn(1);
                }

            }
            // The presenter's hasMic is rewritten even when the state matched neither case,
            // keeping its earlier value.
            presenter.setHasMic(hasFound);

        }
        org.greenrobot.eventbus.EventBus.getDefault().cancelEventDelivery(event);
    }

    public void setSelfMicOn(int micOn){
        // Updates the current user's own seat mic flag in whichever strip holds it; in PK,
        // combined indexes from 4 up map to the opponent strip at index - 4.
        int index = findSeatIndex(UserManager.getUserId());
        if (index >= 0){
            if (isPkActive(joinRes.getPkStatus())) {
                if (index < 4) {
                    pkMainSeatAdapter.getData().get(index).getSeatBean().setMicOn(micOn);
                    pkMainSeatAdapter.notifyItemChanged(index);
                } else {
                    pkGuestSeatAdapter.getData().get(index - 4).getSeatBean().setMicOn(micOn);
                    pkGuestSeatAdapter.notifyItemChanged(index - 4);
                }
            } else {
                micOrderAdapter.getData().get(index).getSeatBean().setMicOn(micOn);
                micOrderAdapter.notifyItemChanged(index);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDialogEvent(UserDialogEvent event) {
        DynamicUserBean userBean = event.getUserBean();
        int userId = userBean.getUserId();
        // The host opens the owner card. In PK, the opponent host gets the simpler card and seated
        // users the full card with their mic flag; anyone unseated gets the full card with flag 0.
        if (userId == bigvId) {
            showOwnerDialog(joinRes);
        } else {
            if (isPkActive(joinRes.getPkStatus())) {
                if (userId == getPkBigvId()) {
                    showNormalUserDialog(new DynamicUserBean(getPkBigvId(), 1));
                } else {
                    int seatIndex = findSeatIndex(userId);
                    if (seatIndex < 0) {
                        showUserDialog(userBean, false, 0);
                    } else {
                        if (seatIndex < 4) {
                            showUserDialog(userBean, true, pkMainSeatAdapter.getData().get(seatIndex).getSeatBean().getMicOn());
                        } else if (seatIndex < 8) {
                            showUserDialog(userBean, true, pkGuestSeatAdapter.getData().get(seatIndex - 4).getSeatBean().getMicOn());
                        }
                    }
                }
            } else {
                int seatIndex = findSeatIndex(userId);
                if (seatIndex < 0) {
                    showUserDialog(userBean, false, 0);
                } else {
                    showUserDialog(userBean, true, micOrderAdapter.getData().get(seatIndex).getSeatBean().getMicOn());
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenGiftBoxEvent(EquipmentBoxRewardBean boxRewardBean) {
        DynamicUserBean userBaseData = boxRewardBean.getUserBaseData();
        // The box reward row uses the current user's role and the reward's mystery-man flag, and
        // is sent to the room.
        GroupMessageBean boxRewardMessage = GroupMessageFactory.buildBoxRewardMessage(getSelfRole(), userBaseData.isMysteryMan(), boxRewardBean);
        sendGroupMessage(boxRewardMessage);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateManager(LiveRoomManagerOperateEvent event) {
        // The manager flag from the event directly replaces isAdmin.
        isAdmin = event.isManager();
    }

    @Override
    public void onLiveStarted() {
        // During PK, the follow-opponent icon is shown again; onFocusCheck or a follow result can
        // hide it.
        if (isPkActive(joinRes.getPkStatus())) {
            binding.followOtherIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSendGift() {
        // Opens the gift panel with no chosen user, targeting the host and, in PK, the opponent
        // host.
        showOperateResult(new UserOperateBean());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onBigVFocusEvent(AttentionUpdateEvent event) {
        // A follow change for this room's host swaps the follow text and guard icon. One for the
        // opponent host, during PK, toggles the follow-opponent icon.
        if (event.getBigvId() == bigvId) {
            binding.focusText.setVisibility(event.isFocus() ? View.GONE : View.VISIBLE);
            binding.openGuardIcon.setVisibility(event.isFocus() ? View.VISIBLE : View.GONE);
        } else if (isPkActive(joinRes.getPkStatus()) && event.getBigvId() == getPkBigvId()) {
            binding.followOtherIcon.setVisibility(event.isFocus() ? View.GONE : View.VISIBLE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameUpdateEvent(UpdateNameEvent event) {
        // The new room name goes into the snapshot and is pushed to LiveRoomManager's stored live
        // info.
        joinRes.setName(event.getName());
        LiveRoomManager.getInstance().updateLiveInfo(joinRes);
    }

    @org.greenrobot.eventbus.Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onUserKickEvent(LiveRoomKickUserEvent event) {
        // Leaving starts before the toast: a blacklist kick gets its own text, otherwise the text
        // names the kicker as host or admin. Delivery is cancelled for lower-priority subscribers.
        presenter.handleEnterRoom(roomId, bigvId);
        if (event.isFromBlack()) {
            ToastUtils.showResToast(R.string.str_add_black_list_by_bigv);
        } else {
            ToastUtils.showTextToast(getString(R.string.str_kick_out_by_other,
                    event.isBigv() ? getString(R.string.str_big_v_room) : getString(R.string.room_administrator_str)));
        }
        org.greenrobot.eventbus.EventBus.getDefault().cancelEventDelivery(event);
    }

    @Override
    public int getFansLevel() {
        return 0;
    }

    @org.greenrobot.eventbus.Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onMiniRoom(EmptyEvent.LiveRoomSaveMsgEvent event) {
        // Saving messages for the mini room exits through exitRoom, which mutes all mics; the
        // event is not cancelled.
        exitRoom();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgHasUnread(MsgUnreadEvent event) {
        // Badge count for unread IM messages.
        binding.bottomMenuView.setMsgNum(event.getTimUnReadNum());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiniLiveEvent(MiniLiveEvent event) {
        // Leaving mini mode redraws the chat list; entering it closes every popup.
        if (!event.isMini()) {
            messageAdapter.notifyDataSetChanged();
        } else {
            dismissAllPopups();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(EmptyEvent.LiveClose event) {
        // Leaving goes through handleEnterRoom for this room and host.
        presenter.handleEnterRoom(roomId, bigvId);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomClose(EmptyEvent.LiveRoomCloseEvent event) {
        // Child dialogs are closed first. An open room goes through handleEnterRoom; for an
        // already closed room, only a super manager clears the room cache.
        BaseDialogFragment.dismissAllDialogs(getChildFragmentManager());
        if (!presenter.isLiveClosed()) {
            presenter.handleEnterRoom(roomId, bigvId);
        } else if (UserManager.isSuperManager()) {
            presenter.clearRoomCache();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(UpdateData data) {
        // Transitions compare the stored old status with the new data, so these checks must run
        // before applyUpdateData overwrites the snapshot.
        boolean wasPkActive = isPkActive(joinRes.getPkStatus());
        // Entering PK only sets needConnectEvent, and connectUpdate posts the event from the next
        // PkUpdate. Leaving PK posts the disconnect right away with the old update's main-room
        // flag and restores the ring's progress to match power.
        if (!wasPkActive && isPkActive(data.getPkStatus())) {
            needConnectEvent = true;
        } else if (isPkActive(joinRes.getPkStatus()) && !isPkActive(data.getPkStatus())) {
            ConnectChangeEvent event = new ConnectChangeEvent(data.getAgoraId(), false,
                    joinRes.getPkUpdate().getMainRoomId() == joinRes.getRoomId(), getPkAvatar());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            LogUtils.logErrorWithTag("ConnectUpdate", "Event = " + event.toString());
            binding.smallRoundProgressBar.setHasProgress(data.getPowerOn() == 1);
        }
        // The PK start animation plays once when the status first becomes 3.
        if (joinRes.getPkStatus() != 3 && data.getPkStatus() == 3) {
            playOneShotAnimation();
        }
        // The host alone is told when a running PK stops and when the connection ends.
        if (UserManager.getUserId() == joinRes.getBigvId()) {
            if (isPkRunning(joinRes.getPkStatus()) && !isPkRunning(data.getPkStatus())) {
                ToastUtils.showResToast(R.string.str_pk_end_tip);
            }
            if (isPkActive(joinRes.getPkStatus()) && !isPkActive(data.getPkStatus())) {
                ToastUtils.showResToast(R.string.str_invite_has_end);
            }
        }
        applyUpdateData(data);
        // The seat index is taken from the adapters, which still hold the previous seats at this
        // point; refreshSelfMic recomputes it after the strip is refreshed.
        selfSeatIndex = findSeatIndex(UserManager.getUserId());
        updateRoomInfo();
        // Restarts the red packet rain from the updated snapshot with the flag false, unlike the
        // first call in initViews.
        binding.bottomMenuView.startRedPacketRain(getRoomId(),
                joinRes.getRedPacketRain(),
                joinRes.getRedPacketId(), joinRes.getHaveGotten(),
                joinRes.getRedPacketStartTime(), joinRes.getRedPacketOwnerAvatar(),
                false, joinRes.getRedPacketNum());
        // Outside PK, every PK view is hidden and the normal strip restored. The start-connection
        // icon shows only for the host with no pending invite (status 0), and a non-zero invite
        // status shows the invite card.
        if (!isPkActive(data.getPkStatus())) {
            if (bigvId == UserManager.getUserId() && data.getPkMsgStatus() == 0) {
                binding.startConnectionIcon.setVisibility(View.VISIBLE);
            } else {
                binding.startConnectionIcon.setVisibility(View.GONE);
            }
            binding.connectionInvitingLayout.setVisibility(View.GONE);
            binding.pkVideoLayout.setVisibility(View.GONE);
            binding.pkResultGroup.setVisibility(View.GONE);
            binding.startPkLottieView.setVisibility(View.GONE);
            binding.userRecycler.setVisibility(View.VISIBLE);
            binding.pkSeatLayout.setVisibility(View.GONE);
            binding.pkTimeLayout.setVisibility(View.GONE);
            binding.pkProgressLayout.setVisibility(View.GONE);
            binding.endTimeLayout.setVisibility(View.GONE);
            binding.pkStateAnchorLayout.setVisibility(View.GONE);
            binding.pkStateUserText.setVisibility(View.GONE);
            binding.LeftExpression.setVisibility(View.GONE);
            binding.leftWheelView.setVisibility(View.GONE);
            binding.rightExpression.setVisibility(View.GONE);
            binding.rightWheelView.setVisibility(View.GONE);
            binding.toOtherLayout.setVisibility(View.GONE);
            binding.ourText.setVisibility(View.GONE);
            binding.otherRedPackageIcon.setVisibility(View.GONE);
            binding.leftGiftRecycler.setVisibility(View.GONE);
            binding.rightGiftRecycler.setVisibility(View.GONE);
            if (data.getPkMsgStatus() != 0) {
                showConnectionInviting(data);
            } else {
                binding.connectionInvitingLayout.setVisibility(View.GONE);
            }
            // Power turning on plays the background animation; power turning off hides the small
            // expression and wheel. powerOn is updated only after both comparisons.
            if (!powerOn && data.getPowerOn() == 1) {
                playBgAnimation();
            }
            if (powerOn && data.getPowerOn() == 0) {
                binding.smallHeadExpression.setVisibility(View.GONE);
                binding.smallWheelView.setVisibility(View.GONE);
            }
            powerOn = data.getPowerOn() == 1;
            micOrderAdapter.updateSeats(data.getSeat());
            updatePowerState(data.getEnergy(), data.getPowerOn() == 1);
            // Outside PK the decal goes back under the gift total; during PK the layout is left to
            // connectUpdate.
            updateDecal(data.getDecal(), null);
        }
        // The host has no seat, so only other users refresh their menu and seat index. The daily
        // task check then runs on every update.
        if (UserManager.getUserId() != joinRes.getBigvId()) {
            refreshSelfMic();
        }
        checkDailyTask();
    }

    @org.greenrobot.eventbus.Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onMessageReceive(GroupMessageBean event) {
        // Incoming room rows are appended at the bottom, like local echoes.
        onLiveMessage(event, false, false);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomIllegal(NoticeEvent noticeEvent) {
        // Only a notice for this room stores its content as the close reason and leaves the room;
        // onLiveStatus then attaches the reason.
        if (noticeEvent.getId() == roomId) {
            closeReason = noticeEvent.getContent();
            presenter.handleEnterRoom(roomId, bigvId);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(IRtcEngineEventHandler.AudioVolumeInfo[] audioInfos) {
        // An empty report means nobody is speaking: both host ripples and all seat speaking flags
        // are cleared.
        if (audioInfos.length == 0) {
            setSpeakingAnimation(false);
            clearSpeaking();
            return;
        }
        List<MicOrderBean> temp = new ArrayList<>();
        boolean isPkActive = isPkActive(joinRes.getPkStatus());

        if (isPkActive) {
            temp.addAll(pkMainSeatAdapter.getData());
            temp.addAll(pkGuestSeatAdapter.getData());
        } else {
            temp.addAll(micOrderAdapter.getData());
        }
        // A single entry with uid 0 is the local user's own volume in the RTC engine's volume
        // report. A host uses it for their ripple; a seated user uses it for their own seat.
        if (audioInfos.length == 1 && audioInfos[0].uid == 0) {
            if (UserManager.getUserId() == joinRes.getBigvId()) {
                // Volume above 30 counts as speaking, the threshold used throughout this handler.
                if (audioInfos[0].volume > 30) {
                    setSpeakingAnimation(true);
                } else {
                    setSpeakingAnimation(false);
                }
                return;
            }
            if (selfSeatIndex >= 0) {
                // Reads the seat from the same combined list that selfSeatIndex indexes, and
                // redraws only when the speaking flag actually changes.
                JoinLiveRes.SeatBean bean = temp.get(selfSeatIndex).getSeatBean();
                if (audioInfos[0].volume > 30) {
                    if (!bean.isSpeak()) {
                        bean.setSpeak(true);
                        if (isPkActive) {
                            if (selfSeatIndex < 4) {
                                pkMainSeatAdapter.notifyItemChanged(selfSeatIndex);
                            } else {
                                pkGuestSeatAdapter.notifyItemChanged(selfSeatIndex - 4);
                            }
                        } else {
                            micOrderAdapter.notifyItemChanged(selfSeatIndex);
                        }
                    }
                } else {
                    if (bean.isSpeak()) {
                        bean.setSpeak(false);
                        if (isPkActive) {
                            if (selfSeatIndex < 4) {
                                pkMainSeatAdapter.notifyItemChanged(selfSeatIndex);
                            } else {
                                pkGuestSeatAdapter.notifyItemChanged(selfSeatIndex - 4);
                            }
                        } else {
                            micOrderAdapter.notifyItemChanged(selfSeatIndex);
                        }

                    }
                }
            }
            return;
        }

        boolean hasChange = false;
        boolean hasSpeakBigV = false;
        // Remote report: each seat except the current user's is matched against all entries by
        // uid. A match above 30 marks it speaking and stops the inner scan.
        for (MicOrderBean bean : temp) {
            int id = bean.getSeatBean().getId();
            if (id == UserManager.getUserId()) {
                continue;
            }
            for (int i = 0; i < audioInfos.length; i++) {
                if (id == audioInfos[i].uid && audioInfos[i].volume > 30) {
                    if (!bean.getSeatBean().isSpeak()) {
                        bean.getSeatBean().setSpeak(true);
                        hasChange = true;
                    }
                    break;
                }
                // The host's own ripple is set from the first host entry found while scanning, at
                // most once per report.
                if (!hasSpeakBigV && audioInfos[i].uid == joinRes.getBigvId()) {
                    // 主播说话
                    if (audioInfos[i].volume > 30) {
                        setSpeakingAnimation(true);
                    } else {
                        setSpeakingAnimation(false);
                    }
                    hasSpeakBigV = true;
                }

                // Reaching the last entry without a speaking match clears the seat's flag, and
                // also stops the host ripple if no host entry was seen.
                if (i == audioInfos.length - 1) {
                    // 说明是最后一个元素没找到
                    if (bean.getSeatBean().isSpeak()) {
                        bean.getSeatBean().setSpeak(false);
                        hasChange = true;
                    }
                    if (!hasSpeakBigV) {
                        setSpeakingAnimation(false);
                        hasSpeakBigV = true;
                    }
                }
            }
        }

        // Changes redraw the first four positions of each strip in use.
        if (hasChange) {
            if (isPkActive) {
                pkMainSeatAdapter.notifyItemRangeChanged(0, 4);
                pkGuestSeatAdapter.notifyItemRangeChanged(0, 4);
            } else {
                micOrderAdapter.notifyItemRangeChanged(0, 4);
            }
        }
    }

    private void clearSpeaking() {
        // Only the normal strip is cleared. The scan stops at the first seat with id 0 or below,
        // so occupied seats after an empty one keep their flag.
        List<MicOrderBean> data = micOrderAdapter.getData();
        boolean haveChange = false;
        for (int i = 0; i < data.size(); i++) {
            JoinLiveRes.SeatBean bean = data.get(i).getSeatBean();
            if (bean.getId() > 0) {
                if (bean.isSpeak()) {
                    bean.setSpeak(false);
                    haveChange = true;
                }
            } else {
                break;
            }
        }
        if (haveChange) {
            micOrderAdapter.notifyItemRangeChanged(0, 4);
        }
    }

    @Override
    public void setLiveLoading(boolean show) {
        // The loading dialog is built on first show only; a hide before any show does nothing.
        if (show && loadingPopup == null) {
            loadingPopup = new LoadingDialog.Builder(context).build();
        }

        if (loadingPopup != null) {
            if (show) {
                loadingPopup.show();
            } else {
                if (loadingPopup.isShowing()) {
                    loadingPopup.dismiss();
                }
            }
        }
    }

    @Override
    public void onLiveCode(int code) {
        // The code is used as a string resource id for the toast.
        ToastUtils.showResToast(code);
    }

    @Override
    public void onLiveActivities(List<ActivityBean> res) {
        // The banner shows each activity's icon, rotating every 5000 ms. A selected page opens the
        // activity, and confirming posts a StartLiveGameEvent with the activity URL.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < res.size(); i++) {
            list.add(res.get(i).getIcon());
        }

        binding.activityBanner.setImages(list);
        binding.activityBanner.setBannerStyle(0);
        binding.activityBanner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideImageLoader.loadImage(context, 0,
                        (String) path, imageView);
            }
        });
        binding.activityBanner.setDelayTime(5000);
        binding.activityBanner.setOnBannerListener(new DebouncedPageListener() {
            @Override
            public void onPageSelected(int position) {
                ActivityBean bean = res.get(position);
                ActivityNavigator.Companion.jump(context, bean, new ActivityNavigator.ActivityJumpCallback() {
                    @Override
                    public void onConfirm() {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new StartLiveGameEvent(true, bean.getUrl()));
                    }
                });
            }
        });
        // One indicator dot per activity. Touch-following is off, so the dots move only through
        // the page listener below.
        CircleNavigator circleNavigator = new CircleNavigator(context);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(res.size());
        circleNavigator.setCircleSelectColor(ContextCompat.getColor(context, R.color.color_ffffff_transparent_30));
        circleNavigator.setCircleColor(ContextCompat.getColor(context, R.color.color_ff2e79));
        circleNavigator.setRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getContext(), 2.5));
        circleNavigator.setCircleSpacing(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getContext(), 5.0));
        binding.activityIndicator.setNavigator(circleNavigator);
        binding.activityBanner.start();
        // Keeps the dot indicator on the banner's selected page.
        binding.activityBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.logError("position: " + position);
                binding.activityIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
    }

    @Override
    public void onLiveCountdown(int seconds) {
        // A positive count shows the "closing mic in N seconds" text; 0 or less makes it
        // INVISIBLE, keeping its space in the layout.
        if (seconds > 0) {
            if (binding.closeMicCountDownText.getVisibility() != View.VISIBLE) {
                binding.closeMicCountDownText.setVisibility(View.VISIBLE);
            }
            binding.closeMicCountDownText.setText(getString(R.string.str_close_mic_some_seconds, seconds));
        } else {
            binding.closeMicCountDownText.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isMicAllowed() {
        // False when the presenter is not created yet.
        return presenter != null && presenter.isMicAllowed();
    }

    @Override
    public boolean isMuted() {
        // Reads back the mute flag that setMuted stores through setVideoAllowed.
        return presenter.isVideoAllowed();
    }

    @org.greenrobot.eventbus.Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void directCloseRoom(EmptyEvent.DirectCloseRoomEvent event) {
        // Only the host leaves through enterRoom(roomId, false); delivery is cancelled for every
        // user.
        if (UserManager.getUserId() == bigvId) {
            presenter.enterRoom(roomId, false);
        }
        org.greenrobot.eventbus.EventBus.getDefault().cancelEventDelivery(event);
    }

    @Override
    public void onPushGift(boolean isAllPush, PushGiftResponse res) {
        // A push to all rooms also starts the gift loop banner. The chat rows name the sender
        // "admin" when their manager flag is 1, or "super" when they are this room's host.
        if (isAllPush) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new GiftLoopEvent(res));
        }
        for (GroupMessageBean bean : GroupMessageFactory.buildGiftMessages(res,
                getRoleName(res.getUserId(), res.getIsManager() == 1))) {
            onLiveMessage(bean, false, false);
        }
    }

    @Override
    public JoinLiveRes getJoinLiveRes() {
        return joinRes;
    }

    @Override
    public String getRoomName() {
        return joinRes.getName();
    }

    @Override
    public int getReportTargetId() {
        return joinRes.getBigvId();
    }

    public String getImIdentifier(int userId) {
        // IM identifier is the configured prefix followed by the decimal user id, the same form
        // used for the member lookups.
        return LoginCache.getConfig().getIdentifierPre() + userId;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void focusBigvSuccess(EmptyEvent.FocusSucess event) {
        // Hides the follow text only; the guard icon is left as is.
        binding.focusText.setVisibility(View.GONE);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void sendRedPackage(PushRedPacketEvent event) {
        // Only a non-create red packet event sends the chat row, with the current role and
        // mystery-man flag.
        if (!event.isCreate()) {
            GroupMessageBean redPackageMessage = GroupMessageFactory.buildRedPackageMessage(getSelfRole(), event.isMysteryMan());
            sendGroupMessage(redPackageMessage);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatTaskList(ShowDailyRoomTask event) {
        // Called both as a subscriber and directly; the event's isShow decides between the dialog
        // and the treasure box in onLiveTasks.
        presenter.loadRoomTasks(getRoomId(), event.isShow());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void videoChatNotice(LiveRoomEvent event) {
        // The event data must be a NoticeBean; it is passed to the presenter's gift push handling.
        NoticeBean data = (NoticeBean) event.getData();
        presenter.handleGiftPush(data);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStart(EmptyEvent.LiveRoomLikeStarEvent event) {
    }

    @Override
    public boolean hasPassword() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Popups and input boxes are closed, and the treasure box released, before the base class
        // tears the fragment down.
        dismissAutoFocusPopup();
        dismissAllPopups();
        QuickInputPopup.dismissAll();
        binding.treasureBoxView.release();
        super.onDestroy();
        LogUtils.logError("onDestroy");
    }

    private void dismissAllPopups() {
        dismissAutoFocusPopup();
        // Closes every popup kept in a field, plus the bottom menu's own menu.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (pkPopup != null) {
            pkPopup.dismiss();
        }
        if (endConnectDialog != null) {
            endConnectDialog.dismiss();
        }
        binding.bottomMenuView.dismissMenu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only while still registered, so it is a no-op when already unregistered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    private void dismissAutoFocusPopup() {
        // A popup that was never created is skipped.
        if (autoFocusPopup != null) {
            autoFocusPopup.dismiss();
        }
    }
}
