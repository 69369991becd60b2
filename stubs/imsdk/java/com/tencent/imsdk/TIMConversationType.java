// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System;

    /** The protocol number: 1 = C2C, 2 = group, 3 = system. */
    int code() { return ordinal(); }

    static TIMConversationType of(int code) { return code >= 1 && code <= 3 ? values()[code] : Invalid; }
}
