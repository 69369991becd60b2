/*
 * Holds one token string, agoraToken. Both the setter and the getter map null to "", so reads
 * never return null.
 */
package com.torribex.vchat.middleware.model;

public class JoinAgoraBean {


    private String agoraToken;

    public String getAgoraToken() {
        return agoraToken == null ? "" : agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken == null ? "" : agoraToken;
    }


}
