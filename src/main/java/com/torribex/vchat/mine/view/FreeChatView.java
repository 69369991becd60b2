/*
 * Extends BaseView with callbacks that show free-chat user data, or else a tip, error or notice
 * string.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.FreeChatUserBean;

public interface FreeChatView extends BaseView {
    void showFreeChatTip(String noDataTip);

    void showFreeChatUser(FreeChatUserBean data);

    void showFreeChatError(String s);

    void showFreeChatNotice(String noticeTip);
}
