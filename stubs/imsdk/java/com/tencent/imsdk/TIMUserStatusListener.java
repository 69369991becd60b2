// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    /** The server answered a poll with 6208: the account logged in elsewhere. */
    void onForceOffline();

    void onUserSigExpired();
}
