/*
 * Extends BaseView with user-info callbacks: the user bean, a raw ApiResult list, errors, loader
 * hiding, save confirmation and refresh.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

public interface UserInfoView extends BaseView {
    void showUserInfo(MyUserInfoDataBean userInfo);

    void showInfoList(ApiResult infoList);

    void showInfoError(String error);

    void hideInfoLoading();

    void onInfoSaved();

    void onUserInfoRefresh();
}
