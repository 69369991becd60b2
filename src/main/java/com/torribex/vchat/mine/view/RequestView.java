/*
 * Extends BaseView with callbacks for a request's integer code, its raw ApiResult, or failure
 * messages.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;

public interface RequestView extends BaseView {
    void showRequestCode(int code);

    void showRequestError(String s);

    void showRequestResult(ApiResult result);

    void onFail(String message);
}
