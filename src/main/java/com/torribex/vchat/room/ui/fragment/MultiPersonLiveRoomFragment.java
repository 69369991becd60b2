/*
 * Runs the screen of a multi-person live room: a host header, four video seats, a horizontal
 * mic-order row and one group-message list shown on two ViewPager pages. LiveRoomPresenter2 holds
 * the room bean and seat data, and the fragment reads it back and redraws whenever the presenter
 * calls one of the view callbacks. setCameraState is the main redraw; it refreshes the host
 * header, the seat views, cached remote surfaces, red packets, the daily task check and the PK
 * layout. Remote video arrives through onRemoteVideoChanged and is either bound straight into a
 * seat view or cached in surfaceViews until bindSurfaceViews can match it to a seat. initData
 * relies on the bindings, adapters and handler that initViews creates, and a weakly held handler
 * clears a timed beauty decal.
 */
package com.torribex.vchat.room.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.adapter.LayoutPagerAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.DebouncedPageListener;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.Callback;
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
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.FlagHolder;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.MultiLiveRewardView;
import com.torribex.vchat.middleware.widget.NewBanner;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;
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
import com.torribex.vchat.room.adapter.InviteFreeBigvListAdapter;
import com.torribex.vchat.room.adapter.MultiUserMicOrderAdapter;
import com.torribex.vchat.room.databinding.FragmentMultiPersonLiveroomLayoutBinding;
import com.torribex.vchat.room.databinding.MultiPersonLiveroomBottomLayoutBinding;
import com.torribex.vchat.room.databinding.MultiPersonLiveroomChatlistLayoutBinding;
import com.torribex.vchat.room.presenter.LiveRoomPresenter2;
import com.torribex.vchat.room.view.ChatRoomView;
import com.torribex.vchat.room.widget.BigVSeatView;
import com.torribex.vchat.room.widget.BlackListAndAdministratorsDialog;
import com.torribex.vchat.room.widget.ChatListInputView;
import com.torribex.vchat.room.widget.LatticeView;
import com.torribex.vchat.room.widget.LiveBottomMenuView;
import com.torribex.vchat.room.widget.PkLayout;

import io.agora.rtc.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 多人聊天房 fragment
 */
public class MultiPersonLiveRoomFragment extends BaseVideoFragment<FragmentMultiPersonLiveroomLayoutBinding, LiveRoomPresenter2> implements ChatRoomView, BaseQuickAdapter.OnItemClickListener, RoomUserView, BigVSeatView.SurfaceListener, LatticeView.SeatClickListener, BaseQuickAdapter.OnItemLongClickListener, ViewPager.OnPageChangeListener, ChatListInputView.InputListener, KeyboardVisibilityListener.KeyboardStateCallback, LiveBottomMenuView.HostCallback, SelectSeatDialog.OnSeatActionListener, PkLayout.PkLayoutInterface {
    /**
     * Adapter for the horizontal mic-order row on the bottom page. onEmojiEvent routes seats 5 to
     * 8 to its items 0 to 3, and setUserSeatSpeaking refreshes its items.
     */
    private MultiUserMicOrderAdapter micOrderAdapter;
    /**
     * One adapter instance serves both msgRV on the bottom page and chatList on the chat page, so
     * a single notify call updates both lists.
     */
    private GroupMessageAdapter groupMessageAdapter;
    /**
     * Holds the most recently built ConfirmPopup. Each new confirmation overwrites it, and
     * onRefresh dismisses whatever it currently holds.
     */
    private ConfirmPopup confirmDialog;
    /**
     * Bound in initViews from a separately inflated layout that becomes ViewPager page 0;
     * bottomBinding becomes page 1.
     */
    private MultiPersonLiveroomChatlistLayoutBinding chatListBinding;
    private MultiPersonLiveroomBottomLayoutBinding bottomBinding;
    private LinearLayoutManager groupListLayoutManager;
    /**
     * Watches the root view for keyboard changes and calls onKeyboardShown and onKeyboardHidden.
     * onRoomClosed removes the callback.
     */
    private KeyboardVisibilityListener screenStateHelper;
    private LoadingDialog loadingDialog;
    /**
     * Created lazily, by showRewardView, exitRoom or updateUserState. Only showRewardView adds it
     * to the layout; the other two use it only to call requestSupportStatus.
     */
    private MultiLiveRewardView rewardView;
    /**
     * Renderer views for remote users who have no video seat view yet, each tagged with its
     * Integer uid. initData wraps the list as a synchronized list.
     */
    private List<SurfaceView> surfaceViews;
    /**
     * Time in milliseconds of the last daily-task fetch. checkDailyRoomTask fetches again only
     * when the calendar day has changed since then.
     */
    private long lastDailyTaskCheckTime = 0L;
    /**
     * Room-notice message built by onRoomNotice. onPageSelected adds it to the message list again
     * on every page change while it is non-null.
     */
    private GroupMessageBean pendingNoticeMessage;
    private LinearLayoutManager chatListLayoutManager;
    /**
     * True while msgRV shows its last item. The scroll listener updates it, and onHistoryMessages
     * uses it to decide between auto-scrolling and showing tvMsgTip.
     */
    private boolean groupListAtBottom = true;
    /**
     * The same at-bottom flag for chatList on page 0, which controls chatListMsgTip.
     */
    private boolean chatListAtBottom = true;
    /**
     * Non-null only while a seat-selection dialog is open; dismissSelectSeatDialog clears it back
     * to null.
     */
    private SelectSeatDialog selectSeatDialog;
    /**
     * The dismiss listener set in onDynamicUsers resets this to null, so the click guards inside
     * the dialog see when it has closed.
     */
    private CommonDialog inviteBigvDialog;
    /**
     * Message "what" used to schedule clearing the beauty decal. WeakHostHandler does not read
     * msg.what, so any message it receives clears the style.
     */
    private static final int BEAUTY_STYLE_CLEAR = 1;
    /**
     * Created at the start of initViews. Before that it is null, and sendDelayedMessage and
     * removeDelayedMessage do nothing.
     */
    private WeakHostHandler delayHandler;

    /**
     * Fixed room type 2. The same literal 2 is also passed to RoomnoticeDiolg,
     * BlackListAndAdministratorsDialog and RedPackageDialogFragment in this class.
     */
    @Override
    public int getRoomType() {
        return 2;
    }

    /**
     * Reads the live-value switch from the room bean. toggleLiveMode treats the value 1 as on.
     */
    @Override
    public int getLiveMode() {
       return  presenter.getRoomBean().getLiveValueSwitch();
    }

    @Override
    public void toggleMarquee() {

    }

    /**
     * Holds the fragment through a WeakReference, so a delayed message still queued does not keep
     * a closed fragment alive. Each message calls setBeautyStyle(null), and if the fragment has
     * already been collected the message is dropped.
     */
    private static class WeakHostHandler extends Handler {
        private WeakReference<MultiPersonLiveRoomFragment> fragment;

        public WeakHostHandler(MultiPersonLiveRoomFragment target) {
            fragment = new WeakReference<>(target);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            MultiPersonLiveRoomFragment host = fragment.get();
            if (host != null) {
                host.setBeautyStyle(null);
            }
        }
    }

    /**
     * Resets the surfaces of all four video seats; onRoomClosed calls this as part of shutdown.
     */
    private void stopSeatEffects() {
        bottomBinding.seatViewFirst.resetSurface();
        bottomBinding.seatViewSecond.resetSurface();
        bottomBinding.seatViewThird.resetSurface();
        bottomBinding.seatViewFourth.resetSurface();
    }

    /**
     * Runs once from initData, after presenter.initLiveRoom. It starts the presenter's activity
     * and room-notice loads for this room id and gives the seat lattice the room's IM group id.
     */
    private void bindImGroup() {
        JoinMultiPersonLiveBean bean = presenter.getRoomBean();
        presenter.loadActivities();
        presenter.loadRoomNotice(getRoomId());
        bottomBinding.clSeat.setImGroupId(bean.getImGroup());
    }

    @Override
    public int getPkMode() {
        return presenter.getRoomBean().getIsPKMode();
    }

    /**
     * True when the current user is not a bigv and is not the room owner. Only these users get the
     * daily room task fetch, in initData and in checkDailyRoomTask.
     */
    private boolean isAudienceUser() {
        return !UserManager.isBigv() && UserManager.getUserId() != presenter.getRoomBean().getOwnerId();
    }

    /**
     * Returns the current user's seat type from the presenter, the same value that getRoomType4
     * returns.
     */
    @Override
    public int getMicLimit() {
        return presenter.getSeatType(UserManager.getUserId());
    }

    /**
     * Stores the join bean under "joinRes". initData reads it back and initialises the room only
     * if the bean is present.
     */
    public static MultiPersonLiveRoomFragment newInstance(JoinMultiPersonLiveBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("joinRes", bean);
        MultiPersonLiveRoomFragment fragment = new MultiPersonLiveRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only room operators get the blacklist and administrators dialog; for anyone else scrolling
     * to the bottom does nothing.
     */
    @Override
    public void onScrollBottom() {
        if (presenter.isRoomOperator(UserManager.getUserId())) {
            showBlackListAndAdministratorsDialog();
        }
    }

    /**
     * Shows the notice dialog through getFragmentManager, while showRoomTips opens the same dialog
     * through the child fragment manager.
     */
    private void showRoomNotice() {
        RoomnoticeDiolg.newInstance(this.getFragmentManager(), 2, getRoomId());
    }

    @Override
    public int getRoomId() {
        return presenter.getRoomBean().getRoomId();
    }

    @Override
    public String getRoomName() {
        return presenter.getRoomBean().getName();
    }

    @Override
    public int getRoomType4() {
        return presenter.getSeatType(UserManager.getUserId());
    }

    /**
     * Returns the IM group id stored in the room bean.
     */
    @Override
    public String getUserNickname() {
        return presenter.getRoomBean().getImGroup();
    }

    /**
     * A code of 0 falls back to the network-unavailable string, so showCode(0) still shows a
     * message.
     */
    @Override
    public void showCode(int code) {
        if (code != 0) {
            ToastUtils.showResToast(code);
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    /**
     * A null or empty message falls back to the network-unavailable string resource, passed
     * through showCode.
     */
    @Override
    public void onTipText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showTextToast(msg);
        } else {
            showCode(R.string.err_network_not_available);
        }
    }

    @Override
    public void setHostSpeaking(boolean speaking) {
        if (speaking) {
            binding.hostSpeakingView.startRipple();
        } else {
            binding.hostSpeakingView.stopRipple();
        }
    }

    public void updateSeatToOutSite() {

    }

    /**
     * Main redraw, run from initData and whenever the presenter reports a room change. The steps
     * run in order: the host header from the master seat, the mic-order adapter, the own seat
     * menu, the four seat views, then the cached remote surfaces. Seat views are bound before the
     * cache is matched against their beans. isOpen is only forwarded to the red-packet rain.
     */
    @Override
    public void setCameraState(boolean isOpen) {
        JoinMultiPersonLiveBean bean = presenter.getRoomBean();
        // The PK-in-progress flag is true exactly when the current user's seat type is 1; the rank
        // is set to the room status.
        LiveRoomManager.getInstance().setPkInProgress(presenter.getSeatType(UserManager.getUserId()) == 1);
        LiveRoomManager.getInstance().setRank(bean.getRoomStatus());
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_image, bean.getMiniBackground(), binding.ivBackground);
        // The room name is set only when it has changed, so an unchanged title is not reset on
        // every redraw.
        if (!binding.tvRoomName.getText().toString().equals(bean.getName())) {
            binding.tvRoomName.setText(bean.getName());
        }
        binding.tvRoomMsg.setText(getString(R.string.multi_room_msg, bean.getPeople(), bean.getBigvNum()));
        JoinLiveRes.SeatBean masterSeat = bean.getMasterSeat();
        binding.ivHostAvatar.setAvatar(masterSeat);
        // A master seat id of 0 means nobody is on the host seat. In that case the header shows
        // the placeholder host name, the mic icon for status -1, the empty-host image, and no gift
        // count.
        boolean hasMasterSeat = masterSeat.getId() != 0;
        binding.tvHostName.setText(hasMasterSeat ? masterSeat.getNickname() : getString(R.string.str_host_man));
        binding.ivHostMic.setImageResource(IconUtils.getSeatStatusIcon(hasMasterSeat ? masterSeat.getMicOn() : -1));
        binding.ivEmptyHost.setVisibility(hasMasterSeat ? View.GONE : View.VISIBLE);
        // Gift styling. Any negative count gets the bg_1db9f7 background, and in PK mode also the
        // livingroom_git2 icon. A positive count in PK mode gets the love icon on bg_ff5252.
        // Outside PK mode a non-negative count gets livingroom_git on bg_ff529f. For example, -3
        // in PK mode gives git2 on bg_1db9f7.
        long giftNum = masterSeat.getGiftNum();
        boolean pkMode = bean.getIsPKMode() != 0;
        binding.tvHostGiftNum.setText(NumberFormatUtils.formatThousand(masterSeat.getGiftNum()));
        binding.ivHostGift.setImageResource(pkMode ? (giftNum < 0 ? R.mipmap.livingroom_git2 : R.mipmap.livingroom_git_love) : R.mipmap.livingroom_git);
        binding.tvHostGiftNum.setBackgroundResource(giftNum < 0 ? R.drawable.bg_1db9f7_radius_9 : pkMode ? R.drawable.bg_ff5252_radius_9 : R.drawable.bg_ff529f_radius_8);
        binding.ivHostMic.setVisibility(hasMasterSeat ? View.VISIBLE : View.INVISIBLE);
        // A zero gift count, or an empty host seat, hides both the count and the gift icon.
        binding.tvHostGiftNum.setVisibility(giftNum != 0 && hasMasterSeat ? View.VISIBLE : View.GONE);
        binding.ivHostGift.setVisibility(giftNum != 0 && hasMasterSeat ? View.VISIBLE : View.GONE);

        if (!hasMasterSeat) {
            binding.hostSpeakingView.stopRipple();
        }

        // The host block stays visible to bigv users even when the host seat is empty, and is
        // hidden from other users in that case.
        if (hasMasterSeat || UserManager.isBigv()) {
            binding.hostLayout.setVisibility(View.VISIBLE);
        } else {
            binding.hostLayout.setVisibility(View.GONE);
        }
        micOrderAdapter.updateSeats(bean);
        refreshMasterMenu();
        refreshSeats();
        bindSurfaceViews();
        // getBigVSeatView returns null for any index other than 1 to 4. handleSeatClick therefore
        // receives null when the current user has no video seat, and it treats that as off-seat.
        handleSeatClick(getBigVSeatView(presenter.findSeatIndex(UserManager.getUserId())));
        // Passes every red-packet field of the bean, plus isOpen, to the bottom menu, which
        // handles the rain.
        bottomBinding.lbmv.startRedPacketRain(getRoomId(), bean.getRedPacketRain(), bean.getRedPacketId(), bean.getHaveGotten(), bean.getRedPacketStartTime(), bean.getRedPacketOwnerAvatar(), isOpen, bean.getRedPacketNum());

        updateRedPacketVisibility();
        checkDailyRoomTask();

        // 刷新座位数量显示
        refreshSeatNum();

        // 更新座位选择弹窗
        if (selectSeatDialog != null) {
            selectSeatDialog.refreshSeats(presenter.isAdmin(), presenter.isCUserSeat(UserManager.getUserId()), bean.getBigvSeat());
        }
        // The PK layout is shown only when countOccupiedSeats(false) reports exactly 2 and is
        // hidden for any other count. PK data is applied only when the bean carries it.
        if (presenter.countOccupiedSeats(false) == 2) {
            bottomBinding.pkLayout.setVisibility(View.VISIBLE);
            bottomBinding.pkLayout.updateRoomStatus(bean.isPkModeSwitch(), getRoomId(), presenter.getSeatType(UserManager.getUserId()), bean.getRoomStatus());

            if (bean.getPkData() != null) {
                bottomBinding.pkLayout.setMultiPkUpDate(bean.getPkData());
            }

            // PK状态下 永远是免打扰模式
            if (presenter.getSeatType(UserManager.getUserId()) == 1) {
                // For a user with seat type 1, no-disturb is forced to 1 while getRoomPkStatus is
                // 1 and set back to 0 otherwise. Each setter call is made only when the current
                // value differs.
                if (getRoomPkStatus() == 1) {
                    // 如果不是免打扰
                    if (UserManager.getNoDisturbing() == 0) {
                        UserManager.setNoDisturbing(1, 0);
                    }
                } else {
                    if (UserManager.getNoDisturbing() == 1) {
                        UserManager.setNoDisturbing(0, 0);
                    }
                }
            }


        } else {
            bottomBinding.pkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取座位对应的 BigVSeatView 视图
     * @param seatIndex 座位索引，1-4 对应四个视频座位
     * @return 对应的 BigVSeatView，无效索引返回 null
     */
    public BigVSeatView getBigVSeatView(int seatIndex) {
        // Callers pass findSeatIndex results here, so index 0 and indexes 5 to 8 come back as null
        // and are treated as having no video seat.
        if (seatIndex == 1) {
            return bottomBinding.seatViewFirst;
        } else if (seatIndex == 2) {
            return bottomBinding.seatViewSecond;
        } else if (seatIndex == 3) {
            return bottomBinding.seatViewThird;
        } else if (seatIndex == 4) {
            return bottomBinding.seatViewFourth;
        }
        return null;
    }

    /**
     * 获取礼物特效播放视图
     */
    public EffectPlayView getEffectPlayView() {
        return bottomBinding.efferctPlayView;
    }

    /**
     * Finds the index of the first occupied bigv seat, or -1 when none is occupied. For ids [0,
     * 12, 0, 7], firstIdx becomes 1, and the firstIdx == -1 test keeps later matches from
     * overwriting it. The occupied count comes from countOccupiedSeats(true).
     */
    private void refreshSeatNum() {
        List<JoinLiveRes.SeatBean> bigvSeat = presenter.getRoomBean().getBigvSeat();
        int firstIdx = -1;
        for (int i = 0; i < bigvSeat.size(); i++) {
            if (bigvSeat.get(i).getId() != 0 && firstIdx == -1) {
                firstIdx = i;
            }
        }
        int seatNum = presenter.countOccupiedSeats(true);
        bottomBinding.clSeat.layoutSeats(false, true, firstIdx);
        // The seat counter shows only for roles other than USER. For this role check, a bigv with
        // getBigvType() == 1 is treated as a non-bigv.
        boolean showMag = NewUserDialog.Role.USER != presenter.getUserRoleType(UserManager.getUserId(), presenter.isAdmin(), UserManager.isBigv() && UserManager.getBigvType() != 1);
        binding.tvSeatNum.setVisibility(showMag ? View.VISIBLE : View.GONE);
        binding.tvSeatNum.setText(getString(R.string.str_seatNum, seatNum));
    }

    /**
     * On show, the view is created once and added to the root at top right, 148dp plus the top bar
     * height from the top, and asked for status 1. Later shows ask for status 1 again only if the
     * view was hidden. Hiding sets it to GONE.
     */
    private void showRewardView(final boolean show) {
        if (show) {
            if (rewardView == null) {
                rewardView = new MultiLiveRewardView(context);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topMargin = DensityUtils.dp2px(context, 148) + DensityUtils.getTopBarHeight(context);
                binding.clRoot.addView(rewardView, params);
                rewardView.requestStatus(1);
            } else {
                if (rewardView.getVisibility() == View.GONE) {
                    rewardView.requestStatus(1);
                }
            }
        } else if (rewardView != null) {
            rewardView.setVisibility(View.GONE);
        }
        // Every call, shown or hidden, updates the leave flag from the current user's seat bean:
        // leaveSeat 1 marks the user as away.
        if (rewardView != null) {
            rewardView.setLeave(presenter.getSeatByIndex(presenter.findSeatIndex(UserManager.getUserId())).getLeaveSeat() == 1);
        }
    }

    /**
     * onRemoteVideoChanged caches surfaces for users who have no seat view yet. On each refresh they
     * are matched by their uid tag against the beans of seats 1 to 4 and moved into the matching
     * seat. The index steps back after each remove so the element shifted into the freed slot is
     * not skipped. Untagged surfaces are dropped.
     */
    private void bindSurfaceViews() {
        LogUtils.logError("update\u6765\u4e86,surfaceview\u7f13\u5b58\u6570\u91cf" + surfaceViews.size());
        // 将缓存的 surfaceview 加入用户所在的座位
        if (surfaceViews.size() > 0) {
            // The outer loop walks seats 1 to 4; the inner loop scans the whole cache for a
            // surface whose uid matches that seat's bean id.
            for (int j = 1; j < 5; j++) {
                BigVSeatView v = getBigVSeatView(j);
                if (v != null) {
                    DynamicUserBean seatBean = presenter.getSeatByIndex(j);
                    for (int i = 0; i < surfaceViews.size(); i++) {
                        SurfaceView surfaceView = surfaceViews.get(i);
                        Object tag = surfaceView.getTag();
                        if (tag != null) {
                            // The tag holds the Integer uid set in onRemoteVideoChanged; the cast
                            // unboxes it.
                            int uid = (int) tag;
                            if (uid == seatBean.getId()) {
                                LogUtils.logError("\u627e\u5230\u4e86surfaceview,\u5e76\u4e14\u52a0\u5165 uid = " + uid);
                                // On a match the seat view takes the surface, remote video is set
                                // up for the uid, and the surface leaves the cache so it is bound
                                // only once.
                                v.setSurface(uid, surfaceView);
                                AgoraManager.setupRemoteVideo(surfaceView, uid, presenter.isCUserSeat(uid));
                                surfaceViews.remove(surfaceView);
                                i--;
                                LogUtils.logError("\u52a0\u5165surfaceview\u6210\u529f,\u6e05\u9664\u7f13\u5b58");
                            }
                        } else {
                            surfaceViews.remove(surfaceView);
                            i--;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The inner assignment is replaced at once by the outer one, so the field ends up as a
        // synchronized wrapper around a new ArrayList with capacity 4.
        surfaceViews = Collections.synchronizedList(surfaceViews = new ArrayList<>(4));
        // Without the "joinRes" argument nothing is initialised, and setCameraState does not run
        // from here.
        if (savedArguments != null) {
            JoinMultiPersonLiveBean bean = savedArguments.getParcelable("joinRes");
            if (bean != null) {
                // 初始化多人聊天房

                presenter.initLiveRoom(bean);
                bindImGroup();
                // First full redraw of the room, with isOpen true for the red-packet rain.
                setCameraState(true);

                if (isAudienceUser()) {
                    presenter.getChatTaskList(new ShowDailyRoomTask(false));
                }
                // Recorded after the initial fetch, so later redraws on the same day do not fetch
                // the task list again.
                lastDailyTaskCheckTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected LiveRoomPresenter2 createPresenter() {
        return new LiveRoomPresenter2();
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    @Override
    protected boolean notifiesHostActivity() {
        return true;
    }

    /**
     * When the fragment is hidden, all remote video is muted with a delay of 30; when it is shown
     * again, remote video is unmuted with no delay.
     */
    @Override
    protected void dispatchVisibility(Boolean visible) {
        super.dispatchVisibility(visible);
        muteAllRemoteVideoDelayed(!visible, visible ? 0L : 30L);
    }

    /**
     * 根据当前用户的座位状态更新推流和打赏视图
     * @param v 当前用户所在的座位视图
     */
    private void handleSeatClick(BigVSeatView v) {
        boolean isBigv = false;
        if (UserManager.isBigv()) {
            // A bigv who holds a video seat and whose leaveSeat is 0 gets the local GL surface
            // attached to that seat and the seat's decal applied. In every other case
            // updateSeatState(false) runs, which releases the renderer and resets the user's seat
            // surface.
            if (v != null && v.getSeatBean().getLeaveSeat() == 0) {
                // 大v上麦的情况

                withSurface(surfaceView -> {
                    v.setGlSurface(UserManager.getUserId(), surfaceView);
                }, false);
                DynamicUserBean seatBean = v.getSeatBean();
                if (seatBean != null) {
                    showDecal(seatBean.getDecal());
                }
            } else {
                // 大v下麦的情况
                updateSeatState(isBigv);
            }
        } else {
            // 普通用户下麦的情况
            updateSeatState(isBigv);
        }
        // 礼物弹窗 要在大v上麦了 才可以操作
        showRewardView(v != null);
    }

    /**
     * A decal with a positive sec applies its spec file from the gift cache directory and
     * schedules a clear with sec as the delay. A null decal, or a sec of 0 or less, schedules the
     * clear with no delay.
     */
    private void showDecal(DecalBean decal) {
        if (decal != null) {
            long sec = decal.getSec();
            if (sec > 0) {
                setBeautyStyle(StoragePaths.giftCacheDir + decal.getSpec());
                sendDelayedMessage(BEAUTY_STYLE_CLEAR, sec);
            } else {
                sendDelayedMessage(BEAUTY_STYLE_CLEAR, 0L);
            }
        } else {
            sendDelayedMessage(BEAUTY_STYLE_CLEAR, 0);
        }
    }

    /**
     * Example: the last check was yesterday at 23:50 and a redraw happens at 00:05. The days
     * differ, so the timestamp is updated and the task list is fetched again. A stored value of 0
     * also differs from today.
     */
    private void checkDailyRoomTask() {
        if (isAudienceUser() && !DateUtils.isSameDay(new Date(lastDailyTaskCheckTime), Calendar.getInstance().getTime())) {
            lastDailyTaskCheckTime = System.currentTimeMillis();
            presenter.getChatTaskList(new ShowDailyRoomTask(false));
        }
    }

    // type 为 0 时移除全部消息
    private void removeDelayedMessage(int type) {
        // With any other type, only messages with that "what" are removed. With a null handler the
        // call does nothing.
        if (delayHandler != null) {
            if (type == 0) {
                delayHandler.removeCallbacksAndMessages(null);
            } else {
                delayHandler.removeMessages(type);
            }
        }
    }

    private void sendDelayedMessage(int type, long milliseconds) {
        // Removes any pending message of the same type first, so only the latest schedule for that
        // type is kept.
        removeDelayedMessage(type);
        if (delayHandler != null) {
            delayHandler.sendEmptyMessageDelayed(type, milliseconds);
        }
    }

    /**
     * 根据设备类型（平板）调整轮播图的边距
     * @param banner 轮播图视图
     */
    private void adjustBannerMargin(NewBanner banner) {
        if (DensityUtils.isTablet(context)) {
            // Reads the layout params from bottomBinding.activityBanner but applies them to the
            // banner argument; the only caller passes that same view.
            ViewGroup.MarginLayoutParams bannerParams = (ConstraintLayout.LayoutParams) bottomBinding.activityBanner.getLayoutParams();
            bannerParams.setMargins(0, DensityUtils.dp2px(context, 49.4f), DensityUtils.dp2px(context, 6.2f), 0);
            banner.setLayoutParams(bannerParams);
        }
    }

    /**
     * 更新所有座位的视图显示状态
     */
    private void refreshSeats() {
        // Each seat view receives its 1-based index, its seat bean, the room bean and the occupied
        // count, so it can lay itself out for the current number of seats.
        int size = presenter.countOccupiedSeats(false);
        for (int i = 1; i < 5; i++) {
            BigVSeatView v = getBigVSeatView(i);
            if (v != null) {
                v.bindSeat(i, presenter.getSeatByIndex(i), presenter.getRoomBean(), size);
            }
        }
    }

    private void showSuperAdminCloseDialog() {
        // Only the right button (tv_right) resets the live state and closes the popup. Any other
        // button leaves it to the popup itself.
        confirmDialog = new ConfirmPopup(context, getString(R.string.str_super_admin_close_room_tip), getString(R.string.cancel), getString(R.string.str_close), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    presenter.resetLiveState();
                    confirmDialog.dismiss();
                }
            }
        });
        confirmDialog.showAtLocation(binding.clRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    public void closeRoom() {
        showSuperAdminCloseDialog();
    }

    /**
     * Shared by the mic-order adapter and the message adapter, and dispatched on the type of the
     * clicked item. Without a network connection the click only shows a toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }
        Object bean = adapter.getData().get(position);
        if (bean instanceof MicOrderBean) {
            MicOrderBean orderBean = (MicOrderBean) bean;
            presenter.onMicOrderClick(orderBean);
        } else if (bean instanceof GroupMessageBean) {
            GroupMessageBean messageBean = (GroupMessageBean) bean;
            // For item type 0, a room-notice row opens the notice dialog only while the bottom
            // page (index 1) is showing. On the chat page, and for every other message, the click
            // goes to the user.
            if (messageBean.getItemType() == 0) {
                if ("room-notice".equals(messageBean.getMessageType()) && binding.viewPager.getCurrentItem() == 1) {
                    showRoomNotice();
                } else {
                    presenter.onMessageUserClick(messageBean);
                }
            } else if ("LocalCustomGuideGiftMessage".equals(messageBean.getMessageType())) {
                showOperateResult(new UserOperateBean());
            } else {
                // Any other row closes open dialogs and pre-fills a greeting. On the bottom page
                // it appears as a quick-input popup; on the chat page it goes into the chat input.
                BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
                if (binding.viewPager.getCurrentItem() == 1) {
                    QuickInputPopup.showInputPopupWithText(context, this.getString(R.string.str_hi_let_be_friend), true, quickInputListener);
                } else {
                    chatListBinding.chatListInput.setShowAndSetContent(this.getString(R.string.str_hi_let_be_friend));
                }

            }
        }
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // A long press on a message from an admin, member or super role with a non-empty nickname
        // opens a popup pre-filled with "@nickname". The method always returns true, so the long
        // press is consumed even when nothing opens.
        Object o = adapter.getData().get(position);
        if (o instanceof GroupMessageBean) {
            GroupMessageBean groupMessageBean = (GroupMessageBean) o;
            boolean canInputAt = (groupMessageBean.getRole().equals("admin") || groupMessageBean.getRole().equals("member")
                    || groupMessageBean.getRole().equals("super")) && !TextUtils.isEmpty(groupMessageBean.getNickname());
            if (canInputAt) {
                QuickInputPopup.showInputPopupWithText(context, "@" + groupMessageBean.getNickname(), true, quickInputListener);
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.logError("onPageScrolled:position" + position + "positionOffset" + positionOffset + "positionOffsetPixels" + positionOffsetPixels);
        // Pager scroll progress is relayed through EventBus to any subscriber.
        EventBus.getDefault().post(new PageScrolledEvent(position, positionOffset, positionOffsetPixels));
    }

    @Override
    public void onPageSelected(int position) {

        // The pending notice is added again on each page change: through addMessageToRoom for the
        // chat page (0), and through addMessage for any other page.
        if (pendingNoticeMessage != null) {
            if (position == 0) {
                presenter.addMessageToRoom(pendingNoticeMessage, false, true);
            } else {
                presenter.addMessage(pendingNoticeMessage);
            }
        }

        LogUtils.logError("onPageSelected:position" + position);
        EventBus.getDefault().post(new PageSelectedEvent(position));
        updateRedPacketVisibility();
        // The full adapter refresh redraws both lists, because they share one adapter.
        groupMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.logError("onPageScrollStateChanged:state" + state);
        EventBus.getDefault().post(new PageScrollStateChangedEvent(state));
    }

    /**
     * Posts FlagHolder(true) only when the user's seat type is 0 or 2, the bottom page (1) is
     * current and the user-visible hint is set; every other combination posts false.
     */
    public void updateRedPacketVisibility() {
        int type = presenter.getSeatType(UserManager.getUserId());
        if (type == 0 || type == 2) {
            if (binding.viewPager.getCurrentItem() == 1 && getUserVisibleHint()) {
                EventBus.getDefault().post(new FlagHolder(true));
            } else {
                EventBus.getDefault().post(new FlagHolder(false));
            }
        } else {
            EventBus.getDefault().post(new FlagHolder(false));
        }

    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // Reacts only to ACTION_DOWN and only after the chat binding exists. A touch on the edit
        // text loads quick inputs, focuses the input and raises the list margin to 105dp. A touch
        // outside the whole input view hides the panel and restores 50dp. A touch inside the input
        // view but off the edit text changes nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN && chatListBinding != null && chatListBinding.chatListInput != null) {
            ChatListInputView chatListInputView = chatListBinding.chatListInput;
            if (DensityUtils.isTouchInside(chatListInputView.getEdittextView(), event)) {
                presenter.loadQuickInputs();
                chatListBinding.chatListInput.focusInput();
                EventBus.getDefault().post(new HideCirclePageIndicatorEvent(true));
                ((ConstraintLayout.LayoutParams) chatListBinding.chatList.getLayoutParams()).bottomMargin = DensityUtils.dp2px(context, 105);
            } else if (!DensityUtils.isTouchInside(chatListBinding.chatListInput, event)) {
                chatListBinding.chatListInput.hidePanel();
                EventBus.getDefault().post(new HideCirclePageIndicatorEvent(false));
                ((ConstraintLayout.LayoutParams) chatListBinding.chatList.getLayoutParams()).bottomMargin = DensityUtils.dp2px(context, 50);
            }
        }
    }

    @Override
    public void onSendText(String text) {
        // Null or empty text is ignored; other text goes through the presenter's content check, as
        // quick-input sends do.
        if (!TextUtils.isEmpty(text)) {
            presenter.checkMessageContent(text);
        }
    }

    @Override
    public void onExpressionClick() {
        // The index the user taps in the expression grid is sent as the emoji id.
        ExpressionFragment.show(getFragmentManager()).setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.sendEmoji(position);
            }
        });
    }

    @Override
    public void onCommentClick() {
        BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
        QuickInputPopup.showInputPopup(context, true, quickInputListener);
    }

    @Override
    public void onSendGiftToEverybody() {
        // Opens the gift picker with a SendGiftEvent of 10 and the room's type and id.
        GiftSelectDialog.show3(getChildFragmentManager(), presenter.getRoomBean().getRoomType(), new SendGiftEvent(10), presenter.getRoomBean().getRoomId(), 0, 0);
    }


    @Override
    public void showBlackListAndAdministratorsDialog() {
        //设置管理 群成员
        BlackListAndAdministratorsDialog.newInstance(getChildFragmentManager(), 2, presenter.getRoomBean().getRoomId());
    }

    @Override
    public void onCountdown(int seconds) {
        // A positive count shows the mic-close countdown text. Zero or less makes it INVISIBLE, so
        // its space stays reserved.
        if (seconds > 0) {
            if (bottomBinding.tvCloseMicCountDown.getVisibility() != View.VISIBLE) {
                bottomBinding.tvCloseMicCountDown.setVisibility(View.VISIBLE);
            }
            bottomBinding.tvCloseMicCountDown.setText(this.getString(R.string.str_close_mic_some_seconds, seconds));
        } else {
            bottomBinding.tvCloseMicCountDown.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onHistoryMessages(ArrayList<GroupMessageBean> data) {
        // A list of exactly 100 is handled as a full window that dropped its first item and gained
        // a last one. For 100 items this is a removal at 0, a change over 0 to 98, and an
        // insertion at 99. Any other size replaces the adapter data.
        if (data.size() == 100) {
            groupMessageAdapter.notifyItemRemoved(0);
            groupMessageAdapter.notifyItemRangeChanged(0, data.size() - 1);
            groupMessageAdapter.notifyItemInserted(data.size() - 1);
        } else {
            groupMessageAdapter.setNewData(data);
        }

        // Each list jumps to its last item only if it was already at the bottom. A list the user
        // scrolled up in keeps its place and shows its new-message tip.
        if (groupListAtBottom) {
            groupListLayoutManager.scrollToPositionWithOffset(groupMessageAdapter.getItemCount() - 1, 0);
        }

        if (chatListAtBottom) {
            chatListLayoutManager.scrollToPositionWithOffset(groupMessageAdapter.getItemCount() - 1, 0);
        }
        bottomBinding.tvMsgTip.setVisibility(groupListAtBottom ? View.GONE : View.VISIBLE);
        chatListBinding.chatListMsgTip.setVisibility(chatListAtBottom ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setMiniMode(boolean isMini) {
        // Mini mode closes transient UI and hides all four seat videos. Leaving it shows them full
        // size.
        if (isMini) {
            // onRefresh closes the loading dialog, the confirmation popup and the bottom menu
            // before the videos are hidden.
            onRefresh();
            bottomBinding.seatViewFirst.hideVideo();
            bottomBinding.seatViewSecond.hideVideo();
            bottomBinding.seatViewThird.hideVideo();
            bottomBinding.seatViewFourth.hideVideo();
        } else {
            bottomBinding.seatViewFirst.showVideoFullSize();
            bottomBinding.seatViewSecond.showVideoFullSize();
            bottomBinding.seatViewThird.showVideoFullSize();
            bottomBinding.seatViewFourth.showVideoFullSize();
        }
    }

    @Override
    public void onRoomNotice(String notice) {
        if (!TextUtils.isEmpty(notice)) {
            // A notice over 80 characters is cut to its first 80 and wrapped by the
            // str_room_notice_end format. A null or empty notice leaves the previous pending
            // message in place.
            if (notice.length() > 80) {
                notice = notice.substring(0, 80);
                notice = getString(R.string.str_room_notice_end, notice);
            }
            pendingNoticeMessage = new GroupMessageBean();
            pendingNoticeMessage.setMessageType("room-notice");
            pendingNoticeMessage.setRole("system");
            pendingNoticeMessage.setMsg(this.getString(R.string.str_room_notice, notice));
            // The colour int is written as "#" plus its hex form. An int such as 0xFF112233
            // becomes "#ff112233", alpha included.
            pendingNoticeMessage.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_ffaf86)));
        }
    }

    @Override
    public void onNewMessage(GroupMessageBean bean) {
        // New messages are passed to getIntoEffectView rather than to the list adapter.
        bottomBinding.getIntoEffectView.addMessage(bean);
    }

    @Override
    public void onMessageCleared() {
        this.onRefresh();
    }

    @Override
    public void onEmojiEvent(int seatNo, EmojiEvent emojiEvent) {
        // Seat 0 is the host header, 1 to 4 are the video seats and 5 to 8 are mic-order items 0
        // to 3. Any other seat number is ignored.
        if (seatNo == 0) {
            // The request-mic emoji shows requestMicView. When the emoji is played through
            // playExpression, the completion callback hides it again.
            if (emojiEvent.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                binding.requestMicView.setVisibility(View.VISIBLE);
            }
            // The tiger machine hides the normal expression and spins to the dice number from the
            // event. Any other emoji hides the machine and plays the expression.
            if (emojiEvent.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
                binding.ivExpression.hideExpression();
                binding.tigerMachineView.setVisibility(View.VISIBLE);
                binding.tigerMachineView.spinTo(emojiEvent.getDiceNum());
            } else {
                binding.tigerMachineView.setVisibility(View.GONE);
                binding.ivExpression.playExpression(emojiEvent, () -> {
                    binding.requestMicView.setVisibility(View.GONE);
                });
            }
        } else if (seatNo > 0 && seatNo <= 4) {
            BigVSeatView view = getBigVSeatView(seatNo);
            if (view != null) {
                view.onEmojiEvent(emojiEvent);
            }
        } else if (seatNo > 4 && seatNo < 9) {
            // A mic-order emoji is forwarded only if its id lies inside the expression array or
            // equals the request-mic index. An empty array stops here. For example, seat 6 updates
            // item 1 with the event as payload.
            int[] res = IconUtils.getResourceIdArray(R.array.expression_res_array);
            if (res.length == 0) {
                return;
            }
            if (emojiEvent.getEmojiId() >= 0 && (emojiEvent.getEmojiId() < res.length || emojiEvent.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX)) {
                micOrderAdapter.notifyItemChanged(seatNo - 5, emojiEvent);
            }
        }
    }

    @Override
    public void setUserSeatSpeaking(int position, boolean speaking) {
        // Position -1 refreshes the first four mic-order items; any other position refreshes that
        // one item.
        if (position != -1) {
            micOrderAdapter.notifyItemChanged(position);
        } else {
            micOrderAdapter.notifyItemRangeChanged(0, 4);
        }
    }

    @Override
    public void onKeyboardHidden() {
        chatListBinding.chatListInput.hideTips();
        // Stacking from the end is turned off again and the list jumps to its last item once the
        // keyboard has gone.
        chatListLayoutManager.setStackFromEnd(false);
        chatListBinding.chatList.scrollToPosition(groupMessageAdapter.getItemCount() - 1);
        if (groupMessageAdapter != null) {
            groupMessageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        chatListBinding.chatListInput.showTips();
        // Stacking from the end keeps the newest messages in view while the keyboard takes up
        // space.
        chatListLayoutManager.setStackFromEnd(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The handler is created first, because later redraws may schedule decal clears through
        // it.
        delayHandler = new WeakHostHandler(this);
        // Both pages are inflated without a parent and bound. The pager adapter then gets the chat
        // list as page 0 and the bottom layout as page 1, and the pager starts on page 1.
        chatListBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.multi_person_liveroom_chatlist_layout, null));
        bottomBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.multi_person_liveroom_bottom_layout, null));
        // Looks up the message service by its ARouter path. If nothing resolves to it, the unread
        // count is left unset here.
        MessageFragmentService datingFragmentService = (MessageFragmentService) ARouter.getInstance().build("/home/GetMessageFragmentServiceImpl").navigation(context);
        if (datingFragmentService != null) {
            bottomBinding.lbmv.setMsgNum(datingFragmentService.getFragmentType());
        }
        List<View> pages = new ArrayList<>();
        pages.add(chatListBinding.getRoot());
        pages.add(bottomBinding.getRoot());
        LayoutPagerAdapter pagerAdapter = new LayoutPagerAdapter(pages);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.addOnPageChangeListener(this);

        chatListBinding.chatListInput.setInputListener(this);
        // Both the seat area and the chat list sit 51dp below the status bar.
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        ((ViewGroup.MarginLayoutParams) bottomBinding.viewSeat.getLayoutParams()).topMargin = statusBarHeight + DensityUtils.dp2px(context, 51);
        ((ViewGroup.MarginLayoutParams) chatListBinding.chatList.getLayoutParams()).topMargin = statusBarHeight + DensityUtils.dp2px(context, 51);
        micOrderAdapter = new MultiUserMicOrderAdapter(context);
        bottomBinding.userRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bottomBinding.userRV.setAdapter(micOrderAdapter);
        bottomBinding.userRV.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) bottomBinding.userRV.getItemAnimator()).setSupportsChangeAnimations(false);
        groupMessageAdapter = new GroupMessageAdapter(context);
        groupListLayoutManager = new LinearLayoutManager(context);
        bottomBinding.msgRV.setItemAnimator(null);
        bottomBinding.msgRV.setLayoutManager(groupListLayoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dp2px(context, 3), true);
        bottomBinding.msgRV.addItemDecoration(itemDecoration);
        bottomBinding.msgRV.setAdapter(groupMessageAdapter);
        // Keeps groupListAtBottom current and hides the new-message tip once the user scrolls back
        // to the last item.
        bottomBinding.msgRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                groupListAtBottom = ViewUtils.isAtLastPosition(recyclerView);
                if (groupListAtBottom) {
                    bottomBinding.tvMsgTip.setVisibility(View.GONE);
                }
            }
        });

        chatListLayoutManager = new LinearLayoutManager(context);
        chatListBinding.chatList.setLayoutManager(chatListLayoutManager);
        SpaceItemDecoration itemDecoration1 = new SpaceItemDecoration(DensityUtils.dp2px(context, 3), true);
        chatListBinding.chatList.addItemDecoration(itemDecoration1);
        chatListBinding.chatList.setItemAnimator(null);
        chatListBinding.chatList.setAdapter(groupMessageAdapter);
        // The same tracking for the chat page list, with its own layout manager and tip.
        chatListBinding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                chatListAtBottom = ViewUtils.isAtLastPosition(recyclerView);
                if (chatListAtBottom) {
                    chatListBinding.chatListMsgTip.setVisibility(View.GONE);
                }
            }
        });

        micOrderAdapter.setOnItemClickListener(this);
        groupMessageAdapter.setOnItemClickListener(this);
        groupMessageAdapter.setOnItemLongClickListener(this);
        bottomBinding.lbmv.setCallBack(this);
        bottomBinding.clSeat.setSeatClickLisenter(this);
        bottomBinding.seatViewFirst.setSurfaceListener(this);
        bottomBinding.seatViewSecond.setSurfaceListener(this);
        bottomBinding.seatViewThird.setSurfaceListener(this);
        bottomBinding.seatViewFourth.setSurfaceListener(this);

        bottomBinding.tvMsgTip.setOnClickListener(noDoubleClickListener);
        chatListBinding.chatListMsgTip.setOnClickListener(noDoubleClickListener);
        binding.viewHostClick.setOnClickListener(noDoubleClickListener);
        binding.ivRank.setOnClickListener(noDoubleClickListener);
        binding.ivBack.setOnClickListener(noDoubleClickListener);
        binding.tvSeatNum.setOnClickListener(noDoubleClickListener);
        // Keyboard visibility is detected on the root view, and this fragment registers as the
        // callback.
        screenStateHelper = new KeyboardVisibilityListener(binding.getRoot());
        screenStateHelper.addCallback(this);
        bottomBinding.pkLayout.setPkLayoutInterface(this);
    }

    @Override
    public void setUnreadCount(int count) {
        bottomBinding.lbmv.setMsgNum(count);
    }

    /**
     * One click handler for several views, dispatched by view id. initViews registers it on both
     * message tips, the host click area, the rank icon, the back icon and the seat counter.
     */
    private final SingleClickListener noDoubleClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                // Back makes the live room visible through the facade.
                LiveRoomFacade.setLiveRoomVisible(true);
            } else if (id == R.id.seatViewFirst) {
                presenter.onSeatClick(1, false);
            } else if (id == R.id.seatViewSecond) {
                presenter.onSeatClick(2, false);
            } else if (id == R.id.seatViewThird) {
                presenter.onSeatClick(3, false);
            } else if (id == R.id.seatViewFourth) {
                presenter.onSeatClick(4, false);
            } else if (id == R.id.tvMsgTip) {
                // Jumps the bottom list to its last message and hides the tip; the
                // tvChatListMsgTip branch does the same for the chat page.
                bottomBinding.msgRV.scrollToPosition(groupMessageAdapter.getItemCount() - 1);
                bottomBinding.tvMsgTip.setVisibility(View.GONE);
            } else if (id == R.id.tvChatListMsgTip) {
                chatListBinding.chatList.scrollToPosition(groupMessageAdapter.getItemCount() - 1);
                chatListBinding.chatListMsgTip.setVisibility(View.GONE);
            } else if (id == R.id.ivInvite) {
                    presenter.inviteOnlineFans();

            }else if (id == R.id.viewHostClick) {
                presenter.onMasterSeatClick();
            } else if (id == R.id.ivRank) {
                // The rank icon posts a SwitchFragmentEvent with position 2.
                SwitchFragmentEvent event = new SwitchFragmentEvent();
                event.setPosition(2);
                EventBus.getDefault().post(event);
            } else if (id == R.id.tvSeatNum) {
                showSelectSeatDialog();
            }
        }
    };

    @Override
    public void inviteFans() {
        // Only the right button (tv_right) triggers loadSeatList.
        confirmDialog = new ConfirmPopup(context, getString(R.string.str_is_invite_big), getString(R.string.str_no), getString(R.string.str_yes), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    presenter.loadSeatList();
                }
            }
        });
        confirmDialog.showAtLocation(binding.clRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDynamicUsers(List<DynamicUserBean> list) {
        // Any invite dialog that is still open is closed before a new one is built from the fresh
        // list.
        if (inviteBigvDialog != null && inviteBigvDialog.isShowing()) {
            inviteBigvDialog.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invite_free_bigv_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        view.findViewById(R.id.tvClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (inviteBigvDialog != null) {
                    inviteBigvDialog.dismiss();
                }
            }
        });
        BaseQuickAdapter<DynamicUserBean, BaseHolderWrapper> adapter = new InviteFreeBigvListAdapter(context);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored once the dialog reference is null. A user passes the
                // presenter's frequency check before the invite is sent, but the row is removed
                // either way, so each user can be tapped at most once per dialog.
                if (view.getId() == R.id.tvInvite && inviteBigvDialog != null) {
                    BaseQuickAdapter inviteAdapter = (InviteFreeBigvListAdapter) adapter;
                    int userId = ((DynamicUserBean) inviteAdapter.getData().get(position)).getUserId();
                    if (presenter.checkInviteFrequency(userId)) {
                        presenter.sendInvite(userId, getRoomId());
                    }
                    inviteAdapter.remove(position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        inviteBigvDialog = new CommonDialog.Builder(context, view).build(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                inviteBigvDialog = null;
            }
        });
        inviteBigvDialog.show();
    }

    @Override
    public boolean isMuted() {
        // Returns presenter.isLiveStarted().
        return presenter.isLiveStarted();
    }

    @Override
    public boolean hasPassword() {
        return false;
    }

    @Override
    public int getReportTargetId() {
        return 0;
    }

    @Override
    public void setBigvSeatSpeaking(int seatNo, boolean speaking) {
        // Seat numbers outside 1 to 4 get no seat view and are ignored.
        BigVSeatView v = getBigVSeatView(seatNo);
        if (v != null) {
            v.setSupportAnimating(speaking);
        }
    }

    @Override
    public void exitRoom() {
        // A user with seat type 1 cannot leave while PK status is 1. With seat type 1 otherwise,
        // the reward view is asked for support status 3 and the live state is reset only if the
        // callback returns 1 or 2. Every other user is reset at once.
        if (presenter.getSeatType(UserManager.getUserId()) == 1 && getRoomPkStatus() == 1) {
            showCode(R.string.str_pk_is_in_progress_this_function_cannot_be_used);
        } else if (presenter.getSeatType(UserManager.getUserId()) == 1) {
            if (rewardView == null) {
                rewardView = new MultiLiveRewardView(context);
            }
            rewardView.requestSupportStatus(3, new Callback<Integer>() {
                @Override
                public void accept(Integer value) {
                    if (value == 1 || value == 2) {
                        presenter.resetLiveState();
                    }
                }
            }, getRoomId(),presenter.findSeatIndex(UserManager.getUserId()));
        } else {
            presenter.resetLiveState();
        }
    }

    @Override
    public void onSeatClick(int num) {
        // The lattice reports a 0-based number, so num 0 becomes seat 1. The flag is true here,
        // while a seat view click passes false.
        presenter.onSeatClick(num + 1, true);
    }

    @Override
    public void onSeatClick(BigVSeatView view) {
        presenter.onSeatClick(view.getIndex(), false);
    }

    @Override
    public void showNewUserDialog(DynamicUserBean seatBean, int seatNum, boolean isMuted, boolean isLock, NewUserDialog.Role selfRole, NewUserDialog.Role targetRole) {
        NewUserDialog.newInstance(getChildFragmentManager(), seatBean, seatNum, isMuted, isLock, selfRole, targetRole, 0).setListener(this);
    }

    @Override
    public void onSendGift() {
        showOperateResult(new UserOperateBean());
    }

    @Override
    public void setEffectEnabled(boolean mute) {
        getEffectPlayView().setCloseSvag(mute);
    }

    @Override
    public void onSpeakClick() {
        presenter.sendEmoji(EmojiEvent.REQUEST_MIC_EMOJI_INDEX);
    }

    public View getFavorLocationView(int seatNo) {
        // The argument is resolved through findSeatIndex. Index 0 gives the host favour anchor, 1
        // to 4 the seat views' anchors, and 5 to 8 the anchors in the first four attached children
        // of userRV. Any other index returns null.
        int type = presenter.findSeatIndex(seatNo);
        if (type == 0) {
            return binding.viewFavorLocation;
        } else if (type == 1) {
            return bottomBinding.seatViewFirst.getViewFavorLocation();
        } else if (type == 2) {
            return bottomBinding.seatViewSecond.getViewFavorLocation();
        } else if (type == 3) {
            return bottomBinding.seatViewThird.getViewFavorLocation();
        } else if (type == 4) {
            return bottomBinding.seatViewFourth.getViewFavorLocation();
        } else if (type == 5) {
            return bottomBinding.userRV.getChildAt(0).findViewById(R.id.viewFavorLocation);
        } else if (type == 6) {
            return bottomBinding.userRV.getChildAt(1).findViewById(R.id.viewFavorLocation);
        } else if (type == 7) {
            return bottomBinding.userRV.getChildAt(2).findViewById(R.id.viewFavorLocation);
        } else if (type == 8) {
            return bottomBinding.userRV.getChildAt(3).findViewById(R.id.viewFavorLocation);
        }
        return null;
    }

    @Override
    public void onFollowChanged() {
        showCode(R.string.str_intimate_success);
    }

    @Override
    public void onGiftResult(boolean isSuccess, String msg) {
        // Success shows nothing. A failure shows the server message when there is one and
        // operate_fail otherwise.
        if (!isSuccess) {
            if (!TextUtils.isEmpty(msg)) {
                onTipText(msg);
            } else {
                showCode(R.string.operate_fail);
            }
        }
    }

    @Override
    public void onSurfaceDetached(int userId, SurfaceView surfaceView) {
        // Returns a detached surface to the video seat that the user currently holds. Nothing
        // happens if the user has no video seat.
        BigVSeatView seatView = getBigVSeatView(presenter.findSeatIndex(userId));
        if (seatView != null) {
            seatView.setSurface(userId, surfaceView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multi_person_liveroom_layout;
    }

    @Override
    public void onRoomClosed() {
        // Pending decal clears are dropped before the renderer is released, so a queued
        // setBeautyStyle(null) cannot run afterwards. Then the keyboard callback is removed and
        // the treasure box, seat surfaces, dialogs and quick-input popups are closed.
        removeDelayedMessage(0);
        releaseRender();
        if (screenStateHelper != null) {
            screenStateHelper.removeCallback(this);
        }
        bottomBinding.treasureBoxView.release();
        stopSeatEffects();
        onRefresh();
        QuickInputPopup.dismissAll();
    }

    @Override
    public void showUserDetail(UserSimpleBean userSimpleBean) {
        // A null user is ignored. Otherwise a text call is started from the top activity in the
        // multi-room chat scene.
        if (userSimpleBean != null) {
            VideoChatManager.getInstance().startCallWithText(ActivityStack.getTopActivity(), userSimpleBean.getBigvType(), userSimpleBean.getId(), userSimpleBean.getAvatar(), ChatScene.MULTIROOM);
        }
    }

    @Override
    public int getOperateType() {
        return 0;
    }

    @Override
    public void showAtUser(InRoomAtUserBean atUserBean) {
        // Builds the message as if the bigv sent it, with the text "@" plus the in_room_at format
        // of the target user's nickname and the message.
        GroupMessageBean bean = new GroupMessageBean();
        bean.setRole(atUserBean.getBigv().getRoleStr());
        bean.setIsBigv(1);
        bean.setQueenId(atUserBean.getBigv().getQueenId());
        bean.setNickname(atUserBean.getBigv().getNickname());
        bean.setColor(IconUtils.getUserNameColor());
        bean.setMsg("@" + this.getString(R.string.in_room_at, atUserBean.getUser().getNickname(), atUserBean.getMsg()));
        // The id goes through its string form into Integer.valueOf, which throws
        // NumberFormatException if that text does not fit in an int.
        bean.setUserId(Integer.valueOf("" + atUserBean.getBigv().getUserId()));
        presenter.sendGroupMessage(bean);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the presenter exists this can run without touching room data.
        if (presenter != null) {
            updateRedPacketVisibility();
        }
    }

    @Override
    public void onSurfaceStateChanged(boolean authStateChanged) {
        updateSeatState(authStateChanged);
    }

    @Override
    public void setMicEnabled(boolean mute) {
        int seatNo = presenter.findSeatIndex(UserManager.getUserId());
        presenter.setSeatSpeaking(seatNo, false);
        if (seatNo >= 0) {
            presenter.updateSeatState(false, mute ? 1 : 2, UserManager.getUserId());
        }
    }

    /**
     * state 1 or 2 binds the remote uid's video: a seat's
     * existing surface is reused only if it belongs to that uid, and if the uid has no seat view
     * yet a tagged surface is cached for bindSurfaceViews. state 4, or reason 5, 7 or 8,
     * clears the seat surface and drops the cached surfaces for that uid.
     */
    @Override
    public void onRemoteVideoChanged(int uid, int state, int reason, int elapsed) {
        // The seat view is looked up with findSeatIndex(elapsed), while the uid is used for
        // tagging, matching and setting up the remote video.
        BigVSeatView seatView = getBigVSeatView(presenter.findSeatIndex(elapsed));
        if (state == 1 || state == 2) {
            if (seatView != null) {
                SurfaceView surfaceView = seatView.getNewSurfaceView();
                // The seat's current surface is reused only when it belongs to this uid and
                // exists. Otherwise a new tagged renderer view replaces it.
                if (seatView.getSurfaceUserId() != uid || surfaceView == null) {
                    surfaceView = RtcEngine.CreateRendererView(context);
                    surfaceView.setTag(uid);
                    seatView.setSurface(uid, surfaceView);
                }
                // 设置远端视图
                AgoraManager.setupRemoteVideo(surfaceView, uid, presenter.isCUserSeat(uid));
            } else {
                SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
                surfaceView.setTag(uid);
                surfaceViews.add(surfaceView);
            }
        } else if (state == 4 || reason == 7 || reason == 8 || reason == 5) {
            if (seatView != null) {
                seatView.resetSurface();
            }
            // 如果存在缓存surfaceview则清除
            for (int i = 0; i < surfaceViews.size(); i++) {
                SurfaceView surfaceView = surfaceViews.get(i);
                Object tag = surfaceView.getTag();
                if (tag != null) {
                    if (uid == (int) tag) {
                        surfaceViews.remove(surfaceView);
                        i--;
                    }
                } else {
                    surfaceViews.remove(surfaceView);
                    i--;
                }
            }
        }

    }

    @Override
    public boolean isMarqueeOn() {
        return false;
    }

    @Override
    protected boolean isFullScreenBanner() {
        return false;
    }

    @Override
    public View getAnchorView() {
        return binding.clRoot;
    }

    @NonNull
    @Override
    public FragmentManager obtainFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void showToast(String value) {
        // Writes the given text into the room name view.
        binding.tvRoomName.setText(value);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        bottomBinding.lbmv.dismissMenu();
    }

    @Override
    public void setMuteState(boolean mute) {
        onRefresh();
    }

    @Override
    public void setUserLevel(int level) {
        // Forwards the level value to presenter.kickUser.
        presenter.kickUser(level);
    }


    @Override
    public void setMuted(boolean muted) {
        setLiveValueSwitch(muted);
    }

    public void setLiveValueSwitch(boolean enabled) {
        // true sends live-value switch 1 and false sends 0.
        presenter.updateLiveValueSwitch(enabled ? 1 : 0);
    }

    @Override
    public void onActivityList(final List<ActivityBean> activities) {
        // On tablets the banner gets adjusted margins. It is then shown with one icon URL per
        // activity, plays automatically with a 5000 ms delay and is loaded through Glide.
        adjustBannerMargin(bottomBinding.activityBanner);
        bottomBinding.activityBanner.setVisibility(View.VISIBLE);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < activities.size(); i++) {
            urls.add(activities.get(i).getIcon());
        }
        bottomBinding.activityBanner.isAutoPlay(true);
        bottomBinding.activityBanner.setImages(urls);
        bottomBinding.activityBanner.setBannerStyle(0);
        bottomBinding.activityBanner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideImageLoader.loadImage(context, 0, (String) path, imageView);
            }
        });
        bottomBinding.activityBanner.setDelayTime(5000);
        bottomBinding.activityBanner.setOnBannerListener(new DebouncedPageListener() {
            @Override
            public void onPageSelected(int position) {
                final ActivityBean activityBean = activities.get(position);
                ActivityNavigator.Companion.jump(context, activityBean, new ActivityNavigator.ActivityJumpCallback() {
                    @Override
                    public void onConfirm() {
                        EventBus.getDefault().post(new StartLiveGameEvent(true, activityBean.getUrl()));
                    }

                });
            }
        });

        // The indicator has one circle per activity, and the banner's page-change listener moves
        // it to the selected page.
        CircleNavigator circleNavigator = new CircleNavigator(context);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(activities.size());
        circleNavigator.setCircleSelectColor(ContextCompat.getColor(context, R.color.color_ffffff_transparent_30));
        circleNavigator.setCircleColor(ContextCompat.getColor(context, R.color.color_ff2e79));
        circleNavigator.setRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.5));
        circleNavigator.setCircleSpacing(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 5.0));
        bottomBinding.activityIndicator.setNavigator(circleNavigator);
        bottomBinding.activityBanner.start();
        bottomBinding.activityBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LogUtils.logError("position: " + position);
                bottomBinding.activityIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void muteAllRemoteVideoDelayed(boolean mute, long delay) {
        // Delegates to AgoraManager, which applies the mute to all remote video after the given
        // delay.
        AgoraManager.getInstance().muteAllRemoteVideoDelayed(mute, delay);
    }

    @Override
    public void showSeatSettings() {
        // Asks for PK mode 0 when getRoomPkStatus is 1, and 1 otherwise.
        presenter.updatePkMode(getRoomPkStatus() == 1 ? 0 : 1);
    }

    @Override
    public void openProps() {
        // Shows the loading dialog, which onRefresh later closes, and flips the stored
        // open-new-gift flag: 1 sends 0, anything else sends 1.
        showLoading();
        presenter.updateRoomSetting(UserManager.getOpenNewGift() == 1 ? 0 : 1);
    }

    @Override
    public boolean canInviteFans() {
        // Non-bigv users can always invite fans; bigv users only when their seat type is 1.
        return !UserManager.isBigv() || presenter.getSeatType(UserManager.getUserId()) == 1;
    }

    @Override
    public void openRoomSetting() {
        JoinMultiPersonLiveBean liveBean = presenter.getRoomBean();
        // The prompt inserts the close or open word twice. The right button sends the opposite of
        // the current take-away setting, as captured when the dialog was built.
        boolean on = liveBean.isOpenTakeAwayMethod();
        String onOff = getString(on ? R.string.str_close : R.string.str_open);
        confirmDialog = new ConfirmPopup(context, getString(R.string.str_set_take_away, onOff, onOff), getString(R.string.cancel), getString(R.string.str_sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    presenter.updateTakeAwayMethod(!on ? 1 : 0);
                }
            }
        });
        confirmDialog.showAtLocation(binding.clRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    public void togglePk() {
        // While PK status is 1 the mode cannot change. Otherwise the confirm button is labelled
        // with the action, and it sends 0 if PK mode is 1 and 1 otherwise.
        if (getRoomPkStatus() == 1) {
            showCode(R.string.str_pk_mode_is_in_progress_this_function_cannot_be_used);
        } else {
            boolean on = presenter.getRoomBean().getIsPKMode() == 1;
            String onOff = getString(on ? R.string.str_close : R.string.str_open);
            confirmDialog = new ConfirmPopup(context, getString(R.string.str_set_pk_mode_tip, onOff, onOff), getString(R.string.cancel), onOff, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_right) {
                        presenter.updatePkMode(!on ? 1 : 0);

                    }
                }
            });
            confirmDialog.showAtLocation(binding.clRoot, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void showOperateResult(UserOperateBean bean) {

        // With a specific user, that user is the only target and is preselected, and the last flag
        // is 1 when its category id is above 1.
        DynamicUserBean userSimpleBean = bean.getUserSimpleBean();
        List<JoinLiveRes.SeatBean> targets = new ArrayList<>();
        if (userSimpleBean != null) {
            JoinLiveRes.SeatBean seatBean = new JoinLiveRes.SeatBean(userSimpleBean.getId(), userSimpleBean.getNickname(), userSimpleBean.getAvatar(), userSimpleBean.getCategoryId() > 1 ? 1 : 0);
            seatBean.setSelect(true);
            targets.add(seatBean);
        } else {
            // Without a specific user, every occupied video seat other than the current user
            // becomes a target with role 1. The seat objects from the room bean are the ones
            // modified. The host is added as a separate target with role 2 and the host label.
            List<JoinLiveRes.SeatBean> seats = presenter.getRoomBean().getBigvSeat();
            for (JoinLiveRes.SeatBean seat : seats) {
                if (seat.getId() != 0 && seat.getId() != UserManager.getUserId()) {
                    seat.setRole(1);
                    targets.add(seat);
                }
            }
            JoinLiveRes.SeatBean seat = presenter.getRoomBean().getMasterSeat();
            if (seat.getId() != 0 && seat.getId() != UserManager.getUserId()) {
                JoinLiveRes.SeatBean hostTarget = new JoinLiveRes.SeatBean(seat.getId(), this.getString(R.string.str_host), seat.getAvatar());
                hostTarget.setRole(2);
                targets.add(hostTarget);
            }
            // When there are targets, a select-all entry with id -1 goes first and every entry is
            // cleared. For example, seats [A, 0, self, B] and host H give [all, A, B, H], none
            // selected.
            if (targets.size() > 0) {
                targets.add(0, new JoinLiveRes.SeatBean(-1, context.getString(R.string.str_select_all), ""));
                for (int i = 0; i < targets.size(); i++) {
                    targets.get(i).setSelect(false);
                }
            }
        }

        presenter.sendGiftToSeats(targets, bean.isCloseAnonymous());
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
        // Built once as a dialog that cannot be cancelled by back or an outside tap, then shown
        // again on later calls; onRefresh dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(context).setCancelable(false).setCanceledOnTouchOutside(false).build();
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    public void onReportClick() {

    }

    @Override
    public void toggleLiveMode() {
        // When the switch is 1, a plain close prompt is shown. Otherwise the prompt shows the tips
        // in dark 14sp text followed by the settings in grey 12sp. The live-value time is divided
        // by 60 with integer division, so 1800 shows as 30.
        int liveValueSwitch = presenter.getRoomBean().getLiveValueSwitch();
        CharSequence msg;
        if (liveValueSwitch == 1) {
            msg = getString(R.string.str_sure_close_live);
        } else {
            String tips = getString(R.string.str_sure_live_setting);
            SpannableString spannableString = new SpannableString(tips + getString(R.string.str_live_setting, presenter.getRoomBean().getLiveValueTime() / 60, presenter.getRoomBean().getLiveValueMax(), presenter.getRoomBean().getLiveValueSeatInterval()));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_010101)), 0, tips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_a2a2a2)), tips.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sp2px(context, 14)), 0, tips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sp2px(context, 12)), tips.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msg = spannableString;
        }
        new ConfirmPopup(context, msg, getString(R.string.cancel), getString(R.string.str_sure), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (view.getId() == R.id.tv_right) {
                    showLoading();
                    // The value sent is the flip of the switch as read when the prompt was built,
                    // not when the button is pressed.
                    presenter.updateLiveValueSwitch(liveValueSwitch == 1 ? 0 : 1);

                }
            }
        }).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

    }

    @Override
    public void toggleNoDisturb() {
        // Blocked only when a user with seat type 1 tries to turn no-disturb off (current value 1)
        // while PK status is 1. In every other case it flips between 0 and 1 and passes -1 as the
        // second argument.
        if (presenter.getSeatType(UserManager.getUserId()) == 1 && getRoomPkStatus() == 1 && UserManager.getNoDisturbing() == 1) {
            showCode(R.string.str_pk_is_in_progress_this_function_cannot_be_used);
        } else {
            showLoading();
            presenter.updateSeatMode(UserManager.getNoDisturbing() == 1 ? 0 : 1, -1);
        }
    }

    @Override
    public void showRoomTips() {
        RoomnoticeDiolg.newInstance(getChildFragmentManager(), 2, getRoomId());
    }


    public int getRoomPkStatus() {
        // Room status 1 or lower maps to 0 and anything higher maps to 1; for example, status 3
        // gives 1.
        return presenter.getRoomBean().getRoomStatus() <= 1 ? 0 : 1;
    }

    public void refreshMasterMenu() {
        // The bottom menu is rebuilt from the seat bean of the current user's own seat.
        JoinLiveRes.SeatBean seatBean = presenter.getSeatByIndex(presenter.findSeatIndex(UserManager.getUserId()));
        bottomBinding.lbmv.setMenu(seatBean);
    }

    public void updateSeatState(boolean isGlSurfaceView) {
        // false releases the renderer and resets the user's own seat surface, if any. true joins
        // the channel with the user key, 3, the room id and the user's seat index.
        presenter.setMicEnabled(isGlSurfaceView);
        if (!isGlSurfaceView) {
            releaseRender();
            BigVSeatView seatView = getBigVSeatView(presenter.findSeatIndex(UserManager.getUserId()));
            if (seatView != null) {
                seatView.resetSurface();
            }
        } else {
            joinChannel(UserManager.getUserId(), UserManager.getUserKey(), 3, getRoomId(), presenter.findSeatIndex(UserManager.getUserId()));
        }
    }

    @Override
    public void onRedPacketClick() {
        // Opens the red-packet record for the current packet id, with this fragment as the operate
        // panel.
        RedPackageDialogFragment.newInstanceForRecord(getChildFragmentManager(), 2, getRoomId(), presenter.getRoomBean().getRedPacketId(), false).setUserOperatePanel(this);
    }

    public void showSelectSeatDialog() {
        // A non-admin skips the dialog when no free seat is left, or when one is left and the
        // user's seat type is not 1. Example: a non-admin with seat type 0 and one free seat goes
        // straight to updateSeatUser(1, 0); with zero free seats the seat-full toast is shown.
        int remainingSeatCount = presenter.getFreeBigvSeatCount();
        boolean isExpEmpty = !presenter.isAdmin() && remainingSeatCount <= 1 && (remainingSeatCount <= 0 || presenter.getSeatType(UserManager.getUserId()) != 1);
        if (isExpEmpty) {
            if (remainingSeatCount == 0) {
                showCode(R.string.str_video_seat_is_full);
            } else if (remainingSeatCount == 1) {
                presenter.updateSeatUser(1, 0);
            }
        } else {
            // Any open dialog is dismissed first, which resets the field, so a fresh dialog placed
            // over clSeat's size and screen y is shown each time.
            dismissSelectSeatDialog();
            if (selectSeatDialog == null) {
                //这里传递一个copy,以便做diff值
                ArrayList<JoinLiveRes.SeatBean> seatBeans = new ArrayList<>(presenter.getRoomBean().getBigvSeat());
                selectSeatDialog = SelectSeatDialog.show(getChildFragmentManager(), seatBeans, presenter.isAdmin(), presenter.isCUserSeat(UserManager.getUserId()), bottomBinding.clSeat.getWidth(), bottomBinding.clSeat.getHeight(), DensityUtils.getLocationOnScreen(bottomBinding.clSeat)[1]);
                selectSeatDialog.setSeatListener(this);
            }
        }
    }

    @Override
    public void onQuickInputList(ApiResult<QuickInputRes> result) {
        // The full list fills the "more" panel, and the "three" list is merged into the top row.
        chatListBinding.chatListInput.setMoreData(result.getData().getAll());
        chatListBinding.chatListInput.setTopData(QuickInputPopup.mergeQuickTexts(result.getData().getThree()));
    }

    /**
     * Quick-input sends go through the same content check as typed chat text.
     */
    private QuickInputPopup.SendCallback quickInputListener = new QuickInputPopup.SendCallback() {
        @Override
        public void onSend(String text) {
            presenter.checkMessageContent(text);
        }
    };

    @Override
    public void showNickname(String sign) {
        // Builds a group message from the current user with the given text, using the presenter's
        // role name.
        GroupMessageBean bean = new GroupMessageBean();
        bean.setRole(presenter.getRoleName());
        bean.setIsBigv(UserManager.isBigv() ? 1 : 0);
        bean.setQueenId(UserManager.getUserData().getQueenId());
        bean.setNickname(UserManager.getUserData().getNickname());
        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {   // no name colour: the row keeps its default, as the chat input does
            bean.setColor(IconUtils.getUserNameColor());
        }
        bean.setMsg(sign);
        bean.setUserId(UserManager.getUserId());
        presenter.sendGroupMessage(bean);
    }

    @Override
    public int getFansLevel() {
        return 0;
    }

    @Override
    public int getUserLevel() {
        return 0;
    }

    @Override
    public void dismissSelectSeatDialog() {
        // The dialog is dismissed and the field cleared, so showSelectSeatDialog can build a new
        // one.
        BaseDialogFragment fragment = selectSeatDialog;
        if (fragment != null) {
            fragment.dismiss();
            selectSeatDialog = null;
        }
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public boolean isEffectOn() {
        return getEffectPlayView().isEffectEnabled();
    }

    @Override
    public void onUserSelected(DynamicUserBean userSimpleBean) {
        // The user's own role and the target's role are each BIGV or USER from their bigv flags,
        // and the dialog type argument is 6.
        NewUserDialog.newInstanceDefault(getChildFragmentManager(), userSimpleBean, UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER, userSimpleBean.getIsBigv() == 1 ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER, 6).setListener(this);

    }

    @Override
    public NewUserDialog.Role getUserRole() {
        // Unlike refreshSeatNum, this passes UserManager.isBigv() unchanged, with no bigv-type
        // exclusion.
        return presenter.getUserRoleType(UserManager.getUserId(), presenter.isAdmin(), UserManager.isBigv());
    }

    @Override
    public void onMsgClick() {
        // Seat 0 is used as the message target. If it is null, an empty SeatBean stands in, so the
        // dialog gets default field values.
        DynamicUserBean msgBean = presenter.getSeatByIndex(0);
        if (msgBean == null) {
            msgBean = new JoinLiveRes.SeatBean();
        }
        MessageDialog.newInstance(getChildFragmentManager(), msgBean.getId(), msgBean.getNickname(), msgBean.getAvatar(), 2, msgBean.getIsBigv() == 1, msgBean.getBigvType(), msgBean.getQueenId(), msgBean.getNobleId(), msgBean.getSex());

    }

    /**
     * A "win rank" user announcement (WinRankShowUserEvent) goes into the room's message list.
     */
    public void showWinRankUser(GroupMessageBean bean) {
        presenter.addMessage(bean);
    }

    @Override
    public void loadBackground() {
        // Reloads only the room background from the bean's mini background, with the default image
        // as placeholder.
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_image, presenter.getRoomBean().getMiniBackground(), binding.ivBackground);
    }

    @Override
    public void onTitleClick() {
        // Bigv users load the room's dynamic users. Everyone else asks for updateSeatUser(1, 0).
        if (UserManager.isBigv()) {
            presenter.loadDynamicUsers(getRoomId());
        } else {
            presenter.updateSeatUser(1, 0);
        }
    }

    @Override
    public void updateUserState(UserSimpleBean bean, int type, boolean enable) {
        if (bean != null) {
            // Type 0 is the mic or seat toggle, 1 the mic-change notice, 2 mute and 3 manager;
            // other types are ignored. A null user does nothing.
            if (type == 0) {
                if (bean.getId() == UserManager.getUserId()) {
                    // The seat index is read before the asynchronous support check. Index 0 is
                    // sent as 5, so the host seat gives 5 and seat 3 gives 3.
                    int seatIndex = presenter.findSeatIndex(UserManager.getUserId());
                    if (enable) {
                        presenter.updateSeatUser(1, seatIndex == 0 ? 5 : seatIndex);
                    } else {
                        if (rewardView == null) {
                            rewardView = new MultiLiveRewardView(context);
                        }
                        // Leaving the seat first asks for support status 3. A result of 1 leaves
                        // at once, 2 asks for confirmation first, and any other result leaves the
                        // user seated.
                        rewardView.requestSupportStatus(3, new Callback<Integer>() {
                            @Override
                            public void accept(Integer value) {
                                if (value.intValue() == 1) {
                                    presenter.updateSeatUser(0, seatIndex == 0 ? 5 : seatIndex);
                                } else if (value.intValue() == 2) {
                                    new ConfirmPopup(context,
                                            getString(com.torribex.vchat.middleware.R.string.str_confirm_leave_seat),
                                            getString(com.torribex.vchat.middleware.R.string.str_no),
                                            getString(com.torribex.vchat.middleware.R.string.str_yes),
                                            new SingleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View view) {
                                            if (view.getId() == com.torribex.vchat.middleware.R.id.tv_right) {
                                                presenter.updateSeatUser(0, seatIndex == 0 ? 5 : seatIndex);
                                            }
                                        }
                                    }).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                                }
                            }
                        }, getRoomId(), presenter.findSeatIndex(UserManager.getUserId()));
                    }
                } else {
                    // For another user, type 0 sets that user's mic to 1 or 0.
                    presenter.setUserMic(bean.getId(), enable ? 1 : 0);
                }
            } else if (type == 1) {
                presenter.sendMicChangeNotice(enable, bean.getId());
            } else if (type == 2) {
                presenter.setUserMute(bean, enable);
            } else if (type == 3) {
                presenter.setUserManager(enable ? 1 : 0, bean.getId());
            }
        }
    }

    @Override
    public void onTaskList(ArrayList<RoomTaskBean> list, boolean showDialog) {
        // With showDialog the task dialog opens. Otherwise any open task dialog is closed and the
        // treasure box receives the list, moving between the top of clSeat and the height of the
        // bottom menu.
        if (showDialog) {
            DailyRoomTaskDialogFragment.show(getFragmentManager(), list, getRoomId());
        } else {
            BaseDialogFragment.dismissDialogsOf(getFragmentManager(), DailyRoomTaskDialogFragment.class);
            bottomBinding.treasureBoxView.setTaskList(list, presenter.getRoomBean().getUseType());
            bottomBinding.treasureBoxView.setMoveTop(findViewCached(R.id.clSeat).getTop());
            bottomBinding.treasureBoxView.setMoveBottom(findViewCached(R.id.lbmv).getHeight());
        }
    }

    @Override
    public void onShareResult(ShareDialog.ShareResult state) {
        // Only a successful share is reported to the presenter.
        if (state == ShareDialog.ShareResult.SHARE_SUCCESS) {
            presenter.reportShare();
        }
    }

    @Override
    public void onKickedOut() {
        // A dialog that cannot be cancelled and has no title, reporting a seat-leave timeout. Only
        // its button closes it.
        CommonDialog.Builder builder = new CommonDialog.Builder(context, R.layout.dialog_i_know_layout)
                .setText(R.id.tvContent, getString(R.string.str_leave_seat_timeout));
        int tvIKnow = R.id.tvIKonw;
        builder.setText(tvIKnow, getString(R.string.str_i_know)).setVisibility(R.id.tvTitle, View.GONE).setCancelable(false)
                .setCanceledOnTouchOutside(false).setOnClickListener(tvIKnow, new CommonDialog.OnViewClickListener() {
            @Override
            public void onClick(Dialog dialog, View root, View view) {
                dialog.dismiss();
            }

            @Override
            public void onBind(View root, View view) {}
        }).build().show();
    }

    @Override
    public int getVideoWidth() {
        // The video size is reported as 720 wide by 1280 high.
        return 720;
    }

    @Override
    public int getVideoHeight() {
        return 1280;
    }
}
