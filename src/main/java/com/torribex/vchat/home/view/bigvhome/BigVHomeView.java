/*
 * Two callback pairs: one delivers the home data as an ApiResult or an error, and the other
 * reports a data-free success or a failure message.
 */
package com.torribex.vchat.home.view.bigvhome;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.NewVHomeBean;

public interface BigVHomeView extends BaseView {
    void showBigVHome(ApiResult<NewVHomeBean> result);
    void showBigVHomeError(String msg);

    void showBigVSuccess();
    void showBigVFailure(String msg);
}
