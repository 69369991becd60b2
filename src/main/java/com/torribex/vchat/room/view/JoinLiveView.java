/*
 * Live-join callbacks: success and retry both deliver a JoinLiveRes, while close and state change
 * carry no data. Alerts, messages and int error codes each have their own method.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.JoinLiveRes;

public interface JoinLiveView extends BaseView {

    void onJoinLiveRetry(JoinLiveRes joinLiveRes);
    void onJoinLiveSuccess(JoinLiveRes joinLiveRes);

    void onCloseLive();

    void showAlert(String title, String content);

    void onLiveStateChanged();

    void showMessage(String message);

    void showErrorCode(int code);


}
