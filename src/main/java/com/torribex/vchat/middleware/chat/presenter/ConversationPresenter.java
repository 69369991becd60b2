package com.torribex.vchat.middleware.chat.presenter;

import com.selrimex.txnim.im.NimUtils;
import com.selrimex.txnim.model.MessageFactory;
import com.selrimex.txnim.model.TimUserRes;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.conversation.view.ConversationListView;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.model.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one conversations the IM SDK holds (the IM admin's left out), each with its last message, unread count and
 * the peer's IM profile (nickname, avatar, category, noble ...).
 */
public class ConversationPresenter extends BasePresenter<ConversationListView> {

    public void loadConversationsFromIm() {
        loadConversations(TIMManager.getInstance().getConversationList());
    }

    /**
     * The list is shown at once and again each time a peer's profile arrives.
     */
    public void loadConversations(List<TIMConversation> list) {
        if (view == null || list == null) return;
        final List<ConversationInfo> data = new ArrayList<>();
        for (TIMConversation conversation : list) {
            // The IM admin's conversation carries system notices (ImMessageHandler reads them), not a chat.
            if (conversation.getType() != TIMConversationType.C2C || conversation.getPeer().equals(LoginCache.getConfig().getImAdmin())) continue;
            final ConversationInfo info = new ConversationInfo(conversation.getPeer());
            info.setType(conversation.getType());
            info.setUnRead((int) conversation.getUnreadMessageNum());
            TIMMessage last = conversation.getLastMsg();
            if (last != null) {
                info.setLastMessage(MessageFactory.getMessage(last));
                info.setLastMessageTime(last.timestamp());
            }
            data.add(info);
            NimUtils.fetchUserProfile(conversation.getPeer(), new NimUtils.UserProfileCallBack() {
                @Override
                public void onSuccess(TimUserRes res) {
                    info.setNickname(res.getNickName());
                    info.setAvatar(res.getAvatar());
                    info.setCategoryId(res.getCategoryId());
                    info.setBigvType(res.getBigvType());
                    info.setNobleId(res.getNoble());
                    info.setQueenId(res.getQueenId());
                    info.setSex(res.getSex());
                    if (view != null) view.showConversations(data);
                }
            });
        }
        view.showConversations(data);
    }

    public void deleteConversation(TIMConversationType type, String peer) {
        TIMManager.getInstance().deleteConversation(type, peer);
    }
}
