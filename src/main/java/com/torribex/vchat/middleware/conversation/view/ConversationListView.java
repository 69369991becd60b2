/*
 * Receives what a conversation list shows: conversations, unread counts, a float box, a system
 * conversation and failure messages.
 */
package com.torribex.vchat.middleware.conversation.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.ConversationInfo;
import com.torribex.vchat.middleware.model.HomeFloatBoxMsgBean;
import com.torribex.vchat.middleware.model.MessageUnreadResponse;

import java.util.List;

/**
 * A private-chat conversation list as ConversationPresenter fills it.
 */
public interface ConversationListView extends BaseView {
    /**
     * ConversationPresenter calls this again with the same list object after each peer profile
     * arrives, so each call should redraw from it.
     */
    void showConversations(List<ConversationInfo> data);

    void showUnreadResponse(MessageUnreadResponse response);

    void showHomeFloatBox(HomeFloatBoxMsgBean homeFloatBoxMsgBean);

    void showSystemConversation(ConversationInfo systemConversation);

    void onFailure(String msg);
}
