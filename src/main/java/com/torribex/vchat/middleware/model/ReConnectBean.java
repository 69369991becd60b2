package com.torribex.vchat.middleware.model;

/**
 * Answer of the reconnect check: type says what the user was in when the app went away (1 = a
 * video call, the other values the room kinds); the same JSON is then read again as the bean for
 * that type.
 */
public class ReConnectBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
