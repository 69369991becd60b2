/*
 * Declares the calls a private-chat screen answers: the first group pushes messages, results and
 * prompts into the screen, the second group asks it to act on input. Every method returns nothing
 * except getCheckVResult, so callers hear back only through later calls into the screen or through
 * the ApiResult objects given to requestCheckV and requestLoveMessage.
 */
package com.torribex.vchat.middleware.conversation.view;

import android.text.Editable;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.model.LoveMessage;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.model.PrivateChatMessageBean;

import java.util.List;

/**
 * A private-chat screen as ChatPresenter and the input bar (ChatInputView) drive it.
 */
public interface ChatView extends BaseView {
    // from ChatPresenter
    void appendIMMessage(TIMMessage message);

    /**
     * Takes a whole list in one call, so a batch needs no call per message.
     */
    void appendIMMessages(List<TIMMessage> messages);

    void appendPrivateMessage(PrivateChatMessageBean bean);

    void clearInput();

    void startFatePair();

    void showBlacklistTip();

    CheckVRes getCheckVResult();

    void consumeFreeChat();

    void onFollowSuccess();

    /**
     * Answers through the given ApiResult rather than a return value; requestLoveMessage works the
     * same way.
     */
    void requestCheckV(ApiResult<CheckVRes> result);

    void requestLoveMessage(int type, ApiResult<LoveMessage> result);

    void restoreDraft(TIMMessageDraft draft);

    void showResToast(int resId);

    void showActivities(List<ActivityBean> activityBeans);

    void showDraftEditor(boolean isNext, Editable text, String willSendText, String errorText);

    void showGiftAnimation(String url, int nobleId, int giftNobleId);

    /**
     * Carries the message together with its result code and description, so the screen can tie the
     * result to that message.
     */
    void showMessageResult(int code, String desc, TIMMessage message);

    void showNotice(String msg);

    void showGoodNumberPay(String goodId);

    void showRoomInvite(int nobleId, String webUrl, String tip);

    void showStatusText(String statusText);

    void showToast(String msg);

    void updateMessageStatus(int type, boolean addBlackList);

    // from the input bar
    void sendText();

    void pickVideo();

    void takePhoto();

    void scrollToBottom();

    void showVoiceCancel(boolean show);

    void setEmoticonPanelShown(boolean shown);

    /**
     * The cancel flag alone decides, from the caller's side, whether the recording ends as
     * cancelled; showVoiceCancel is the matching display call.
     */
    void stopVoiceRecording(boolean cancel);

    void startCall(int callType);

    void showGiftDialog();

    void startVoiceRecording();

    void sendLoveMessage();

    void pickImage();

    void sendVideo(String fileName);
}
