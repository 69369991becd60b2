/*
 * Contract between user menu logic and the screen that shows it. The getters supply the user's
 * levels, room id and operate type. The other methods push operation results, @ data, user state,
 * nickname, detail, loading state and dialog dismissal to the screen.
 */
package com.torribex.vchat.middleware.widget.user;

import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;

public interface UserMenuView {

    int getUserLevel();

    int getFansLevel();

    int getRoomId();

    int getOperateType();

    void showOperateResult(UserOperateBean bean);

    void showAtUser(InRoomAtUserBean inRoomAtUserBean);

    void updateUserState(UserSimpleBean userSimpleBean, int fansCardState, boolean follow);

    void setUserLevel(int level);

    void showUserDetail(UserSimpleBean userSimpleBean);
    void showNickname(String nickname);
    String getUserNickname();

    void showLoading();

    void hideLoading();

    void dismissDialog();
}
