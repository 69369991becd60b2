// Stand-in for the Tencent IM SDK v4 (legacy TIM API): relays through the replacement API server (see Relay).
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMUserStatusListener statusListener;
    TIMRefreshListener refreshListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener l) { statusListener = l; return this; }

    public TIMUserStatusListener getUserStatusListener() { return statusListener; }

    public TIMUserConfig setRefreshListener(TIMRefreshListener l) { refreshListener = l; return this; }

    public TIMRefreshListener getRefreshListener() { return refreshListener; }
}
