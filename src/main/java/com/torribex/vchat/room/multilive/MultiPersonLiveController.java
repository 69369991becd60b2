/*
 * Runs a multi-person live room for the current user. It binds the shared RTC engine to the room's
 * channel, keeps a local copy of the room and its seats, and turns server pushes arriving over
 * EventBus into audio, video, role and chat updates for a LiveRoomView. The constructor stores the
 * room, checks the no-disturb prompt, registers with EventBus and creates the disposable container
 * before init runs, so every request has a container. Seat lookups flatten the room into one list:
 * the master seat at index 0, then the bigv seats, then the user seats, and every seat index here
 * uses that order. onDataUpdate is the main refresh path, and release must be called to
 * unregister, leave the seat or room, detach the engine handler and cancel timers.
 */
package com.torribex.vchat.room.multilive;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.ApiResult;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.util.EncoderConfigUtil;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.FreeRoomBgChangeEvent;
import com.torribex.vchat.middleware.event.HasGottenRedPackage;
import com.torribex.vchat.middleware.event.LiveRoomChangeMicEvent;
import com.torribex.vchat.middleware.event.LiveRoomKickUserEvent;
import com.torribex.vchat.middleware.event.MuteRemoteAudio;
import com.torribex.vchat.middleware.event.NoticeEvent;
import com.torribex.vchat.middleware.event.RedPacketRainEvent;
import com.torribex.vchat.middleware.event.RoomSetToSeatEvent;
import com.torribex.vchat.middleware.event.SlyzInitEvent;
import com.torribex.vchat.middleware.event.TakeAwayEvent;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.monster.BecomeKingNobleBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.api.RoomApi;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiPersonLiveController {

    /**
     * Room kind; the code branches on 2, 3 and 4. Type 3 applies for seats through
     * sendSeatRequestLive, type 4 fixes the encoder at 1280x720, and type 2 lets the owner close
     * the room on a close event.
     */
    private int roomType;
    /**
     * Seat index the user held before the latest onDataUpdate, or -1 when not seated. It is
     * written only at the start of onDataUpdate, so it lags findSeatIndex by one update, and
     * checkNoDisturb and updateAudioStatus use it as the previous seat.
     */
    private int mySeatIndex = -1;
    /**
     * -1 until setRemoteAudioMuted is called, then 1 for muted and 0 for unmuted; muteRemoteAudio
     * reads it to restore the user's own choice.
     */
    private int remoteAudioMuteState = -1;
    private CompositeDisposable disposables;

    /**
     * Mic value of the user's seat before the latest onDataUpdate. When the user is unseated, it
     * holds whatever a new SeatBean reports, because getSeat returns one for index -1.
     */
    private int micOn;
    /**
     * Handle of the startChatTips timer, cancelled by disposeTip.
     */
    private Disposable tipDisposable;
    /**
     * Last nonzero type passed to updateMicState, starting at 1; onMicChangeEvent reuses it as the
     * request type when the mic is switched on.
     */
    private int seatState = 1;
    private int roleState = 1;
    protected RtcEngine rtcEngine;
    /**
     * Set while the guest-seat countdown has been subscribed; updateAudioStatus skips audience
     * muting while it is non-null.
     */
    private Disposable countdownDisposable;
    private IRtcEngineEventHandler engineEventHandler;
    /**
     * Chat list, created lazily by addMessage and kept at no more than 100 entries.
     */
    private ArrayList<GroupMessageBean> messages;
    private LiveRoomView callback;
    private JoinMultiPersonLiveBean roomInfo;

    /**
     * The order matters: roomType and roomInfo must be set before init, because setupRtcEngine and
     * updateVideoEncoder read them, and disposables must exist before init sends any request.
     */
    public MultiPersonLiveController(JoinMultiPersonLiveBean bean, int roomType, LiveRoomView callback) {
        this.roomType = roomType;
        this.callback = callback;
        setRoomInfo(bean);
        checkNoDisturb();

        EventBus.getDefault().register(this);
        disposables = new CompositeDisposable();

        init();
    }

    private int getMySeatIndex() {
        return mySeatIndex;
    }

    private int getLastMicOn() {
        return micOn;
    }

    private int getRoomId() {
        return getRoomInfo().getRoomId();
    }

    /**
     * Any index outside 0..8, including findSeatIndex's -1, yields a new detached SeatBean, so
     * setters on it change nothing in roomInfo. An index from 0 to 8 is read from getAllSeats
     * directly, so the room must hold that many seats.
     */
    private JoinLiveRes.SeatBean getSeat(int index) {
        if (index < 0 || index >= 9) {
            return new JoinLiveRes.SeatBean();
        }
        return getAllSeats().get(index);
    }

    /**
     * Builds a new list on each call, but its elements are the room's own SeatBean objects, so
     * setters through getSeat change roomInfo. With one master, four bigv and four user seats, the
     * bigv seats are 1..4 and the user seats are 5..8, which are the ranges leaveSeat and
     * updateAudioStatus test.
     */
    private List<JoinLiveRes.SeatBean> getAllSeats() {
        List<JoinLiveRes.SeatBean> list = new ArrayList<>();
        list.add(getRoomInfo().getMasterSeat());
        list.addAll(getRoomInfo().getBigvSeat());
        list.addAll(getRoomInfo().getUserSeat());
        return list;
    }

    private int getSeatState() {
        return seatState;
    }

    /**
     * The room owner gets "super"; anyone else gets "admin" when flagged mystery and "member"
     * otherwise.
     */
    private String getRoleName(int userId, boolean isMystery) {
        return getRoomInfo().getOwnerId() == userId ? "super" : (isMystery ? "admin" : "member");
    }

    /**
     * Requests seat type 1 at index 0 through the helper chosen by room type; both helpers call
     * the same goToSeat endpoint.
     */
    private void applySeat() {
        if (roomType == 3) {
            sendSeatRequestLive(1, 0);
        } else {
            sendSeatRequest(1, 0);
        }
    }

    /**
     * Receives the controller's updates on the caller's side. release sets callback to null, so
     * every call site checks for null and nothing reaches the view after teardown.
     */
    public interface LiveRoomView {

        void onMessageAdded(GroupMessageBean message);

        void onRoomInfoUpdated(JoinMultiPersonLiveBean data);

        void onCountdown(int second);

        void onChannelJoined();

        void onRemoteVideoChanged(int uid, int state, int reason, int elapsed);

        void onRoomTypeChanged(int roomType);

        void onBackgroundChanged(String bg);
    }

    /**
     * The engine is configured before the channel is joined. The client role then follows whether
     * the user already sits in a seat, so an unseated user joins as an audience member.
     */
    private void init() {
        setupRtcEngine();
        initRtcEngine();
        int seatIndex = findSeatIndex(UserManager.getUserId());
        setClientRole(seatIndex == -1);
        sendGroupNotice();

        // Guide messages are scheduled for everyone except the room owner.
        if (getRoomInfo().getOwnerId() != UserManager.getUserId()) {
            startChatTips();
        }

        // The group-live flag is cleared before applying, so the automatic seat application runs
        // once per flag set.
        if (LiveRoomManager.getInstance().isGroupLive()) {
            LiveRoomManager.getInstance().setGroupLive(false);
            applySeat();
        }
    }

    /**
     * Leaves any previous channel first, so the join targets only this room. The join uses the
     * user id as the RTC uid, and volume reports come every 1000 ms with smoothing 3, including
     * the local speaker.
     */
    private void initRtcEngine() {
        rtcEngine.leaveChannel();
        rtcEngine.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, 3);
        rtcEngine.joinChannel(getRoomInfo().getAgoraToken(), getRoomInfo().getAgoraId(), "", UserManager.getUserId());
        rtcEngine.enableAudioVolumeIndication(1000, 3, true);
        engineEventHandler = new IRtcEngineEventHandler() {
            @Override
            public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                // Each volume report is posted as the raw AudioVolumeInfo array, about once a
                // second.
                EventBus.getDefault().post(speakers);
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                if (rtcEngine != null) {
                    // The mic opens only when the user's seat reports micOn 2; every other value,
                    // and the detached seat of an unseated user unless it reports 2, keeps local
                    // audio muted.
                    muteLocalAudio(getSeat(findSeatIndex(UserManager.getUserId())).getMicOn() != 2);
                }
                if (callback != null) {
                    callback.onChannelJoined();
                }
            }

            @Override
            public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                if (callback != null) {
                    callback.onRemoteVideoChanged(uid, state, reason, elapsed);
                }
            }
        };
        AgoraManager.getInstance().setEventHandler(engineEventHandler);
    }

    /**
     * A seat index of -1 is ignored. The request is tied to disposables, so release cancels it if
     * it is still pending. A network failure shows a fixed toast, and a server-side refusal shows
     * the server's message.
     */
    private void sendSeatRequest(int type, int seatIdx) {
        if (seatIdx == -1) {
            return;
        }
        RxTransforms.compose(RoomApi.Holder.getInstance().goToSeat(UserManager.getUserId(), UserManager.getUserKey(), type, getRoomInfo().getRoomId(), seatIdx))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);

                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (!apiResult.isResult()) {
                            ToastUtils.showTextToast(apiResult.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Muting both stops capture and stops publishing; unmuting reverses both.
     */
    private void muteLocalAudio(boolean mute) {
        rtcEngine.enableLocalAudio(!mute);
        rtcEngine.muteLocalAudioStream(mute);
    }

    /**
     * Emits 0 to 10, the first at once and then one per second, so the view receives 10 down to 0.
     * On completion it sends mic type 0, whose response mutes local audio because the type is not
     * 2. Only stopCountdown clears countdownDisposable, so audience muting in updateAudioStatus
     * stays skipped until then.
     */
    private void startCountdown() {
        Observable.intervalRange(0L, 11L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int countdown = (int) (10L - aLong);
                        if (callback != null) {
                            callback.onCountdown(countdown);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        updateMicState(false, 0, UserManager.getUserId());
                    }
                });
    }

    /**
     * Removes the published stream from the engine and clears the stored pushUrl, whichever URL
     * was passed in; a null or empty argument does nothing.
     */
    private void stopPush(String pushUrl) {
        if (!TextUtils.isEmpty(pushUrl)) {
            AgoraManager.getInstance().removePublishStreamUrl(pushUrl);
            this.pushUrl = null;
        }
    }

    private void setMySeatIndex(int mySeatIndex) {
        this.mySeatIndex = mySeatIndex;
    }

    private void setLastMicOn(int micOn) {
        this.micOn = micOn;
    }

    /**
     * An audience member only receives; a broadcaster may publish audio and video.
     */
    private void setClientRole(boolean isAudience) {
        if (isAudience) {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } else {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
    }

    private void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    private void noop() {

    }

    /**
     * Takes the engine shared through AgoraManager. The live-broadcasting profile is what makes
     * the audience and broadcaster roles in setClientRole apply. The encoder size is set before
     * video is enabled, and remote video is unmuted so the seats' streams are received.
     */
    private void setupRtcEngine() {
        rtcEngine = AgoraManager.getInstance().getRtcEngine();
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        updateVideoEncoder();
        rtcEngine.muteAllRemoteVideoStreams(false);
        rtcEngine.enableVideo();
    }

    /**
     * Runs only when a top activity exists and the no-disturb flag equals 1. The
     * R.string.mine_disturb text is highlighted inside the message. The left button calls
     * resetUserStatus, and either button dismisses the dialog.
     */
    private void showNoDisturbDialog() {
        Context topAc = ActivityStack.getTopActivity();
        if (topAc != null && UserManager.getNoDisturbing() == 1) {
            String tipTwo = topAc.getString(R.string.mine_disturb);
            String all = topAc.getString(R.string.str_you_are_in_no_disturbing_will_influence_profit);
            SpannableString span = SpanUtils.getHighlightSpan(all, tipTwo, ContextCompat.getColor(topAc, R.color.color_ff6b9e), false);
            // Because a non-null root is passed, inflate attaches the layout to the new
            // LinearLayout and returns that container; the findViewById calls below still reach
            // the inner views.
            View view = LayoutInflater.from(topAc).inflate(R.layout.dialog_confirm, new LinearLayout(topAc));
            TextView tvContent = view.findViewById(R.id.tvContent);
            TextView tvLeft = view.findViewById(R.id.tvLeft);
            TextView tvRight = view.findViewById(R.id.tvRight);
            tvContent.setText(span);
            tvLeft.setText(R.string.str_close_no_disturbing);
            tvLeft.setTextColor(ContextCompat.getColor(topAc, R.color.color_ff2f79));
            tvRight.setText(R.string.str_cancel);
            tvRight.setTextColor(ContextCompat.getColor(topAc, R.color.color_a2a2a2));
            new CommonDialog.Builder(topAc, view)
                    .setOnClickListener(new CommonDialog.ButtonListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view1, View view2) {
                                        if (view1.getId() == R.id.tvLeft) {
                                            resetUserStatus();
                                        }
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onBind(View view1, View view2) {

                                    }
                                }
                            , R.id.tvLeft, R.id.tvRight)
                    .build().show();
        }
    }

    /**
     * Cancels the tip timer only if it is still live, then drops the handle.
     */
    private void disposeTip() {
        if (tipDisposable != null && !tipDisposable.isDisposed()) {
            tipDisposable.dispose();
            tipDisposable = null;
        }
    }

    /**
     * The audience flag means the user has no seat after the latest update. If the user held a
     * guest seat (5..8) with a nonzero mic before it, a countdown starts instead of an immediate
     * mute. For example, a user on seat 6 with micOn 2 who loses the seat sees 10..0 and then a
     * type-0 mic request. A seated user cancels any countdown and applies the mute flag at once.
     */
    private void updateAudioStatus(boolean audience, boolean mute) {
        if (audience) {
            // 观众
            if (getMySeatIndex() > 4 && getMySeatIndex() < 9 && getLastMicOn() != 0) {
                // 游客位开麦
                startCountdown();
            } else {
                // While a countdown handle is set, local audio is left as it is; the countdown's
                // final mic request does the muting.
                if (countdownDisposable == null) {
                    muteLocalAudio(mute);
                }
            }
        } else {
            stopCountdown();
            muteLocalAudio(mute);
        }
    }

    /**
     * Acts only on a non-empty URL that differs from the stored one. The old stream is removed
     * before the new URL is kept, so at most one URL is tracked.
     */
    private void updatePushUrl(String pushUrl) {
        if (!TextUtils.isEmpty(pushUrl) && !pushUrl.equals(this.pushUrl)) {
            stopPush(this.pushUrl);
            this.pushUrl = pushUrl;
        }
    }

    /**
     * Shows the dialog when a bigv user is seated now but had no previous seat. In the constructor
     * mySeatIndex is still -1, so any seated bigv sees it. In onDataUpdate it shows only on the
     * update that seats the user.
     */
    private void checkNoDisturb() {
        int seatIndex = findSeatIndex(UserManager.getUserId());
        if (seatIndex != -1 && getMySeatIndex() == -1) {
            if (UserManager.isBigv()) {
                showNoDisturbDialog();
            }
        }
    }

    /**
     * Asks the server to close the room; both the result and any failure are ignored.
     */
    private void closeLive() {
        RxTransforms.compose(RoomApi.Holder.getInstance().closeFreeRoom(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                    }
                });
    }

    /**
     * Formats the dimensions for the log line in updateVideoEncoder. A null configuration gives an
     * empty string, which is the case on the first encoder update.
     */
    private String describeConfiguration(VideoEncoderConfiguration config) {
        if (config == null) {
            return "";
        }
        return "width: " + config.dimensions.width +
                " height: " + config.dimensions.height + " mirrorMode " + encoderConfiguration.mirrorMode;
    }

    /**
     * Cancels every request registered with the container and drops it, so a second call does
     * nothing.
     */
    private void disposeSubscriptions() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Cancels the countdown if it is live and always reports 0 to the view, which clears any shown
     * countdown even when none was running.
     */
    private void stopCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (callback != null) {
            callback.onCountdown(0);
        }
    }

    private void exitRoomForced() {
        LiveRoomFacade.leaveLiveRoom();
    }

    /**
     * Returns the first position in getAllSeats whose occupant id equals userId, or -1 when none
     * matches or roomInfo is null.
     */
    private int findSeatIndex(int userId) {
        if (getRoomInfo() != null) {
            List<JoinLiveRes.SeatBean> seats = getAllSeats();
            for (int i = 0; i < seats.size(); i++) {
                if (seats.get(i).getId() == userId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Sends the same goToSeat request as sendSeatRequest, with the same handling of -1, failures
     * and server refusals.
     */
    private void sendSeatRequestLive(int type, int seatIdx) {
        if (seatIdx == -1) {
            return;
        }
        RxTransforms.compose(RoomApi.Holder.getInstance().goToSeat(UserManager.getUserId(), UserManager.getUserKey(), type, getRoomInfo().getRoomId(), seatIdx))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (!apiResult.isResult()) {
                            ToastUtils.showTextToast(apiResult.getErrMsg());
                        }
                    }
                });
    }

    // Fetches the IM group's notification and shows it as a system message
    private void sendGroupNotice() {
        NimUtils.fetchGroupInfo(getRoomInfo().getImGroup(), new NimUtils.GroupInfoCallBack() {
            @Override
            public void onError() {
                LogUtils.logError("timerror");
            }

            @Override
            public void onSuccess(TIMGroupDetailInfoResult result) {
                GroupMessageBean bean = new GroupMessageBean();
                bean.setRole("system");
                bean.setMsg(result.getGroupNotification());
                // getColor returns an ARGB int, so the hex string includes the alpha byte (for an
                // opaque color, "#ff" followed by the RGB digits).
                bean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_86fff9)));
                // Passing true puts the notice at the head of the list, unless the current head
                // already contains this text, so a repeated fetch does not stack copies.
                addMessage(bean, true, false);
                if (callback != null) {
                    callback.onMessageAdded(bean);
                }
            }
        });
    }

    /**
     * Records the user's explicit choice so a later unmute event can honour it, then applies it to
     * all remote streams.
     */
    public void setRemoteAudioMuted(boolean mute) {
        remoteAudioMuteState = mute ? 1 : 0;
        rtcEngine.muteAllRemoteAudioStreams(mute);
    }

    /**
     * A type of 0 leaves seatState unchanged. The request is tied to disposables, so release
     * cancels it if it is still pending.
     */
    public void updateMicState(boolean real, int type, int userId) {
        if (0 != type) {
            setSeatState(type);
        }
        RxTransforms.compose(RoomApi.Holder.getInstance().openMic(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), type, userId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (findSeatIndex(UserManager.getUserId()) > 0) {
                        }
                        // This runs on every response, even when the server reports failure, so
                        // local audio always follows the requested type: only type 2 opens the
                        // mic.
                        muteLocalAudio(type != 2);
                        // The announcement is sent only for a real mic change with a nonzero type
                        // that the server accepted.
                        if (apiResult.isResult() && real && type != 0) {
                            GroupMessageBean bean = new GroupMessageBean();
                            bean.setRole("notice");
                            bean.setMsg(SdkInitializer.getApp().getString(R.string.str_someone_connect_mic_tip, UserManager.getUserData().getNickname()));
                            bean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_fe5151)));
                            NoticeBean<GroupMessageBean> bean1 = new NoticeBean<>();
                            bean1.setData(bean);
                            bean1.setType("LiveSendMessage");
                            // The notice goes to the IM group wrapped as a "LiveSendMessage"
                            // NoticeBean in JSON; send success and errors are ignored.
                            NimUtils.sendGroupTextMessage(getRoomInfo().getImGroup(), GsonUtils.toJson(bean1), new NimUtils.MessageSendCallBack() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(int code) {

                                }
                            });
                            // This controller is registered for GroupMessageBean, so the post
                            // reaches its own onMessageReceive and the notice appears locally
                            // without waiting for the group message.
                            EventBus.getDefault().post(bean);
                        }
                    }
                });
    }

    /**
     * A bigv user on seats 1..4 whose call state is not -1 leaves only the seat and stays in the
     * room. Everyone else leaves the room, which posts SlyzInitEvent(2) on success. Both requests
     * use a new CompositeDisposable, so the disposeSubscriptions call that release makes right
     * after this one does not cancel them.
     */
    public void leaveSeat() {
        int userSeatIndex = findSeatIndex(UserManager.getUserId());
        if (UserManager.isBigv() && userSeatIndex > 0 && userSeatIndex <= 4
                && VideoChatManager.getInstance().getCallState() != -1) {
            RxTransforms.compose(RoomApi.Holder.getInstance().leaveSeat(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId(), userSeatIndex, 1, 1))
                    .subscribe(new RequestObserver<ApiResult>(new CompositeDisposable()) {
                        @Override
                        public void onFailure(Throwable e) {
                        }

                        @Override
                        public void onSuccess(ApiResult apiResult) {

                        }
                    });
        } else {
            // leaveRoom comes from the middleware RoomApi, not the room module's RoomApi used
            // elsewhere in this class.
            RxTransforms.compose(com.torribex.vchat.middleware.api.RoomApi.Holder.getInstance().leaveRoom(UserManager.getUserId(), UserManager.getUserKey(), getRoomInfo().getRoomId()))
                    .subscribe(new RequestObserver<ApiResult>(new CompositeDisposable()) {
                        @Override
                        public void onSuccess(ApiResult apiResult) {
                            EventBus.getDefault().post(new SlyzInitEvent(2));
                        }

                        @Override
                        public void onFailure(Throwable e) {
                        }
                    });
        }
    }

    // Posts local guide messages 5 and 20 seconds after entering the room
    public void startChatTips() {
        // The range covers ticks 0..20, so the timer completes right after the 20-second tick. The
        // 20-second message is skipped for bigv users. Both messages go through onMessageReceive,
        // so they are appended to the list and reported to the view.
        Observable.intervalRange(0L, 21L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        tipDisposable = d;
                    }

                    @Override
                    public void onNext(Long second) {
                        if (second.longValue() == 5L) {
                            GroupMessageBean bean = new GroupMessageBean();
                            bean.setMsg(SdkInitializer.getContext().getString(R.string.str_custom_chat_msg, UserManager.getUserData().getNickname()));
                            bean.setMessageType("LocalCustomChatGiftMessage");
                            onMessageReceive(bean);
                        } else if (second.longValue() == 20L && !UserManager.isBigv()) {
                            GroupMessageBean bean = new GroupMessageBean();
                            bean.setMsg(SdkInitializer.getContext().getString(R.string.str_custom_gift_msg));
                            bean.setMessageType("LocalCustomGuideGiftMessage");
                            onMessageReceive(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void setRoomInfo(JoinMultiPersonLiveBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * URL of the stream currently tracked as published, or null when none.
     */
    private String pushUrl;

    /**
     * Last configuration applied to the engine; null until the first updateVideoEncoder call.
     */
    private VideoEncoderConfiguration encoderConfiguration;

    /**
     * Room type 4 always uses 1280x720. Otherwise the size follows the number of occupied bigv
     * seats: 1 gives 1280x720, 0, 2 or 3 give 960x720, and 4 or more give 640x480. When the size
     * is unchanged, the method returns without touching the engine, so calling it on every
     * onDataUpdate is cheap.
     */
    public void updateVideoEncoder() {
        //setting encoder
        VideoEncoderConfiguration.VideoDimensions dimensions;
        if (roomType == 4) {
            dimensions = VideoEncoderConfiguration.VD_1280x720;
        } else {
            int bigvCount = countBigvSeats(false);
            if (bigvCount == 1) {
                dimensions = VideoEncoderConfiguration.VD_1280x720;
            } else if (bigvCount < 4) {
                dimensions = VideoEncoderConfiguration.VD_960x720;
            } else {
                dimensions = VideoEncoderConfiguration.VD_640x480;
            }
        }
        VideoEncoderConfiguration preConfiguration = encoderConfiguration;
        VideoEncoderConfiguration configuration = EncoderConfigUtil.create(dimensions);
        if (preConfiguration != null) {
            if (preConfiguration.dimensions.width == dimensions.width &&
                    preConfiguration.dimensions.height == dimensions.height) {
                return;
            }
            encoderConfiguration = configuration;
            // The mirror mode set on the previous configuration carries over to the new size.
            encoderConfiguration.mirrorMode = preConfiguration.mirrorMode;
        } else {
            encoderConfiguration = configuration;
        }
        LogUtils.logInfo("videoEncoderConfiguration => " + encoderConfiguration + " preConfiguration => " + describeConfiguration(preConfiguration));
        rtcEngine.setVideoEncoderConfiguration(encoderConfiguration);
    }

    /**
     * Type 1 changes the room type and type 2 changes the background image; any other type is
     * ignored. Only the background change is also copied into LiveRoomManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeRoomType(FreeRoomBgChangeEvent event) {
        if (event.getType() == 1) {
            getRoomInfo().setRoomType(event.getRoomType());
            if (callback != null) {
                callback.onRoomTypeChanged(event.getRoomType());
            }
        } else if (event.getType() == 2) {
            getRoomInfo().setMiniBackground(event.getImageUrl());
            LiveRoomManager.getInstance().updateMultiPersonInfo(getRoomInfo());
            if (callback != null) {
                callback.onBackgroundChanged(event.getImageUrl());
            }
        }
    }

    /**
     * When the list holds exactly 100 entries, index 0 is dropped before inserting. With
     * updateAttentionStatus the message goes to the head unless the head already contains its
     * text. isAtHead puts it at index 1 so the head entry stays first; for example, [n, a, b]
     * becomes [n, x, a, b]. Otherwise it is appended.
     */
    public void addMessage(GroupMessageBean message, boolean updateAttentionStatus, boolean isAtHead) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        if (getMessages().size() == 100) {
            getMessages().remove(0);
        }
        if (updateAttentionStatus) {
            if (messages.size() == 0 || !messages.get(0).getMsg().contains(message.getMsg())) {
                getMessages().add(0, message);
            }
        } else {
            if (isAtHead) {
                if (messages.size() != 0) {
                    getMessages().add(1, message);
                } else {
                    getMessages().add(0, message);
                }
            } else {
                getMessages().add(message);
            }
        }
    }

    /**
     * Sends status 0 with -1 and clears the local no-disturb flag only when the server accepts.
     * The server's message is toasted on every successful response, and network failures are
     * silent.
     */
    public void resetUserStatus() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeStatus(UserManager.getUserId(), UserManager.getUserKey(), 0, -1))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            UserManager.setNoDisturbing(0, -1);
                        }
                        ToastUtils.showTextToast(apiResult.getErrMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * A mute event always mutes all remote audio. An unmute event defers to the user's own choice:
     * state 1 keeps them muted, 0 unmutes, and -1 (never set) follows the event and unmutes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void muteRemoteAudio(MuteRemoteAudio audio) {
        if (audio.isMute()) {
            rtcEngine.muteAllRemoteAudioStreams(audio.isMute());
        } else {
            int state = remoteAudioMuteState;
            boolean mute;
            if (state == -1) {
                mute = audio.isMute();
            } else {
                mute = state == 1;
            }
            rtcEngine.muteAllRemoteAudioStreams(mute);
        }
    }

    /**
     * Removes the entry at index 1 only when its type is "room-notice". A list with fewer than two
     * entries throws inside the try, and that is swallowed, so nothing changes.
     */
    public void removeRoomNotice(GroupMessageBean bean) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        try {
            if ("room-notice".equals(getMessages().get(1).getMessageType())) {
                getMessages().remove(1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unregistering first stops events from arriving during teardown. The engine handler is
     * detached before the channel is left. Because callback is already null when stopCountdown
     * runs, its onCountdown(0) does not reach the view.
     */
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        leaveSeat();
        stopPush(pushUrl);
        callback = null;
        AgoraManager.getInstance().removeEventHandler(engineEventHandler);
        engineEventHandler = null;
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            rtcEngine = null;
        }
        disposeSubscriptions();
        stopCountdown();
        disposeTip();
    }

    /**
     * Only events for this room are handled. The message's role is recomputed, the three highlight
     * words are stored and also passed in order after the nickname as format arguments, and the
     * nickname is then cleared because it is already in the text. The message is appended without
     * notifying the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBecomeKingNoble(BecomeKingNobleBean kingNobleBean) {
        Log.e("LOTTIE", "一步封神: 3");
        if (getRoomId() == kingNobleBean.getRoomId()) {
            GroupMessageBean messageBean = kingNobleBean.getUserInfo();
            messageBean.setRole(getRoleName(messageBean.getUserId(), messageBean.isMysteryMan()));
            // The same list supplies both the highlight words and the three format arguments
            // below, so its order must match the format string.
            List<String> highlightWords = Arrays.asList("一步封神", "99 级", "永久 至尊神皇");
            messageBean.setHighlightWords(highlightWords);
            messageBean.setMsg(SdkInitializer.getContext().getString(R.string.str_add_msg_sh,
                    messageBean.getNickname(), highlightWords.get(0), highlightWords.get(1), highlightWords.get(2)));
            messageBean.setNickname("");
            addMessage(messageBean, false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRedPacakageHasGotten(HasGottenRedPackage hasGottenRedPackage) {
        // The boolean is stored as 1 or 0 on the room info.
        getRoomInfo().setHaveGotten(hasGottenRedPackage.isHasGotten() ? 1 : 0);
    }

    /**
     * The room is exited through the facade first. A non-owner then leaves the seat or the room,
     * and the owner closes the room on the server only when roomType is 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(EmptyEvent.LiveClose liveClose) {
        LiveRoomFacade.exitLiveRoom();
        if (UserManager.getUserId() != getRoomInfo().getOwnerId()) {
            leaveSeat();
        } else {
            if (roomType == 2) {
                closeLive();
            } else {
                noop();
            }
        }
    }

    /**
     * The previous seat and mic value must be captured before the merge, because checkNoDisturb
     * and updateAudioStatus compare them with the merged state. Whatever LiveBeanCopier.copyFrom
     * returns replaces roomInfo before the view is told.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdate(JoinMultiPersonLiveBean liveBean) {
        setMySeatIndex(findSeatIndex(UserManager.getUserId()));
        setLastMicOn(getSeat(findSeatIndex(UserManager.getUserId())).getMicOn());
        setRoomInfo(LiveBeanCopier.copyFrom(getRoomInfo(), liveBean));
        if (callback != null) {
            callback.onRoomInfoUpdated(getRoomInfo());
        }
        int seatIndex = findSeatIndex(UserManager.getUserId());
        checkNoDisturb();
        setClientRole(seatIndex == -1);
        // The audience flag is true when the user has no seat now, and the mute flag is true
        // unless the current seat reports micOn 2.
        updateAudioStatus(seatIndex == -1, getSeat(findSeatIndex(UserManager.getUserId())).getMicOn() != 2);
        updateVideoEncoder();

        // The red-packet rain value comes from the incoming bean, not from the merged room info.
        EventBus.getDefault().post(new RedPacketRainEvent(getRoomId(), liveBean.getRedPacketRain()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableInLiving(EmptyEvent.DisableInLiveRoomEvent event) {
        exitRoomForced();
    }

    /**
     * Re-posts the close as a MultiLiveRoomOverEvent and does nothing else here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomClose(EmptyEvent.LiveRoomCloseEvent event) {
        EventBus.getDefault().post(new EmptyEvent.MultiLiveRoomOverEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomIllegal(NoticeEvent event) {
        // Only a notice for this room's id forces an exit.
        if (event.getId() == getRoomInfo().getRoomId()) {
            exitRoomForced();
        }
    }

    /**
     * Receives every GroupMessageBean posted on EventBus, including the local ones from
     * updateMicState and startChatTips, and appends each one to the end of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceive(GroupMessageBean message) {
        LogUtils.logError("聊天消息3==" + message.toString());
        addMessage(message, false, false);
        if (callback != null) {
            callback.onMessageAdded(message);
        }
    }

    /**
     * Handles only the current user while seated. The new state is written into the room's own
     * SeatBean. State 0 sends type 0; any other state reuses seatState, so state 2 while seatState
     * is 1 sends type 1, and the response then mutes local audio because the type is not 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMicChangeEvent(LiveRoomChangeMicEvent event) {
        if (event.getUserId() == UserManager.getUserId()) {
            int index = findSeatIndex(event.getUserId());
            if (index != -1) {
                getSeat(index).setMicOn(event.getState());
                updateMicState(true, event.getState() == 0 ? 0 : getSeatState(), event.getUserId());
            }
        }
    }

    /**
     * Type 1 applies for a seat and hides the mini window if it is showing; any other type only
     * shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomSetToSeatEvent(RoomSetToSeatEvent event) {
        if (event.getType() == 1) {
            applySeat();
            if (LiveRoomManager.getInstance().isMiniVisible()) {
                LiveRoomFacade.setLiveRoomVisible(false);
            }
        } else {
            ToastUtils.showTextToast(event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserKickEvent(LiveRoomKickUserEvent event) {
        // The toast shows whether the user was blocked or kicked, then the user is forced out of
        // the room.
        ToastUtils.showResToast(event.isFromBlack() ? R.string.str_add_black_list_by_bigv : R.string.str_kick_out_by_admin);
        exitRoomForced();
    }

    /**
     * Enabling starts capture and publishing. For a seated user, the tracked push URL then follows
     * the seat's pushStreamStart flag, and an unseated user's URL is left as it is. Disabling
     * stops video and drops the tracked push.
     */
    public void setLocalVideoEnabled(boolean enable) {
        if (enable) {
            rtcEngine.enableLocalVideo(true);
            rtcEngine.muteLocalVideoStream(false);
            int seatIndex = findSeatIndex(UserManager.getUserId());
            if (seatIndex > -1) {
                JoinLiveRes.SeatBean mySeat = getSeat(seatIndex);
                if (mySeat.getPushStreamStart() == 1) {
                    updatePushUrl(mySeat.getPushStreamUrl());
                } else {
                    stopPush(pushUrl);
                }
            }
        } else {
            rtcEngine.enableLocalVideo(false);
            rtcEngine.muteLocalVideoStream(true);
            stopPush(pushUrl);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTakeAway(TakeAwayEvent event) {
        // Take-away mode is on only when operate equals 1, and the view is refreshed with the room
        // info.
        getRoomInfo().setOpenTakeAwayMethod(event.getOperate() == 1);
        if (callback != null) {
            callback.onRoomInfoUpdated(getRoomInfo());
        }
    }

    /**
     * Counts bigv seats with an occupant id other than 0; with filterLock, empty locked seats
     * count too. For ids [5,0,0,7] with only the second seat locked, false gives 2 and true gives
     * 3. updateVideoEncoder passes false.
     */
    public int countBigvSeats(boolean filterLock) {
        int count = 0;
        for (JoinLiveRes.SeatBean bigvSeat : getRoomInfo().getBigvSeat()) {
            if (bigvSeat.getId() != 0 || (filterLock && bigvSeat.getSeatLock() == 1)) {
                count++;
            }
        }
        return count;
    }

    public JoinMultiPersonLiveBean getRoomInfo() {
        return roomInfo;
    }

    public ArrayList<GroupMessageBean> getMessages() {
        // When the list has not been created yet, a new empty list is returned and not stored, so
        // anything added to it is lost; addMessage creates the stored list.
        return messages == null ? new ArrayList<>() : messages;
    }

    /**
     * Returns -1 when never set, 1 for muted and 0 for unmuted.
     */
    public int getRemoteAudioMuteState() {
        return remoteAudioMuteState;
    }
}
