/*
 * Callbacks from DailySignPresenter: loading before a sign-in, failure messages, empty on
 * transport errors, success, and each reloaded week.
 */
package com.torribex.vchat.middleware.widget.dailySign;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.SignBean;

public interface DailySignView extends BaseView {
    void showLoading();

    void onSignFailed(String message);

    void onSignSuccess(ApiResult<SignBean> apiResult);

    void onDailySignList(com.torribex.vchat.middleware.model.DailyBean dailyBean);
}
