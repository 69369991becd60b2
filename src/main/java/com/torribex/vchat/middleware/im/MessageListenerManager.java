/*
 * A static registry that relays each new-message batch to every registered screen listener in
 * registration order. Screens add themselves when shown and must remove themselves, because the
 * static list otherwise keeps them reachable.
 */
package com.torribex.vchat.middleware.im;

import com.tencent.imsdk.TIMMessage;
import com.torribex.vchat.middleware.im.listener.SimpleMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Screens that want new IM messages while they are shown; TuiKitHelper hands every batch here.
 */
public class MessageListenerManager {
    /**
     * CopyOnWriteArrayList lets a listener add or remove itself inside onNewMessages. The loop
     * walks a snapshot, so a listener removed mid-dispatch still gets the current batch.
     */
    private static final List<SimpleMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(SimpleMessageListener listener) {
        // Null listeners and duplicates are dropped, so a screen registered twice gets each batch
        // once.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeListener(SimpleMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * This is package-private, so only code in this package can push batches.
     */
    static void dispatch(List<TIMMessage> msgs) {
        for (SimpleMessageListener l : listeners) l.onNewMessages(msgs);
    }
}
