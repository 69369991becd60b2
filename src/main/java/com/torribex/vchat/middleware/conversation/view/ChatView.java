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

    void appendIMMessages(List<TIMMessage> messages);

    void appendPrivateMessage(PrivateChatMessageBean bean);

    void clearInput();

    void clearMessageList();

    void dismissDialog();

    CheckVRes getCheckVResult();

    void hideSendButton();

    void onRefreshComplete();

    void requestCheckV(ApiResult<CheckVRes> result);

    void requestLoveMessage(int type, ApiResult<LoveMessage> result);

    void saveDraft(TIMMessageDraft draft);

    void setUnreadBadge(int resId);

    void showActivities(List<ActivityBean> activityBeans);

    void showDraftEditor(boolean isNext, Editable text, String willSendText, String errorText);

    void showGiftAnimation(String url, int nobleId, int giftNobleId);

    void showMessageResult(int code, String desc, TIMMessage message);

    void showNotice(String msg);

    void showPrivateMessageHint(String webUrl);

    void showRoomInvite(int nobleId, String webUrl, String tip);

    void showStatusText(String statusText);

    void showToast(String msg);

    void updateMessageStatus(int type, boolean addBlackList);

    // from the input bar
    void hideKeyboard();

    void pickVideo();

    void refreshMessages();

    void scrollToBottom();

    void setInputEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void setSendEnabled(boolean enabled);

    void setTabIndex(int index);

    void showEmptyPage();

    void showLoading();

    void showNetworkError();

    void showTypingStatus();

    void showWarning(String fileName);
}
