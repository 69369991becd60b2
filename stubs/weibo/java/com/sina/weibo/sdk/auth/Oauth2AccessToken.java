// Stand-in for the Weibo open SDK (com.sina.weibo.sdk): no Weibo app on this device, so sign-in and share
// answer an error; the served AAR cannot run here (its native library is built for Android devices only).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String uid;

    public Oauth2AccessToken(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
