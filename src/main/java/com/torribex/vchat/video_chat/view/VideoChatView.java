/*
 * Callback contract for a video call screen: call info, toasts, accepting or cancelling, and
 * showing or closing recharge.
 */
package com.torribex.vchat.video_chat.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.videochat.VideoChatBean;

public interface VideoChatView extends BaseView {
    void showVideoChatInfo(VideoChatBean bean);

    void showToast(String string);

    void closeRechargePage();

    void cancelCall();

    void acceptCall();

    void showRecharge(int status);
}
