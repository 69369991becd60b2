/*
 * Runs the client side of a multi-seat live chat room: it holds the joined room's data (seats,
 * owner, IM group, rank list) in roomInfo, turns user actions into REST calls through RxTransforms
 * and RequestObserver, and reports each result to the attached RoomMainView. Chat lines, emoji,
 * mic and camera notices travel as JSON NoticeBean payloads sent to the room's IM group through
 * NimUtils, while room events arrive as EventBus posts handled on the main thread. onStart
 * registers the presenter with EventBus; detachView, or a LiveActivityFinish event, unregisters
 * it, stops the guide timer and tells the view the room closed. setRoomInfo must be called before
 * any method that reads getRoomInfo(), since nearly every seat helper and request builder
 * dereferences it. A local list of at most 100 chat messages is kept and pushed to the view
 * whenever it changes.
 */
package com.torribex.vchat.room.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.im.PrivacyMaskUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.FreeRoomBgChangeEvent;
import com.torribex.vchat.middleware.event.LiveRoomChangeMicEvent;
import com.torribex.vchat.middleware.event.LiveRoomKickUserEvent;
import com.torribex.vchat.middleware.event.LiveRoomManagerOperateEvent;
import com.torribex.vchat.middleware.event.MiniLiveEvent;
import com.torribex.vchat.middleware.event.MsgUnreadEvent;
import com.torribex.vchat.middleware.event.MuteRemoteAudio;
import com.torribex.vchat.middleware.event.NineLiveRoomCloseEvent;
import com.torribex.vchat.middleware.event.NoticeEvent;
import com.torribex.vchat.middleware.event.PushRedPacketEvent;
import com.torribex.vchat.middleware.event.RoomSetToSeatEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.ShowDailyRoomTask;
import com.torribex.vchat.middleware.event.UpdateNameEvent;
import com.torribex.vchat.middleware.event.UserDialogEvent;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.MessageCheckResponse;
import com.torribex.vchat.middleware.model.OverNineLiveRoomBean;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.RoomNoticeBean;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.event.RotationRoomOpenCameraEvent;
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.monster.BecomeKingNobleBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.AnalyticsUtils;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.model.FreeRoomAwardBean;
import com.torribex.vchat.room.multilive.LiveBeanCopier;
import com.torribex.vchat.room.view.RoomMainView;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * view and disposables come from BasePresenter; every RequestObserver below is built with
 * disposables, and only some callbacks check view for null before using it.
 */
public class LiveRoomPresenter3 extends BasePresenter<RoomMainView> {
    /**
     * Created lazily by addMessage and capped at 100 entries; system messages go to the front,
     * local ones to index 1, and all others are appended.
     */
    private ArrayList<GroupMessageBean> messageList;
    /**
     * Wall-clock milliseconds of the last emoji that sendEmoji accepted; 0 means none yet, so the
     * first emoji is never throttled.
     */
    private long lastEmojiTime;
    /**
     * Handle of the interval started in startCustomMessageTimer, stored in onSubscribe so
     * disposeTimer can stop the remaining ticks.
     */
    private io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Mic status last given to changeMicState (non-zero values only) or copied from the seat in
     * onMicChangeEvent, where it can also become 0; changeMicState shows the view as muted when
     * the status is 2.
     */
    private int currentMicType = 2;
    /**
     * Set while the owner's closeFreeRoom request is in flight so that onLiveRoomClose does not
     * start a second leave request; only the network-error paths of closeRoom and
     * leaveOverNineRoom reset it.
     */
    private boolean liveClosing = false;
    /**
     * Current room snapshot; onDataUpdate replaces it with a merged copy, and setters such as
     * setManagerState, setAutoInvite and setPkMode change it in place.
     */
    private JoinMultiPersonLiveBean roomInfo;
    /**
     * The current user's seat index captured just before each data update (-1 when not seated), so
     * checkHostStart can tell that the user has only now been seated.
     */
    private int mySeatIndex = -1;

    /**
     * Time of the last camera request that was actually sent; requestCameraOpen uses it to allow
     * one request per 10 seconds.
     */
    private long lastCameraRequestTime;

    /**
     * Clears the speaking flag on each seat index and in the view; setSeatSpeaking ignores indices
     * of 9 or more, so only the first nine seats are touched.
     */
    private void resetSpeakingSeats() {
        List<JoinLiveRes.SeatBean> seats = getRoomInfo().getSeat();
        for (int i = 0; i < seats.size(); i++) {
            setSeatSpeaking(i, false);
        }
    }

    private void setCurrentMicType(int currentMicType) {
        this.currentMicType = currentMicType;
    }

    private void hideLoading() {
        if (view != null) {
            view.hideMainLoading();
        }
    }

    private void showLoading() {
        if (view != null)
            view.showMainLoading();
    }

    /**
     * The handle is nulled only after it is disposed; an already-disposed handle is left in place,
     * and a later timer overwrites it in onSubscribe.
     */
    private void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private int getCurrentMicType() {
        return currentMicType;
    }

    /**
     * Pushes the whole list again; addMessage already does this, so after sendMessage the view
     * receives the same history twice.
     */
    private void refreshMessageList() {
        if (view != null)
            view.onMainHistory(messageList);
    }

    /**
     * Unregisters first so no further EventBus events reach the presenter during teardown; a
     * second call finds nothing registered and no running timer, so only the view callback
     * repeats.
     */
    private void releaseLive() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        disposeTimer();
        if (view != null) {
            view.onMainRoomClosed();
        }
    }

    /**
     * A seat id of 0 marks an empty seat, so the room counts as full only when no seat has id 0;
     * an empty seat list also counts as full.
     */
    private boolean isSeatsFull() {
        List<JoinLiveRes.SeatBean> seats = getRoomInfo().getSeat();
        for (int i = 0; i < seats.size(); i++) {
            JoinLiveRes.SeatBean item = seats.get(i);
            if (item.getId() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rank is the 1-based position in roomInfo's total rank list, e.g. a user found at list index
     * 2 gets rank 3; non-positive ids and users not in the list get 0.
     */
    private int getRankOfUser(int userId) {
        int rank = 0;
        if (userId > 0) {
            for (int i = 0; i < roomInfo.getRankListTotal().size(); i++) {
                if (roomInfo.getRankListTotal().get(i).getUserId() == userId) {
                    rank = i + 1;
                    break;
                }
            }
        }
        return rank;
    }

    /**
     * Builds the chat line that follows a dice or slot emoji; sendEmoji schedules it 3 seconds
     * after sending, using the result stored on the same EmojiEvent.
     */
    private void sendLocalEmojiMessage(EmojiEvent event) {
        GroupMessageBean emojiMessage = new GroupMessageBean();
        emojiMessage.setMsg("");
        // Only emoji ids up to TIGER_MACHINE_INDEX carry a game result, which is the dice number
        // or slot value chosen in sendEmoji.
        if (event.getEmojiId() <= EmojiEvent.TIGER_MACHINE_INDEX) {
            emojiMessage.setGame(event.getDiceNum());
        }
        emojiMessage.setGamePosition(event.getEmojiId());
        // The role is worked out for the current user: "super" for the owner, otherwise "admin" or
        // "member" from the stored manager flag.
        emojiMessage.setRole(getUserRole(UserManager.getUserId(), isManagerOrSuper(UserManager.getUserId())));
        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {
            emojiMessage.setColor(IconUtils.getUserNameColor());
        }
        emojiMessage.setNickname(UserManager.getUserData().getNickname());
        sendMessage(emojiMessage);
    }

    /**
     * Returns true only for code 10017, after showing the silence tip; code 80001 shows the
     * illegal-content tip but still returns false, so a caller such as sendChangeMicNotice also
     * shows its own failure toast; any other code shows nothing here.
     */
    private boolean handleSendError(int error) {
        if (error == 10017) {
            if (view != null) {
                view.showMainCode(R.string.str_silence_tip);
            }
            return true;
        }
        if (error == 80001) {
            if (view != null) {
                view.showMainCode(R.string.str_content_illegal);
            }
        }
        return false;
    }

    /**
     * Fetches the current user's IM member record before sending, so each send refreshes the local
     * manager flag (roles 300 or 400 count as manager) and checks the Banned flag; if the fetch
     * fails, nothing is sent and nothing is shown.
     */
    private void sendRoleMessage(String text) {
        NimUtils.fetchGroupMemberInfo(getRoomInfo().getImGroup(), buildIdentifier(UserManager.getUserId()), new TIMValueCallBack<TIMGroupMemberInfo>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMGroupMemberInfo imMember) {
                setManagerState(imMember.getRole() == 300 || imMember.getRole() == 400);
                if (isSilenced(imMember)) {
                    if (view != null)
                        view.showMainCode(R.string.str_silence_tip);
                } else {

                    GroupMessageBean message = new GroupMessageBean();

                    // A super manager's text gets a sender prefix and is sent with the "system"
                    // role in a fixed colour; Integer.toHexString renders the ARGB int without
                    // padding, e.g. 0xFF112233 becomes "#ff112233".
                    if (UserManager.isSuperManager()) {
                        message.setMsg(SdkInitializer.getContext().getString(R.string.str_super_admin_msg_sender) + text);
                        message.setRole("system");
                        message.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_fe5151)));
                    } else {
                        message.setMsg(text);
                        message.setRole(getUserRole(UserManager.getUserId(), isManagerOrSuper(UserManager.getUserId())));
                        message.setNickname(UserManager.getUserData().getNickname());
                        if (!TextUtils.isEmpty(IconUtils.getUserNameColor()))
                            message.setColor(IconUtils.getUserNameColor());
                    }
                    // Passing isSuperManager makes sendMessage show the super-admin tip toast
                    // after a successful send.
                    sendMessage(message, UserManager.isSuperManager());
                }
            }
        });
    }

    /**
     * 检查弹幕信息内容
     */
    public void checkMessageAndSend(String content) {
        // Has the server screen the text first; a successful check sends the server's returned
        // info when it is non-empty, otherwise the original content, and a network error counts as
        // a rejection with an empty error text.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .checkText(UserManager.getUserId(), UserManager.getUserKey(), content))
                .subscribe(new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        handleMessageCheck(false, content, "");
                    }

                    @Override
                    public void onSuccess(ApiResult<MessageCheckResponse> result) {
                        // The server's errMsg is passed on as well, but handleMessageCheck shows
                        // it only when the check result is false.
                        handleMessageCheck(result.isResult(), result.getData() == null || TextUtils.isEmpty(result.getData().getInfo()) ? content : result.getData().getInfo(), result.getErrMsg());
                    }
                });
    }

    public void setManagerState(boolean managerState) {
        // Stored as 1 or 0 on roomInfo, the flag isManagerOrSuper reads for any non-owner.
        getRoomInfo().setIsManager(managerState ? 1 : 0);
    }

    /**
     * On success only the requested lock value is passed back to the view; the server's reply body
     * is not read.
     */
    public void changeSeatState(int roomId, int seatIndex, int lock) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance()
                .setSeatLock(UserManager.getUserId(), UserManager.getUserKey(), roomId, seatIndex, lock))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.onMainNotice("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.onMainSeatLockChanged(lock);
                        } else {
                            view.onMainNotice(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * A non-official room is closed on the server, and success posts NineLiveRoomCloseEvent with
     * the returned summary; a room whose official flag is 1 is only left through leaveRoomOnClose.
     */
    public void closeRoom() {
        if (getRoomInfo().getOfficial() != 1) {
            showLoading();
            // Set before the request so a room-close event that arrives while it runs does not
            // trigger leaveOverNineRoom; the flag stays true after success.
            liveClosing = true;
            RxTransforms.compose(RoomApi.Holder.getInstance().
                    closeFreeRoom(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                    .subscribe(new RequestObserver<ApiResult<OverNineLiveRoomBean>>(disposables) {
                        @Override
                        public void onError(Throwable e) {
                            liveClosing = false;
                            view.showMainCode(R.string.err_network_not_available);
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(ApiResult<OverNineLiveRoomBean> result) {
                            hideLoading();
                            if (result.isResult()) {
                                EventBus.getDefault().post(new NineLiveRoomCloseEvent(result.getData()));
                            } else {
                                view.showMainToast(result.getErrMsg());
                            }
                        }
                    });
        } else {
            leaveRoomOnClose();
        }
    }

    /**
     * 上麦/下麦
     *
     * @param seatIndex
     * @param up        0：下；1：上
     */
    public void upSeat(int seatIndex, int up) {
        // Only a successful move onto a seat (up == 1) shows a toast; a successful move off a seat
        // is silent, and a refusal shows the server message.
        RxTransforms.compose(RoomApi.Holder.getInstance().setToSeat(UserManager.getUserId(), UserManager.getUserKey(), seatIndex, up, getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {

                        if (result.isResult()) {
                            if (up == 1) {
                                if (view != null) {
                                    view.showMainCode(R.string.str_seat_up_success);
                                }
                            }
                        } else {
                            if (view != null)
                                view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    public void quitImRoom() {
        LiveRoomFacade.leaveLiveRoom();
    }

    public void leaveSeat() {
        // Calls goToFreeSeat with the down value 2 and seat index 0 for the current room;
        // shareRoom calls this before posting its invite line.
        RxTransforms.compose(RoomApi.Holder.getInstance().goToFreeSeat(UserManager.getUserId(), UserManager.getUserKey(), 2, getRoomInfo().getRoomId(), 0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (!result.isResult()) {
                            if (view != null)
                                view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Returns the first seat whose id matches, or -1; because empty seats have id 0, passing 0
     * returns the first empty seat.
     */
    public int findSeatIndexByUserId(int userId) {
        List<JoinLiveRes.SeatBean> seats = getRoomInfo().getSeat();
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).getId() == userId) {
                return i;
            }
        }
        return -1;
    }

    public void startLiveBackground() {
        // Both leave paths call this only after the server has accepted the leave.
        LiveRoomFacade.exitLiveRoom();
    }

    public void requestRoomAction() {
        // Sends the same startMarquee request as startMarqueeAnim; only a refusal is shown.
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().startMarquee(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        if (view != null) {
                            if (!result.isResult()) {
                                view.showMainToast(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Passes a fixed type of 1 along with isOperation; on success the view's follow flag is set to
     * true whatever isOperation was, and the server message is shown in both outcomes.
     */
    public void focusBigvInRoom(int toUserId, int isOperation) {
        showLoading();
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), toUserId, 1, isOperation))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainToast("");
                            hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (view != null) {
                            if (result.isResult()) {
                                view.setMainFlags(isOwner(UserManager.getUserId()), true);
                                view.showMainToast(result.getErrMsg());
                            } else {
                                view.showMainToast(result.getErrMsg());
                            }
                        }
                        hideLoading();
                    }
                });
    }

    /**
     * Mute is sent as state 0 and unmute as 1 in a LiveChangeMicro custom message, the same
     * LiveRoomChangeMicEvent type that onMicChangeEvent consumes.
     */
    public void sendChangeMicNotice(boolean isMute, int userId) {
        LiveRoomChangeMicEvent bean = new LiveRoomChangeMicEvent();
        bean.setState(isMute ? 0 : 1);
        bean.setUserId(userId);
        NoticeBean<LiveRoomChangeMicEvent> notice = new NoticeBean<LiveRoomChangeMicEvent>();
        notice.setType("LiveChangeMicro");
        notice.setData(bean);
        NimUtils.sendCustomMessage(getRoomInfo().getImGroup(), GsonUtils.toJson(notice), new NimUtils.MessageSendCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code) {
                // The generic failure toast appears only when handleSendError did not already
                // handle the code as a silence case.
                if (!handleSendError(code)) {
                    if (view != null) {
                        view.showMainToast("操作失败 " + code);
                    }
                }
            }
        });
    }

    /**
     * autoInvite is stored on roomInfo whenever the server answers, whatever the result; the guide
     * timer reads it at second 10.
     */
    public void setAutoInvite(final int autoInvite) {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .setAutoInvite(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), autoInvite))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                            view.hideMainLoading();
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        if (view != null)
                            view.showMainToast(result.getErrMsg());
                        getRoomInfo().setAutoInvite(autoInvite);
                    }
                });
    }

    /**
     * Turns the room's marquee on or off (free-room/open-marquee). The room learns the new state
     * from the SwitchMarqueeEvent the server sends to the group; only a refusal is shown here.
     */
    public void switchMarquee(boolean open) {
        showLoading();
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance()
                .openMarquee(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), open ? 1 : 0))
                .subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        hideLoading();
                        if (view != null && !result.isResult()) {
                            view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Starts a marquee round (free-room/start-marquee). The lights run when the server's
     * StartMarqueeEvent reaches the group; only a refusal is shown here.
     */
    public void startMarqueeAnim() {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance()
                .startMarquee(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        if (view != null && !result.isResult()) {
                            view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * A successful reply hands the award data to the view; on a network error the loading
     * indicator is hidden only when a view is attached.
     */
    public void loadFreeRoomAward() {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .getFreeRoomAward(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult<FreeRoomAwardBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                            view.hideMainLoading();
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<FreeRoomAwardBean> result) {
                        if (result.isResult()) {
                            view.onFreeRoomAward(result.getData());
                        } else {
                            view.showMainToast(result.getErrMsg());
                        }
                        hideLoading();
                    }
                });
    }

    /**
     * The current user id is passed twice (as caller and as requester), with receivedId as the
     * user whose video is asked for; only a refusal is shown.
     */
    public void requestOpenVideo(int receivedId) {
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .openFreeRoomVideo(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), UserManager.getUserId(), receivedId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (!result.isResult()) {
                            if (view != null) {
                                view.showMainToast(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * A network error and a server refusal both call onMainLoadStart; showWindow is passed through
     * unchanged to onMainTasks.
     */
    public void loadRoomTasks(int roomId, boolean showWindow) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getChatTaskList(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<ArrayList<RoomTaskBean>>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.onMainLoadStart();
                    }

                    @Override
                    public void onSuccess(ApiResult<ArrayList<RoomTaskBean>> result) {
                        if (result.isResult()) {
                            if (view != null)
                                view.onMainTasks(result.getData(), showWindow);
                        } else {
                            if (view != null)
                                view.onMainLoadStart();
                        }
                    }
                });
    }

    /**
     * Uses the same openMarquee endpoint as switchMarquee, sending 1L to lock and 0L to unlock;
     * only a refusal is shown.
     */
    public void setRoomLockState(boolean isLock) {
        showLoading();
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance()
                .openMarquee(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), isLock ? 1L : 0L))
                .subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                            hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<Object> result) {
                        hideLoading();
                        if (!result.isResult()) {
                            if (view != null)
                                view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Requests the activities of category 4; a null or empty list leaves the view unchanged, and a
     * refusal is not shown.
     */
    public void loadActivities() {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getMultiCurrentActivities(UserManager.getUserId(), UserManager.getUserKey(), 4))
                .subscribe(new RequestObserver<ApiResult<List<ActivityBean>>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<List<ActivityBean>> result) {
                        if (result.isResult() && view != null) {
                            if (result.getData() != null && result.getData().size() > 0)
                                view.onMainActivities(result.getData());
                        }
                    }
                });
    }

    /**
     * The local PK flag changes only on success, and any non-empty server message is shown in
     * either case.
     */
    public void setPkMode(int pkState) {
        showLoading();
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().actionPkMode(UserManager.getUserId(), UserManager.getUserKey(), pkState, getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                            hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            getRoomInfo().setIsPKMode(pkState);
                        }
                        if (view != null) {
                            if (!TextUtils.isEmpty(result.getErrMsg()))
                                view.showMainToast(result.getErrMsg());
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Reads the group from the given bean rather than from roomInfo, so it can run before
     * setRoomInfo; on success the group notification is pinned as a system line and non-owners
     * start the guide timer.
     */
    public void loadGroupInfo(JoinMultiPersonLiveBean bean) {
        NimUtils.fetchGroupInfo(bean.getImGroup(), new NimUtils.GroupInfoCallBack() {
            @Override
            public void onError() {
                LogUtils.logError("timerror");
            }

            @Override
            public void onSuccess(TIMGroupDetailInfoResult imRoom) {
                GroupMessageBean message = new GroupMessageBean();
                message.setRole("system");
                message.setMsg(imRoom.getGroupNotification());
                message.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
                // As a system message it goes to index 0 unless the current first message already
                // contains the same text.
                addMessage(message, true, false);
                if (!isOwner(UserManager.getUserId()))
                    startCustomMessageTimer();
            }
        });
    }

    /**
     * Long alphanumeric runs are masked by PrivacyMaskUtils before sendRoleMessage checks silence
     * and sends.
     */
    public void handleMessageCheck(boolean success, String msg, String err) {
        if (success) {
            sendRoleMessage(PrivacyMaskUtils.maskLongAlphanumeric(msg));
        } else {
            if (view != null) {
                view.showMainToast(err);
            }
        }
    }

    /**
     * Nine-seat rooms use the middle seat, index 4, for the big-V; any other seat count uses index
     * 0, e.g. seatNum 6 gives seat 0.
     */
    public JoinLiveRes.SeatBean getBigVSeat() {
        return getSeatNum() == 9 ? getSeatAt(4) : getSeatAt(0);
    }

    /**
     * The IM account is the configured prefix followed by the numeric id, e.g. prefix "p" and id
     * 42 give "p42".
     */
    public String buildIdentifier(int userId) {
        return LoginCache.getConfig().getIdentifierPre() + userId;
    }

    public JoinMultiPersonLiveBean getRoomInfo() {
        return roomInfo;
    }

    public void loadQuickInputs() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getQuickText(UserManager.getUserId(), UserManager.getUserKey(), 0))
                .subscribe(new RequestObserver<ApiResult<QuickInputRes>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(ApiResult<QuickInputRes> result) {
                        view.onMainQuickInput(result);
                    }
                });
    }

    public String getUserRole(int userId, boolean isManager) {
        // The owner is "super" whatever isManager says; these role strings are what
        // handleAdminMessage checks on incoming chat lines.
        return isOwner(userId) ? "super" : (isManager ? "admin" : "member");
    }

    /**
     * Valid indices are 0 to 8; any other index gets a new blank SeatBean, so callers always
     * receive an object, but changes to it do not reach roomInfo.
     */
    public JoinLiveRes.SeatBean getSeatAt(int index) {
        if (index >= 0 && index < 9) {
            return getRoomInfo().getSeat().get(index);
        }
        return new JoinLiveRes.SeatBean();
    }

    /**
     * Seat entries are DynamicUserBean objects, so the CUser flag is read directly from the first
     * matching seat; users who are not seated give false.
     */
    public boolean isUserCUser(int userId) {
        List<JoinLiveRes.SeatBean> seats = getRoomInfo().getSeat();
        for (int i = 0; i < seats.size(); i++) {
            DynamicUserBean userBean = seats.get(i);
            if (userBean.getId() == userId) {
                return userBean.isCUser();
            }
        }
        return false;
    }

    public int getSeatNum() {
        return getRoomInfo().getSeatNum();
    }

    /**
     * Gives 1 for a user seated at index 0 to 8 and 0 for anyone else, including users who are not
     * seated.
     */
    public int getSeatLevel(int userId) {
        int index = findSeatIndexByUserId(userId);
        if (index < 0) {
            return 0;
        } else if (index >= 0 && index <= 8) {
            return 1;
        }

        return 0;
    }

    /**
     * Precedence is owner, then manager, then big-V, then ordinary user, so an owner who is also a
     * manager is still MASTER.
     */
    public NewUserDialog.Role getUserDialogType(int userId, boolean isManager, boolean isBigV) {
        NewUserDialog.Role level;
        if (userId == getRoomInfo().getOwnerId()) {
            level = NewUserDialog.Role.MASTER;
        } else if (isManager) {
            level = NewUserDialog.Role.ADMIN;
        } else if (isBigV) {
            level = NewUserDialog.Role.BIGV;
        } else {
            level = NewUserDialog.Role.USER;
        }
        return level;
    }

    /**
     * An index of -1 (no seat found) is dropped before any request; otherwise goToFreeSeat is sent
     * with the given down value, which onSeatClicked and onRoomSetToSeatEvent use with 1 to take a
     * seat.
     */
    public void kickFromSeat(int down, int index) {
        if (index == -1)
            return;
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .goToFreeSeat(UserManager.getUserId(), UserManager.getUserKey(), down, getRoomInfo().getRoomId(), index))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (!result.isResult()) {
                            if (view != null) {
                                view.showMainToast(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * A successful invite shows a fixed success string; onError and onSuccess use view without a
     * null check.
     */
    public void applyIntimate() {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance().inviteBigvJoinRoom(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        view.showMainToast("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        if (result.isResult()) {
                            view.showMainCode(R.string.str_intimate_success);
                        } else {
                            view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * For any non-owner id the answer is the current user's stored manager flag, not that user's
     * own role.
     */
    public boolean isManagerOrSuper(int userId) {
        if (isOwner(userId)) return true;
        return getRoomInfo().getIsManager() == 1;
    }

    /**
     * Returns -1 for users who are not seated, otherwise their seat's micOn value.
     */
    public int getMicOnState(int userId) {
        int index = findSeatIndexByUserId(userId);
        if (index != -1) {
            return getSeatAt(index).getMicOn();
        }
        return -1;
    }

    public boolean isOwner(int userId) {
        return getRoomInfo().getOwnerId() == userId;
    }

    /**
     * Type 1 toggles the camera state (roomType 1 means on), type 2 passes the new seat count, and
     * any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeRoomType(FreeRoomBgChangeEvent event) {
        if (event.getType() == 1) {
            view.setMainCameraState(event.getRoomType() == 1);
        } else if (event.getType() == 2) {
            view.onMainSeatNumChanged(event.getSeatNum());
        }
    }

    /**
     * True only when the member's "Banned" custom entry decodes, using the platform default
     * charset, to exactly "1"; a missing map, a missing key or an empty value all give false.
     */
    public boolean isSilenced(TIMGroupMemberInfo imMember) {
        //获取扩展信息(Key-Value对)
        Map<String, byte[]> userInfo = imMember.getCustomInfo();
        //buffer转换成字符串
        if (null != userInfo) {
            byte[] buff = userInfo.get("Banned");
            if (null != buff) {
                String groupType = new String(buff);
                LogUtils.logError(" silence = " + groupType);
                if (!TextUtils.isEmpty(groupType))
                    return "1".equals(groupType);
            }
        }
        return false;
    }

    /**
     * Opens the user dialog for chat lines from admin or member senders with a positive user id,
     * or for any "super" line; "system" and "notice" lines are ignored.
     */
    public void handleAdminMessage(GroupMessageBean message) {
        if (((message.getUserId() > 0
                && (message.getRole().equals("admin") || message.getRole().equals("member")))
                || message.getRole().equals("super"))) {
            int level = getSeatLevel(message.getUserId());
            int index = findSeatIndexByUserId(message.getUserId());
            JoinLiveRes.SeatBean seatBean = getSeatAt(index);
            boolean isMicOff = seatBean.getMicOn() == 0;
            showUserDialog(message, level, isMicOff);
        }
    }

    /**
     * The isRegistered check keeps repeated onStart calls from registering the presenter twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The current user leaves their seat first, then the invite line goes to the group with the
     * user's role and a fixed colour.
     */
    public void shareRoom() {
        AnalyticsUtils.onEvent("vchat_share_room");
        leaveSeat();
        GroupMessageBean inviteMessage = new GroupMessageBean();
        inviteMessage.setRole(getUserRole(UserManager.getUserId(), isManagerOrSuper(UserManager.getUserId())));
        inviteMessage.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
        inviteMessage.setMsg(SdkInitializer.getApp().getString(R.string.str_live_room_share, UserManager.getUserData().getNickname()));
        sendMessage(inviteMessage);
    }

    /**
     * releaseLive runs before super.detachView so the view can still receive onMainRoomClosed.
     */
    @Override
    public void detachView() {
        releaseLive();
        super.detachView();
    }

    /**
     * Allows one request per 10 seconds: a request at t=0 is sent, one at 9 s shows
     * retry-after-10, and one at 10.001 s is sent; exactly 10000 ms is refused because the test is
     * strictly greater.
     */
    public void requestCameraOpen() {
        if (Calendar.getInstance().getTimeInMillis() - lastCameraRequestTime > 10 * 1000) {
            lastCameraRequestTime = Calendar.getInstance().getTimeInMillis();
            NoticeBean<RotationRoomOpenCameraBean> notice = new NoticeBean<>();
            RotationRoomOpenCameraBean rotationRoomOpenCameraBean = new RotationRoomOpenCameraBean();
            rotationRoomOpenCameraBean.setAvatar(UserManager.getUserData().getAvatar());
            rotationRoomOpenCameraBean.setNobleId(UserManager.getUserData().getNobleId());
            rotationRoomOpenCameraBean.setId(UserManager.getUserId());
            rotationRoomOpenCameraBean.setNickname(UserManager.getUserData().getNickname());
            rotationRoomOpenCameraBean.setRoomId(getRoomInfo().getRoomId());
            rotationRoomOpenCameraBean.setRoomType(getRoomInfo().getRoomType());
            // Operate 0 marks a request; rotationRoomOpenCamera treats operate 1 as the owner's
            // refusal.
            rotationRoomOpenCameraBean.setOperate(0);
            notice.setData(rotationRoomOpenCameraBean);
            notice.setType("chatRoomapplyVideo");
            NimUtils.sendCustomMessage(getRoomInfo().getImGroup(), GsonUtils.toJson(notice), new NimUtils.MessageSendCallBack() {
                @Override
                public void onSuccess() {
                    if (view != null) {
                        view.showMainCode(R.string.str_apply_camera_is_send);
                    }
                }

                @Override
                public void onError(int code) {

                }
            });
        } else {
            if (view != null) {
                view.showMainRetryAfter(10L);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatTaskList(ShowDailyRoomTask event) {
        // Reloads tasks for the current room, and the event decides whether the task window is
        // shown.
        loadRoomTasks(getRoomInfo().getRoomId(), event.isShow());
    }

    /**
     * Status 0 is never stored as the current mic type, so currentMicType keeps the last non-zero
     * status for the next change.
     */
    public void changeMicState(boolean requestImChange, int status, int userId) {
        showLoading();
        if (status != 0) {
            setCurrentMicType(status);
        }
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .openMic(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), status, userId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showMainCode(R.string.err_network_not_available);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        // The view is muted when status is 2, even if the server refused the
                        // change.
                        view.setMainMute(status == 2);
                        // The "connected to mic" notice goes out only after success, when an IM
                        // notice was asked for and the mic was not closed (status non-zero).
                        if (!result.isResult() || !requestImChange || status == 0) {
                            return;
                        }
                        GroupMessageBean message = new GroupMessageBean();
                        message.setRole("notice");
                        message.setMsg(SdkInitializer.getApp().getString(R.string.str_someone_connect_mic_tip, UserManager.getUserData().getNickname()));
                        message.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_fe5151)));
                        NoticeBean<GroupMessageBean> msg = new NoticeBean<>();
                        msg.setData(message);
                        msg.setType("LiveSendMessage");
                        NimUtils.sendGroupTextMessage(getRoomInfo().getImGroup(), GsonUtils.toJson(msg), new NimUtils.MessageSendCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int code) {

                            }
                        });
                        // Posting the same message locally lets onMessageReceive add it to this
                        // device's list, since sending to the group does not add it here.
                        EventBus.getDefault().post(message);
                    }
                });
    }

    public void setSeatSpeaking(int index, boolean speaking) {
        // Indices outside 0 to 8, including -1 from a failed seat lookup, are ignored, so roomInfo
        // and the view stay unchanged.
        if ((index >= 0) & (index < 9)) {
            getRoomInfo().getSeat().get(index).setSpeak(speaking);
            if (view != null)
                view.setMainSeatSpeaking(index, speaking);
        }
    }

    /**
     * Sends the shutUp request with 1 for isDark and 0 otherwise; a network error only hides
     * loading, and a refusal is shown only when the server gives text.
     */
    public void setSeatAdmin(UserSimpleBean user, boolean isDark) {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance().shutUp(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), user.getId(), isDark ? 1 : 0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        if (!result.isResult() && !TextUtils.isEmpty(result.getErrMsg())) {
                            ToastUtils.showTextToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * The server message is shown whether the kick succeeded or not.
     */
    public void removeFromSeat(int userId) {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .kickPeople(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), userId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (view != null) {
                            view.showMainCode(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        if (view != null) view.showMainToast(result.getErrMsg());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void muteRemoteAudio(MuteRemoteAudio event) {
        if (view != null) {
            view.setMainRemoteAudioMuted(event.isMute());
        }
    }

    /**
     * Success hands over to exitLiveRoom; error code 800 instead posts NineLiveRoomCloseEvent with
     * the returned room data, after copying the current owner id into it.
     */
    public void leaveRoomOnClose() {
        showLoading();
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().leaveFreeRoom(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult<JoinMultiPersonLiveBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showMainToast("");
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<JoinMultiPersonLiveBean> result) {
                        hideLoading();
                        if (result.isResult()) {
                            startLiveBackground();
                        } else {
                            if (result.getErrCode() == 800) {
                                JoinMultiPersonLiveBean freeRoomInfoBean = result.getData();
                                freeRoomInfoBean.setOwnerId(getRoomInfo().getOwnerId());
                                EventBus.getDefault().post(new NineLiveRoomCloseEvent(freeRoomInfoBean));
                            } else {
                                view.showMainToast(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same leaveFreeRoom call as leaveRoomOnClose but reads the reply as
     * OverNineLiveRoomBean; code 800 posts that data unchanged.
     */
    public void leaveOverNineRoom() {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .leaveFreeRoom(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult<OverNineLiveRoomBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        liveClosing = false;
                        view.showMainCode(R.string.err_network_not_available);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<OverNineLiveRoomBean> result) {
                        hideLoading();
                        if (result.isResult()) {
                            startLiveBackground();
                        } else {
                            if (result.getErrCode() == 800) {
                                EventBus.getDefault().post(new NineLiveRoomCloseEvent(result.getData()));
                            } else {
                                view.showMainToast(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Splits volume reports into three cases: an empty array clears every seat; a single entry
     * with uid 0, which Agora uses for the local user, updates only the current user's seat; any
     * other array updates the remote seats.
     */
    public void onAudioEvent(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (speakers.length == 0) {
            resetSpeakingSeats();
        } else if (speakers.length == 1 && speakers[0].uid == 0) {
            // The threshold is strict, so volume 31 counts as speaking and 30 does not.
            setSeatSpeaking(findSeatIndexByUserId(UserManager.getUserId()), speakers[0].volume > 30);
        } else {
            // Each seat other than the current user's is matched against the speakers, and a seat
            // that no speaker matches is cleared when the inner loop reaches the last entry; the
            // current user's seat is left as it was in this case.
            List<JoinLiveRes.SeatBean> seats = getRoomInfo().getSeat();
            for (int i = 0; i < seats.size(); i++) {
                int userId = seats.get(i).getId();
                if (userId != UserManager.getUserId()) {
                    for (int j = 0; j < speakers.length; j++) {
                        if (userId == speakers[j].uid) {
                            LogUtils.logError("infos volume " + speakers[j].volume + " y " + i);
                            setSeatSpeaking(i, speakers[j].volume > 30);
                            break;
                        } else if (j == speakers.length - 1) {
                            setSeatSpeaking(i, false);
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBecomeKingNoble(BecomeKingNobleBean event) {
        Log.e("LOTTIE", "一步封神: " + 2);
    }

    /**
     * Acts only when the followed user is the one on the big-V seat chosen by getBigVSeat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBigVFocusEvent(AttentionUpdateEvent event) {
        if (event.getBigvId() == getBigVSeat().getId()) {
            if (view != null) {
                view.setMainFlags(isOwner(UserManager.getUserId()), event.isFocus());
            }
        }
    }

    /**
     * The owner closes the room; everyone else only leaves it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(EmptyEvent.LiveClose event) {
        if (isOwner(UserManager.getUserId())) {
            closeRoom();
        } else {
            leaveRoomOnClose();
        }
    }

    /**
     * The old seat index is captured before the merge so checkHostStart can compare the state
     * before and after; LiveBeanCopier merges the new data into the old bean and the result
     * replaces roomInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(JoinMultiPersonLiveBean dataBean) {
        mySeatIndex = findSeatIndexByUserId(UserManager.getUserId());
        setRoomInfo(LiveBeanCopier.copyFrom(getRoomInfo(), dataBean));
        checkHostStart();
        if (view != null) {
            view.onMainMultiJoin(false, getRoomInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableInLiving(EmptyEvent.DisableInLiveRoomEvent event) {
        quitImRoom();
    }

    /**
     * Only senders who hold a seat are animated; sendEmoji also calls this directly once its own
     * message has been sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiReceive(EmojiEvent event) {
        int index = findSeatIndexByUserId(event.getUserId());
        if (index >= 0) {
            if (view != null)
                view.onMainEmoji(index, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveActivityFinish(EmptyEvent.LiveActivityFinish event) {
        releaseLive();
    }

    /**
     * Open dialogs are always dismissed, but no leave request is made while the owner's closeRoom
     * request is still running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomClose(EmptyEvent.LiveRoomCloseEvent event) {
        if (view != null)
            view.dismissMainDialogs();
        if (!liveClosing) {
            if (isOwner(UserManager.getUserId())) {
                leaveOverNineRoom();
            } else {
                leaveRoomOnClose();
            }
        }
    }

    /**
     * Only an event for this room's id makes the user quit; events for other rooms are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomIllegal(NoticeEvent event) {
        if (event.getId() == getRoomInfo().getRoomId()) {
            quitImRoom();
        }
    }

    /**
     * Incoming lines are appended at the end of the history; the guide timer also calls this
     * directly for its local lines.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceive(GroupMessageBean event) {
        addMessage(event, false, false);
        if (view != null)
            view.onMainNewMessage(event);
    }

    /**
     * Only events for the current user, and only while that user holds a seat, are applied: the
     * state is written to the seat, read back as the mic type, and sent to the server, with 0 kept
     * as 0; e.g. state 2 leads to changeMicState(true, 2, id) and the view shows mute.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicChangeEvent(LiveRoomChangeMicEvent bean) {
        if (bean.getUserId() == UserManager.getUserId()
                && findSeatIndexByUserId(bean.getUserId()) != -1) {
            getSeatAt(findSeatIndexByUserId(bean.getUserId())).setMicOn(bean.getState());
            setCurrentMicType(getMicOnState(bean.getUserId()));
            changeMicState(true, bean.getState() == 0 ? 0 : getCurrentMicType(), bean.getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiniLiveEvent(MiniLiveEvent event) {
        if (view != null) {
            view.setMainMiniMode(event.isMini());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgHasUnread(MsgUnreadEvent event) {
        if (view != null)
            view.setMainUnreadCount(event.getTimUnReadNum());
    }

    /**
     * The new name is written to roomInfo and then passed on to LiveRoomManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameUpdateEvent(UpdateNameEvent event) {
        getRoomInfo().setName(event.getName());
        LiveRoomManager.getInstance().updateMultiPersonInfo(getRoomInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenGiftBoxEvent(EquipmentBoxRewardBean boxRewardDTO) {
        DynamicUserBean userBean = boxRewardDTO.getUserBaseData();
        // The role is worked out for the rewarded user, but its manager part comes from the
        // current user's stored flag through isManagerOrSuper.
        GroupMessageBean equipBoxRewardRoomMessageDTO = GroupMessageFactory.buildBoxRewardMessage(getUserRole(userBean.getUserId(), isManagerOrSuper(userBean.getUserId())), userBean.isMysteryMan(), boxRewardDTO);
        sendMessage(equipBoxRewardRoomMessageDTO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateManager(LiveRoomManagerOperateEvent event) {
        setManagerState(event.isManager());
    }

    /**
     * Nothing happens when no view is attached; type 1 requests seat index 0 with down value 1 and
     * hides an active live-room window, and any other type only shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomSetToSeatEvent(RoomSetToSeatEvent event) {
        if (view != null) {
            if (event.getType() == 1) {
                kickFromSeat(1, 0);
                if (LiveRoomFacade.isLiveRoomActive()) {
                    LiveRoomFacade.setLiveRoomVisible(false);
                }
            } else {
                view.showMainToast(event.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDialogEvent(UserDialogEvent event) {
        DynamicUserBean userBean = event.getUserBean();
        int id = userBean.getUserId();
        int level = getSeatLevel(id);
        int index = findSeatIndexByUserId(id);
        JoinLiveRes.SeatBean seatBean = getSeatAt(index);
        // A user who is not seated never shows as mic-off, since getSeatAt(-1) would return a
        // blank seat.
        boolean isMicOff = index == -1 ? false : seatBean.getMicOn() == 0;
        showUserDialog(userBean, level, isMicOff);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserKickEvent(LiveRoomKickUserEvent event) {
        // The toast text depends on whether the removal came from a blacklist; either way the user
        // then leaves the IM room.
        ToastUtils.showResToast(event.isFromBlack() ? R.string.str_add_black_list_by_bigv : R.string.str_kick_out_to_room);
        quitImRoom();
    }

    /**
     * The room id is passed in rather than read from roomInfo; the network-error string comes from
     * the middleware module's resources.
     */
    public void onLoadNotice(int roomId) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getRoomNotice(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<RoomNoticeBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showMainCode(com.torribex.vchat.middleware.R.string.err_network_not_available);
                    }

                    @Override
                    public void onSuccess(ApiResult<RoomNoticeBean> result) {
                        if (result.isResult()) {
                            view.onMainRoomNotice(result.getData().getNotice());
                        } else {
                            view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Sends actionManager with the target seat index and user id; the result is reported through
     * onMainGiftResult, with false and empty text on a network error.
     */
    public void changeSeatMute(int targetIndex, int userId) {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .actionManager(UserManager.getUserId(), UserManager.getUserKey(), targetIndex, getRoomInfo().getRoomId(), userId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (view != null) {
                            view.onMainGiftResult(false, "");
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        if (view != null)
                            view.onMainGiftResult(result.isResult(), result.getErrMsg());
                    }
                });
    }

    /**
     * Emits 21 ticks, numbered 0 to 20, one second apart and starting immediately; tick 5 adds a
     * local chat prompt, tick 10 may offer a seat, and tick 20 adds a gift guide line for users
     * who are not big-V; nothing is sent to the group.
     */
    public void startCustomMessageTimer() {
        io.reactivex.Observable.intervalRange(0L, 21L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Long>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Each new timer overwrites this handle, so disposeTimer can stop only the most
                // recent one.
                timerDisposable = disposable;
            }

            @Override
            public void onNext(Long second) {
                if (view != null) {
                    if (second == 5) {
                        GroupMessageBean message = new GroupMessageBean();
                        message.setMsg(SdkInitializer.getContext().getString(R.string.str_custom_chat_msg, UserManager.getUserData().getNickname()));
                        message.setMessageType("LocalCustomChatGiftMessage");
                        onMessageReceive(message);
                    } else if (second == 10) {
                        // A seat is offered only when a seat is free, the user is not seated and
                        // the room's autoInvite is 1.
                        if (!isSeatsFull()) {
                            if (findSeatIndexByUserId(UserManager.getUserId()) == -1 && getRoomInfo().getAutoInvite() == 1) {
                                JoinLiveRes.SeatBean seat = getBigVSeat();
                                // Sets the owner flag on the big-V seat object itself, which is
                                // the roomInfo entry when the index is in range, before it is
                                // passed to the view.
                                seat.setIsOwner(1);
                                view.onMainSetToSeat(new RoomSetToSeatEvent(seat));
                            }
                        }
                    } else if (second == 20 && !UserManager.isBigv()) {
                        GroupMessageBean message = new GroupMessageBean();
                        message.setMsg(SdkInitializer.getContext().getString(R.string.str_custom_gift_msg));
                        message.setMessageType("LocalCustomGuideGiftMessage");
                        onMessageReceive(message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Operate 1 is a refusal and is shown only to the user who asked; any other operate is a
     * request and reaches only the owner's view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rotationRoomOpenCamera(RotationRoomOpenCameraEvent event) {
        RotationRoomOpenCameraBean rotationRoomOpenCameraBean = event.getRotationRoomOpenCameraBean();

        if (rotationRoomOpenCameraBean.getOperate() == 1) {
            if (rotationRoomOpenCameraBean.getId() == UserManager.getUserId()) {
                view.showMainCode(R.string.str_open_camera_refuse);
            }
        } else {
            if (isOwner(UserManager.getUserId())) {
                if (view != null) {
                    view.onMainRotationCamera(event.getRotationRoomOpenCameraBean());
                }
            }
        }
    }

    /**
     * The rank is stamped on the message before insertion, so chat lines show the sender's current
     * position in the rank list.
     */
    public void addMessage(GroupMessageBean message, boolean isSystem, boolean isLocal) {
        if (messageList == null)
            messageList = new ArrayList<>();
        // When the list holds 100 entries, index 0 is dropped before the insert, and that is the
        // slot system messages occupy.
        if (messageList.size() == 100)
            messageList.remove(0);
        message.setRank(getRankOfUser(message.getUserId()));
        if (isSystem) {
            // A system line is skipped when the first entry's text already contains it, which
            // keeps a re-fetched group notice from being pinned twice.
            if (messageList.size() == 0 || !messageList.get(0).getMsg().contains(message.getMsg())) {
                messageList.add(0, message);
            }
        } else if (isLocal) {
            // Local lines go at index 1, just after the pinned first entry, or at 0 when the list
            // is empty.
            if (messageList.size() != 0)
                messageList.add(1, message);
            else
                messageList.add(0, message);
        } else {
            messageList.add(message);
        }
        if (view != null)
            view.onMainHistory(messageList);
    }

    /**
     * Emoji are throttled to one per 3200 ms: with the last one at t=1000, a tap at 4100 (3100 ms
     * later) shows the double-hit tip, while one at 4200 is sent.
     */
    public void sendEmoji(final int emojiId) {
        if (lastEmojiTime != 0 && (System.currentTimeMillis() - lastEmojiTime < 3200)) {
            if (view != null) {
                view.showMainCode(R.string.str_emoji_double_hit_tip);
            }
            return;
        }
        // The time is stored before sending, so a send that fails still starts the 3200 ms wait.
        lastEmojiTime = System.currentTimeMillis();
        EmojiEvent emojiEvent = new EmojiEvent();
        emojiEvent.setEmojiId(emojiId);
        emojiEvent.setIsBigV(UserManager.isBigv() ? 1 : 0);
        emojiEvent.setUserId(UserManager.getUserId());
        // Ids up to TIGER_MACHINE_INDEX are games: the slot emoji takes a WheelView value, the
        // others take the event's own random result, and a local result line is scheduled 3000 ms
        // later whatever the send outcome.
        if (emojiId <= EmojiEvent.TIGER_MACHINE_INDEX) {
            if (emojiId == EmojiEvent.TIGER_MACHINE_INDEX) {
                int diceNum = WheelView.randomValue();
                emojiEvent.setDiceNum(diceNum);
            } else {
                emojiEvent.setDiceNum(emojiEvent.getRandomResult());
            }
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendLocalEmojiMessage(emojiEvent);
                }
            }, 3000);
        }

        NoticeBean<EmojiEvent> emojiMessage = new NoticeBean<EmojiEvent>();
        emojiMessage.setData(emojiEvent);
        emojiMessage.setType("LiveSendEmoji");
        NimUtils.sendCustomMessage(getRoomInfo().getImGroup(), GsonUtils.toJson(emojiMessage), new NimUtils.MessageSendCallBack() {
            @Override
            public void onSuccess() {
                // The sender's own animation runs only after the group send succeeds.
                onEmojiReceive(emojiEvent);
            }

            @Override
            public void onError(int code) {
                handleSendError(code);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftEveryBodyEvent(EmptyEvent.SendGiftEveryBody event) {
        view.onMainRefreshDone();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendRedPackage(PushRedPacketEvent event) {
        // Only events that are not creations produce a chat line, built with the current user's
        // role.
        if (!event.isCreate()) {
            int userId = UserManager.getUserId();
            GroupMessageBean messageBean = GroupMessageFactory.buildRedPackageMessage(getUserRole(userId, isManagerOrSuper(userId)), event.isMysteryMan());
            sendMessage(messageBean);
        }
    }

    /**
     * The local new-gift setting is stored only on success; server text is shown when present,
     * otherwise a refusal shows the network-error string.
     */
    public void setRoomOwnerAdmin(final int openNewGift) {
        showLoading();
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNewGiftSwitch(UserManager.getUserId(), UserManager.getUserKey(), openNewGift))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        if (result.isResult())
                            UserManager.setOpenNewGift(openNewGift);
                        if (!TextUtils.isEmpty(result.getErrMsg())) {
                            ToastUtils.showTextToast(result.getErrMsg());
                        } else {
                            if (!result.isResult()) {
                                ToastUtils.showResToast(R.string.err_network_not_available);
                            }
                        }
                    }
                });
    }

    /**
     * Only occupied seats (id not 0) are passed on, as the same SeatBean objects; the event
     * carries type 8, the room id, 5 for password rooms or 3 otherwise, and isHosted.
     */
    public void sendGiftToSeats(List<JoinLiveRes.SeatBean> seats, boolean isHosted) {
        List<JoinLiveRes.SeatBean> userBeanList = new ArrayList<>();
        for (JoinLiveRes.SeatBean seatBean : seats) {
            if (seatBean.getId() != 0) {
                JoinLiveRes.SeatBean userBean = seatBean;
                userBeanList.add(userBean);
            }
        }
        EventBus.getDefault().post(new SendGiftEvent(
                8,
                getRoomInfo().getRoomId(),
                getRoomInfo().isHasPassword() ? 5 : 3,
                userBeanList,
                isHosted));
    }

    /**
     * Sends changeFreeRoomParam with the current room type, an empty string, the current room id,
     * 2 and the target room id; only success is shown, naming the new room id.
     */
    public void changeRoom(final int roomId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .changeFreeRoomParam(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomType(), "", getRoomInfo().getRoomId(), 2, roomId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            if (view != null)
                                view.showMainToast(SdkInitializer.getContext().getString(R.string.str_change_room_success, roomId));
                        }
                    }
                });
    }

    /**
     * isSuper is optional; only a first element of true shows the super-admin tip after success.
     */
    public void sendMessage(GroupMessageBean message, boolean... isSuper) {
        NoticeBean<GroupMessageBean> uploadMessage = new NoticeBean<GroupMessageBean>();
        // The group receives the bean returned by fillCurrentUserInfo, while the local history
        // below stores the message object that was passed in.
        uploadMessage.setData(GroupMessageFactory.fillCurrentUserInfo(message));
        uploadMessage.setType("LiveSendMessage");
        NimUtils.sendGroupTextMessage(getRoomInfo().getImGroup(), GsonUtils.toJson(uploadMessage), new NimUtils.MessageSendCallBack() {
            @Override
            public void onSuccess() {
                // The quick-input text is cleared only after a successful send, so a failed send
                // keeps what the user typed.
                QuickInputPopup.clearInputText();
                addMessage(message, false, false);
                refreshMessageList();
                if (isSuper != null && isSuper.length > 0 && isSuper[0]) {
                    ToastUtils.showResToast(R.string.str_super_admin_send_msg_tip);
                }
            }

            @Override
            public void onError(int code) {
                handleSendError(code);
            }
        });
    }

    /**
     * Checks the invite-to-room status; success scrolls the view to the bottom, and a refusal
     * shows the server message.
     */
    public void loadRoomGuide() {
        showLoading();
        RxTransforms.compose(RoomApi.Holder.getInstance().checkInviteJoinRoomStatus(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.hideMainLoading();
                        view.showMainToast("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        hideLoading();
                        if (result.isResult()) {
                            view.onMainScrollBottom();
                        } else {
                            view.showMainToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Fires onMainLoadEnd once per seating of a big-V user: the user is seated now but was not
     * (mySeatIndex -1) before the last data update.
     */
    public void checkHostStart() {
        if (view != null) {
            if (UserManager.isBigv() && findSeatIndexByUserId(UserManager.getUserId()) != -1) {
                if (mySeatIndex == -1) {
                    view.onMainLoadEnd();
                }
            }
        }
    }

    /**
     * An occupied seat opens the user dialog at level 1; an empty seat shows the online list to
     * the owner, while anyone else feels a 50 ms vibration and requests that seat.
     */
    public void onSeatClicked(int index) {
        JoinLiveRes.SeatBean seat = getRoomInfo().getSeat().get(index);
        int userId = seat.getId();
        if (userId != 0) {
            showUserDialog(seat, 1, seat.getMicOn() == 0);
        } else {
            if (isOwner(UserManager.getUserId())) {
                if (view != null)
                    view.showMainOnlineList(getRoomInfo().getRoomId());
            } else {
                DeviceUtils.vibrate(50L);
                kickFromSeat(1, seat.getIndex());
            }
        }
    }

    /**
     * Network availability is checked before the IM lookup, and both the target and the current
     * user are fetched in one call.
     */
    public void showUserDialog(DynamicUserBean user, int level, boolean isMicOff) {
        int userId = user.getUserId();
        boolean isBigV = user.getIsBigv() == 1;
        String userIdentifier = buildIdentifier(userId);
        String myIdentifier = buildIdentifier(UserManager.getUserId());
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }
        NimUtils.fetchGroupMembersInfo(getRoomInfo().getImGroup(), Arrays.asList(userIdentifier, myIdentifier),
                new TIMValueCallBack<List<TIMGroupMemberInfo>>() {


                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfoList) {
                        boolean isManager = false, isSilence = false, found = false;
                        for (TIMGroupMemberInfo info : timGroupMemberInfoList) {
                            if (info.getUser().equals(userIdentifier)) {
                                // For the target only role 300 counts as manager; for the current
                                // user, in the branch below, roles 300 and 400 both set the local
                                // manager flag.
                                isManager = info.getRole() == 300;
                                isSilence = isSilenced(info);
                                if (userIdentifier.equals(myIdentifier)) {
                                    setManagerState(isManager);
                                }
                                found = true;
                            } else if (info.getUser().equals(myIdentifier)) {
                                setManagerState(info.getRole() == 300 || info.getRole() == 400);
                            }
                        }
                        // The full dialog needs the target to be found in the group, unless the
                        // current user is a super manager; otherwise, and on fetch errors, the
                        // view only gets onMainUserSelected.
                        if (found || UserManager.isSuperManager()) {
                            if (view != null) {
                                view.showMainNewUserDialog(
                                        user,
                                        level,
                                        isMicOff,
                                        isSilence,
                                        getUserDialogType(UserManager.getUserId(), isManagerOrSuper(UserManager.getUserId()), UserManager.isBigv()),
                                        getUserDialogType(userId, isManager, isBigV)
                                );
                            }
                        } else {
                            if (view != null) {
                                view.onMainUserSelected(user);
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (view != null) {
                            view.onMainUserSelected(user);
                        }
                    }
                });
    }

    /**
     * On success type 1 stores (1, 0) as the no-disturb values, and any other type stores (0, 1)
     * when isSettingOpen is 1 or (0, 0) otherwise, e.g. type 2 with isSettingOpen 1 gives (0, 1);
     * the server message is shown in both outcomes.
     */
    public void changeUserStatus(int type, final int isSettingOpen) {
        showLoading();
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .changeStatus(UserManager.getUserId(), UserManager.getUserKey(), type, isSettingOpen)
        ).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showMainCode(R.string.err_network_not_available);
                hideLoading();
            }

            @Override
            public void onSuccess(ApiResult result) {
                if (result.isResult()) {
                    if (type == 1) {
                        UserManager.setNoDisturbing(type, 0);
                    } else {
                        if (isSettingOpen == 1) {
                            UserManager.setNoDisturbing(0, isSettingOpen);
                        } else {
                            UserManager.setNoDisturbing(0, 0);
                        }
                    }
                }
                view.showMainToast(result.getErrMsg());
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Replaces the reference outright; onDataUpdate passes the merged copy here, and every
     * getRoomInfo caller relies on it being set first.
     */
    public void setRoomInfo(JoinMultiPersonLiveBean roomInfo) {
        this.roomInfo = roomInfo;
    }

}
