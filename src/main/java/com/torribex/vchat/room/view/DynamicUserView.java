/*
 * Callbacks that deliver either a DynamicUserBean or just a user id as a long, plus two separate
 * String failure callbacks, onDynamicFail and onFail.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public interface DynamicUserView extends BaseView {
    void onDynamicUser(DynamicUserBean userBean);
    void onDynamicFail(String error);

    void onFail(String errorMsg);

    void onDynamicUserId(long userId);
}
