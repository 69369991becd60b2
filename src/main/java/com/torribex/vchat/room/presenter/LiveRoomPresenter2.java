/*
 * Runs a multi-person live room screen for a ChatRoomView. It holds the joined room's
 * JoinMultiPersonLiveBean and, after initLiveRoom, a MultiPersonLiveController that keeps the
 * message list and the audio and video state. Server requests go through RxTransforms.compose with
 * a RequestObserver tied to the shared disposables, and their results return to the view. Chat,
 * emoji and mic notices go to the room's IM group through NimUtils as JSON NoticeBean payloads.
 * Seats are handled as one flat list, master then bigv then user seats, and that index drives
 * dialogs, speaking state and seat requests. EventBus subscriptions start in onStart and end in
 * release.
 */
package com.torribex.vchat.room.presenter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.im.PrivacyMaskUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.AnswerEvent;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.LiveRoomChangeMicEvent;
import com.torribex.vchat.middleware.event.LiveRoomManagerOperateEvent;
import com.torribex.vchat.middleware.event.MiniLiveEvent;
import com.torribex.vchat.middleware.event.MsgUnreadEvent;
import com.torribex.vchat.middleware.event.PushRedPacketEvent;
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
import com.torribex.vchat.middleware.model.MicOrderBean;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.RoomNoticeBean;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.liveroom.LeaveSeatBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.LogUtils;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.multilive.MultiPersonLiveController;
import com.torribex.vchat.room.view.ChatRoomView;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomPresenter2 extends BasePresenter<ChatRoomView> {
    /**
     * Last accepted invite time in milliseconds for each target user id. Only checkInviteFrequency
     * reads or writes it, and it creates the map on first use.
     */
    private Map<Integer, Long> inviteTimes;
    /**
     * Created in initLiveRoom and cleared in release. Most callers check it for null and do
     * nothing without it; countOccupiedSeats and getFreeBigvSeatCount need initLiveRoom to have
     * run.
     */
    private MultiPersonLiveController roomManager;
    /**
     * Starts as an empty bean and is replaced by the joined room in initLiveRoom. getRoomBean
     * rebuilds it if it is null.
     */
    private JoinMultiPersonLiveBean roomBean = new JoinMultiPersonLiveBean();
    /**
     * Wall-clock time of the last emoji that sendEmoji accepted. 0 means none yet, so the first
     * emoji skips the 3200 ms check.
     */
    private long lastEmojiTime;
    /**
     * Cached manager flag. setManagerState and isAdmin write it together with the bean's isManager
     * field, and isAdmin reloads it from the bean, so the bean's value is the one read back.
     */
    private boolean isManager = false;

    /**
     * An IM identifier is the configured prefix joined to the numeric id: a prefix "p" and id 42
     * give "p42". showUserDialog matches group member records against these strings.
     */
    public String getImIdentifier(int id) {
        return LoginCache.getConfig().getIdentifierPre() + id;
    }

    /**
     * Pushes the controller's whole message list to the view as history. It is called after
     * messages are added so the view's list matches the controller's.
     */
    private void refreshRoomState() {
        if (view != null && roomManager != null) {
            view.onHistoryMessages(roomManager.getMessages());
        }
    }


    /**
     * Asks the server to change the room's live-value switch. The bean changes only on a
     * successful result. The view's mute control is set to the success flag either way, so a
     * failed result leaves it false.
     */
    public void updateLiveValueSwitch(final int state) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setLiveValue(UserManager.getUserId(),
                UserManager.getUserKey(), getRoomBean().getRoomId(), state)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onResult(ApiResult apiResult) {
                // The local state is written only after the server accepts it, so the bean follows
                // the server's answer.
                if (apiResult.isResult()) {
                    getRoomBean().setLiveValueSwitch(state);
                }
                if (view != null) {
                    view.setMuteState(apiResult.isResult());
                    // A server message is shown whenever one is present, on success as well as on
                    // failure.
                    if (!TextUtils.isEmpty(apiResult.getErrMsg())) {
                        view.showToast(apiResult.getErrMsg());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

                if (view != null) {
                    view.showCode(R.string.err_network_not_available);
                    view.setMuteState(false);
                }
            }
        });


    }


    /**
     * Follows the same flow as updateLiveValueSwitch, but for PK mode. The bean's PK flag changes
     * only on success, and the view's mute control shows the success flag.
     */
    public void updatePkMode(final int state) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().actionPkMode(UserManager.getUserId(),
                UserManager.getUserKey(), state, getRoomBean().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            getRoomBean().setIsPKMode(state);
                        }
                        if (view != null) {
                            view.setMuteState(apiResult.isResult());
                            if (!TextUtils.isEmpty(apiResult.getErrMsg())) {
                                view.showToast(apiResult.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        if (view != null) {
                            view.showCode(R.string.err_network_not_available);
                            view.setMuteState(false);
                        }
                    }
                });
    }

    /**
     * Broadcasts a LiveChangeMicro notice for the given user to the room's IM group. A success
     * needs no handling; errors go through handleImErrorCode first.
     */
    public void sendMicChangeNotice(boolean micOn, int id) {
        final LiveRoomChangeMicEvent openMicEvent = new LiveRoomChangeMicEvent();
        // micOn true is sent as state 0 and false as state 1, so receivers must read it the same
        // way.
        openMicEvent.setState(micOn ? 0 : 1);
        openMicEvent.setUserId(id);
        NoticeBean<LiveRoomChangeMicEvent> micNotice = new NoticeBean<>();
        micNotice.setType("LiveChangeMicro");
        micNotice.setData(openMicEvent);
        NimUtils.sendCustomMessage(getRoomBean().getImGroup(),
                GsonUtils.toJson(micNotice), new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i) {
                        // Only an error that handleImErrorCode reports as handled skips the extra
                        // toast. Every other code, including the content error it only shows a tip
                        // for, also gets the failure text followed by the raw code.
                        if (!handleImErrorCode(i)) {
                            if (view != null) {
                                view.showToast("操作失败 " + i);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the chosen take-away method. On success the bean stores a boolean that is true only
     * for method 1, so any other value is stored as false.
     */
    public void updateTakeAwayMethod(final int method) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().openTakeAwayMethod(UserManager.getUserId(),
                UserManager.getUserKey(), method, getRoomBean().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            getRoomBean().setOpenTakeAwayMethod(method == 1);
                        }
                        // With no server message nothing is shown, even for a failed result.
                        if (view != null && !TextUtils.isEmpty(apiResult.getErrMsg())) {
                            view.showToast(apiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                        if (view != null) {
                            view.showCode(R.string.err_network_not_available);
                            view.setMuteState(false);
                        }
                    }
                });
    }

    /**
     * Delegates to the controller, so initLiveRoom must have run first. includePresidents is
     * passed through as is.
     */
    public int countOccupiedSeats(boolean includePresidents) {
        return roomManager.countBigvSeats(includePresidents);
    }

    /**
     * Last step of the text path checkMessageContent → showCheckedMessage →
     * sendMessageIfNotSilenced → sendGroupMessage. Legal text has its long alphanumeric runs
     * masked by PrivacyMaskUtils before it is sent. Illegal text only shows the error message it
     * was given.
     */
    public void showCheckedMessage(boolean isLegal, String originMsg, String errMsg) {
        if (isLegal) {
            sendMessageIfNotSilenced(PrivacyMaskUtils.maskLongAlphanumeric(originMsg));
            return;
        }
        if (view != null) {
            view.showToast(errMsg);
        }
    }

    public int getFreeBigvSeatCount() {
        // Counts against a fixed total of four bigv seats, with presidents included in the
        // occupied count: three occupied seats give 1.
        return 4 - countOccupiedSeats(true);
    }

    /**
     * Turns IM send error codes into view tips. It returns true only for code 10017, after showing
     * the silence tip. Code 80001 shows the illegal-content tip but still returns false, and every
     * other code shows nothing here.
     */
    private boolean handleImErrorCode(int code) {
        if (code == 10017) {
            if (view != null) {
                view.showCode(R.string.str_silence_tip);
            }
            return true;
        } else if (code == 80001) {
            //IM敏感词
            if (view != null) {
                view.showCode(R.string.str_content_illegal);
            }
        }
        return false;
    }

    /**
     * Recreates the bean if it is null, and doing so also calls resetLiveState, which leaves the
     * current live room through LiveRoomFacade.
     */
    public JoinMultiPersonLiveBean getRoomBean() {
        if (roomBean == null) {
            roomBean = new JoinMultiPersonLiveBean();
            resetLiveState();
        }
        return roomBean;
    }

    public String getRoleName() {
        // Role string carried by chat messages: "super" for the room owner, "admin" when the bean
        // marks the user as a manager, and "member" otherwise. isAdmin is reached only for
        // non-owners. onMessageUserClick reads these strings back.
        return isOwner(UserManager.getUserId()) ? "super" : (isAdmin() ? "admin" : "member");
    }

    /**
     * Reads the sender's own group member record before sending. That refreshes the local manager
     * flag from the IM role and applies the Banned mark through isSilenced. If the lookup fails,
     * the message is dropped with only a log line.
     */
    private void sendMessageIfNotSilenced(final String content) {
        NimUtils.fetchGroupMemberInfo(getRoomBean().getImGroup(), getImIdentifier(UserManager.getUserId()),
                new TIMValueCallBack<TIMGroupMemberInfo>() {
                    @Override
                    public void onSuccess(TIMGroupMemberInfo info) {
                        // 300: admin, 400: owner
                        setManagerState(info.getRole() == 300
                                || info.getRole() == 400);
                        // A silenced member gets the silence tip and nothing is sent.
                        if (isSilenced(info)) {
                            if (view != null) {
                                view.showCode(R.string.str_silence_tip);
                            }
                        } else {
                            GroupMessageBean message = new GroupMessageBean();
                            // A super manager sends a system-role message with a fixed label in
                            // front and a colour from a resource. Integer.toHexString on an opaque
                            // colour gives eight digits that include alpha: 0xFFFF0000 becomes
                            // "#ffff0000".
                            if (UserManager.isSuperManager()) {
                                message.setMsg(SdkInitializer.getContext().getString(R.string.str_super_admin_msg_sender) + content);
                                message.setRole("system");
                                message.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(),
                                        R.color.color_fe5151)));
                            } else {
                                // An ordinary sender's message carries their role and nickname.
                                // The name colour is set only when IconUtils returns a non-empty
                                // one.
                                message.setMsg(content);
                                message.setRole(getRoleName());
                                message.setNickname(UserManager.getUserData().getNickname());
                                if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {
                                    message.setColor(IconUtils.getUserNameColor());
                                }
                            }
                            // The flag passed here makes sendGroupMessage show the super-admin tip
                            // after the send succeeds.
                            sendGroupMessage(message, UserManager.isSuperManager());
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        com.torribex.common.utils.LogUtils.logError("checkSelfInfoInGroup : i = " + i + " s = " + s);
                    }
                });
    }

    public void loadQuickInputs() {
        // Loads the quick-input texts and passes the whole ApiResult to the view, failed or not.
        // Transport failures are ignored.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getQuickText(UserManager.getUserId(), UserManager.getUserKey(), 0))
                .subscribe(new RequestObserver<ApiResult<QuickInputRes>>(disposables) {

                    @Override
                    public void onResult(ApiResult<QuickInputRes> listApiResult) {
                        view.onQuickInputList(listApiResult);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Searches the flat seat list in order and returns the first position held by uid, or -1 if
     * there is none. Empty seats have id 0, so uid 0 finds the first empty seat.
     */
    public int findSeatIndex(int uid) {
        if (getRoomBean() == null) {
            return -1;
        }
        List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
        for (int i = 0; i < allSeats.size(); i++) {
            if (allSeats.get(i).getId() == uid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a new list on each call: index 0 is the master seat, then every bigv seat, then every
     * user seat. Adding to or removing from this list does not change the bean's lists.
     */
    public List<JoinLiveRes.SeatBean> getAllSeats() {
        List<JoinLiveRes.SeatBean> allSeats = new ArrayList<>();
        allSeats.add(getRoomBean().getMasterSeat());
        allSeats.addAll(getRoomBean().getBigvSeat());
        allSeats.addAll(getRoomBean().getUserSeat());
        return allSeats;
    }

    /**
     * Returns a new blank SeatBean for any index outside 0 to 8, including the -1 from
     * findSeatIndex, so callers can read its fields without a null check.
     */
    public JoinLiveRes.SeatBean getSeatByIndex(int index) {
        JoinLiveRes.SeatBean seatBean = new JoinLiveRes.SeatBean();
        if (index >= 0 && index < 9) {
            seatBean =  getAllSeats().get(index);
        }
        return seatBean;
    }

    /**
     * Fetches the room's daily tasks; isShowWeek is only passed on to the view. A failed result
     * and a transport failure both call the view's onLoadStart instead of delivering a list.
     */
    public void loadRoomTasks(int roomId, boolean isShowWeek) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getChatTaskList(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<ArrayList<RoomTaskBean>>>(disposables) {

                    @Override
                    public void onResult(ApiResult<ArrayList<RoomTaskBean>> listApiResult) {
                        if (!listApiResult.isResult()) {
                            if (view != null) {
                                view.onLoadStart();
                            }
                            return;
                        }
                        if (view != null) {
                            view.onTaskList(listApiResult.getData(), isShowWeek);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.onLoadStart();
                        }
                    }
                });
    }


    public void loadActivities() {
        // Loads the current activities. The view is told only about a non-empty list. A failed
        // result is dropped silently, while a transport failure shows the network error.
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getMultiCurrentActivities(UserManager.getUserId(), UserManager.getUserKey(), 3))
                .subscribe(new RequestObserver<ApiResult<List<ActivityBean>>>(disposables) {

                    @Override
                    public void onResult(ApiResult<List<ActivityBean>> apiResult) {
                        if (!apiResult.isResult()) {
                            return;
                        }
                        if (view != null && apiResult.getData() != null && apiResult.getData().size() > 0) {
                            view.onActivityList(apiResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showCode(R.string.err_network_not_available);
                        }
                    }
                });
    }

    /**
     * Success shows the fixed invitation-sent tip; a failed result shows the server's message.
     */
    public void inviteOnlineFans() {
        RxTransforms.compose(RoomApi.Holder.getInstance().inviteFans(UserManager.getUserId(),
                UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult>(disposables) {

            @Override
            public void onResult(ApiResult apiResult) {
                if (!apiResult.isResult()) {
                    if (view != null) {
                        view.showToast(apiResult.getErrMsg());
                    }
                } else if (view != null) {
                    view.showCode(R.string.str_invitation_online_fans_success);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showCode(R.string.err_network_not_available);
                }
            }
        });
    }

    /**
     * Checks the invite-to-join status on the server. Success scrolls the view to the bottom and
     * failure shows the server's message. Both paths use view directly, so a view must be
     * attached.
     */
    public void loadSeatList() {
        RxTransforms.compose(RoomApi.Holder.getInstance().checkInviteJoinRoomStatus(UserManager.getUserId(),
                UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult>(disposables) {

            @Override
            public void onResult(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.onScrollBottom();
                    return;
                }
                view.showToast(apiResult.getErrMsg());
            }

            @Override
            public void onFailure(Throwable e) {
                view.showToast("");
            }
        });
    }


    /**
     * Entry point after joining. It stores the joined bean and builds the controller with mode 2
     * as given, sending its callbacks on to the view. With no view attached nothing happens, and
     * roomBean and roomManager keep their earlier values.
     */
    public void initLiveRoom(JoinMultiPersonLiveBean joinBean) {
        if (view != null) {
            // Remote video is unmuted at once, with no delay, before the controller exists.
            view.muteAllRemoteVideoDelayed(false, 0L);
            roomBean = joinBean;
            roomManager = new MultiPersonLiveController(roomBean, 2, new MultiPersonLiveController.LiveRoomView() {

                @Override
                public void onChannelJoined() {

                }

                @Override
                public void onRemoteVideoChanged(int uid, int state, int reason, int elapsed) {
                    if (view != null) {
                        view.onRemoteVideoChanged(uid, state, reason, elapsed);
                    }
                }


                @Override
                public void onCountdown(int time) {
                    if (view != null) {
                        view.onCountdown(time);
                    }
                }

                @Override
                public void onMessageAdded(GroupMessageBean bean) {
                    // The full history is refreshed first, and then the single new message is
                    // reported.
                    refreshRoomState();
                    view.onNewMessage(bean);
                }

                @Override
                public void onRoomInfoUpdated(JoinMultiPersonLiveBean room) {
                    // A room info update only turns the view's camera state off; the room passed
                    // in is not read.
                    if (view != null) {
                        view.setCameraState(false);
                    }
                }

                @Override
                public void onRoomTypeChanged(int type) {

                }

                @Override
                public void onBackgroundChanged(String type) {
                    // The new background is stored on the bean first, so the bean already holds it
                    // when the view reloads.
                    getRoomBean().setMiniBackground(type);
                    if (view != null) {
                        view.loadBackground();
                    }
                }
            });
        }
    }


    /**
     * Returns the isCUser flag of the first seat held by uid, or false if uid holds no seat.
     */
    public boolean isCUserSeat(int uid) {
        if (getRoomBean() == null) {
            return false;
        }
        List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
        for (int i = 0; i < allSeats.size(); i++) {
            JoinLiveRes.SeatBean seat = allSeats.get(i);
            if (seat.getId() == uid) {
                return seat.isCUser();
            }
        }
        return false;
    }

    /**
     * Maps a seat position to the seat type that showUserDialog takes. Index 0 gives 3, indices 1
     * to 4 give 1, 5 and above give 2, and -1 (no seat) gives 0. For example, index 6 gives 2.
     */
    public int getSeatType(int uid) {
        int seatIndex = findSeatIndex(uid);
        if (seatIndex == 0) {
            return 3;
        } else if (seatIndex > 0 && seatIndex <= 4) {
            return 1;
        } else if (seatIndex > 4) {
            return 2;
        } else {
            return 0;
        }
    }

    public boolean isLiveStarted(){
        // True only when the controller exists and reports remote-audio mute state 1.
        return roomManager != null && roomManager.getRemoteAudioMuteState() == 1;
    }

    /**
     * Checks in this order: owner gives MASTER, master-seat holder gives HOST, then the admin flag
     * gives ADMIN, the president flag gives BIGV, and anyone else gets USER. An admin sitting in
     * the master seat gets HOST, because that check comes first.
     */
    public NewUserDialog.Role getUserRoleType(int uid, boolean isRoomManager, boolean isPresident) {

        if (uid == getRoomBean().getOwnerId()) {
            return NewUserDialog.Role.MASTER;
        }
        if (isMasterSeatUser(uid)) {
            return NewUserDialog.Role.HOST;
        }
        if (isRoomManager) {
            return NewUserDialog.Role.ADMIN;
        }
        if (isPresident) {
            return NewUserDialog.Role.BIGV;
        }
        return NewUserDialog.Role.USER;
    }

    public boolean canManageSeat(int mCurrentUid) {
        // isAdmin always concerns the current user, while the other two checks use the uid passed
        // in.
        return isAdmin() || isOwner(mCurrentUid) || isMasterSeatUser(mCurrentUid);
    }

    public boolean isOwner(int uid) {
        return getRoomBean().getOwnerId() == uid;
    }

    public boolean isMasterSeatUser(int uid) {
        // Compares the uid with seat 0 of the flat list. An empty master seat has id 0, so uid 0
        // matches it.
        return getAllSeats().get(0).getId() == uid;
    }

    /**
     * Has side effects: for the room owner it first sets the manager flag, then it reloads
     * isManager from the bean. Owners therefore get true, and anyone else gets whatever the join
     * data or the last setManagerState left.
     */
    public boolean isAdmin() {
        if (isOwner(UserManager.getUserId())) {
            setManagerState(true);
        }
        isManager = getRoomBean().getIsManager() == 1;
        return isManager;
    }

    /**
     * True for the owner or the current master-seat holder; unlike canManageSeat, the admin flag
     * is not used.
     */
    public boolean isRoomOperator(int uid) {
        return isOwner(uid) || isMasterSeatUser(uid);
    }

    /**
     * Forwards to the controller's updateMicState. leaveSeat calls it with false, 1 and the user's
     * own id before sending the request when showLoading is set.
     */
    public void updateSeatState(boolean bigvSeat, int index, int officialSeat) {
        if (roomManager != null) {
            roomManager.updateMicState(bigvSeat, index, officialSeat);
        }
    }

    /**
     * Fills in the current user's info through GroupMessageFactory, wraps the message as a
     * LiveSendMessage notice and sends it as IM group text. The message is added to the local list
     * only after the IM send succeeds. isSystem is varargs, so calling with no flag counts as
     * false.
     */
    public void sendGroupMessage(GroupMessageBean message, boolean... isSystem) {
        NoticeBean<GroupMessageBean> noticeBean = new NoticeBean<>();
        noticeBean.setData(GroupMessageFactory.fillCurrentUserInfo(message));
        noticeBean.setType("LiveSendMessage");
        NimUtils.sendGroupTextMessage(getRoomBean().getImGroup(), GsonUtils.toJson(noticeBean), new NimUtils.MessageSendCallBack() {
            @Override
            public void onSuccess() {
                // The input text is cleared only on success, so a failed send keeps what the user
                // typed.
                QuickInputPopup.clearInputText();
                addMessageToRoom(message, false, false);
                refreshRoomState();
                if (isSystem != null && isSystem.length > 0 && isSystem[0]) {
                    ToastUtils.showResToast(R.string.str_super_admin_send_msg_tip);
                }
            }

            @Override
            public void onError(int i) {
                // Failures get only the shared IM error tips; codes it does not map show nothing.
                handleImErrorCode(i);
            }
        });
    }

    /**
     * Does nothing until initLiveRoom has created the controller.
     */
    public void addMessageToRoom(GroupMessageBean message, boolean hasGift, boolean withMargin) {
        if (roomManager != null) {
            roomManager.addMessage(message, hasGift, withMargin);
        }

    }

    /**
     * Same as addMessageToRoom with both flags false.
     */
    public void addMessage(GroupMessageBean message) {
        if (roomManager != null) {
            roomManager.addMessage(message, false, false);
        }
    }

    /**
     * Reads the member's "Banned" custom field as bytes decoded with the platform default charset.
     * Only the exact text "1" counts as silenced. A missing map, a missing key or an empty value
     * all give false.
     */
    public boolean isSilenced(TIMGroupMemberInfo memberInfo) {
        Map<String, byte[]> customInfo = memberInfo.getCustomInfo();
        if (customInfo != null) {
            byte[] value = customInfo.get("Banned");
            if (value != null) {
                String silence = new String(value);
                com.torribex.common.utils.LogUtils.logError(" silence = " + silence);
                if (!TextUtils.isEmpty(silence)) {
                    return "1".equals(silence);
                }
            }
        }
        return false;
    }

    /**
     * Mutes or unmutes remote audio through the controller; before initLiveRoom it does nothing.
     */
    public void setGroupMuted(boolean isSilence) {
        if (roomManager != null) {
            roomManager.setRemoteAudioMuted(isSilence);
        }
    }

    /**
     * Passes the flag to the controller's setLocalVideoEnabled.
     */
    public void setMicEnabled(boolean enabled) {
        if (roomManager != null) {
            roomManager.setLocalVideoEnabled(enabled);
        }
    }


    /**
     * Asks the server to open or close a user's mic. Only a failed result or a transport failure
     * is reported, and the local seat data is not changed here.
     */
    public void setUserMic(int userId, int micOpen) {
        RxTransforms.compose(RoomApi.Holder.getInstance().openMic(UserManager.getUserId(), UserManager.getUserKey(),
                getRoomBean().getRoomId(), micOpen, userId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onResult(ApiResult apiResult) {
                if (!apiResult.isResult() && view != null) {
                    view.showToast(apiResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showCode(R.string.err_network_not_available);
                }
            }
        });
    }

    /**
     * Grants or revokes manager rights through the operate code. The local manager flag is not
     * changed here; onOperateManager updates it from LiveRoomManagerOperateEvent.
     */
    public void setUserManager(int operate, int userId) {
        RxTransforms.compose(RoomApi.Holder.getInstance().actionManager(UserManager.getUserId(), UserManager.getUserKey(),
                operate, getRoomBean().getRoomId(), userId)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onResult(ApiResult apiResult) {
                if (!apiResult.isResult() && view != null) {
                    view.showToast(apiResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showCode(R.string.err_network_not_available);
                }
            }
        });
    }

    /**
     * Sends the mute flag as 1 or 0 for the target user. A failed result with a message goes to
     * ToastUtils instead of the view, and transport failures are ignored.
     */
    public void setUserMute(UserSimpleBean bean, boolean isMute) {
        RxTransforms.compose(RoomApi.Holder.getInstance().shutUp(UserManager.getUserId(), UserManager.getUserKey(),
                getRoomBean().getRoomId(), bean.getId(), isMute ? 1 : 0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (!apiResult.isResult() && !TextUtils.isEmpty(apiResult.getErrMsg())) {
                            ToastUtils.showTextToast(apiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Reports the share and posts a share notice to the room chat. The two are independent, so the
     * chat message goes out even if the report fails.
     */
    public void shareRoom() {
        LogUtils.logMessage("vchat_share_room");
        reportShare();
        GroupMessageBean message = new GroupMessageBean();
        message.setRole(getRoleName());
        // The resource colour becomes a "#" plus eight-hex-digit string, alpha included, as in
        // sendMessageIfNotSilenced.
        message.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(),
                R.color.color_86fff9)));
        message.setMsg(SdkInitializer.getApp().getString(R.string.str_live_room_share,
                UserManager.getUserData().getNickname()));
        sendGroupMessage(message);
    }

    /**
     * Reports a share for this room, with 2 passed as given. A failed result shows the server's
     * message.
     */
    public void reportShare() {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().shareBack(UserManager.getUserId(),
                UserManager.getUserKey(), getRoomBean().getRoomId(), 2)).subscribe(new RequestObserver<ApiResult>(disposables) {

            @Override
            public void onResult(ApiResult apiResult) {
                if (!apiResult.isResult()) {
                    if (view != null) {
                        view.showToast(apiResult.getErrMsg());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showCode(R.string.err_network_not_available);
                }
            }
        });
    }

    /**
     * Fetches the users for the free bigv list with the given id. Results go straight to view, so
     * a view must be attached.
     */
    public void loadDynamicUsers(int id) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getFreeBigvList(UserManager.getUserId(), UserManager.getUserKey()
                , id)).subscribe(new RequestObserver<ApiResult<List<DynamicUserBean>>>(disposables) {

            @Override
            public void onResult(ApiResult<List<DynamicUserBean>> listApiResult) {
                if (listApiResult.isResult()) {
                    view.onDynamicUsers(listApiResult.getData());
                } else {
                    view.showToast(listApiResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showToast("");
            }
        });
    }

    /**
     * Allows one emoji per 3200 ms. Sends at t=1000 and t=4000 are 3000 ms apart, so the second is
     * refused and lastEmojiTime stays 1000; a send at t=4300 is 3300 ms later and passes.
     */
    public void sendEmoji(final int id) {

        if (lastEmojiTime != 0) {
            if (System.currentTimeMillis() - lastEmojiTime < 3200) {
                if (view != null) {
                    view.showCode(R.string.str_emoji_double_hit_tip);
                }
                return;
            }
        }
        // The time is recorded before the IM send, so a failed send still starts the cooldown.
        lastEmojiTime = System.currentTimeMillis();
        final EmojiEvent emojiEvent = new EmojiEvent();
        emojiEvent.setEmojiId(id);
        emojiEvent.setIsBigV(UserManager.isBigv() ? 1 : 0);
        emojiEvent.setUserId(UserManager.getUserId());
        // Ids up to TIGER_MACHINE_INDEX are game emojis. The tiger-machine id takes its result
        // from WheelView.randomValue, and lower ids use the event's own random result. The result
        // is fixed here, so the notice sent now and the chat record sent later carry the same
        // number.
        if (id <= EmojiEvent.TIGER_MACHINE_INDEX) {
            if (id == EmojiEvent.TIGER_MACHINE_INDEX) {
                emojiEvent.setDiceNum(WheelView.randomValue());
            } else {
                emojiEvent.setDiceNum(emojiEvent.getRandomResult());
            }
            // The chat record follows 3000 ms later through ThreadUtils, and it is sent even if
            // the IM emoji notice below fails.
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendEmojiMessage(emojiEvent);
                }
            }, 3000L);

        }
        // The emoji notice goes out at once. On success the sender's own seat animation runs
        // through onEmojiReceive, the same method that EventBus delivers EmojiEvent posts to.
        NoticeBean<EmojiEvent> noticeBean = new NoticeBean<>();
        noticeBean.setData(emojiEvent);
        noticeBean.setType("LiveSendEmoji");
        NimUtils.sendCustomMessage(getRoomBean().getImGroup(), GsonUtils.toJson(noticeBean),
                new NimUtils.MessageSendCallBack() {
                    @Override
                    public void onSuccess() {
                        onEmojiReceive(emojiEvent);
                    }

                    @Override
                    public void onError(int i) {
                        handleImErrorCode(i);
                    }
                });
    }

    /**
     * Builds the chat-list record of an emoji: empty text, the game result for game emojis, and
     * the emoji id as game position. It is sent through sendGroupMessage like any chat message.
     */
    private void sendEmojiMessage(EmojiEvent emojiEvent) {
        GroupMessageBean message = new GroupMessageBean();
        message.setMsg("");
        if (emojiEvent.getEmojiId() <= EmojiEvent.TIGER_MACHINE_INDEX) {
            message.setGame(emojiEvent.getDiceNum());
        }
        message.setGamePosition(emojiEvent.getEmojiId());
        message.setRole(getRoleName());
        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {
            message.setColor(IconUtils.getUserNameColor());
        }
        message.setNickname(UserManager.getUserData().getNickname());
        sendGroupMessage(message);
    }

    public void loadRoomNotice(int roomId) {
        // A successful result passes getData().getNotice() to the view. The network error uses the
        // middleware module's string resource, and view must be attached.
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getRoomNotice(UserManager.getUserId(),
                UserManager.getUserKey(), roomId)).subscribe(new RequestObserver<ApiResult<RoomNoticeBean>>(disposables) {
            @Override
            public void onResult(ApiResult<RoomNoticeBean> noticeBeanApiResult) {
                if (noticeBeanApiResult.isResult()) {
                    view.onRoomNotice(noticeBeanApiResult.getData().getNotice());
                } else {
                    view.showToast(noticeBeanApiResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.showCode(com.torribex.vchat.middleware.R.string.err_network_not_available);
            }
        });
    }

    /**
     * Sends the same goToSeat request as updateSeatUser, but reports the outcome through the
     * view's onGiftResult. A transport failure is reported as false with an empty message.
     */
    public void operateSeat(int type, int index) {
        RxTransforms.compose(RoomApi.Holder.getInstance().goToSeat(UserManager.getUserId(),
                UserManager.getUserKey(), type, getRoomBean().getRoomId(), index))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (view != null) {
                            view.onGiftResult(apiResult.isResult(), apiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.onGiftResult(false, "");
                        }
                    }
                });
    }

    /**
     * lock is sent as given. Callers flip the seat's current seatLock, sending 0 when it is 1 and
     * 1 otherwise.
     */
    public void setSeatLock(int roomId, int index, int lock) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().setSeatLock(UserManager.getUserId(), UserManager.getUserKey(), roomId, index, lock))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (!apiResult.isResult()) {
                            view.showToast(apiResult.getErrMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showToast("");
                    }
                });
    }

    /**
     * Changes the current user's new-gift switch and refreshes the view whatever the outcome. On
     * success the value is stored in UserManager. Any server message is shown; with no message,
     * only a failed result shows the network error.
     */
    public void updateRoomSetting(final int hideGift) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNewGiftSwitch(UserManager.getUserId(), UserManager.getUserKey(), hideGift))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (view != null) {
                            view.onRefresh();
                        }
                        if (apiResult.isResult()) {
                            UserManager.setOpenNewGift(hideGift);
                        }
                        if (TextUtils.isEmpty(apiResult.getErrMsg())) {
                            if (!apiResult.isResult()) {
                                ToastUtils.showResToast(R.string.err_network_not_available);
                            }
                        } else {
                            ToastUtils.showTextToast(apiResult.getErrMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                        if (view != null) {
                            view.onRefresh();
                        }
                    }
                });

    }

    /**
     * Handles a tap on the seat at a flat index. An empty seat toggles its lock (manage mode,
     * operator), is requested (bigv user), or shows the admin dialog or the bigv tip. The user's
     * own seat with leaveSeat 1 is left. Any other occupied seat opens the user dialog, or toggles
     * its lock for an operator in manage mode.
     */
    public void onSeatClick(int index, boolean manage) {
        // Operator means owner or master-seat holder, through isRoomOperator; admins are not
        // included.
        final boolean isRoomManager = isRoomOperator(UserManager.getUserId());
        final List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
        JoinLiveRes.SeatBean joinSeat = allSeats.get(index);
        if (joinSeat.getId() == 0) {

            //空位
            if (manage && isRoomManager) {
                //管理模式下
                setSeatLock(getRoomBean().getRoomId(), index, joinSeat.getSeatLock() == 1 ? 0 : 1);
            } else {
                // A bigv user tapping an unlocked empty seat requests it with type 1 and closes
                // the seat picker at once, before the server answers. A locked seat does nothing.
                if (UserManager.isBigv()) {
                    if (joinSeat.getSeatLock() != 1) {
                        updateSeatUser(1, index);
                        if (view != null) {
                            view.dismissSelectSeatDialog();
                        }

                    }
                } else {
                    // A non-bigv user who can manage seats gets the admin dialog. Everyone else gets
                    // the bigv-only tip.
                    if (canManageSeat(UserManager.getUserId())) {
                        view.showBlackListAndAdministratorsDialog();
                    } else {
                        if (view != null) {
                            view.showCode(R.string.str_bigv_seat_tip);
                        }
                    }

                }

            }
        } else if (joinSeat.getId() == UserManager.getUserId() && joinSeat.getLeaveSeat() == 1) {

            // Leaving by tapping the seat passes showLoading false, so the controller's mic state
            // is not changed first and 0 is sent.
            leaveSeat(false);
        } else {

            if (!manage) {

                // A seat tap always opens the dialog with seat type 1, whatever the seat's
                // position. micOn 0 is passed as muted.
                showUserDialog(joinSeat, 1, joinSeat.getMicOn() == 0);
            } else {
                if (isRoomManager) {
                    setSeatLock(getRoomBean().getRoomId(), index, joinSeat.getSeatLock() == 1 ? 0 : 1);
                }
            }
        }
    }


    /**
     * An occupied master seat opens the dialog with seat type 3. An empty one sends a take-seat
     * request with type 1 and index 5 as given.
     */
    public void onMasterSeatClick() {
        final List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
        JoinLiveRes.SeatBean joinSeat = allSeats.get(0);
        if (joinSeat.getId() != 0) {
            showUserDialog(joinSeat, 3, joinSeat.getMicOn() == 0);
        } else {
            updateSeatUser(1, 5);
        }
    }

    /**
     * A mic-order entry with a user id above 0 opens the dialog with seat type 2; an empty entry
     * shows the empty-seat tip.
     */
    public void onMicOrderClick(MicOrderBean micOrder) {
        JoinLiveRes.SeatBean seatBean = micOrder.getSeatBean();
        if (seatBean.getId() > 0) {
            showUserDialog(seatBean, 2, seatBean.getMicOn() == 0);
        } else if (view != null) {
            view.showCode(R.string.str_empty_seat_tip);
        }
    }

    /**
     * Looks up the group records of the target and the current user in one IM call. The result
     * tells whether the target is in the group, whether it is an admin (role 300) and whether it
     * is silenced, and refreshes the current user's manager flag. Without network it only shows a
     * toast. On an IM error, or a target outside the group, the view gets onUserSelected.
     */
    private void showUserDialog(DynamicUserBean joinSeat, final int seatType, final boolean isMuted) {

        final String identifier = getImIdentifier(joinSeat.getUserId());
        final String self = getImIdentifier(UserManager.getUserId());
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }
        //查出是否是管理员
        NimUtils.fetchGroupMembersInfo(getRoomBean().getImGroup(),
                Arrays.asList(identifier, self), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int i, String s) {
                        if (view != null) {
                            view.onUserSelected(joinSeat);
                        }
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                        boolean isTargetAdmin = false;
                        boolean isSilence = false;
                        boolean inTheGroup = false;

                        // 300: admin, 400: owner
                        for (TIMGroupMemberInfo userMemberInfo : timGroupMemberInfos) {
                            // When target and self are the same identifier, every record takes
                            // this first branch, so the manager flag is set from role 300 alone.
                            if (userMemberInfo.getUser().equals(identifier)) {
                                inTheGroup = true;
                                isTargetAdmin = userMemberInfo.getRole() == 300;
                                isSilence = isSilenced(userMemberInfo);
                                if (identifier.equals(self)) {
                                    setManagerState(isTargetAdmin);
                                }
                            } else if (userMemberInfo.getUser().equals(self)) {
                                setManagerState(userMemberInfo.getRole() == 300
                                        || userMemberInfo.getRole() == 400);
                            }
                        }
                        // A super manager gets the full dialog even for a user outside the group.
                        if (inTheGroup || UserManager.isSuperManager()) {

                            if (view != null) {
                                // The current user's role uses isAdmin, which reads the manager
                                // flag just refreshed. The target's role uses its IM admin flag,
                                // and isBigv 1 counts as president.
                                view.showNewUserDialog(joinSeat, seatType, isMuted, isSilence,
                                        getUserRoleType(UserManager.getUserId(), isAdmin(), UserManager.isBigv()),
                                        getUserRoleType(joinSeat.getUserId(),
                                                isTargetAdmin, joinSeat.getIsBigv() == 1));
                            }
                        } else {
                            if (view != null) {
                                view.onUserSelected(joinSeat);
                            }
                        }
                    }
                });
    }


    public void onMessageUserClick(GroupMessageBean message) {
        // && binds tighter than ||, so this reads as (userId > 0 and the role is admin or member)
        // or the role is super. A "super" message opens the dialog whatever its user id; "system"
        // messages do not. A sender with no seat gets the blank bean's micOn.
        if (message.getUserId() > 0 && (message.getRole().equals("admin") || message.getRole().equals("member"))
                || message.getRole().equals("super")) {
            int type = getSeatType(message.getUserId());
            boolean silence = getSeatByIndex(findSeatIndex(message.getUserId())).getMicOn() == 0;
            showUserDialog(message, type, silence);
        }
    }

    /**
     * Invites a user to a free bigv seat in this room. Success shows the invite-sent tip and
     * failure shows the server's message; view must be attached.
     */
    public void sendInvite(int userId, int seatType) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().inviteFreeBigv(UserManager.getUserId(), UserManager.getUserKey(), getRoomBean().getRoomId(), userId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            view.showCode(R.string.str_send_invite_already);
                            return;
                        }
                        view.showToast(apiResult.getErrMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showToast("");
                    }
                });
    }

    /**
     * The server's message is shown whether or not the kick succeeded.
     */
    public void kickUser(int userId) {
        RxTransforms.compose(RoomApi.Holder.getInstance().kickPeople(UserManager.getUserId(), UserManager.getUserKey()
                , getRoomBean().getRoomId(), userId)).subscribe(new RequestObserver<ApiResult>(disposables) {

            @Override
            public void onResult(ApiResult apiResult) {
                if (view != null) {
                    view.showToast(apiResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (view != null) {
                    view.showCode(R.string.err_network_not_available);
                }
            }
        });
    }

    /**
     * On success the bean's roomStatus changes only when closeMessage flips it: 1 with status 0
     * sets 1, and 0 with status 1 sets 0. allMic is sent but not stored. The server's message is
     * shown in every case.
     */
    public void updateRoomStatus(final int closeMessage, final int allMic) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeStatus(UserManager.getUserId(),
                UserManager.getUserKey(), closeMessage, allMic))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            if (closeMessage == 1 && getRoomBean().getRoomStatus() == 0) {
                                getRoomBean().setRoomStatus(1);
                            } else if (closeMessage == 0 && getRoomBean().getRoomStatus() == 1) {
                                getRoomBean().setRoomStatus(0);
                            }

                        }
                        view.showToast(apiResult.getErrMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showToast("");
                    }
                });
    }

    /**
     * Closes the room on the server. Success calls the view's onFollowChanged and failure shows
     * the server's message.
     */
    public void endLive() {
        RxTransforms.compose(RoomApi.Holder.getInstance().closeFreeRoom(UserManager.getUserId(),
                UserManager.getUserKey(), getRoomBean().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult collectBeanApiResult) {
                        if (collectBeanApiResult.isResult()) {
                            view.onFollowChanged();
                        } else {
                            view.showToast(collectBeanApiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showToast("");
                    }
                });
    }

    /**
     * Keeps the field and the bean's isManager (1 or 0) in step; isAdmin and getRoleName read the
     * bean value.
     */
    public void setManagerState(boolean isManager) {
        this.isManager = isManager;
        getRoomBean().setIsManager(isManager ? 1 : 0);
    }

    /**
     * Asks the server to release the user's seat, sending the index from findSeatIndex (-1 if
     * none) and the room id held by LiveRoomManager. With showLoading the controller's mic state
     * changes first and 1 is sent; otherwise 0 is sent.
     */
    public void leaveSeat(final boolean showLoading) {
        if (showLoading) {
            updateSeatState(false, 1, UserManager.getUserId());
        }
        RxTransforms.compose(RoomApi.Holder.getInstance().leaveSeat(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                LiveRoomManager.getInstance().getRoomId(),
                findSeatIndex(UserManager.getUserId()),
                showLoading ? 1 : 0,
                2))
                .subscribe(new RequestObserver<ApiResult>(new io.reactivex.disposables.CompositeDisposable()) {


                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (!apiResult.isResult() && view != null) {
                            view.showToast(apiResult.getErrMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Leaves the live room through LiveRoomFacade; getRoomBean calls it when it has to rebuild the
     * bean.
     */
    public void resetLiveState() {
        LiveRoomFacade.leaveLiveRoom();
    }

    /**
     * Checks the text on the server before sending. If the response carries non-empty info, that
     * text is sent instead of the input: input "abc" with info "a*c" sends "a*c". A transport
     * failure counts as illegal, with an empty error.
     */
    public void checkMessageContent(final String msg) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkText(
                UserManager.getUserId(),
                UserManager.getUserKey(), msg)).subscribe(new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
            @Override
            public void onResult(ApiResult<MessageCheckResponse> messageCheckResponseApiResult) {
                showCheckedMessage(messageCheckResponseApiResult.isResult(),
                        messageCheckResponseApiResult.getData() != null && !TextUtils.isEmpty(messageCheckResponseApiResult.getData().getInfo()) ?
                                messageCheckResponseApiResult.getData().getInfo() : msg,
                        messageCheckResponseApiResult.getErrMsg()
                );
            }

            @Override
            public void onFailure(Throwable e) {
                showCheckedMessage(false, msg, "");
            }
        });

    }

    /**
     * Requests a seat change of the given type. Index -1, which findSeatIndex returns for a user
     * with no seat, sends nothing.
     */
    public void updateSeatUser(int type, final int index) {
        if (index == -1) {
            return;
        }
        RxTransforms.compose(RoomApi.Holder.getInstance().goToSeat(UserManager.getUserId(),
                UserManager.getUserKey(), type, getRoomBean().getRoomId(), index))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (!apiResult.isResult()) {
                            if (view != null) {
                                view.showToast(apiResult.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showCode(R.string.err_network_not_available);
                        }
                    }
                });
    }

    /**
     * Same goToSeat request as updateSeatUser, but without the -1 check, so callers must pass a
     * real index.
     */
    public void removeSeatUser(int type, final int index) {
        RxTransforms.compose(RoomApi.Holder.getInstance().goToSeat(UserManager.getUserId(),
                UserManager.getUserKey(), type, getRoomBean().getRoomId(), index))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (!apiResult.isResult()) {
                            if (view != null) {
                                view.showToast(apiResult.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showCode(R.string.err_network_not_available);
                        }
                    }
                });
    }

    /**
     * Sends both switches through changeStatus. On success it stores a do-not-disturb pair in
     * which voiceSwitch wins: (1,1) stores (1,0), (0,1) stores (0,1), and anything else stores
     * (0,0). Success calls onLoadEnd and failure calls onMessageCleared.
     */
    public void updateSeatMode(int voiceSwitch, int seatSwitch) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeStatus(UserManager.getUserId(),
                UserManager.getUserKey(), voiceSwitch, seatSwitch))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onResult(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            if (voiceSwitch == 1) {
                                UserManager.setNoDisturbing(voiceSwitch, 0);
                            } else if (seatSwitch == 1) {
                                UserManager.setNoDisturbing(0, seatSwitch);
                            } else {
                                UserManager.setNoDisturbing(0, 0);
                            }
                            view.onLoadEnd();
                        } else view.onMessageCleared();

                        if (view != null) {
                            // The server's message is shown after both outcomes, even when it is
                            // empty.
                            view.showToast(apiResult.getErrMsg());

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showCode(R.string.err_network_not_available);
                            view.onMessageCleared();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Teardown for detachView and the LiveActivityFinish event. It tells the view the room closed,
     * releases and drops the controller, and leaves EventBus. Both steps are guarded, so a second
     * call skips them.
     */
    private void release() {
        if (view != null) {
            view.onRoomClosed();
        }
        if (roomManager != null) {
            roomManager.release();
            roomManager = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void detachView() {
        release();
        super.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber that is already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Turns volume reports into seat speaking flags, with speaking meaning volume above 30. An
     * empty report clears every seat, and one entry with uid 0 updates only the user's own seat.
     * Otherwise occupied seats are matched by uid: seats [host 11, empty, user 22] with {22: 45}
     * mark 22 speaking and 11 silent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfo) {
        if (volumeInfo.length == 0) {
            //所有人停止说话
            clearSpeakingState();
        } else if (volumeInfo.length == 1 && volumeInfo[0].uid == 0) {
            //本地vchat，自己说话
            setSeatSpeaking(findSeatIndex(UserManager.getUserId())
                    , volumeInfo[0].volume > 30);
        } else {
            //混音
            List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
            // The user's own seat is skipped here, so it keeps its last flag until a report with
            // only uid 0 arrives.
            for (int i = 0; i < allSeats.size(); i++) {
                int uid = allSeats.get(i).getId();
                if (uid == 0 || uid == UserManager.getUserId()) {
                    continue;
                }
                // The first matching uid sets the flag and stops the loop. Reaching the last entry
                // without a match sets not speaking, so every occupied seat gets a value.
                for (int j = 0; j < volumeInfo.length; j++) {
                    if (uid == volumeInfo[j].uid) {
                        setSeatSpeaking(i, volumeInfo[j].volume > 30);
                        break;
                    }
                    if (j == volumeInfo.length - 1) {
                        setSeatSpeaking(i, false);
                    }
                }
            }

        }
    }

    /**
     * Sets every seat position in the flat list to not speaking.
     */
    private void clearSpeakingState() {
        List<JoinLiveRes.SeatBean> allSeats = getAllSeats();
        for (int i = 0; i < allSeats.size(); i++) {
            setSeatSpeaking(i, false);
        }
    }

    /**
     * Maps a flat index back to its list: 0 is the master seat, 1 to 4 are bigv seats at index-1,
     * and 5 to 8 are user seats at index-5, so index 6 is user seat 1. Other indices, including
     * -1, do nothing. The bigv view call gets the flat index and the user view call the shifted
     * one.
     */
    public void setSeatSpeaking(int index, boolean speaking) {

        if (index == 0) {
            getRoomBean().getMasterSeat().setSpeak(speaking);
            if (view != null) {
                view.setHostSpeaking(speaking);
            }
        } else if (index > 0 && index <= 4) {
            getRoomBean().getBigvSeat().get(index - 1).setSpeak(speaking);
            if (view != null) {
                view.setBigvSeatSpeaking(index, speaking);
            }
        } else if (index > 4 && index < 9) {
            getRoomBean().getUserSeat().get(index - 5).setSpeak(speaking);
            if (view != null) {
                view.setUserSeatSpeaking(index - 5, speaking);
            }
        }

    }


    /**
     * Keeps only occupied seats not held by the sender, then posts a SendGiftEvent with 8 as given
     * and this room's id and type. The list can be empty.
     */
    public void sendGiftToSeats(List<JoinLiveRes.SeatBean> seats, boolean mysteryMan) {
        List<JoinLiveRes.SeatBean> sendUsers = new ArrayList<>();
        for (JoinLiveRes.SeatBean seat : seats) {
            if (seat.getId() != 0 && seat.getId() != UserManager.getUserId()) {
                sendUsers.add(seat);
            }
        }
        EventBus.getDefault().post(new SendGiftEvent(8, getRoomBean().getRoomId(),
                getRoomBean().getRoomType(), sendUsers, mysteryMan));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateManager(LiveRoomManagerOperateEvent onOperateEvent) {
        // Manager changes posted on EventBus update the local flag straight away.
        setManagerState(onOperateEvent.isManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftEveryBodyEvent(EmptyEvent.SendGiftEveryBody event) {
        // view is used without a null check here.
        view.onSendGiftToEverybody();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameUpdateEvent(UpdateNameEvent nameEvent) {
        // The bean's name is updated even with no view attached, and the view shows the name as
        // tip text.
        getRoomBean().setName(nameEvent.getName());
        if (view != null) {
            view.onTipText(nameEvent.getName());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgHasUnread(MsgUnreadEvent event) {
        if (view != null) {
            // Passes the IM unread count to the view.
            view.setUnreadCount(event.getTimUnReadNum());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiniLiveEvent(MiniLiveEvent liveEvent) {
        // Passes the mini flag to view; a view must be attached.
        view.setMiniMode(liveEvent.isMini());
    }

    /**
     * Opens the user dialog for a user chosen elsewhere. isMuted is true only when the user holds
     * a seat whose micOn is 0, so the blank bean for -1 is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDialogEvent(UserDialogEvent userDialogEvent) {
        DynamicUserBean userBean = userDialogEvent.getUserBean();
        int index = findSeatIndex(userBean.getUserId());
        JoinLiveRes.SeatBean seat = getSeatByIndex(index);
        boolean isMuted = index != -1 && seat.getMicOn() == 0;
        showUserDialog(userBean, getSeatType(userBean.getUserId()), isMuted);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenGiftBoxEvent(EquipmentBoxRewardBean equipmentBoxRewardBean) {
        DynamicUserBean userBaseData = equipmentBoxRewardBean.getUserBaseData();
        // A box reward becomes a chat message that carries the current role and the receiver's
        // mystery flag.
        sendGroupMessage(GroupMessageFactory.buildBoxRewardMessage(getRoleName(), userBaseData.isMysteryMan(), equipmentBoxRewardBean));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatTaskList(ShowDailyRoomTask event) {
        // Reloads this room's tasks; the event's show flag becomes isShowWeek.
        loadRoomTasks(getRoomBean().getRoomId(), event.isShow());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveActivityFinish(EmptyEvent.LiveActivityFinish liveActivityFinish) {
        // The activity closing runs the same teardown as detachView.
        release();
    }


    /**
     * Shows an emoji on the sender's seat; emojis from users with no seat are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiReceive(final EmojiEvent emojiEvent) {
        int index = findSeatIndex(emojiEvent.getUserId());
        if (index >= 0) {
            if (view != null) {
                view.onEmojiEvent(index, emojiEvent);
            }
        }
    }

    /**
     * Sticky, so a leave-seat notice posted before registration still arrives. The seat index is
     * captured now. After 1 s the view is told the user was kicked out if the notice is for this
     * room and either names that seat (index above 0) or the user had no seat. A master-seat
     * holder (index 0) is not matched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLeaveSeatBeanEvent(final LeaveSeatBean leaveSeat) {
        final int mySeatIndex = findSeatIndex(UserManager.getUserId());
        io.reactivex.Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RequestObserver<Long>(disposables) {
            @Override
            public void onResult(Long aLong) {
                com.torribex.common.utils.LogUtils.logInfo(" along: " + aLong);
                if (leaveSeat.getRoomId() == getRoomBean().getRoomId()
                        && ((mySeatIndex > 0 && leaveSeat.getSeatId() == mySeatIndex)
                        || (mySeatIndex < 0))) {
                    view.onKickedOut();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
        // Removed right away so the sticky notice is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(leaveSeat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendRedPackage(PushRedPacketEvent redPacketEvent) {
        // Only events with isCreate false post the red-packet chat message.
        if (!redPacketEvent.isCreate()) {
            sendGroupMessage(GroupMessageFactory.buildRedPackageMessage(getRoleName(), redPacketEvent.isMysteryMan()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveEvent(AnswerEvent answerEvent) {
        // The event's leave flag becomes showLoading in leaveSeat.
        leaveSeat(answerEvent.isLeave());
    }

    /**
     * Per-target throttle with a 3000 ms window. Example: an invite at t=0 is stored and allowed.
     * One at t=2000 is refused and leaves the stored time unchanged. One at t=3500 is allowed and
     * stores the new time, so a call at t=3600 is refused.
     */
    public boolean checkInviteFrequency(int targetId) {
        if (inviteTimes == null) {
            inviteTimes = new HashMap<>();
        }
        // Wall-clock time from Calendar, so a change to the device clock moves the window.
        long current = Calendar.getInstance().getTimeInMillis();
        if (inviteTimes.size() == 0 || !inviteTimes.containsKey(targetId)) {
            inviteTimes.put(targetId, current);
            return true;
        }

        // The window includes its end: an invite exactly 3000 ms after the stored time is still
        // refused.
        if (current - inviteTimes.get(targetId) <= 3000) {
            view.showCode(R.string.str_check_invite_tip);
            return false;
        } else {
            inviteTimes.put(targetId, current);
            return true;
        }

    }
}
