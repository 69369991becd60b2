package com.torribex.vchat.middleware.model;

/**
 * JSON body that identifies the user to the upload-token service.
 */
public class UserReq {
    private String userId;
    private String userKey;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
