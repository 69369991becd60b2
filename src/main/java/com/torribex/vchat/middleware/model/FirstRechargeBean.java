/*
 * Adds one int flag, isFirst, to a raw-typed ApiResult, read and written with plain accessors.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;

public class FirstRechargeBean extends ApiResult{

    int isFirst;

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }
}
