/*
 * A static registry that relays each conversation refresh to every registered listener in
 * registration order. It mirrors MessageListenerManager, but for conversation lists.
 */
package com.torribex.vchat.middleware.im;

import com.tencent.imsdk.TIMConversation;
import com.torribex.vchat.middleware.im.listener.SimpleConversationListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Screens that want the conversations the IM SDK refreshes (the private-chat list).
 */
public class TimConversationManager {
    /**
     * The list is copy-on-write, so listeners may unregister during dispatch. The loop iterates a
     * snapshot and is not disturbed.
     */
    private static final List<SimpleConversationListener> listeners = new CopyOnWriteArrayList<>();

    public static void addConversationListener(SimpleConversationListener listener) {
        // Null and already-registered listeners are ignored, which keeps each refresh delivered
        // once per listener.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeConversationListener(SimpleConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * This is package-private, so the refresh list comes in only through code in this package.
     */
    static void dispatch(List<TIMConversation> list) {
        for (SimpleConversationListener l : listeners) l.onRefreshConversation(list);
    }
}
