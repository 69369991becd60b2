/*
 * Immutable record of a room link change, with all four values fixed by the constructor and read
 * through getters.
 */
package com.torribex.vchat.middleware.event;

/**
 * A PK link between two rooms started (connect) or ended.
 */
public class ConnectChangeEvent {
    private String agoraId;
    private boolean connect;
    private boolean main;
    private String pkMsgBigvAvatar;

    public ConnectChangeEvent(String agoraId, boolean connect, boolean main, String pkMsgBigvAvatar) {
        this.agoraId = agoraId;
        this.connect = connect;
        this.main = main;
        this.pkMsgBigvAvatar = pkMsgBigvAvatar;
    }

    public String getAgoraId() {
        return agoraId;
    }

    public boolean isConnect() {
        return connect;
    }

    public boolean isMain() {
        return main;
    }

    public String getPkMsgBigvAvatar() {
        return pkMsgBigvAvatar;
    }

    @Override
    public String toString() {
        // Lists all four fields; null strings print as "null" through string concatenation.
        return "ConnectChangeEvent{" + "agoraId=" + agoraId + ", " + "connect=" + connect + ", " + "main=" + main + ", " + "pkMsgBigvAvatar=" + pkMsgBigvAvatar + "}";
    }
}
