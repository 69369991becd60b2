/*
 * Online seat list callbacks: the OnlineListOutSeatResponse on success, or a message string on
 * failure.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;

public interface OnlineSeatListView extends BaseView {
    void onOnlineSeatLoaded(OnlineListOutSeatResponse data);
    void onOnlineSeatFail(String message);
}
