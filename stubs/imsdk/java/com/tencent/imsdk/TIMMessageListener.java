// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import java.util.List;

/** Gets the messages the relay delivers, on the main thread; registered with TIMManager.addMessageListener. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
