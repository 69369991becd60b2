/*
 * Runs one chat screen. The presenter binds to a single IM conversation, looked up by peer id and
 * type, and passes data between that conversation, the app's REST APIs and a ChatView. History
 * pages, incoming messages, read marks, drafts, revokes and sends go through the conversation with
 * IM SDK callbacks. Text checks, chat checks, blacklist, follow, sweet-interaction and activity
 * requests run as Rx calls whose results are forwarded to the view. The otherUserId given at
 * construction changes several paths, and the time of the last automatic customer-service reply is
 * kept through PrefsHelper, so its once-a-day limit survives restarts.
 */
package com.torribex.vchat.middleware.chat.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.model.CustomMessage;
import com.selrimex.txnim.model.MessageClickDataBean;
import com.selrimex.txnim.model.TimUserRes;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.model.LoveMessage;
import com.torribex.common.model.ServiceCustomBean;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.ChatApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.arouter.ClassWithIdService;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.conversation.view.ChatView;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.model.MessageCheckResponse;
import com.torribex.vchat.middleware.model.PrivateChatMessageBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.PrefsHelper;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatPresenter extends BasePresenter<ChatView> {
    /**
     * Holds the subscription of the countdown started by startTimer. It is kept apart from the
     * disposables container that the request observers receive, so cancelTimer stops only the
     * countdown. Only the most recent subscription is held.
     */
    private Disposable disposable;
    /**
     * Fixed in the constructor; every history, read, draft, revoke and send call in this presenter
     * targets this one conversation.
     */
    private TIMConversation conversation;
    /**
     * True while a history page request is in flight. loadHistoryMessages drops new calls until
     * the SDK callback clears it.
     */
    private boolean loadingMessages = false;
    /**
     * Number of messages asked for per history page.
     */
    private final int pageSize = 20;
    private int otherUserId;
    /**
     * Static, so one resolved service is shared by all presenters. It is looked up lazily on the
     * first openUserDetail call that gets past the early returns.
     */
    private static ClassWithIdService homePageService;
    /**
     * Epoch milliseconds of the last automatic reply request. With the stored default of 0, the
     * first comparison falls on a 1970 day, so the first qualifying send triggers a reply.
     */
    private long lastAutoSendTime;

    public ChatPresenter(String peerId, TIMConversationType conversationType, int otherUserId) {
        conversation = TIMManager.getInstance().getConversation(conversationType, peerId);
        this.otherUserId = otherUserId;
        // Restores the persisted auto-reply time so the daily limit holds across presenter
        // instances and app restarts.
        lastAutoSendTime = PrefsHelper.getLong(SdkInitializer.getContext(), "sp_last_auto_send_msg_time", "sp_last_auto_send_msg_time", (long) 0, true);
    }

    /**
     * Returns true for the listed message types. A "pull_black" message counts only when isSelf()
     * is true; one received from the peer is not treated as a system message.
     */
    public static boolean isSystemMessage(CustomMessage customMessage) {
        return ("service".equals(customMessage.getMessageType()) ||
                "love_message".equals(customMessage.getMessageType()) ||
                ("pull_black".equals(customMessage.getMessageType()) && customMessage.isSelf()) ||
                "momentsAudit".equals(customMessage.getMessageType()) ||
                "PrivateChatMessage".equals(customMessage.getMessageType()) || "chatClickMessage".equals(customMessage.getMessageType()));
    }

    /**
     * Opens a user's home page unless one of the early exits applies: a null bean, user id 1,
     * teenager mode, or a banned current user. If the previous activity already shows this user's
     * page and isCloseCurrent is set, the current activity is finished to return there instead of
     * stacking a second page.
     */
    public static void openUserDetail(DynamicUserBean mUserBean, Context mContext, boolean isCloseCurrent) {
        if (null == mUserBean) {
            return;
        }
        int id = mUserBean.getUserId();
        if (id == 1) {
            return;
        }
        // Both teenager-mode flags must equal 1 to block navigation; if only one is set, the code
        // goes on.
        if (LoginCache.getConfig().getTeenagerModeStart() == 1 && LoginCache.getConfig().getIsOpenTeenagerMode() == 1) {
            return;
        }
        if (UserManager.getUserInfo().getBanned() == 1) {
            return;
        }
        if (homePageService == null) {
            homePageService = (ClassWithIdService) ARouter.getInstance().build("/home/HomePageClassService").navigation();
        }
        Activity activity = ActivityStack.getPreviousActivity();
        // getClassId is asked about the activity below the current one. For example, chat opened
        // from user 42's page with isCloseCurrent true closes the chat rather than opening page 42
        // again.
        if (homePageService.getClassId(activity) == id && isCloseCurrent) {
            // A non-Activity context cannot be finished, so in that case nothing happens at all.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        } else {
            UserHomeNavigator.Companion.navigateToUserHome(mUserBean);
        }
    }

    /**
     * Validates a file before it is sent and shows a toast for the first failing rule. An empty
     * path, a missing file and a zero-length file all show the same "not exist" message.
     */
    public boolean checkFileValid(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            if (null != view) {
                view.showResToast(R.string.chat_file_not_exist);
            }
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            if (null != view) {
                view.showResToast(R.string.chat_file_not_exist);
            }
            return false;
        }
        if (file.length() == 0) {
            if (null != view) {
                view.showResToast(R.string.chat_file_not_exist);
            }
            return false;
        } else if (file.length() > 1024 * 1024 * 100) {
            if (null != view) {
                view.showResToast(R.string.chat_file_too_large);
            }
            return false;
        }
        return true;
    }

    /**
     * Sends the typed text to the server check, then reopens the draft editor with the outcome. On
     * failure the editor receives false and empty info and error strings, while the original text
     * is kept.
     */
    public void checkMessageText(Editable text) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkText(UserManager.getUserId(), UserManager.getUserKey(), text.toString()))
                .subscribe(new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showDraftEditor(false, text, "", "");
                    }

                    @Override
                    public void onSuccess(ApiResult<MessageCheckResponse> result) {
                        if (null != view) {
                            String info = "";
                            // When the server returns no info, the raw typed text is used, so the
                            // editor always has non-empty content to show for non-empty input.
                            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getInfo())) {
                                info = result.getData().getInfo();
                            } else {
                                info = text.toString();
                            }
                            view.showDraftEditor(result.isResult(), text, info, result.getErrMsg());
                        }
                    }
                });
    }

    public void loadChatCheck(int otherId) {
        // The chat check is never queried for users 1 and 3.
        if (otherUserId == 1 || otherUserId == 3) {
            return;
        }
        // The request is made with the otherId argument. A successful result hands the whole
        // response to the view; otherwise only the server's error message is shown as status text.
        RxTransforms.compose(ChatApi.Holder.getInstance().getChatCheckData(UserManager.getUserId(), UserManager.getUserKey(), otherId))
                .subscribe(new RequestObserver<ApiResult<CheckVRes>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showStatusText("");
                    }

                    @Override
                    public void onSuccess(ApiResult<CheckVRes> result) {
                        if (result.isResult()) {
                            view.requestCheckV(result);
                        } else {
                            view.showStatusText(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Cancels a pending countdown so clearInput is not called; it does nothing if no timer is
     * running or it has already ended.
     */
    public void cancelTimer() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The server message is shown whether or not the call succeeds. The local message status is
     * switched to the given type and checked flag only when the result flag is true.
     */
    public void setBlacklist(int id, int type, boolean checked) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setBigvBlackList(UserManager.getUserId(), UserManager.getUserKey(), id, type))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showNotice("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        view.showNotice(result.getErrMsg());
                        if (result.isResult()) {
                            view.updateMessageStatus(type, checked);
                        }
                    }
                });
    }

    /**
     * On success the view is told the follow worked and no toast is shown. Only a rejected result
     * shows the server's message.
     */
    public void followBigv(int id, int type) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), id, type, 0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showToast("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.onFollowSuccess();
                        } else {
                            view.showToast(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * The list position is passed through unchanged, so the view can update the row that started
     * the request once the LoveMessage result arrives.
     */
    public void requestLoveMessage(int position, int loveMessageId, int type, int gift) {
        RxTransforms.compose(ChatApi.Holder.getInstance().sendSweetInteraction(UserManager.getUserId(), UserManager.getUserKey(),
                loveMessageId, type, gift))
                .subscribe(new RequestObserver<ApiResult<LoveMessage>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showNotice("");
                    }

                    @Override
                    public void onSuccess(ApiResult<LoveMessage> result) {
                        if (result.isResult()) {
                            view.requestLoveMessage(position, result);
                        } else {
                            view.showNotice(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Requests one page of up to pageSize messages older than last. A null last is used by
     * loadDraft for the first page.
     */
    public void loadHistoryMessages(TIMMessage last) {
        // Drops a second call while a page is loading, so fast scrolling cannot request the same
        // page twice.
        if (loadingMessages) {
            return;
        }
        loadingMessages = true;

        conversation.getMessage(pageSize, last, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onSuccess(List<TIMMessage> msgList) {
                // The flag is cleared on both callback paths; without this, no further pages could
                // ever load.
                loadingMessages = false;
                if (null != view) {
                    view.appendIMMessages(msgList);
                }
            }

            @Override
            public void onError(int code, String desc) {
                loadingMessages = false;
                Log.e("ChatPresenter", "get message error" + desc);
                // The SDK error code is passed to the IM re-login helper, which decides from the
                // code whether to log in again.
                NimUtils.reLoginIm(code);
            }
        });
    }

    /**
     * 获取IM中的用户信息
     */
    public TimUserRes getTimUserInfo() {
        // Maps the stored user data into TimUserRes by serialising it to JSON and parsing it back,
        // so only fields whose JSON names match are carried over. When a decoration photo exists,
        // its JSON replaces the say field.
        TimUserRes userRes = GsonUtils.fromJson(GsonUtils.toJson(UserManager.getUserData()), TimUserRes.class);
        if (UserManager.getUserData().getDecorationPhoto() != null) {
            userRes.setSay(GsonUtils.toJson(UserManager.getUserData().getDecorationPhoto()));
        }
        return userRes;
    }

    /**
     * Returns true when the free-chat path applies: always false for otherUserId 1, and true when
     * no check result is available yet. Otherwise all three must hold. Example: zero free chats
     * left, noble id 3 below a minimum of 5, and categoryId 2 for a user who is not Bigv (so the
     * permission check returns false) gives true.
     */
    public boolean canSendFreeChat() {
        if (otherUserId == 1) {
            return false;
        }
        CheckVRes cheViewResult = null;
        if (null != view) {
            cheViewResult = view.getCheckVResult();
        }
        if (null == cheViewResult) {
            return true;
        }
        if (cheViewResult.getJmToThisBigvFreeChatNum() == 0 && UserManager.getUserData().getNobleId() < cheViewResult.getCanBigvChatMinNobleId() && !checkChatPermission(cheViewResult.getCategoryId() > 1)) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether the current user's Bigv status matches isBigV: true with true gives true,
     * and false with false also gives true.
     */
    public boolean checkChatPermission(boolean isBigV) {
        if (isBigV) {
            if (UserManager.isBigv()) return true;
            return false;
        }
        return !UserManager.isBigv();
    }

    /**
     * Instance wrapper so callers holding a presenter can use the static type check.
     */
    public boolean isSpecialMessage(CustomMessage customMessage) {
        return isSystemMessage(customMessage);
    }

    /**
     * Shows the scrolling activity list only when the result flag is true and the list is
     * non-empty. Failures and empty lists leave the view unchanged.
     */
    public void loadActivities() {
        RxTransforms.compose(ChatApi.Holder.getInstance().getKefuScrollMessages(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<List<ActivityBean>>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<List<ActivityBean>> result) {
                        if (result.isResult() && result.getData() != null && result.getData().size() > 0) {
                            if (null != view) {
                                view.showActivities(result.getData());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * The incoming conversation is only checked for null. The message is appended, and read status
     * is then set on this presenter's own conversation.
     */
    public void onMessageReceived(TIMConversation conversation, TIMMessage message) {
        if (conversation == null || conversation.getPeer() == null) {
            return;
        }

        if (null != view) {
            view.appendIMMessage(message);
        }
        markMessagesRead();
    }

    /**
     * Appends the room's private chat message to the view only when the result flag is true and
     * data is present; failures are ignored.
     */
    public void loadPrivateChatMessage(int roomId) {
        RxTransforms.compose(ChatApi.Holder.getInstance().getPrivateChatMessages(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<PrivateChatMessageBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<PrivateChatMessageBean> result) {
                        if (result.isResult() && result.getData() != null) {
                            if (null != view) {
                                view.appendPrivateMessage(result.getData());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Passes null instead of a specific message to setReadMessage. The outcome is only logged,
     * both on success and on error.
     */
    public void markMessagesRead() {
        conversation.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.logErrorWithTag("readMessages", "error =" + desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.logErrorWithTag("readMessages", "success");
            }
        });
    }

    /**
     * Asks the SDK to revoke the message. Success is only logged, and the view is not updated
     * here.
     */
    public void revokeMessage(TIMMessage msg) {
        conversation.revokeMessage(msg, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d("ChatPresenter", "revoke error " + code);
                NimUtils.reLoginIm(code);
            }

            @Override
            public void onSuccess() {
                Log.d("ChatPresenter", "revoke success");
            }
        });
    }

    /**
     * The old draft is cleared first, so a null or element-less message leaves the conversation
     * with no draft. Otherwise every element is copied, in order, into a new draft.
     */
    public void setDraftMessage(TIMMessage message) {
        conversation.setDraft(null);
        if (message != null && message.getElementCount() > 0) {
            TIMMessageDraft draft = new TIMMessageDraft();
            for (int i = 0; i < message.getElementCount(); i++) {
                draft.addElem(message.getElement(i));
            }

            conversation.setDraft(draft);
        }
    }

    /**
     * Asks the server to trigger the customer-service auto reply. Both outcomes are ignored here.
     */
    public void sendAutoMessage() {
        RxTransforms.compose(ChatApi.Holder.getInstance().getCustomerServiceAutoReply(UserManager.getUserId(), UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ApiResult result) {

            }
        });
    }

    /**
     * Sends with the SDK's default push settings. The view gets the message only after the SDK
     * confirms it; on error, the view shows the result for the original message and the re-login
     * helper receives the code.
     */
    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage timMessage) {
                Log.e("sendMessage", "success");
                if (null != view) {
                    view.appendIMMessage(timMessage);
                }

            }

            @Override
            public void onError(int code, String desc) {
                if (null != view) {
                    view.showMessageResult(code, desc, message);
                }
                NimUtils.reLoginIm(code);
                Log.e("sendMessage", "errorCode=" + code + ",des=" + desc);
            }
        });
    }

    /**
     * Sends with offline push turned off. Unlike sendMessage, the outgoing message is appended to
     * the view right after the send starts, without waiting for the callback; the success path
     * then updates the free-chat and blacklist state.
     */
    public void sendMessageNoPush(int type, final TIMMessage message) {
        TIMMessageOfflinePushSettings messageOfflinePushSettings = new TIMMessageOfflinePushSettings();
        messageOfflinePushSettings.setEnabled(false);
        message.setOfflinePushSettings(messageOfflinePushSettings);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (null != view) {
                    canSendFreeChat();
                    view.appendIMMessage(null);
                    view.showBlacklistTip();
                    view.consumeFreeChat();
                    // The auto reply applies only when the peer is user 1 and the version
                    // manager's isAosOn flag is false.
                    if (otherUserId == 1 && !VersionManager.getInstance().isAosOn()) {
                        // 每天最多自动发送一次
                        if (!DateUtils.isSameDay(new Date(lastAutoSendTime), new Date(System.currentTimeMillis()))) {
                            sendAutoMessage();
                            lastAutoSendTime = System.currentTimeMillis();
                            // Saved right after the request is issued, whatever its outcome, so a
                            // failed request still uses up the day's reply.
                            PrefsHelper.putLong(SdkInitializer.getContext(), "sp_last_auto_send_msg_time", "sp_last_auto_send_msg_time", lastAutoSendTime, true);
                        }
                    }

                }
                Log.e("sendMessage", "success");
            }

            @Override
            public void onError(int code, String desc) {
                if (null != view) {
                    view.showMessageResult(code, desc, message);
                }
                NimUtils.reLoginIm(code);
                Log.e("sendMessage", "errorCode=" + code + ",des=" + desc);
            }
        });
        if (null != view) {
            view.appendIMMessage(message);
        }
    }

    /**
     * Shows a message in this chat only; it is not sent (e.g. the "in your blacklist" tip).
     */
    public void insertLocalMessage(TIMMessage message) {
        if (null != view) {
            view.appendIMMessage(message);
        }
    }

    /**
     * Both the type and the title go unused here; the message always takes the no-push send path.
     */
    public void sendMessageForType(int type, final TIMMessage message, String title) {
        sendMessageNoPush(type, message);
    }

    /**
     * Default send, made with type 1 through the no-push path.
     */
    public void sendMessageDefault(TIMMessage message) {
        sendMessageNoPush(1, message);
    }

    /**
     * Carries out the action behind a tappable chat message. It returns early for a null bean or a
     * banned user. Type 1 adds the current peer to the blacklist with type 0. Type 2 branches on
     * the service bean's own type, and any other outer type does nothing.
     */
    public void handleMessageClick(MessageClickDataBean mMessageClickDataBean) {
        if (mMessageClickDataBean == null) {
            return;
        }
        if (UserManager.getUserInfo().getBanned() == 1) {
            return;
        }
        if (mMessageClickDataBean.getType() == 1) {
            setBlacklist(otherUserId, 0, true);
        } else if (mMessageClickDataBean.getType() == 2) {
            ServiceCustomBean serviceCustomBean = mMessageClickDataBean.getServiceCustomBean();
            if (serviceCustomBean.getType() == 1) {
                // A noble id of 8 gets a "cannot open" toast and skips the gift animation.
                if(UserManager.getUserData().getNobleId()==8){
                    view.showResToast(R.string.str_can_not_open);
                    return;
                }
                view.showGiftAnimation(serviceCustomBean.getUrl(), UserManager.getUserData().getNobleId(), serviceCustomBean.getBuyNobleId());
            } else if (serviceCustomBean.getType() == 3) {
                // The link is accepted only when it equals the user's current good id; otherwise
                // it is treated as out of date. A null good id always takes the out-of-date
                // branch.
                if (UserManager.getUserData().getGoodId() != null && UserManager.getUserData().getGoodId().equals(serviceCustomBean.getUrl())) {
                    view.showGoodNumberPay(serviceCustomBean.getUrl());
                } else {
                    view.showResToast(R.string.str_url_be_overdue);
                }
            } else if (serviceCustomBean.getType() == 0) {
                view.startFatePair();
            } else {
                // Every service type other than 0, 1 and 3 falls through to a room invite built
                // from the bean's url.
                view.showRoomInvite(0, serviceCustomBean.getUrl(),"");
            }
        }
    }

    /**
     * Reports the capture event with a single value of 0 for the given object ids and the fixed
     * argument 2. Failures are only logged.
     */
    public void reportCaptureStatistics(int toUserId, Integer[] objIds, int type) {
        Integer[] values = new Integer[]{0};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(),
                toUserId, objIds, values, type, 2)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                LogUtils.logError(e.getMessage());
            }

            @Override
            public void onSuccess(ApiResult result) {
            }
        });
    }

    /**
     * Loads the newest history page and, if the conversation holds a draft, gives it to the view
     * to restore. The restore does not wait for the history callback.
     */
    public void loadDraft() {
        this.loadHistoryMessages(null);
        if (conversation.hasDraft()) {
            if (null != view) {
                view.restoreDraft(conversation.getDraft());
            }
        }
    }

    /**
     * Counts down about five seconds and then clears the input; cancelTimer stops it before then.
     * Calling this again replaces the held subscription, but the earlier countdown keeps running.
     */
    public void startTimer() {
        // Emits the values 0 to 5, the first at once and the rest one second apart, so onComplete,
        // and with it clearInput, runs about five seconds after subscribing, on the main thread.
        Observable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (null != view) {
                            view.clearInput();
                        }
                    }
                });

    }


}
