/*
 * Callbacks RemarksPresenter uses to pass results back to RemarksDialog: the loaded user, errors
 * whose message may be empty, and save success.
 */
package com.torribex.vchat.middleware.widget.remarks;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;

public interface RemarksView extends BaseView {

    void showError(String msg);

    void showUserInfo(ApiResult<UserSimpleBean> data);

    void onSaveSuccess(int userId, String remark);

}
