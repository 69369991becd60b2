/*
 * Extends BaseView with callbacks to show a list of UserFiguerRes or an empty state.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.user.UserFiguerRes;

import java.util.List;

public interface UserFigureView extends BaseView {
    void showUserFigures(List<UserFiguerRes> list);

    void showFigureEmpty();
}
