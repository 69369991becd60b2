/*
 * Extends BaseView with callbacks to show a MyDecorationBean, hide the empty state or show an
 * error.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.MyDecorationBean;

public interface MyDecorationView extends BaseView {
    void showMyDecoration(MyDecorationBean myDecorationBean);

    void hideDecorationEmpty();

    void showDecorationError(String message);
}
