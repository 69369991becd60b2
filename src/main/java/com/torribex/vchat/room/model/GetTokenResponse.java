/*
 * Response that adds one agoraToken string to the inherited ApiResult; its getter applies no null
 * default.
 */
package com.torribex.vchat.room.model;

import com.torribex.common.base.ApiResult;

public class GetTokenResponse extends ApiResult {

    private String agoraToken;

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }
}
