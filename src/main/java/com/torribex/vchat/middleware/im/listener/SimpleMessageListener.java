package com.torribex.vchat.middleware.im.listener;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * A screen's listener for new IM messages, registered with MessageListenerManager.
 */
public abstract class SimpleMessageListener {
    public void onNewMessages(List<TIMMessage> messageList) {
    }
}
