package com.torribex.vchat.middleware.im.listener;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * App-wide IM events that TuiKitHelper passes on: being logged in elsewhere and new messages.
 * Every method does nothing by default, so a subclass overrides only what it needs.
 */
public abstract class TuiKitListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onNewMessages(List<TIMMessage> msgs) {
    }
}
