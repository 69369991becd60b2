package com.torribex.vchat.middleware.im.listener;

import com.tencent.imsdk.TIMConversation;

import java.util.List;

/**
 * A screen's listener for conversations the IM SDK refreshed, registered with
 * TimConversationManager.
 */
public abstract class SimpleConversationListener {
    public void onRefreshConversation(List<TIMConversation> list) {
    }
}
