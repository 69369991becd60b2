/*
 * Extends BaseView with callbacks to refresh, to report an error, or to show a user's BigvBean
 * details.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

public interface BigVView extends BaseView {
    void onBigVRefresh();

    void showBigVError(String error);

    void showBigVInfo(MyUserInfoDataBean.BigvBean bigv);
}
