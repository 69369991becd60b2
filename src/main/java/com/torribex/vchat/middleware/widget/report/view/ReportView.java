/*
 * Callbacks through which ReportPresenter returns request outcomes to its view;
 * ReportFragmentDialog2 acts only on onReportSuccess.
 */
package com.torribex.vchat.middleware.widget.report.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.CheckVRes;

public interface ReportView extends BaseView {
    void showCheckResult(ApiResult<CheckVRes> result);

    void showSuccess(ApiResult result);

    void showError(String msg);

    void onReportSuccess();

    void onCheckFailed();
}
