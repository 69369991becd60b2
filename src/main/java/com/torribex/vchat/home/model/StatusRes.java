/*
 * ApiResult with one boolean status, false when never set.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;

public class StatusRes extends ApiResult {
    boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
