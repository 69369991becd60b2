package com.torribex.vchat.middleware.widget.fragment;

import com.torribex.common.base.callback.BaseView;

/**
 * Answers of sending a paid notice.
 */
public interface CodeVerifyView extends BaseView {

    void showSuccess();

    void showError(String msg);
}
