/*
 * Callback contract for a heart-beat screen covering start data, messages, errors, the loading
 * dialog and used-up free counts.
 */
package com.torribex.vchat.video_chat.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.HeartBeatStartBean;

public interface HeartBeatView extends BaseView {
    void showHeartBeatStart(HeartBeatStartBean startBean);

    void showMessage(String message);

    void showLoadingDialog();

    void dismissLoadingDialog();

    void onFreeCountUsedUp();

    void showHeartBeatError(String msg);
}
