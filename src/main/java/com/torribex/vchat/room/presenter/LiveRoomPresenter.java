/*
 * Runs the screen of a multi-seat live room. User actions become server requests sent through
 * RxTransforms and RequestObserver, chat and notices go out as IM group messages, and every
 * outcome is passed to the attached RoomView. The seat model is the JoinMultiPersonLiveBean stored
 * by initLiveController. getAllSeats flattens it into the master seat at index 0, the first bigv
 * seat at index 1 and the user seats after those, and all seat lookups, speaking indicators and
 * role types depend on that order. Manager status is kept both in a field and in the bean's flag,
 * and it is refreshed from IM group roles whenever member info is fetched. EventBus reaches the
 * @Subscribe handlers once onStart registers the presenter, and releaseResources unregisters it
 * and frees the controller.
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
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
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
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.AnalyticsUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.model.UserCheckFocusBean;
import com.torribex.vchat.room.multilive.MultiPersonLiveController;
import com.torribex.vchat.room.view.RoomView;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the multi-person live room screen.
 * <p>
 * It mainly coordinates:
 * 1. Api requests for room actions such as mic state, seats, tasks, notices, and room status.
 * 2. Group messages sent through NimUtils and {@link MultiPersonLiveController}.
 * 3. Local room state for mic seats, manager state, speaking indicators, and live values.
 * 4. Sending UI commands back to RoomView after data changes.
 */
public class LiveRoomPresenter extends BasePresenter<RoomView> {

    /**
     * Low level realtime controller for the room. Released when the page exits.
     */
    private MultiPersonLiveController liveController;

    /**
     * True when the current user has admin-like permissions inside the room.
     */
    private boolean isManager = false;

    /**
     * Last received join payload.
     */
    private JoinMultiPersonLiveBean joinLiveBean = new JoinMultiPersonLiveBean();

    /**
     * User whose focus state was last loaded successfully.
     */
    private int lastFocusUserId;

    /**
     * Returns the field itself, not a copy, so callers such as setManager, switchLiveValue and
     * onNameUpdateEvent change shared room state through it. Until initLiveController stores the
     * joined bean, it returns the empty bean created with the field.
     */
    public JoinMultiPersonLiveBean getJoinLiveBean() {
        return joinLiveBean;
    }

    /**
     * Load quick input templates.
     */
    public void loadQuickInputs() {
        // Requests quick-text templates with 0 as the last argument. The whole ApiResult goes to
        // the view without checking isResult, and request failures are dropped with no feedback.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getQuickText(UserManager.getUserId(), UserManager.getUserKey(), 0))
                .subscribe(new RequestObserver<ApiResult<QuickInputRes>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onResult(ApiResult<QuickInputRes> result) {
                        view.showQuickInputs(result);
                    }
                });
    }

    /**
     * Gives the role tag stamped on outgoing chat beans and checked by handleMessageUserClick. The
     * owner test runs first, so an owner always gets "super" even with the manager flag set. For
     * anyone else, checkManager reloads the manager field from the bean flag before the result is
     * decided.
     */
    public String getRoleName() {
        if (isOwner(UserManager.getUserId())) {
            return "super";
        }

        if (checkManager()) {
            return "admin";
        }

        return "member";
    }

    /**
     * Indices 0 to 5 match the six-seat layout that setSeatSpeaking also uses: master, host, then
     * four user seats. This assumes getAllSeats has at least six entries. Any other index,
     * including -1 from findSeatIndex, gets a fresh empty SeatBean, so callers can read getMicOn
     * without a null check.
     */
    public JoinLiveRes.SeatBean getSeatBean(int position) {
        if (position >= 0 && position < 6) {
            return getAllSeats().get(position);
        }
        return new JoinLiveRes.SeatBean();
    }

    /**
     * Builds a new list on every call: the master seat, then the first bigv seat, then every user
     * seat in order. Only the list is new; the SeatBean objects belong to the bean, so setSpeak on
     * an element changes room state. getBigvSeat must return a non-empty list or get(0) throws.
     */
    public List<JoinLiveRes.SeatBean> getAllSeats() {
        List<JoinLiveRes.SeatBean> allSeats = new ArrayList<>();
        allSeats.add(getJoinLiveBean().getMasterSeat());
        allSeats.add(getJoinLiveBean().getBigvSeat().get(0));
        allSeats.addAll(getJoinLiveBean().getUserSeat());
        return allSeats;
    }

    /**
     * Scans the seats in getAllSeats order and returns the isCUser flag of the first seat whose id
     * equals userId. An unseated user gives false.
     */
    public boolean isCUserOnSeat(int userId) {
        if (getJoinLiveBean() != null) {
            List<JoinLiveRes.SeatBean> seats = getAllSeats();
            for (int i = 0; i < seats.size(); i++) {
                if (seats.get(i).getId() == userId) {
                    return seats.get(i).isCUser();
                }
            }
        }
        return false;
    }

    /**
     * Only events whose isCreate is false produce a room chat line. The line is built by
     * GroupMessageFactory from the sender's role and mystery flag and then goes through
     * sendMessage, so it appears locally only after the IM send succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendRedPackage(PushRedPacketEvent redPacketEvent) {
        if (!redPacketEvent.isCreate()) {
            sendMessage(GroupMessageFactory.buildRedPackageMessage(getRoleName(), redPacketEvent.isMysteryMan()));
        }
    }

    /**
     * Handles a tap on the host seat (index 1). An occupied seat opens the user menu with type 1,
     * and enable is true when its mic is off. For an empty seat, managers get the group messages
     * reset, bigv users request seat 1 with muteType 1, and anyone else sees a tip. The manager
     * check comes first, so a bigv user who is also a manager takes the manager branch.
     */
    public void applyBigVSeat() {
        JoinLiveRes.SeatBean hostSeat = getHostSeat();
        if (hostSeat.getId() != 0) {
            checkMemberAndShowMenu(hostSeat, 1, hostSeat.getMicOn() == 0);
        } else if (checkManager()) {
            if (view != null) {
                view.resetGroupMessages();
            }
        } else if (UserManager.isBigv()) {
            updateSeatState(1, 1);
        } else if (view != null) {
            view.showResToast(R.string.str_bigv_seat_tip);
        }
    }

    /**
     * Forwarded as is. Before initLiveController, or after releaseResources clears the controller,
     * the call does nothing.
     */
    public void updateVideoLayout(boolean speaker, int position, int type) {
        if (liveController != null) {
            liveController.updateMicState(speaker, position, type);
        }
    }

    /**
     * Keeps the field and the bean's int flag in step, with true stored as 1 and false as 0.
     * checkManager reloads the field from the bean flag, so setting only the field would be undone
     * on the next check.
     */
    public void setManager(boolean manager) {
        isManager = manager;
        getJoinLiveBean().setIsManager(manager ? 1 : 0);
    }

    /**
     * Redraws the whole message list from the controller's messages. It needs both a view and a
     * controller, so after releaseResources it does nothing.
     */
    private void refreshRoomState() {
        if (view != null && liveController != null) {
            view.showGroupMessages(liveController.getMessages());
        }
    }

    /**
     * Sends the mute state and seat position for the current room to openMic. Success changes no
     * local seat data here. Only failures give feedback: a resource toast for network errors, or
     * the server's message for a rejected request.
     */
    public void muteSeat(int position, int muteState) {
        RxTransforms.compose(RoomApi.Holder.getInstance().openMic(UserManager.getUserId(), UserManager.getUserKey(), getJoinLiveBean().getRoomId(), muteState, position))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (!result.isResult() && view != null) {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Handles a tap on the master seat (index 0). An occupied seat opens the menu with type 3, the
     * same value getUserRoleType gives the master seat. An empty seat requests position 5 with
     * muteType 1.
     */
    public void requestMasterSeat() {
        List<JoinLiveRes.SeatBean> seats = getAllSeats();
        JoinLiveRes.SeatBean masterSeat = seats.get(0);
        if (masterSeat.getId() != 0) {
            checkMemberAndShowMenu(masterSeat, 3, masterSeat.getMicOn() == 0);
        } else {
            updateSeatState(1, 5);
        }
    }

    /**
     * Builds the chat line that follows a game emoji. Its text is empty, the game value is the
     * rolled result (set only for ids up to TIGER_MACHINE_INDEX), and the game position is the
     * emoji id. Role, the name color when set and the nickname are added too. sendEmoji's delayed
     * runnable is its only caller.
     */
    private void sendEmojiMessage(EmojiEvent event) {
        GroupMessageBean bean = new GroupMessageBean();
        bean.setMsg("");
        if (event.getEmojiId() <= EmojiEvent.TIGER_MACHINE_INDEX) {
            bean.setGame(event.getDiceNum());
        }
        bean.setGamePosition(event.getEmojiId());
        bean.setRole(getRoleName());
        if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {
            bean.setColor(IconUtils.getUserNameColor());
        }
        bean.setNickname(UserManager.getUserData().getNickname());
        sendMessage(bean);
    }

    /**
     * Opens the user menu for a seat picked from the mic order list.
     */
    public void onMicOrderSelected(MicOrderBean micOrderBean) {
        // A seat id above 0 counts as occupied. The menu opens with type 2, and enable is true
        // when the seat's micOn is 0.
        JoinLiveRes.SeatBean seatBean = micOrderBean.getSeatBean();
        if (seatBean.getId() > 0) {
            checkMemberAndShowMenu(seatBean, 2, seatBean.getMicOn() == 0);
        } else if (view != null) {
            view.showResToast(R.string.str_empty_seat_tip);
        }
    }

    /**
     * -1 is findSeatIndex's not-found value, and it is dropped before any request goes out.
     * Otherwise goToSeat receives the mute type and position for the current room. No local seat
     * change is made here; only error text is shown.
     */
    public void updateSeatState(int muteType, int position) {
        if (position == -1) {
            return;
        }
        RxTransforms.compose(RoomApi.Holder.getInstance().goToSeat(UserManager.getUserId(), UserManager.getUserKey(), muteType, getJoinLiveBean().getRoomId(), position))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (!result.isResult() && view != null) {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * With no view attached, nothing happens, and the bean is not stored either. Otherwise the
     * countdown is reset, the bean becomes the shared seat model, and the controller is created
     * with 4 and a callback object that forwards its events to the view.
     */
    public void initLiveController(JoinMultiPersonLiveBean bean) {
        if (view != null) {
            view.setCountdown(false, 0L);
            joinLiveBean = bean;
            liveController = new MultiPersonLiveController(bean, 4,
                    new MultiPersonLiveController.LiveRoomView() {

                @Override
                public void onChannelJoined() {

                }

                @Override
                public void onRemoteVideoChanged(int uid, int state, int reason, int elapsed) {
                    // Only remote video states 1 and 2 reach the view, which receives the uid;
                    // every other state is ignored.
                    if ((state == 1 || state == 2) && view != null) {
                        LogUtils.logError("测试视频  onRemoteVideoStateChanged");
                        view.showRedMonster(uid);
                    }
                }

                @Override
                public void onRoomTypeChanged(int uid) {

                }

                // The length reported by the controller is forwarded to the view's user-count
                // display.
                @Override
                public void onCountdown(int length) {
                    if (view != null) {
                        view.showUserCount(length);
                    }
                }

                @Override
                public void onMessageAdded(GroupMessageBean messageBean) {
                    // The full list is redrawn from the controller first, and then the new bean is
                    // appended in the view.
                    refreshRoomState();
                    if (view != null) {
                        view.appendGroupMessage(messageBean);
                    }
                }

                // The updated bean passed in is not stored; joinLiveBean keeps the one from
                // initLiveController. Only the view's mute state is reset to false.
                @Override
                public void onRoomInfoUpdated(JoinMultiPersonLiveBean bean) {
                    if (view != null) {
                        view.setMuteState(false);
                    }
                }

                @Override
                public void onBackgroundChanged(String action) {
                    // The action string is saved as the room's mini background on the shared bean
                    // before the view is told.
                    getJoinLiveBean().setMiniBackground(action);
                    if (view != null) {
                        view.showGiftPanel();
                    }
                }
            });
        }
    }

    /**
     * Sends inviteBigvJoinRoom for the current room. Success hides the progress, a rejection shows
     * the server message, and a network failure shows an empty message.
     */
    public void requestLeaveLive() {
        RxTransforms.compose(RoomApi.Holder.getInstance().inviteBigvJoinRoom(UserManager.getUserId(), UserManager.getUserKey(), getJoinLiveBean().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showMessage("");
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (result.isResult()) {
                            view.hideProgress();
                        } else {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Ranks a user for the dialog in a fixed order: owner id, then the user in seat 0 (isHostUser
     * checks index 0), then the passed manager flag, then the bigv flag, and USER otherwise.
     * Example: a manager who is not the owner but sits at index 0 gets HOST, not ADMIN.
     */
    public NewUserDialog.Role getUserDialogType(int id, boolean isManager, boolean isBigv) {
        if (id == getJoinLiveBean().getOwnerId()) {
            return NewUserDialog.Role.MASTER;
        } else if (isHostUser(id)) {
            return NewUserDialog.Role.HOST;
        } else if (isManager) {
            return NewUserDialog.Role.ADMIN;
        } else if (isBigv) {
            return NewUserDialog.Role.BIGV;
        } else {
            return NewUserDialog.Role.USER;
        }
    }

    /**
     * Because && binds tighter than ||, this reads as (userId > 0 and role admin or member) or
     * role super. A "super" message opens the menu even when its userId is 0, and other roles such
     * as "system" do nothing. getRole must not be null, because equals is called on it. Menu type
     * comes from getUserRoleType, and an unseated user's mic flag is read from the empty SeatBean.
     */
    public void handleMessageUserClick(final GroupMessageBean bean) {
        if (bean.getUserId() > 0 && (bean.getRole().equals("admin") || bean.getRole().equals("member")) || bean.getRole().equals("super")) {
            checkMemberAndShowMenu(bean, getUserRoleType(bean.getUserId()), getSeatBean(findSeatIndex(bean.getUserId())).getMicOn() == 0);
        }
    }

    /**
     * Shows a tip for known IM error codes; returns true only when the user is silenced.
     */
    private boolean handleImErrorCode(int code) {
        // Code 80001 shows the content tip but still returns false. sendMicChangeMsg therefore
        // also shows its own failure text for that code, while 10017 shows only the silence tip.
        if (code == 10017) {
            if (view != null) {
                view.showResToast(R.string.str_silence_tip);
            }
            return true;
        } else if (code == 80001) {
            if (view != null) {
                view.showResToast(R.string.str_content_illegal);
            }
        }
        return false;
    }

    /**
     * Uses the middleware RoomApi rather than this module's RoomApi. Success shows the notice text
     * and a rejection shows the server message. A network failure uses the middleware module's
     * resource string.
     */
    public void loadRoomNotice(int roomId) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getRoomNotice(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<RoomNoticeBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showResToast(com.torribex.vchat.middleware.R.string.err_network_not_available);
                    }

                    @Override
                    public void onResult(ApiResult<RoomNoticeBean> result) {
                        if (result.isResult()) {
                            view.showAnnouncement(result.getData().getNotice());
                        } else {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Follows the anchor from the room (user/action/focus with the room id). On success the
     * anchor is shown as followed; otherwise the server's message is shown.
     */
    public void followUser(int userId, int roomId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .focusBigv(UserManager.getUserId(), UserManager.getUserKey(), userId, 1, roomId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (view == null) {
                            return;
                        }
                        if (result.isResult()) {
                            // Caching the followed id here lets loadFocusState skip a new check
                            // for the same user.
                            lastFocusUserId = userId;
                            view.setAnchorConnected(true);
                        } else {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Caches by lastFocusUserId. Id 0 clears the cache and shows not-followed, and then returns at
     * the next check because the cache now equals 0. The user's own id, or the last loaded id,
     * returns without a request. Example: with the cache at 7, loadFocusState(7) does nothing, and
     * loadFocusState(9) sends a request that sets the cache to 9 on success. Failures leave the
     * cache as it was and show not-followed.
     */
    public void loadFocusState(int userId) {
        if (userId == 0) {
            lastFocusUserId = 0;
            view.setAnchorConnected(false);
        }
        if (userId == UserManager.getUserId() || lastFocusUserId == userId) {
            return;
        }

        RxTransforms.compose(RoomApi.Holder.getInstance()
                .checkFocus(UserManager.getUserId(), UserManager.getUserKey(), userId))
                .subscribe(new RequestObserver<ApiResult<UserCheckFocusBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.setAnchorConnected(false);
                    }

                    @Override
                    public void onResult(ApiResult<UserCheckFocusBean> result) {
                        if (result.isResult()) {
                            lastFocusUserId = userId;
                            view.setAnchorConnected(result.getData().isFocus());
                        } else {
                            view.setAnchorConnected(false);
                        }
                    }
                });
    }

    /**
     * Fetches the sender's own group member info just before sending, so the manager flag and the
     * banned state both come from the IM group at that moment. A network-error toast is shown if
     * the fetch fails.
     */
    private void sendGroupMessage(final String msg) {
        NimUtils.fetchGroupMemberInfo(getJoinLiveBean().getImGroup(), getImIdentifier(UserManager.getUserId()),
                new TIMValueCallBack<TIMGroupMemberInfo>() {
                    @Override
                    public void onError(int i, String s) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }

                    }

                    @Override
                    public void onSuccess(TIMGroupMemberInfo timGroupMemberInfo) {
                        // Role 300 or 400 sets the manager flag to true, and any other role clears
                        // it, so an earlier setManager(true) can be reversed here.
                        setManager(timGroupMemberInfo.getRole() == 300
                                || timGroupMemberInfo.getRole() == 400);

                        // A banned sender sees the silence tip and nothing is sent.
                        if (isSilenced(timGroupMemberInfo)) {
                            if (view != null) {
                                view.showResToast(R.string.str_silence_tip);
                            }
                            return;
                        }

                        GroupMessageBean messageBean = new GroupMessageBean();
                        // Super managers send a "system" role message with a resource-string
                        // prefix and a fixed color, and no nickname. Everyone else sends with
                        // their role, nickname and optional name color. The super flag is passed
                        // on so sendMessage shows the extra toast after success.
                        if (UserManager.isSuperManager()) {
                            messageBean.setMsg(SdkInitializer.getContext().getString(R.string.str_super_admin_msg_sender) + msg);
                            messageBean.setRole("system");
                            // Integer.toHexString on an opaque color int keeps the alpha byte, so
                            // the string has eight hex digits. For example, 0xFF112233 gives
                            // "#ff112233".
                            messageBean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_fe5151)));
                        } else {
                            messageBean.setMsg(msg);
                            messageBean.setRole(getRoleName());
                            messageBean.setNickname(UserManager.getUserData().getNickname());
                            if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {
                                messageBean.setColor(IconUtils.getUserNameColor());
                            }
                        }
                        sendMessage(messageBean, UserManager.isSuperManager());
                    }

                });
    }

    /**
     * The IM account id is the configured prefix followed by the numeric user id. For example,
     * prefix "u" and id 42 give "u42". Member results are matched against strings built this way.
     */
    public String getImIdentifier(int userId) {
        return LoginCache.getConfig().getIdentifierPre() + userId;
    }

    /**
     * Without network, a toast is shown and nothing else happens. Otherwise the IM member info of
     * the tapped user and the current user is fetched in one call. If the fetch fails, or the
     * tapped user is not in the group and the current user is not a super manager, only the plain
     * user card is shown. Otherwise the full dialog gets the type, the enable flag, the peer's
     * banned state and both users' dialog roles.
     */
    private void checkMemberAndShowMenu(final DynamicUserBean bean, final int type, final boolean enable) {
        final int userId = bean.getUserId();
        final String peerIdentify = getImIdentifier(userId);
        final String selfIdentify = getImIdentifier(UserManager.getUserId());

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }

        NimUtils.fetchGroupMembersInfo(getJoinLiveBean().getImGroup(), Arrays.asList(peerIdentify, selfIdentify),
                new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int i, String s) {
                        if (view != null) {
                            view.showUserCard(bean);
                        }
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                        boolean isExist = false;
                        boolean peerIsManager = false;
                        boolean silence = false;
                        // Results are matched by identifier. For the peer, only role 300 counts as
                        // manager, while the current user's own entry counts role 300 or 400. When
                        // users tap themselves, both identifiers are equal, the first branch runs,
                        // and setManager gets the 300-only result.
                        for (TIMGroupMemberInfo memberInfo : timGroupMemberInfos) {
                            if (memberInfo.getUser().equals(peerIdentify)) {
                                isExist = true;
                                peerIsManager = memberInfo.getRole() == 300;
                                silence = isSilenced(memberInfo);
                                if (peerIdentify.equals(selfIdentify)) {
                                    setManager(peerIsManager);
                                }
                            } else if (memberInfo.getUser().equals(selfIdentify)) {
                                setManager(memberInfo.getRole() == 300
                                        || memberInfo.getRole() == 400);
                            }
                        }

                        if (isExist || UserManager.isSuperManager()) {
                            if (view != null) {
                                // checkManager is read after the loop, so the self role just
                                // written by setManager decides the current user's dialog role.
                                view.showUserDialog(bean, type, enable, silence, getUserDialogType(UserManager.getUserId(), checkManager(), UserManager.isBigv()),
                                        getUserDialogType(userId, peerIsManager, bean.getIsBigv() == 1));
                            }
                        } else {
                            if (view != null) {
                                view.showUserCard(bean);
                            }
                        }
                    }

                });
    }

    public boolean isOwner(int userId) {
        return getJoinLiveBean().getOwnerId() == userId;
    }

    public boolean isHostUser(int userId) {
        return getAllSeats().get(0).getId() == userId;
    }

    /**
     * An owner is always forced to manager first. The field is then reloaded from the bean flag,
     * which setManager, onOperateManager and the IM role checks keep current.
     */
    public boolean checkManager() {
        if (isOwner(UserManager.getUserId())) {
            setManager(true);
        }
        isManager = getJoinLiveBean().getIsManager() == 1;

        return isManager;
    }

    /**
     * Reads the custom group-member field "Banned". Only the exact text "1" means silenced; a
     * missing map, missing key, empty text or any other value means not silenced. The bytes are
     * decoded with the platform default charset, and the value is logged.
     */
    public boolean isSilenced(TIMGroupMemberInfo info) {
        Map<String, byte[]> map = info.getCustomInfo();
        boolean silence;
        if (map != null && map.get("Banned") != null) {
            String value = new String(map.get("Banned"));
            LogUtils.logError(" silence = " + value);
            if (!TextUtils.isEmpty(value)) {
                silence = "1".equals(value);
            } else {
                silence = false;
            }
        } else {
            silence = false;
        }
        return silence;
    }

    /**
     * Wraps the bean, after fillCurrentUserInfo, in a NoticeBean of type "LiveSendMessage" and
     * sends it as JSON text to the room's IM group. Only on success is the quick-input text
     * cleared and the bean added to the local list, without removing or scrolling, followed by a
     * redraw. On error only handleImErrorCode runs, so codes it does not recognize give no
     * feedback.
     */
    public void sendMessage(final GroupMessageBean bean, final boolean... isSuperSend) {
        NoticeBean msg = new NoticeBean();
        msg.setData(GroupMessageFactory.fillCurrentUserInfo(bean));
        msg.setType("LiveSendMessage");

        NimUtils.sendGroupTextMessage(getJoinLiveBean().getImGroup(), GsonUtils.toJson(msg), new NimUtils.MessageSendCallBack() {

            @Override
            public void onSuccess() {
                QuickInputPopup.clearInputText();
                addLocalMessage(bean, false, false);
                refreshRoomState();
                // Varargs arrive as an empty array when no flag is given. The super-admin toast
                // appears only when the first value is true.
                if (isSuperSend != null && isSuperSend.length > 0) {
                    if (isSuperSend[0]) {
                        ToastUtils.showResToast(R.string.str_super_admin_send_msg_tip);
                    }
                }
            }

            @Override
            public void onError(int code) {
                handleImErrorCode(code);
            }
        });
    }

    /**
     * The server checks the text before it is sent. On success, the text sent is the server's info
     * when non-empty and the original content otherwise. A network failure is handled as illegal
     * text with an empty message.
     */
    public void checkMessage(final String content) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkText(UserManager.getUserId(), UserManager.getUserKey(), content))
                .subscribe(new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        handleMessageCheck(false, content, "");
                    }

                    @Override
                    public void onResult(ApiResult<MessageCheckResponse> result) {
                        handleMessageCheck(result.isResult(), result.getData() != null
                                && !TextUtils.isEmpty(result.getData().getInfo()) ? result.getData().getInfo() : content, result.getErrMsg());
                    }
                });
    }

    /**
     * Legal text is passed through maskLongAlphanumeric, then goes to sendGroupMessage for the
     * member check and send. Otherwise the given message is shown.
     */
    public void handleMessageCheck(boolean isLegal, String content, String message) {
        if (isLegal) {
            String action = PrivacyMaskUtils.maskLongAlphanumeric(content);
            sendGroupMessage(action);
        } else if (view != null) {
            view.showMessage(message);
        }
    }

    /**
     * Logs an analytics event, reports the share with type 2, and then sends a chat line naming
     * the current user in a fixed color. The chat line is sent without waiting for the report's
     * result.
     */
    public void shareRoom() {
        AnalyticsUtils.onEvent("vchat_share_room");
        reportRoomShare();
        GroupMessageBean bean = new GroupMessageBean();
        bean.setRole(getRoleName());
        bean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
        bean.setMsg(SdkInitializer.getApp().getString(R.string.str_live_room_share, UserManager.getUserData().getNickname()));
        sendMessage(bean);
    }

    /**
     * The server's message is shown whether the kick succeeded or not; network failures show a
     * resource toast.
     */
    public void kickUser(final int uid) {
        RxTransforms.compose(RoomApi.Holder.getInstance().kickPeople(UserManager.getUserId(), UserManager.getUserKey(), getJoinLiveBean().getRoomId(), uid))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (view != null) {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Sends 1 or 0 from enable to shutUp for the target user in this room. Only a rejection with a
     * non-empty message shows a toast; network failures are silent.
     */
    public void operateUser(UserSimpleBean user, boolean enable) {
        RxTransforms.compose(RoomApi.Holder.getInstance().shutUp(UserManager.getUserId(), UserManager.getUserKey(), getJoinLiveBean().getRoomId(),
                user.getId(), enable ? 1 : 0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (!result.isResult() && !TextUtils.isEmpty(result.getErrMsg())) {
                            ToastUtils.showTextToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * The manager flag and the bean flag are updated from the event; nothing is redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateManager(final LiveRoomManagerOperateEvent event) {
        setManager(event.isManager());
    }

    /**
     * Loads tasks for the current room, passing the event's show flag through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatTaskList(ShowDailyRoomTask event) {
        loadTaskList(getJoinLiveBean().getRoomId(), event.isShow());
    }

    /**
     * A network failure or a rejected result calls clearMessages on the view. Success passes the
     * task list and the isShow flag through.
     */
    public void loadTaskList(int roomId, boolean isShow) {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getChatTaskList(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<ArrayList<RoomTaskBean>>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.clearMessages();
                        }
                    }

                    @Override
                    public void onResult(ApiResult<ArrayList<RoomTaskBean>> result) {
                        if (result.isResult()) {
                            if (view != null) {
                                view.showRoomTasks(result.getData(), isShow);
                            }
                        } else {
                            if (view != null) {
                                view.clearMessages();
                            }
                        }
                    }
                });
    }

    /**
     * Requests activities with 5 as the argument. The view is updated only for a successful,
     * non-null and non-empty list, so an empty result leaves the current display unchanged.
     */
    public void loadActivities() {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().getMultiCurrentActivities(UserManager.getUserId(), UserManager.getUserKey(), 5))
                .subscribe(new RequestObserver<ApiResult<List<ActivityBean>>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onResult(ApiResult<List<ActivityBean>> result) {
                        if (result.isResult() && view != null && result.getData() != null && result.getData().size() > 0) {
                            view.showActivities(result.getData());
                        }
                    }
                });
    }

    /**
     * Sends checkInviteJoinRoomStatus for the current user. Success shows the empty view, a
     * rejection shows the server message, and a network failure shows an empty message.
     */
    public void loadRoomStatus() {
        RxTransforms.compose(RoomApi.Holder.getInstance().checkInviteJoinRoomStatus(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showMessage("");
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (result.isResult()) {
                            view.showEmptyView();
                        } else {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * The bean's live-value switch changes only after the server accepts num. setLoadingState gets
     * the success flag, and any non-empty server message is shown even on success. A network
     * failure shows a toast and sets loading to false.
     */
    public void switchLiveValue(int num) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setLiveValue(UserManager.getUserId(), UserManager.getUserKey(), getJoinLiveBean().getRoomId(), num)).subscribe(
                new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                            view.setLoadingState(false);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (result.isResult()) {
                            getJoinLiveBean().setLiveValueSwitch(num);
                        }
                        if (view != null) {
                            view.setLoadingState(result.isResult());
                            if (!TextUtils.isEmpty(result.getErrMsg())) {
                                view.showMessage(result.getErrMsg());
                            }
                        }
                    }
                }
        );
    }

    /**
     * Same pattern as switchLiveValue: the bean's PK mode is stored only on success, and any
     * server message is shown.
     */
    public void setPkMode(int pkMode) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().actionPkMode(UserManager.getUserId(), UserManager.getUserKey(), pkMode, getJoinLiveBean().getRoomId())).subscribe(
                new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                            view.setLoadingState(false);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (result.isResult()) {
                            getJoinLiveBean().setIsPKMode(pkMode);
                        }
                        if (view != null) {
                            view.setLoadingState(result.isResult());
                            if (!TextUtils.isEmpty(result.getErrMsg())) {
                                view.showMessage(result.getErrMsg());
                            }
                        }
                    }
                }
        );
    }

    /**
     * The flag is passed to setLocalVideoEnabled unchanged; without a controller nothing happens.
     */
    public void setSpeakerMuted(boolean muted) {
        if (liveController != null) {
            liveController.setLocalVideoEnabled(muted);
        }
    }

    /**
     * Sends openSpeaker to changeNewGiftSwitch and, on success, stores it with
     * UserManager.setOpenNewGift. The progress is hidden on every outcome. A non-empty server
     * message is toasted, and a rejection without a message falls back to the network-error toast.
     */
    public void setMicMode(final int openSpeaker) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNewGiftSwitch(
                UserManager.getUserId(), UserManager.getUserKey(), openSpeaker))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        if (result.isResult()) {
                            UserManager.setOpenNewGift(openSpeaker);
                        }
                        if (TextUtils.isEmpty(result.getErrMsg())) {
                            if (!result.isResult()) {
                                ToastUtils.showResToast(R.string.err_network_not_available);
                            }
                        } else {
                            ToastUtils.showTextToast(result.getErrMsg());
                        }
                    }
                });
    }


    /**
     * Calls focusBigv with seat as the target id and type where followUser passes the room id.
     * Success marks the anchor as followed, and the server message is shown in both branches.
     */
    public void setToSeat(final int seat, final int type) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), seat, 1, type))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showMessage("");
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (view != null) {
                            if (result.isResult()) {
                                view.setAnchorConnected(true);
                                view.showMessage(result.getErrMsg());
                            } else {
                                view.showMessage(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Sends actionManager with the target id, current room and status. The outcome goes to
     * showRoomStatus as the success flag plus the server message, and a network failure reports
     * false with empty text.
     */
    public void forbidSpeak(int id, int status) {
        RxTransforms.compose(RoomApi.Holder.getInstance().actionManager(UserManager.getUserId(), UserManager.getUserKey(), id, getJoinLiveBean().getRoomId(), status))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showRoomStatus(false, "");
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (view != null) {
                            view.showRoomStatus(result.isResult(), result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * On success, the do-not-disturb pair is stored with mode taking precedence: mode 1 gives (1,
     * 0), otherwise mode1 1 gives (0, 1), otherwise (0, 0). For example, mode 1 with mode1 1
     * stores (1, 0). The red rain is then shown, and a rejection shows the room as closed. The
     * server message is shown afterwards in both cases, and onComplete is overridden with an empty
     * body.
     */
    public void setRoomMode(final int mode, final int mode1) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeStatus(UserManager.getUserId(), UserManager.getUserKey(), mode, mode1))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                            view.showRoomClosed();
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (result.isResult()) {
                            if (mode == 1) {
                                UserManager.setNoDisturbing(mode, 0);
                            } else if (mode1 == 1) {
                                UserManager.setNoDisturbing(0, mode1);
                            } else {
                                UserManager.setNoDisturbing(0, 0);
                            }
                            view.showRedRain();
                        } else {
                            view.showRoomClosed();
                        }
                        if (view != null) {
                            view.showMessage(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Broadcasts a "LiveChangeMicro" custom message with state 0 when the mic is closed and 1 when
     * it is open. Success is silent. An error that handleImErrorCode does not report as silenced
     * shows a failure text with the code.
     */
    public void sendMicChangeMsg(boolean micClosed, int userId) {
        LiveRoomChangeMicEvent chanMicEvent = new LiveRoomChangeMicEvent();
        chanMicEvent.setState(micClosed ? 0 : 1);
        chanMicEvent.setUserId(userId);
        NoticeBean noticeBean = new NoticeBean();
        noticeBean.setType("LiveChangeMicro");
        noticeBean.setData(chanMicEvent);
        NimUtils.sendCustomMessage(getJoinLiveBean().getImGroup(), GsonUtils.toJson(noticeBean), new NimUtils.MessageSendCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code) {
                if (!handleImErrorCode(code)) {
                    if (view != null) {
                        view.showMessage("操作失败 " + code);
                    }
                }
            }
        });
    }

    /**
     * Allows one emoji per 3200 ms using lastEmojiTime; the first send always passes because the
     * time starts at 0. Example: a send at t=10000 blocks every call until t=13200. The time is
     * stored before the IM send, so a failed send still starts the window.
     */
    public void sendEmoji(int emojiId) {
        if (lastEmojiTime != 0 && System.currentTimeMillis() - lastEmojiTime < 3200) {
            if (view != null) {
                view.showResToast(R.string.str_emoji_double_hit_tip);
            }
            return;
        }

        lastEmojiTime = System.currentTimeMillis();
        final EmojiEvent event = new EmojiEvent();
        event.setEmojiId(emojiId);
        event.setIsBigV(UserManager.isBigv() ? 1 : 0);
        event.setUserId(UserManager.getUserId());
        // Ids up to TIGER_MACHINE_INDEX are games. The wheel id takes WheelView.randomValue and
        // the others take the event's random result. The result chat line is posted 3000 ms later,
        // inside the 3200 ms window, and that post is scheduled whether or not the IM send below
        // succeeds.
        if (emojiId <= EmojiEvent.TIGER_MACHINE_INDEX) {
            if (emojiId == EmojiEvent.TIGER_MACHINE_INDEX) {
                event.setDiceNum(WheelView.randomValue());
            } else {
                event.setDiceNum(event.getRandomResult());
            }
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendEmojiMessage(event);
                }
            }, 3000);
        }
        NoticeBean noticeBean = new NoticeBean();
        noticeBean.setData(event);
        noticeBean.setType("LiveSendEmoji");

        NimUtils.sendCustomMessage(getJoinLiveBean().getImGroup(), GsonUtils.toJson(noticeBean), new NimUtils.MessageSendCallBack() {
            @Override
            public void onSuccess() {
                // Plays the emoji on the sender's own seat through the same handler that EventBus
                // uses for incoming emoji events.
                onEmojiReceive(event);
            }

            @Override
            public void onError(int code) {
                handleImErrorCode(code);
            }
        });
    }

    /**
     * Drops empty seats (id 0) and the current user, then posts a SendGiftEvent with 8, the room
     * id and type, the filtered list and isAll. Example: seats with ids 0, 5 and the user's own id
     * leave only 5.
     */
    public void sendGiftToSeats(List<JoinLiveRes.SeatBean> list, boolean isAll) {
        List<JoinLiveRes.SeatBean> sendList = new ArrayList<>();
        for (JoinLiveRes.SeatBean bean : list) {
            if (bean.getId() != 0 && bean.getId() != UserManager.getUserId()) {
                sendList.add(bean);
            }
        }

        EventBus.getDefault().post(new SendGiftEvent(8,
                getJoinLiveBean().getRoomId(), getJoinLiveBean().getRoomType(), sendList, isAll));
    }

    /**
     * Updates the shared bean's name before the view, so later reads of the bean see the new name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameUpdateEvent(UpdateNameEvent event) {
        getJoinLiveBean().setName(event.getName());
        if (view != null) {
            view.showRoomName(event.getName());
        }
    }

    /**
     * Forwards the mini flag to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiniLiveEvent(MiniLiveEvent event) {
        view.setMiniMode(event.isMini());
    }

    /**
     * Sends a box-reward chat line using the current role and the opener's mystery flag, through
     * sendMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenGiftBoxEvent(EquipmentBoxRewardBean bean) {
        DynamicUserBean userBaseData = bean.getUserBaseData();
        sendMessage(GroupMessageFactory.buildBoxRewardMessage(getRoleName(), userBaseData.isMysteryMan(), bean));
    }

    /**
     * The emoji is shown only when the sender holds a seat. The index passed to the view follows
     * getAllSeats order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiReceive(final EmojiEvent event) {
        int index = findSeatIndex(event.getUserId());
        if (index >= 0) {
            if (view != null) {
                view.showEmojiEvent(index, event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveActivityFinish(EmptyEvent.LiveActivityFinish finish) {
        releaseResources();
    }

    /**
     * Speaking indicators light when the volume is above 30. An empty array clears every seat. A
     * single entry with uid 0 updates only the local user's seat, which is dropped if that user is
     * not seated, because findSeatIndex gives -1. Otherwise every seat not held by the current
     * user is lit or cleared from the list, and the local user's seat is left unchanged in this
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (speakers.length == 0) {
            resetAllSpeaking();
            return;
        }

        // uid 0 is the local user
        if (speakers.length == 1 && speakers[0].uid == 0) {
            setSeatSpeaking(findSeatIndex(UserManager.getUserId()), speakers[0].volume > 30);
            return;
        }

        List<JoinLiveRes.SeatBean> list = getAllSeats();
        for (int i = 0; i < list.size(); i++) {
            int userId = list.get(i).getId();
            if (userId != UserManager.getUserId()) {
                // A match breaks out before the last-entry check, so a seat is cleared only when
                // no entry carries its id. Example: with speaker uids 5 and 9, seat id 9 is set at
                // j=1 and seat id 7 is cleared at j=1.
                for (int j = 0; j < speakers.length; j++) {
                    if (userId == speakers[j].uid) {
                        setSeatSpeaking(i, speakers[j].volume > 30);
                        break;
                    }

                    if (j == speakers.length - 1) {
                        setSeatSpeaking(i, false);
                    }
                }
            }
        }
    }

    /**
     * The unread IM count from the event is what feeds the view's online-count display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgHasUnread(MsgUnreadEvent event) {
        if (view != null) {
            view.updateOnlineCount(event.getTimUnReadNum());
        }
    }

    /**
     * Maps a getAllSeats index to its seat and view call. 0 is the master seat via setMasterSeatSpeaking,
     * 1 is the host seat via setHostSeatSpeaking, and 2 to 5 are userSeat[index - 2] via
     * setUserSeatSpeaking(index - 2). Any other index, including -1 from findSeatIndex, is ignored.
     */
    public void setSeatSpeaking(int index, boolean isSpeaking) {
        if (index == 0) {
            getJoinLiveBean().getMasterSeat().setSpeak(isSpeaking);
            if (view != null) {
                view.setMasterSeatSpeaking(isSpeaking);
            }
        } else if (index == 1) {
            getHostSeat().setSpeak(isSpeaking);
            if (view != null) {
                view.setHostSeatSpeaking(index, isSpeaking);
            }
        } else if (index > 1 && index < 6) {
            getJoinLiveBean().getUserSeat().get(index - 2).setSpeak(isSpeaking);
            if (view != null) {
                view.setUserSeatSpeaking(index - 2, isSpeaking);
            }
        }
    }

    /**
     * Wall-clock time in ms of the last accepted emoji send, 0 until the first one. Only sendEmoji
     * reads or writes it.
     */
    private long lastEmojiTime;

    /**
     * Clears every seat index that getAllSeats yields, including empty seats, through the same
     * per-index mapping.
     */
    private void resetAllSpeaking() {
        List<JoinLiveRes.SeatBean> list = getAllSeats();
        for (int i = 0; i < list.size(); i++) {
            setSeatSpeaking(i, false);
        }
    }

    /**
     * The event carries no data; it only opens the online list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftEveryBodyEvent(EmptyEvent.SendGiftEveryBody sendGiftEveryBody) {
        view.showOnlineList();
    }

    /**
     * Only follow changes for the user in the host seat (index 1) update the follow indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBigVFocusEvent(AttentionUpdateEvent event) {
        if (event.getBigvId() == getHostSeat().getId()) {
            if (view != null) {
                view.setAnchorConnected(event.isFocus());
            }
        }
    }

    /**
     * Forwarded to the controller's remote audio mute; without a controller nothing happens.
     */
    public void setAudioMuted(boolean muted) {
        if (liveController != null) {
            liveController.setRemoteAudioMuted(muted);
        }
    }

    /**
     * Both flags go to the controller unchanged. After release the controller is null, so the bean
     * is not stored.
     */
    public void addLocalMessage(GroupMessageBean bean, boolean removeMessage, boolean scrollBottom) {
        if (liveController != null) {
            liveController.addMessage(bean, removeMessage, scrollBottom);
        }
    }

    /**
     * Unseated users (index -1) get enable false. Seated users get true when their seat's micOn is
     * 0. The menu type comes from getUserRoleType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDialogEvent(UserDialogEvent event) {
        final DynamicUserBean bean = event.getUserBean();
        final int id = bean.getUserId();
        int index = findSeatIndex(id);
        JoinLiveRes.SeatBean seatBean = getSeatBean(index);
        boolean mute = index == -1 ? false : seatBean.getMicOn() == 0;
        checkMemberAndShowMenu(bean, getUserRoleType(id), mute);
    }

    /**
     * Success shows a confirmation toast, a rejection shows the server message, and a network
     * failure shows a resource toast.
     */
    public void sendInviteOnlineFans() {
        RxTransforms.compose(RoomApi.Holder.getInstance().inviteFans(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (!result.isResult()) {
                            if (view != null) {
                                view.showMessage(result.getErrMsg());
                            }
                        } else {
                            if (view != null) {
                                view.showResToast(R.string.str_invitation_online_fans_success);
                            }
                        }
                    }
                });
    }

    /**
     * 3 for the master seat, 1 for the host seat, 2 for ordinary seats, 0 when not seated.
     */
    public int getUserRoleType(int userId) {
        // findSeatIndex runs up to three times here, and each run rebuilds the seat list; a user
        // found at index 2 or higher returns 2.
        if (findSeatIndex(userId) == 0) {
            return 3;
        } else if (findSeatIndex(userId) == 1) {
            return 1;
        } else if (findSeatIndex(userId) > 1) {
            return 2;
        }
        return 0;
    }

    /**
     * True only when a controller exists and reports remote audio mute state 1.
     */
    public boolean isLivePlaying() {
        return liveController != null && liveController.getRemoteAudioMuteState() == 1;
    }

    /**
     * Reports a share of the current room with type 2. Success is silent; a rejection shows the
     * server message.
     */
    public void reportRoomShare() {
        RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance()
                .shareBack(UserManager.getUserId(), UserManager.getUserKey(), getJoinLiveBean().getRoomId(), 2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if (view != null) {
                            view.showResToast(R.string.err_network_not_available);
                        }
                    }

                    @Override
                    public void onResult(ApiResult result) {
                        if (!result.isResult()) {
                            if (view != null) {
                                view.showMessage(result.getErrMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Returns the first index in getAllSeats order whose seat id equals userId, or -1 when none
     * does. The -1 result is what updateSeatState, getSeatBean and setSeatSpeaking treat as not
     * found.
     */
    public int findSeatIndex(int userId) {
        int index = -1;
        if (getJoinLiveBean() == null) {
            return index;
        }

        List<JoinLiveRes.SeatBean> list = getAllSeats();
        for (int i = 0; i < list.size(); i++) {
            JoinLiveRes.SeatBean bean = list.get(i);
            if (bean.getId() == userId) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Only calls LiveRoomFacade.leaveLiveRoom; the controller and the EventBus registration are
     * left as they are.
     */
    public void clearCache() {
        LiveRoomFacade.leaveLiveRoom();
    }

    @Override
    public void detachView() {
        // Resources are released first so onRoomReleased runs against the current view before the
        // base class detaches it.
        releaseResources();
        super.detachView();
    }

    /**
     * Registration is guarded because EventBus throws when an already registered subscriber
     * registers again. releaseResources unregisters, so a later onStart registers anew.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Each step has its own guard. A second call, such as detachView after a LiveActivityFinish
     * event, repeats only onRoomReleased, and only while a view is still attached. Clearing the
     * controller turns every controller-backed method into a no-op.
     */
    private void releaseResources() {
        if (view != null) {
            view.onRoomReleased();
        }
        if (liveController != null) {
            liveController.release();
            liveController = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Index 1 in getAllSeats, which is the first entry of the bean's bigv seat list.
     */
    public JoinLiveRes.SeatBean getHostSeat() {
        return getAllSeats().get(1);
    }
}
