// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    /** The conversations whose last message or unread count changed. */
    void onRefreshConversation(List<TIMConversation> conversations);
}
