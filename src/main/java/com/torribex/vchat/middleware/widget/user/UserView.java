/*
 * Screen contract for UserPresenter. It reports the room type used while building menus and
 * receives user info, operation, @ message and mute results, each with its own error callback.
 */
package com.torribex.vchat.middleware.widget.user;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;

public interface UserView extends BaseView {
    void showUserInfo(UserSimpleBean userSimpleBean);

    int getRoomType();

    void showError(String msg);

    void showOperateError(int errCode, String errMsg);

    void onOperateSuccess(int operate, String msg);

    void showAtError(String msg);
    void onAtUserSent(InRoomAtUserBean inRoomAtUserBean);

    void onMuteChanged(boolean muted);

    void showLoadError();
}
