/*
 * Callback that receives a failed ApiResult for an error code it was registered under.
 */
package com.torribex.common.network;

import com.torribex.common.base.ApiResult;

/**
 * 描述：接口错误处理类
 */

public interface ErrorHandler {

    void handle(ApiResult result);
}
