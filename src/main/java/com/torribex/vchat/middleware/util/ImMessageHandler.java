/*
 * Routes incoming Tencent IM messages to the rest of the app. onNewMessage reads the first element
 * of a TIMMessage and picks a path by conversation type and peer: group system notices, custom or
 * text messages in the live-room, video-chat or online groups, or custom and text messages from
 * the configured admin account in one-to-one chats. Payloads are decoded with CryptoUtils where
 * possible, parsed as JSON and dispatched on their "type" field, mostly by posting EventBus events
 * or calling manager singletons that show dialogs, notifications and floating views. One shared
 * instance holds the current live-room group id, either set through setLiveGroupId or taken from
 * LiveRoomManager, and every live-room branch compares incoming group ids against it. Offline call
 * notices go through handleOfflineCall, which fetches chat data over the network and hands it to
 * notifyIncomingCall, which checks the IM group's members before opening the video chat.
 */
package com.torribex.vchat.middleware.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.CompositeDisposable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.CryptoUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.FreeRoomBgChangeEvent;
import com.torribex.vchat.middleware.event.GreetingEvent;
import com.torribex.vchat.middleware.event.JoinRoomSpecialEvent;
import com.torribex.vchat.middleware.event.LiveRoomChangeMicEvent;
import com.torribex.vchat.middleware.event.LiveRoomKickUserEvent;
import com.torribex.vchat.middleware.event.LiveRoomManagerOperateEvent;
import com.torribex.vchat.middleware.event.MultiRoomRequestPkEvent;
import com.torribex.vchat.middleware.event.NewCallMessageEvent;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.event.NoticeEvent;
import com.torribex.vchat.middleware.event.RoomSetToSeatEvent;
import com.torribex.vchat.middleware.event.SlyzInitEvent;
import com.torribex.vchat.middleware.event.SlyzSendRewardEvent;
import com.torribex.vchat.middleware.event.StartMarqueeEvent;
import com.torribex.vchat.middleware.event.SwitchMarqueeEvent;
import com.torribex.vchat.middleware.event.TakeAwayEvent;
import com.torribex.vchat.middleware.event.UpdateNameEvent;
import com.torribex.vchat.middleware.event.WinRankEvent;
import com.torribex.vchat.middleware.manager.FloatNoticeManager;
import com.torribex.vchat.middleware.manager.FloatViewManager;
import com.torribex.vchat.middleware.manager.InviteDialogManager;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.AuthSuccessBean;
import com.torribex.vchat.middleware.model.BigVCreatRoomNoticeBean;
import com.torribex.vchat.middleware.model.BigVLoginNoticeBean;
import com.torribex.vchat.middleware.model.ChatDataBean;
import com.torribex.vchat.middleware.model.ConnectMessageBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.MessageTipBean;
import com.torribex.vchat.middleware.model.MultiPkUpDate;
import com.torribex.vchat.middleware.model.NobleInviteBigVJoinRoomBean;
import com.torribex.vchat.middleware.model.NoticeOfflineCallNewBean;
import com.torribex.vchat.middleware.model.PaySuccessBean;
import com.torribex.vchat.middleware.model.PushMessage;
import com.torribex.vchat.middleware.model.QueenIdChangedMessageBean;
import com.torribex.vchat.middleware.model.RoomActionMessageBean;
import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;
import com.torribex.vchat.middleware.model.UpdateData;
import com.torribex.vchat.middleware.model.event.LiveRoomEvent;
import com.torribex.vchat.middleware.model.event.NobleInviteBigVJoinRoomEvent;
import com.torribex.vchat.middleware.model.event.RotationRoomOpenCameraEvent;
import com.torribex.vchat.middleware.model.event.VideoChatEvent;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatAccuseBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatChangeBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatStarLightBean;
import com.torribex.vchat.middleware.model.heartbeat.LikeChatSuccessBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.liveroom.InviteFreeBigvToRoomBean;
import com.torribex.vchat.middleware.model.liveroom.LeaveSeatBean;
import com.torribex.vchat.middleware.model.login.UserInfoRes;
import com.torribex.vchat.middleware.model.monster.BecomeKingNobleBean;
import com.torribex.vchat.middleware.model.monster.MonsterPrizePoolBean;
import com.torribex.vchat.middleware.model.monster.RedPacketMonsterBean;
import com.torribex.vchat.middleware.model.monster.RedPacketMonsterEndBean;
import com.torribex.vchat.middleware.model.notice.UserActionBean;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.user.FakeGetChatBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.model.videochat.TwoMinNoticeBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;
import com.torribex.vchat.middleware.widget.inviteinroom.NobleInviteBigVJoinRoomDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Holds state shared by all message paths: the live-room group id used to filter group traffic,
 * and the disposable container handed to the network observer in handleOfflineCall.
 */
public class ImMessageHandler {
    /**
     * Lazily created by getInstance; every caller of getInstance gets this same object, so
     * liveGroupId set by one caller is seen by all message handling.
     */
    private static ImMessageHandler instance;
    /**
     * Explicit live-room IM group id; while it is null, getLiveGroupId falls back to the group
     * held by LiveRoomManager, so passing null to setLiveGroupId restores that fallback.
     */
    private String liveGroupId;
    /**
     * Passed to the RequestObserver built in handleOfflineCall; this class never assigns it, so it
     * stays whatever null or value the rest of the program leaves there.
     */
    private CompositeDisposable disposable;

    /**
     * Builds the JSON string for the room and PK update notices from the notice's "data" and "res"
     * string fields, returning the rewritten "data" text that the caller then parses with Gson. If
     * "data" is absent, data is null and the replaceAll call throws, which onNewMessage's catch
     * turns into a logged, dropped message.
     */
    private String buildPayload(JSONObject jsonObject) {
        String data = jsonObject.getString("data");
        String res = jsonObject.getString("res");
        LogUtils.logInfo("" + res + "" + data);
        // String.replaceAll rejects a null replacement with a NullPointerException, so a missing
        // "res" field is turned into an empty string before the substitution.
        if (res == null) {
            res = "";
        }
        data = data.replaceAll("", res);
        LogUtils.logInfo("" + data);
        return data;
    }

    // Falls back to the raw text when decryption yields nothing.
    private String decodeText(String text) {
        // TextUtils.isEmpty treats both a null and an empty decryption result as failure, so
        // callers can pass either encrypted text or plain JSON and get parseable text back in both
        // cases.
        String de = CryptoUtils.decrypt(text, "");
        return TextUtils.isEmpty(de) ? text : de;
    }

    private String decodeBytes(byte[] data) {
        // Builds the string with the platform default charset, which is UTF-8 on Android, and then
        // applies the same decrypt-or-pass-through rule as text elements, so custom element bytes
        // and text elements decode identically.
        String content = new String(data);
        return decodeText(content);
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards, so the live-room
     * group id and disposable are shared by every message routed through it.
     */
    public static ImMessageHandler getInstance() {
        if (instance == null) {
            instance = new ImMessageHandler();
        }
        return instance;
    }

    /**
     * Resolves the activity class registered under the router path and reports whether an activity
     * of that class is currently on the app's activity stack.
     */
    private boolean isHeartBeatServiceRunning() {
        Class heartBeatClass = RouterUtils.getRouteClass("/VideoChat/HeartBeatClassService");
        return ActivityStack.getInstance().hasActivity(heartBeatClass);
    }

    /**
     * Delegates to VideoChatManager; several handlers use it to avoid interrupting an open video
     * chat page with invitations or incoming-call flows.
     */
    private boolean isInVideoChat() {
        return VideoChatManager.getInstance().isVideoChatPageOpen();
    }

    /**
     * Shows the noble invitation dialog only when the heart-beat activity is not on the stack and
     * the top activity is a BaseMvpActivity, because the dialog needs that activity's support
     * FragmentManager; in any other state the invitation is dropped.
     */
    private void showNobleInviteDialog(NobleInviteBigVJoinRoomBean bean) {
        if (!isHeartBeatServiceRunning() && (ActivityStack.getTopActivity() instanceof BaseMvpActivity)) {
            BaseMvpActivity act = (BaseMvpActivity) ActivityStack.getTopActivity();
            FragmentManager fm = act.getSupportFragmentManager();
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                // Scans every attached fragment for an existing invitation dialog; finding one
                // does not stop the loop, the flag simply stays true.
                boolean shown = false;
                Iterator<Fragment> iterator = fragments.iterator();

                while (iterator.hasNext()) {
                    Fragment fragment = iterator.next();
                    if (fragment instanceof NobleInviteBigVJoinRoomDialog) {
                        shown = true;
                    }
                }

                // With no dialog showing, a new one is opened; when one is already attached, the
                // bean is posted as an event instead, so the open dialog can pick up the new
                // invitation and a second dialog is not stacked on top.
                if (!shown) {
                    NobleInviteBigVJoinRoomDialog.show(fm, bean);
                } else {
                    EventBus.getDefault().post(new NobleInviteBigVJoinRoomEvent(bean));
                }
            }

        }
    }

    /**
     * Marks the cached user as banned with the server's message, ends any video chat through a
     * violation event, tells a bigv user's open live room to disable itself, and only then forces
     * logout with the same content, so the events are posted before forceLogout runs.
     */
    private void handleAccountLocked(PushMessage data) {
        String content = data.getContent();
        UserInfoRes info = UserManager.getUserInfo();
        // The cached user info may be missing, in which case the ban flag is not recorded locally
        // but the events and logout still happen.
        if (info != null) {
            info.setBanned(1);
            info.setDisabledContent(content);
        }

        EventBus.getDefault().post(new VideoChatEvent("videoChatViolationEnd", content));
        Class liveRoomClass;
        // Only bigv users get the live-room disable event, and only when the live-room activity
        // class is currently on the activity stack.
        if (UserManager.isBigv()) {
            liveRoomClass = LiveRoomFacade.getLiveRoomClass();
            if (ActivityStack.getInstance().hasActivity(liveRoomClass)) {
                EventBus.getDefault().post(new EmptyEvent.DisableInLiveRoomEvent());
            }
        }

        UserSessionUtils.forceLogout(content);
    }

    /**
     * Hands notice types that dispatchUserNotice does not recognise to the floating notice queue,
     * but only when VersionManager reports isAosOn as false; otherwise they are silently ignored.
     */
    private void logAndNotify(String data, String type) {
        if (!VersionManager.getInstance().isAosOn()) {
            // Runs through ThreadUtils.post, and the try/catch inside means a failure while
            // logging or enqueueing is only logged and does not reach the caller, which has
            // already returned by then.
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtils.logError(data + "\n" + type);
                        FloatNoticeManager.getInstance().enqueueNotice(data, type);
                    } catch (Exception e) {
                        LogUtils.logError(e.getMessage());
                    }

                }
            });
        }
    }

    /**
     * Dispatches decrypted text from the online group by its "type" field: known types become
     * EventBus posts, with the red packet monster, seat lottery and king noble beans deserialised
     * from the nested "data" string. Any other type, for example {"type":"somethingNew"}, falls
     * through to logAndNotify with the full raw JSON and the type.
     */
    private void dispatchUserNotice(String data) {
        JSONObject object = JSON.parseObject(data);
        String type = object.getString("type");
        RedPacketMonsterBean monsterBean;
        if ("UserAction".equals(type)) {
            NoticeBean<UserActionBean> actionBean = GsonUtils.fromJsonType(data, new com.google.gson.reflect.TypeToken<NoticeBean<UserActionBean>>() {
            });
        } else if ("giftDiscountUpdate".equals(type)) {
            EventBus.getDefault().post(new EmptyEvent.GiftDiscountUpdate());
        } else if ("hasNewMoments".equals(type)) {
            EventBus.getDefault().post(new EmptyEvent.NewTopicDynamic());
        } else if ("redPacketMonster".equals(type)) {
            monsterBean = GsonUtils.fromJson(object.getString("data"), RedPacketMonsterBean.class);
            EventBus.getDefault().post(monsterBean);
        } else if ("redPacketMonsterPoolLevelUp".equals(type)) {
            MonsterPrizePoolBean levelUpBean = GsonUtils.fromJson(object.getString("data"), MonsterPrizePoolBean.class);
            // A level-up notice is always marked as having a prize before posting, whatever the
            // payload says about it.
            levelUpBean.setHavePrize(true);
            EventBus.getDefault().post(levelUpBean);
        } else if ("redPacketMonsterEnd".equals(type)) {
            RedPacketMonsterEndBean endBean = GsonUtils.fromJson(object.getString("data"), RedPacketMonsterEndBean.class);
            EventBus.getDefault().post(endBean);
        } else if ("ActivitySeatLotteryShowUI".equals(type)) {
            SlyzInitEvent slyzInitEvent = GsonUtils.fromJson(object.getString("data"), SlyzInitEvent.class);
            EventBus.getDefault().post(slyzInitEvent);
        } else if ("becomeKingNoble".equals(type)) {
            BecomeKingNobleBean nobleUpdateBean = GsonUtils.fromJson(object.getString("data"), BecomeKingNobleBean.class);
            EventBus.getDefault().post(nobleUpdateBean);
        } else {
            this.logAndNotify(data, type);
        }

    }

    /**
     * Compares the push message id with the current video chat id: on a match the running chat is
     * ended with a violation event; otherwise a NoticeEvent is posted only when the live-room
     * activity is on the stack, and in any other state the notice is dropped.
     */
    private void handleIllegalChat(PushMessage message) {
        String content = message.getContent();
        if (message.getId() == VideoChatManager.getInstance().getVideoChatId()) {
            EventBus.getDefault().post(new VideoChatEvent("videoChatViolationEnd", content));
        } else {
            Class liveRoomClass = LiveRoomFacade.getLiveRoomClass();
            if (ActivityStack.getInstance().hasActivity(liveRoomClass)) {
                NoticeEvent event = new NoticeEvent();
                event.setContent(content);
                event.setId(message.getId());
                EventBus.getDefault().post(event);
            }
        }

    }

    /**
     * Handles decrypted custom messages from the admin account by their "type" field, with "data"
     * read as a raw JSON string for the per-type beans. The nested else only splits one long
     * if-else chain, so exactly one branch runs per message and unknown types are silently
     * ignored.
     */
    private void handleAdminCustomMessage(String text) {
        JSONObject root = JSON.parseObject(text);
        String type = root.getString("type");
        String data = root.getString("data");
        // All three types share the same effect: a ReceiverNewMsgEvent so message counters or
        // lists can refresh.
        if ("myVcoinMessage".equals(type) || "commentMessage".equals(type) || "newChatMessage".equals(type)) {
            this.postNewMsgEvent();
        } else if ("authSuccess".equals(type)) {
            // Auth success is applied only to users not already bigv, passing the bigv type from
            // the payload; already-bigv users ignore it.
            if (!UserManager.isBigv()) {
                UserManager.openAuthSuccess(true, GsonUtils.fromJson(data, AuthSuccessBean.class).getBigv_type());
            }
        } else if ("illegalChat".equals(type)) {
            this.handleIllegalChat(GsonUtils.fromJson(data, PushMessage.class));
        } else if ("lockAccount".equals(type)) {
            this.handleAccountLocked(GsonUtils.fromJson(data, PushMessage.class));
        } else if ("BlackList".equals(type)) {
            EventBus.getDefault().post(new EmptyEvent.AddBlackListEvent());
        } else if ("myPaySuccess".equals(type)) {
            // A payment success posts a new-message event, may hide the first-recharge frame,
            // posts RechargeSuccessEvent, may show a toast, may clear the first-charge flag, and
            // reports analytics; each step depends only on its own flag in the payload.
            PaySuccessBean payBean = GsonUtils.fromJson(data, PaySuccessBean.class);
            this.postNewMsgEvent();
            // The first-recharge frame is turned off in the cached login config only when the
            // payload asks for it; otherwise the config is left as it is.
            if (payBean.isHideFirstRechargeFrame()) {
                LoginCache.getConfig().setIsShowfirstRechargeFrame(0);
            }

            EventBus.getDefault().post(new EmptyEvent.RechargeSuccessEvent());
            // A toast is shown only for non-native payments, using the content text sent with the
            // push.
            if (!payBean.isNative()) {
                ToastUtils.showTextToast(payBean.getContent());
            }

            // After a first payment the version config stops offering the first-charge option by
            // setting its flag to 0.
            if (payBean.isFirst()) {
                VersionManager.getInstance().getVersionInfo().getConfig().setCanFirstCharge(0);
            }

            // The generic charge effect point and the recharge analytics event are reported for
            // every successful payment, first or not.
            OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.bugCharge);
            AnalyticsUtils.onEvent("vchat_recharge");
            // First payments also report a tier-specific effect point chosen by configId: 1
            // selects firstChargeOne, 2 selects firstChargeSec, and any other value, for example 3
            // or 0, keeps the default firstChargeThi.
            if (payBean.isFirst()) {
                String effectPoint = CommonConstants.AnalyticsEvents.firstChargeThi;
                int configId = payBean.getConfigId();
                if (configId == 1) {
                    effectPoint = CommonConstants.AnalyticsEvents.firstChargeOne;
                } else if (configId == 2) {
                    effectPoint = CommonConstants.AnalyticsEvents.firstChargeSec;
                }

                OpenInstallHelper.reportEffectPoint(effectPoint);
            }

            LogUtils.logErrorWithTag("充值成功推送", "type=" + type);
        } else if ("reserveSuccess".equals(type)) {
            // Appointment success both refreshes messages and forwards the raw data string to the
            // video chat screens under VIDEO_CHAT_APPOINTMENT.
            this.postNewMsgEvent();
            EventBus.getDefault().post(new VideoChatEvent("VIDEO_CHAT_APPOINTMENT", data));
        } else if ("UserAction".equals(type)) {
            NoticeBean<UserActionBean> actionBean = GsonUtils.fromJsonType(text, new com.google.gson.reflect.TypeToken<NoticeBean<UserActionBean>>() {
            });
        } else if ("warning".equals(type)) {
            EventBus.getDefault().post(new VideoChatEvent("warning", data));
        } else {
            // Revoking bigv status is applied only if the user currently is bigv, calling
            // openAuthSuccess with false and type 0.
            if ("cancelBigv".equals(type)) {
                if (UserManager.isBigv()) {
                    UserManager.openAuthSuccess(false, 0);
                }
            } else if ("".equals(type)) {
                if (UserManager.isBigv()) {
                    UserManager.showBigvUpgradeDialog();
                }
            } else if ("redPacketResultData".equals(type)) {
                EventBus.getDefault().post(new EmptyEvent.getRedPackage());
            } else if ("redPacketRainResult".equals(type)) {
                EventBus.getDefault().post(new EmptyEvent.getRedPackageRain());
            } else if ("UpdateWallet".equals(type)) {
                // The wallet push updates the cached user level and the stored coin amount
                // directly, without posting an event.
                SimpleMessageBean walletBean = GsonUtils.fromJson(data, SimpleMessageBean.class);
                UserManager.getUserInfo().setLevel(walletBean.getLevel());
                UserManager.setVcoinAmount(walletBean.getVcoinAmount());
            } else if ("NobleInviteJoinRoom".equals(type)) {
                // The payload becomes a NobleInviteBigVJoinRoomBean and goes through
                // showNobleInviteDialog, which either opens the dialog, forwards to an open one,
                // or drops it.
                this.showNobleInviteDialog(GsonUtils.fromJson(data, NobleInviteBigVJoinRoomBean.class));
            } else if ("QueenIdChanged".equals(type)) {
                // Only the cached user's queen id is updated; no event is posted for this type.
                QueenIdChangedMessageBean messageBean = GsonUtils.fromJson(data, QueenIdChangedMessageBean.class);
                UserManager.getUserInfo().setQueenId(messageBean.getQueenId());
            } else if ("".equals(type)) {
                ConnectMessageBean connectBean = GsonUtils.fromJson(data, ConnectMessageBean.class);
                connectBean.setMessageType(1);
                EventBus.getDefault().post(connectBean);
            } else if ("".equals(type)) {
                ConnectMessageBean connectBean = GsonUtils.fromJson(data, ConnectMessageBean.class);
                connectBean.setMessageType(2);
                EventBus.getDefault().post(connectBean);
            } else if ("NewMoment".equals(type)) {
                NewMomentEvent newMomentEvent = GsonUtils.fromJson(data, NewMomentEvent.class);
                EventBus.getDefault().post(newMomentEvent);
            } else if ("LikeChatSuccess".equals(type)) {
                LikeChatSuccessBean chatSuccessBean = GsonUtils.fromJson(data, LikeChatSuccessBean.class);
                EventBus.getDefault().post(chatSuccessBean);
            } else if ("StarChatSuccess".equals(type)) {
                LikeChatStarLightBean lightBean = GsonUtils.fromJson(data, LikeChatStarLightBean.class);
                EventBus.getDefault().post(lightBean);
            } else if ("LikeChatChange".equals(type)) {
                LikeChatChangeBean chatChangeBean = GsonUtils.fromJson(data, LikeChatChangeBean.class);
                EventBus.getDefault().post(chatChangeBean);
            } else if ("LikeChatAccuse".equals(type)) {
                LikeChatAccuseBean likeChatAccuseBean = GsonUtils.fromJson(root.getString("data"), LikeChatAccuseBean.class);
                EventBus.getDefault().post(likeChatAccuseBean);
            } else if ("openRomanceKey".equals(type)) {
                EventBus.getDefault().post(new VideoChatEvent("openRomanceKey", data));
            } else if ("MessageHint".equals(type)) {
                MessageTipBean tipBean = GsonUtils.fromJson(data, MessageTipBean.class);
                FloatViewManager.getInstance().showMessageTip(tipBean);
            } else {
                FakeGetChatBean getChatBean;
                // A fake incoming call is started only when no video chat page is open, using the
                // bigv id and video type from the payload and the application context.
                if ("fakeGetChat".equals(type)) {
                    if (!VideoChatManager.getInstance().isVideoChatPageOpen()) {
                        getChatBean = GsonUtils.fromJson(data, FakeGetChatBean.class);
                        VideoChatManager.startFakeCall(SdkInitializer.getContext(), getChatBean.getBigvId(), 2, ChatScene.FAKEANSWER, false, getChatBean.getVideoType());
                    }
                } else if ("room-set-to-seat".equals(type)) {
                    // For type 1 the seat invitation is shown only when it targets the current
                    // user, the current room id is 0 or equals the inviting room's id, and no
                    // video chat page is open. Any other type is posted as the event itself for
                    // room screens to handle.
                    RoomSetToSeatEvent seatEvent = GsonUtils.fromJson(root.getString("data"), RoomSetToSeatEvent.class);
                    int roomId = LiveRoomManager.getInstance().getRoomId();
                    if (seatEvent.getType() == 1) {
                        if (seatEvent.getToUserId() == UserManager.getUserId() && (roomId == 0 || roomId == seatEvent.getFromRoom().getRoomId()) && !this.isInVideoChat()) {
                            InviteDialogManager.getInstance().showSeatInvite(seatEvent);
                        }
                    } else {
                        EventBus.getDefault().post(seatEvent);
                    }
                } else if ("newMessageInCell".equals(type)) {
                    // Posted sticky so a subscriber that registers after this message still
                    // receives the latest new-call-message event.
                    EventBus.getDefault().postSticky(GsonUtils.fromJson(data, NewCallMessageEvent.class));
                } else if ("Greeting".equals(type)) {
                    GreetingEvent greetingEvent = GsonUtils.fromJson(data, GreetingEvent.class);
                    FloatViewManager.getInstance().showGreeting(greetingEvent);
                } else if ("room-request-double-pk".equals(type)) {
                    EventBus.getDefault().post(GsonUtils.fromJson(data, MultiRoomRequestPkEvent.class));
                } else if ("inviteFreeBigvToRoom".equals(type)) {
                    // Invitations for free bigv users to a room go straight to InviteDialogManager
                    // instead of EventBus.
                    InviteFreeBigvToRoomBean roomBean = GsonUtils.fromJson(root.getString("data"), InviteFreeBigvToRoomBean.class);
                    InviteDialogManager.getInstance().showBigvInvite(roomBean);
                } else if ("ActivitySeatLotterySendReward".equals(type)) {
                    SlyzSendRewardEvent slyzSendRewardEvent = GsonUtils.fromJson(data, SlyzSendRewardEvent.class);
                    EventBus.getDefault().post(slyzSendRewardEvent);
                } else if ("greetingPop".equals(type)) {
                    EventBus.getDefault().post(new EmptyEvent.GreetingPopEvent());
                }
            }
        }

    }

    /**
     * Handles decrypted text messages from the admin account: offline call notices start the call
     * flow, live-start and bigv-login notices become system notifications, and room support and
     * leave-seat notices update floating views or post events. Unknown types are ignored.
     */
    private void handleAdminTextMessage(String msg) {
        JSONObject root = JSON.parseObject(msg);
        String type = root.getString("type");
        String data = root.getString("data");
        BigVLoginNoticeBean noticeBean;
        if ("noticeOfflineCallNew".equals(type)) {
            // Logs the incoming video call type and data before starting the offline call flow in
            // handleOfflineCall.
            LogUtils.logError("收到视频来电  type = " + type + ", data = " + data);
            this.handleOfflineCall(data);
        } else if ("LiveStartNotice".equals(type)) {
            BigVCreatRoomNoticeBean bigVCreatRoomNoticeBean = GsonUtils.fromJson(data, BigVCreatRoomNoticeBean.class);
            // The click bundle carries the intent type plus the bigv id and room id, so tapping
            // the notification can open the room that was just created.
            Bundle click = new Bundle();
            click.putString("notifitionIntentType", "bigVCreatRoom");
            click.putInt("BIG_V_ID", bigVCreatRoomNoticeBean.getBigvId());
            click.putInt("VIDEO_CHAT_ROOM_ROOM_ID", bigVCreatRoomNoticeBean.getRoomId());
            NotificationHelper.getInstance().sendNotification(false, 1, "", "主播创建房间", bigVCreatRoomNoticeBean.getContent(), SdkInitializer.getContext().getString(R.string.app_name), bigVCreatRoomNoticeBean.getContent(), System.currentTimeMillis(), -1, R.mipmap.vchat_logo, 0, click);
        } else if ("BigvLoginNotice".equals(type)) {
            noticeBean = GsonUtils.fromJson(data, BigVLoginNoticeBean.class);
            NotificationHelper.getInstance().sendNotification(false, 3, "", "", noticeBean.getContent(), SdkInitializer.getContext().getString(R.string.app_name), noticeBean.getContent(), System.currentTimeMillis(), -1, R.mipmap.vchat_logo, 0);
        } else if ("RoomSupport".equals(type)) {
            // The nested "type" decides the reward view: 1 makes sure the live reward floating
            // view exists and any other value releases it. A missing nested type makes getInteger
            // return null, which throws on unboxing and ends in onNewMessage's catch.
            JSONObject rootData = JSON.parseObject(data);
            int supportType = rootData.getInteger("type");
            if (supportType == 1) {
                FloatViewManager.getInstance().ensureLiveRewardView();
            } else {
                FloatViewManager.getInstance().releaseLiveReward();
            }
        } else if ("LeaveSeat".equals(type)) {
            LeaveSeatBean leaveSeatBean = GsonUtils.fromJson(data, LeaveSeatBean.class);
            // Posted sticky so a room screen that subscribes later still sees the most recent
            // leave-seat notice.
            EventBus.getDefault().postSticky(leaveSeatBean);
        } else if ("RoomSupportRedHot".equals(type)) {
            EventBus.getDefault().post(new EmptyEvent.RoomSupportRedHotEvent());
        }

    }

    private void postNewMsgEvent() {
        EventBus.getDefault().post(new EmptyEvent.ReceiverNewMsgEvent());
    }

    /**
     * Parses the offline call notice and does nothing when parsing yields null or the chat id is
     * 0. Otherwise it requests the chat data for the current user, and only a successful response
     * whose result flag is true reaches notifyIncomingCall; failures are ignored.
     */
    public void handleOfflineCall(String data) {
        NoticeOfflineCallNewBean noticeBean = GsonUtils.fromJson(data, NoticeOfflineCallNewBean.class);
        if (noticeBean != null && noticeBean.getChatId() != 0) {
            if (this.disposable != null && this.disposable.isDisposed()) {
                this.disposable.dispose();
            }

            RxTransforms.compose(VChatApi.ApiHolder.getInstance().getChatData(UserManager.getUserId(), UserManager.getUserKey(), noticeBean.getChatId())).subscribe(new RequestObserver<ApiResult<ChatDataBean>>(this.disposable) {
                @Override
                public void onSuccess(ApiResult<ChatDataBean> result) {
                    // A response whose result flag is false is dropped without retry or notice;
                    // the nested getData call unwraps the ApiResult and then the ChatDataBean to
                    // reach the VideoChatBean.
                    if (result.isResult()) {
                        ImMessageHandler.this.notifyIncomingCall(result.getData().getData());
                    }

                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }
    }

    /**
     * Asks the IM SDK for the members of the call's group and continues only if at least two
     * members are present and no video chat page is open. It then shows a call notification and
     * primes VideoChatManager before entering the chat; lookup errors are ignored.
     */
    public void notifyIncomingCall(final VideoChatBean bean) {
        TIMGroupManager.getInstance().getGroupMembers(bean.getImGroup(), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                if (list.size() >= 2) {
                    if (!ImMessageHandler.this.isInVideoChat()) {
                        // Bigv users see the call_remind string as the notification title; other
                        // users see the caller's nickname.
                        String nickname = UserManager.isBigv() ? SdkInitializer.getContext().getString(R.string.call_remind) : bean.getNickname();
                        String[] content = SdkInitializer.getContext().getResources().getStringArray(R.array.call_home_notification_content);
                        // Bigv users always get entry 4 of the content array; others get a random
                        // entry from index 0 to 4, so the string array must hold at least five
                        // items or the lookup throws.
                        String text = UserManager.isBigv() ? content[4] : content[(new Random()).nextInt(5)];
                        NotificationHelper.getInstance().sendNotification(false, 5, "videoChat", "", text, nickname, text, -1, R.mipmap.vchat_logo);
                        // The call state is reset to 0 and the chat bean stored before the video
                        // chat settings are updated and enterVideoChat is called, so those steps
                        // run with this call's data in place.
                        VideoChatManager.getInstance().setCallState(0);
                        VideoChatManager.getInstance().setChatBean(bean);
                        VideoChatManager.getInstance().updateVideoChatSetting(bean.getVideoChatId());
                        VideoChatManager.getInstance().enterVideoChat(true, false);
                    }

                }
            }
        });
    }

    /**
     * Returns the explicitly set id, or the string form of LiveRoomManager's IM group when none is
     * set; every live-room filter in onNewMessage compares group ids against this value.
     */
    public String getLiveGroupId() {
        return this.liveGroupId == null ? String.valueOf(LiveRoomManager.getInstance().getImGroup()) : this.liveGroupId;
    }

    /**
     * Entry point for every received IM message. Only element 0 is examined, and the conversation
     * type picks the branch: System for group system elements, Group for custom and text messages
     * keyed by group id, and C2C only when the peer is the configured admin account. Any exception
     * is caught below, so a malformed message is logged and dropped without affecting later ones.
     */
    public void onNewMessage(TIMMessage msg) {
        try {
            TIMElem element = msg.getElement(0);
            TIMConversation conversation = msg.getConversation();
            LogUtils.logError("type=" + conversation.getType());
            String type;
            TIMCustomElem customElem;
            String text;
            VideoChatEvent videoChatEvent;
            if (conversation.getType() == TIMConversationType.System) {
                String groupId;
                // Only group system elements are handled here; other element types in a System
                // conversation fall through and nothing happens.
                if (element.getType() == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem systemElem = (TIMGroupSystemElem) element;

                    NoticeBean systemNotice;
                    JSONObject jsonObject;
                    // A dissolved group is checked first against the video chat group and then
                    // against the live-room group; the deletion is written to the group-delete log
                    // in every case, including for unrelated groups.
                    if (systemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                        LogUtils.logError("收到群解散通知" + systemElem.getSubtype() + "->" + VideoChatManager.getInstance().getImGroupId() + " ->" + VideoChatManager.getInstance().getImGroupId());
                        groupId = systemElem.getGroupId();
                        if (groupId.equals(VideoChatManager.getInstance().getImGroupId())) {
                            LogUtils.logError("");
                            // With the video chat page open, a VIDEO_CHAT_END event closes it;
                            // without the page, VideoChatManager re-checks the chat state instead.
                            if (this.isInVideoChat()) {
                                EventBus.getDefault().post(new VideoChatEvent("VIDEO_CHAT_END", null));
                            } else {
                                VideoChatManager.getInstance().checkVideoChatState(false);
                            }
                        } else if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                            EventBus.getDefault().post(new EmptyEvent.LiveRoomCloseEvent());
                        }

                        FileUtils.writeGroupDeleteLog("" + systemElem.getGroupId() + "-> " + VideoChatManager.getInstance().getChatBean().toString());
                    } else if (systemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_ADD_GROUP_ACCEPT_TYPE) {
                        systemElem.getGroupId();
                    } else {
                        // Any other subtype carries JSON in its user data: the bytes are decoded,
                        // parsed and mapped to a NoticeBean whose type selects the case below. A
                        // null type makes the String switch throw a NullPointerException, which
                        // lands in the outer catch.
                        byte[] temp = systemElem.getUserData();
                        jsonObject = JSON.parseObject(this.decodeBytes(temp));
                        LogUtils.logError("GroupSystem" + jsonObject.toString());
                        systemNotice = GsonUtils.fromJson(jsonObject.toJSONString(), NoticeBean.class);
                        type = systemNotice.getType();
                        LiveRoomEvent<NoticeBean> liveEvent;
                        LiveRoomKickUserEvent kickUserEvent;
                        LiveRoomManagerOperateEvent managerOperateEvent;
                        String content;
                        // Most live-room cases first require the notice's group id to equal
                        // getLiveGroupId, so updates for rooms the user is not in are ignored; the
                        // call-related cases apply regardless of group.
                        switch (type) {
                            case "noticeOfflineCallNew":
                                LogUtils.logError("收到呼起通知");
                                // The notice's data object is re-serialised to JSON so
                                // handleOfflineCall can parse it into its own bean, the same way
                                // it handles admin text messages.
                                this.handleOfflineCall(GsonUtils.toJson(systemNotice.getData()));
                                break;
                            case "free-room-change-param":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    FreeRoomBgChangeEvent event = GsonUtils.fromJson(jsonObject.getString("data"), FreeRoomBgChangeEvent.class);
                                    EventBus.getDefault().post(event);
                                }
                                break;
                            case "ConnectCall":
                                // Call and recharge notices are re-serialised and forwarded under
                                // the same name as a VideoChatEvent, without any group check.
                                EventBus.getDefault().post(new VideoChatEvent("ConnectCall", GsonUtils.toJson(systemNotice.getData())));
                                break;
                            case "RechargeSuccess":
                                EventBus.getDefault().post(new VideoChatEvent("RechargeSuccess", GsonUtils.toJson(systemNotice.getData())));
                                break;
                            case "pkRoom-UpdateData-new":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    // PK and room update payloads go through buildPayload before
                                    // Gson parsing, unlike the other cases, which read "data"
                                    // directly.
                                    content = this.buildPayload(jsonObject);
                                    MultiPkUpDate multiPkUpDate = GsonUtils.fromJson(content, MultiPkUpDate.class);
                                    EventBus.getDefault().post(multiPkUpDate);
                                }
                                break;
                            case "HiddenCountdown":
                                EventBus.getDefault().post(new VideoChatEvent("HiddenCountdown", GsonUtils.toJson(systemNotice.getData())));
                                break;
                            case "live-update-name":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    UpdateNameEvent updateNameEvent = new UpdateNameEvent();
                                    // The new name is read from the "name" field of the nested
                                    // "data" object and posted as an UpdateNameEvent.
                                    updateNameEvent.setName(jsonObject.getJSONObject("data").getString("name"));
                                    EventBus.getDefault().post(updateNameEvent);
                                }
                                break;
                            case "room-UpdateData":
                            // Both room update variants share one handler and produce the same
                            // JoinMultiPersonLiveBean event.
                            case "free-room-update-data":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    content = this.buildPayload(jsonObject);
                                    JoinMultiPersonLiveBean liveBean = GsonUtils.fromJson(content, JoinMultiPersonLiveBean.class);
                                    EventBus.getDefault().post(liveBean);
                                }
                                break;
                            case "room-GiftData-plus":
                            case "room-GiftData":
                            case "LiveSendMessageByGetGift":
                            case "live-GiftData":
                                // The four gift variants are not parsed further; the whole
                                // NoticeBean is wrapped in a LiveRoomEvent so subscribers can
                                // inspect the type themselves.
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    liveEvent = new LiveRoomEvent<>(systemNotice);
                                    EventBus.getDefault().post(liveEvent);
                                }
                                break;
                            case "TwoCountdown":
                                TwoMinNoticeBean twoMinNoticeBean = GsonUtils.fromJson(GsonUtils.toJson(systemNotice.getData()), TwoMinNoticeBean.class);
                                // Stores an absolute deadline rather than the remaining seconds:
                                // with seconds = 120 at now = 1,000,000 ms the end time becomes
                                // 1,120,000 ms. The 1000L literal makes the multiplication long,
                                // so large second counts cannot overflow int arithmetic.
                                VideoChatManager.getInstance().setLastTwoEndTime(System.currentTimeMillis() + twoMinNoticeBean.getSeconds() * 1000L);
                                videoChatEvent = new VideoChatEvent("TwoCountdown", GsonUtils.toJson(systemNotice.getData()));
                                EventBus.getDefault().post(videoChatEvent);
                                break;
                            case "live-UpdateData":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    content = this.buildPayload(jsonObject);
                                    UpdateData updateData = GsonUtils.fromJson(content, UpdateData.class);
                                    EventBus.getDefault().post(updateData);
                                }
                                break;
                            case "live-Manager-Operate":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    managerOperateEvent = GsonUtils.fromJson(jsonObject.getString("data"), LiveRoomManagerOperateEvent.class);
                                    // Manager operations are posted only when they target the
                                    // current user; those aimed at others are dropped.
                                    if (managerOperateEvent.getToUserId() == UserManager.getUserId()) {
                                        EventBus.getDefault().post(managerOperateEvent);
                                    }
                                }
                                break;
                            case "live-Kick":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    kickUserEvent = GsonUtils.fromJson(jsonObject.getString("data"), LiveRoomKickUserEvent.class);
                                    // Kick notices are posted only when the kicked user id matches
                                    // the current user.
                                    if (kickUserEvent.getUserId() == UserManager.getUserId()) {
                                        EventBus.getDefault().post(kickUserEvent);
                                    }
                                }
                                break;
                            case "pkRoom-UpdateData":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    content = this.buildPayload(jsonObject);
                                    JoinLiveRes.PkUpdate pkUpdate = GsonUtils.fromJson(content, JoinLiveRes.PkUpdate.class);
                                    EventBus.getDefault().post(pkUpdate);
                                }
                                break;
                            // Posts the WinRankEvent itself, then reuses its user bean as a chat
                            // line: rank number and name are copied onto it, a message text is
                            // built from the nickname, rank type, name and number, and its message
                            // type is set to the notice type before it is posted.
                            case "rankChange":
                                if (systemElem.getGroupId().equals(this.getLiveGroupId())) {
                                    WinRankEvent event = GsonUtils.fromJson(jsonObject.getString("data"), WinRankEvent.class);

                                    EventBus.getDefault().post(event);
                                    GroupMessageBean msgBean = event.getUser();
                                    msgBean.setRankNum(event.getRankNum());
                                    msgBean.setRankName(event.getRankName());

                                    msgBean.setMsg("" + event.getUser().getNickname() + "" + event.getRankType() + event.getRankName() + "" + event.getRankNum() + "");
                                    msgBean.setMessageType(systemNotice.getType());
                                    EventBus.getDefault().post(msgBean);
                                }
                                break;
                            // Last case, so no break is needed; notice types not listed in this
                            // switch are silently ignored.
                            case "chatShowChargeList":
                                EventBus.getDefault().post(new EmptyEvent.ChatShowChargeListEvent());
                        }
                    }
                }
            } else {
                if (conversation.getType() == TIMConversationType.Group) {
                    String groupId;
                    if (element.getType() == TIMElemType.Custom) {
                        // For group conversations the peer is the group id, which decides whether
                        // the message belongs to the video chat group, the live-room group, or
                        // neither.
                        groupId = conversation.getPeer();
                        if (groupId.equals(VideoChatManager.getInstance().getImGroupId())) {
                            customElem = (TIMCustomElem) element;

                            // The custom data is decoded twice, once to parse it and once for the
                            // log line below; both calls give the same text.
                            NoticeBean noticeBean = GsonUtils.fromJson(this.decodeBytes(customElem.getData()), NoticeBean.class);
                            LogUtils.logError("GroupCustom" + this.decodeBytes(customElem.getData()));
                            VideoChatEvent noticeEvent = null;
                            type = noticeBean.getType();
                            // Each known type is forwarded as a VideoChatEvent with the same name
                            // and the data re-serialised as JSON. RecordingScreen instead uses the
                            // data object's toString form, so its subscribers receive whatever
                            // that produces.
                            switch (type) {
                                case "RecordingScreen":
                                    noticeEvent = new VideoChatEvent("RecordingScreen", noticeBean.getData().toString());
                                    break;
                                case "InviteBigvGame":
                                    noticeEvent = new VideoChatEvent("InviteBigvGame", GsonUtils.toJson(noticeBean.getData()));
                                    break;
                                case "CloseGame":
                                    noticeEvent = new VideoChatEvent("CloseGame", GsonUtils.toJson(noticeBean.getData()));
                                    break;
                                case "ChatChangeCamera":
                                    noticeEvent = new VideoChatEvent("ChatChangeCamera", GsonUtils.toJson(noticeBean.getData()));
                                    break;
                                case "change-video-type":
                                    noticeEvent = new VideoChatEvent("change-video-type", GsonUtils.toJson(noticeBean.getData()));
                                    break;
                                case "ChatSendGift":
                                    noticeEvent = new VideoChatEvent("ChatSendGift", GsonUtils.toJson(noticeBean.getData()));
                                    break;
                                case "ChatGame":
                                    noticeEvent = new VideoChatEvent("ChatGame", GsonUtils.toJson(noticeBean.getData()));
                                    break;
                                case "ChatCalling":
                                    noticeEvent = new VideoChatEvent("ChatCalling", GsonUtils.toJson(noticeBean.getData()));
                                    break;
                                default:
                                    break;
                            }
                            // Unknown types leave noticeEvent null, so nothing is posted for them.
                            if (noticeEvent != null) {
                                EventBus.getDefault().post(noticeEvent);
                            }
                        } else if (groupId.equals(this.getLiveGroupId())) {
                            // Live-room custom messages are decoded, parsed, and ignored when
                            // their "data" string is empty; a missing "data" gives null here, and
                            // the isEmpty call then throws into the outer catch.
                            String customText = this.decodeBytes(((TIMCustomElem) element).getData());
                            LogUtils.logError("GroupCustomMsg " + customText);
                            JSONObject object = JSON.parseObject(customText);
                            String data = object.getString("data");
                            String msgType = object.getString("type");
                            if (!data.isEmpty()) {
                                int action;
                                // The message type is first mapped to an action code, for example
                                // LiveSendEmoji to 3, and the second switch acts on the code;
                                // unknown types map to -1 and do nothing.
                                switch (msgType) {
                                    case "InvitateJoinRoomLiveSendMessage":
                                        action = 1;
                                        break;
                                    case "LiveSendStar":
                                        action = 4;
                                        break;
                                    case "LiveSendMessage":
                                        action = 0;
                                        break;
                                    case "LiveChangeMicro":
                                        action = 5;
                                        break;
                                    case "joinRoomSpecial":
                                        action = 2;
                                        break;
                                    case "LiveSendEmoji":
                                        action = 3;
                                        break;
                                    case "chatRoomapplyVideo":
                                        action = 6;
                                        break;
                                    default:
                                        action = -1;
                                        break;
                                }

                                switch (action) {
                                    // Chat messages and room invitations share one path: both
                                    // become a GroupMessageBean tagged with the original type
                                    // string.
                                    case 0:
                                    case 1:
                                        GroupMessageBean msgBean = GsonUtils.fromJson(data, GroupMessageBean.class);
                                        msgBean.setMessageType(msgType);
                                        LogUtils.logError("" + msgBean.toString());
                                        EventBus.getDefault().post(msgBean);
                                        break;
                                    case 2:
                                        EventBus.getDefault().post(new JoinRoomSpecialEvent(GsonUtils.fromJson(data, GroupMessageBean.class)));
                                        break;
                                    case 3:
                                        EmojiEvent emojiEvent = GsonUtils.fromJson(data, EmojiEvent.class);
                                        EventBus.getDefault().post(emojiEvent);
                                        break;
                                    case 4:
                                        // A like-star event is posted only when the data object
                                        // has entries and its userId differs from the current
                                        // user, so the sender's own stars are not posted here; a
                                        // missing userId fails on unboxing and ends in the outer
                                        // catch.
                                        if (!object.getJSONObject("data").isEmpty() && object.getJSONObject("data").getInteger("userId").intValue() != UserManager.getUserId()) {
                                            EventBus.getDefault().post(new EmptyEvent.LiveRoomLikeStarEvent());
                                        }
                                        break;
                                    case 5:
                                        LiveRoomChangeMicEvent changeMicEvent = GsonUtils.fromJson(data, LiveRoomChangeMicEvent.class);
                                        // Microphone changes are posted only when they concern the
                                        // current user.
                                        if (changeMicEvent.getUserId() == UserManager.getUserId()) {
                                            EventBus.getDefault().post(changeMicEvent);
                                        }
                                        break;
                                    case 6:
                                        RotationRoomOpenCameraBean openCameraBean = GsonUtils.fromJson(data, RotationRoomOpenCameraBean.class);
                                        EventBus.getDefault().post(new RotationRoomOpenCameraEvent(openCameraBean));
                                        break;
                                    default:
                                        break;
                                }

                            }
                        }
                    } else if (element.getType() == TIMElemType.Text) {
                        text = ((TIMTextElem) element).getText();
                        GroupMessageBean txtData;
                        // Text messages are checked against three groups in order: the online
                        // group from the login config, the live-room group, then the video chat
                        // group. Only the online group's text is decrypted; the other two are
                        // parsed as plain JSON.
                        if (LoginCache.getConfig().getOnlineGroupId().equals(conversation.getPeer())) {
                            groupId = this.decodeText(text);
                            LogUtils.logError("GroupTextMsg " + groupId);
                            // Empty decrypted text is skipped, so dispatchUserNotice only ever
                            // parses non-empty input.
                            if (!TextUtils.isEmpty(groupId)) {
                                this.dispatchUserNotice(groupId);
                            }
                        } else if (conversation.getPeer().equals(this.getLiveGroupId())) {
                            LogUtils.logError("GroupTextMsg " + text);
                            JSONObject object = JSON.parseObject(text);
                            String data = object.getString("data");
                            type = object.getString("type");
                            switch (type) {
                                case "openMarquee":
                                    SwitchMarqueeEvent marqueeEvent = GsonUtils.fromJson(object.getString("data"), SwitchMarqueeEvent.class);
                                    EventBus.getDefault().post(marqueeEvent);
                                    break;
                                case "openTakeAwayMethod":
                                    TakeAwayEvent takeAwayEvent = GsonUtils.fromJson(object.getString("data"), TakeAwayEvent.class);

                                    EventBus.getDefault().post(takeAwayEvent);
                                    break;

                                case "LiveSendMessageByGuard":
                                case "LiveSendMessageByCharge":
                                case "LiveSendMessage":
                                case "chat-task-reward":
                                case "InvitateJoinRoomLiveSendMessage":
                                    // Guard, charge, plain, task reward and invitation messages
                                    // share one path: the GroupMessageBean keeps its payload and
                                    // is tagged with the type string.
                                    txtData = GsonUtils.fromJson(data, GroupMessageBean.class);
                                    txtData.setMessageType(type);
                                    EventBus.getDefault().post(txtData);
                                    break;
                                // PK reward lines are turned into system messages: the colour is
                                // cleared, the role set to "system" and the gift name appended to
                                // the message before posting.
                                case "DoublePKReward":
                                    txtData = GsonUtils.fromJson(data, GroupMessageBean.class);
                                    txtData.setMessageType(type);
                                    txtData.setColor("");
                                    txtData.setRole("system");
                                    txtData.setMsg(txtData.getMsg() + txtData.getGiftName());
                                    EventBus.getDefault().post(txtData);
                                    break;

                                case "RoomActionMessage":
                                    // Room action messages are shown only when the login config's
                                    // room-action switch equals 1, and are turned into a chat line
                                    // by GroupMessageFactory before posting.
                                    if (LoginCache.getConfig().getRoomSendActionSwith() == 1) {
                                        RoomActionMessageBean msgBean = GsonUtils.fromJson(data, RoomActionMessageBean.class);
                                        EventBus.getDefault().post(GroupMessageFactory.buildRoomActionMessage(msgBean));
                                    }
                                    break;
                                case "startMarquee":
                                    StartMarqueeEvent startMarqueeEvent = GsonUtils.fromJson(object.getString("data"), StartMarqueeEvent.class);
                                    EventBus.getDefault().post(startMarqueeEvent);
                                    break;
                                case "joinRoomSpecial":
                                    // Last case, so no break is needed; other types in the
                                    // live-room text branch are ignored.
                                    EventBus.getDefault().post(new JoinRoomSpecialEvent(GsonUtils.fromJson(data, GroupMessageBean.class)));
                            }
                        } else if (conversation.getPeer().equals(VideoChatManager.getInstance().getImGroupId())) {
                            JSONObject textObject = JSON.parseObject(text);
                            String data = textObject.getString("data");
                            LogUtils.logError("GroupTextMsg " + text);
                            String msgType = textObject.getString("type");
                            // A matching hash alone is not enough; each case also checks the exact
                            // type string with equals before posting the raw data string as a
                            // VideoChatEvent of that name.
                            switch (msgType.hashCode()) {
                                case 516188393:
                                    if (msgType.equals("FirstOpenTC")) {
                                        EventBus.getDefault().post(new VideoChatEvent("FirstOpenTC", data));
                                    }
                                    break;
                                case -1372888836:
                                    if (msgType.equals("VideoChatUpdate")) {
                                        EventBus.getDefault().post(new VideoChatEvent("VideoChatUpdate", data));
                                    }
                                    break;
                                case -2135133478:
                                    if (msgType.equals("OneToOneSendMessage")) {
                                        EventBus.getDefault().post(new VideoChatEvent("OneToOneSendMessage", data));
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    }
                } else if (conversation.getType() == TIMConversationType.C2C && conversation.getPeer().equals(LoginCache.getConfig().getImAdmin())) {
                    if (element.getType() == TIMElemType.Custom) {
                        text = this.decodeBytes(((TIMCustomElem) element).getData());
                        LogUtils.logError(" text=" + text);
                        // Empty decoded custom text is skipped; non-empty text goes to
                        // handleAdminCustomMessage, and the return then ends handling for this
                        // message.
                        if (!TextUtils.isEmpty(text)) {
                            this.handleAdminCustomMessage(text);
                        }

                        return;
                    }

                    if (element.getType() == TIMElemType.Text) {
                        // Unlike the custom path, text from the admin is passed on without an
                        // emptiness check; if it cannot be parsed, the failure ends in the catch
                        // below.
                        text = this.decodeText(((TIMTextElem) element).getText());
                        LogUtils.logError(text);
                        this.handleAdminTextMessage(text);
                    }
                }

            }
        } catch (Exception e) {
            // Any exception from any branch ends here, so one bad message is logged and dropped
            // without stopping delivery of later messages.
            e.printStackTrace();
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Sets the group id that live-room filters compare against; passing null makes getLiveGroupId
     * fall back to LiveRoomManager's group again.
     */
    public void setLiveGroupId(String liveGroupId) {
        this.liveGroupId = liveGroupId;
    }
}
