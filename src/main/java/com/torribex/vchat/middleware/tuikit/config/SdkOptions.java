/*
 * Holds SDK options, and the token is the only value with a setter, which returns this for
 * chaining. The other values keep their defaults, for example a retry count of 3, enabled true and
 * offline push false.
 */
package com.torribex.vchat.middleware.tuikit.config;

public class SdkOptions {
    private String  token ;
    private int timeoutSeconds = 60;
    private int intervalSeconds = 15;
    private int retryCount = 3;
    private boolean enabled = true;
    private boolean logEnabled = false;
    private boolean offlinePush = false;

    public String getToken() {
        return token;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOfflinePush() {
        return offlinePush;
    }


    public SdkOptions setToken(String token) {
        this.token = token;
        return this;
    }
}
