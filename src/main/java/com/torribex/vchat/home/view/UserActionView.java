/*
 * A single callback handing the screen one UserActionBean to show.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.notice.UserActionBean;

public interface UserActionView extends BaseView {
    void showUserAction(UserActionBean userActionBean);
}
