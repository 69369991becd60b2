/*
 * Adds two boolean flags, haveUpdate and needDownload, to a generic ApiResult. The fields are
 * public, so callers can bypass the accessors.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;

public class HotCheckVersion<T> extends ApiResult<T> {
    public boolean haveUpdate;
    public boolean needDownload;

    public boolean isHaveUpdate() {
        return haveUpdate;
    }

    public boolean isNeedDownload() {
        return needDownload;
    }

    public void setHaveUpdate(boolean haveUpdate) {
        this.haveUpdate = haveUpdate;
    }

    public void setNeedDownload(boolean needDownload) {
        this.needDownload = needDownload;
    }
}
