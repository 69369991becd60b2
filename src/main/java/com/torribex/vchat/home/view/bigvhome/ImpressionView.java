/*
 * Impressions arrive as the whole ApiResult wrapping the list, so the screen also sees the result
 * status. Failures come as a message.
 */
package com.torribex.vchat.home.view.bigvhome;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.home.model.bigVhome.UserImpressionResponse;

import java.util.List;

public interface ImpressionView extends BaseView {
    void showImpressions(ApiResult<List<UserImpressionResponse>> result);

    void showImpressionError(String msg);
}
