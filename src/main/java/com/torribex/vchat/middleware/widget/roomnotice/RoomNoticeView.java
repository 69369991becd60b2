/*
 * Receives the room notice, error text or a string resource, and an end-of-load signal that the
 * presenter sends only after errors.
 */
package com.torribex.vchat.middleware.widget.roomnotice;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.RoomNoticeBean;

public interface RoomNoticeView extends BaseView {
    void showError(String msg);

    void showErrorRes(int resId);

    void showNotice(RoomNoticeBean roomNoticeBean);

    void onLoadFinished();
}
