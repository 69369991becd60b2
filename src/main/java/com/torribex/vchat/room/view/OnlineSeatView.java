/*
 * Takes the same OnlineListOutSeatResponse as OnlineSeatListView, but adds a separate empty signal
 * and names its failure callback differently.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;

public interface OnlineSeatView extends BaseView {
    void onOnlineSeatsUpdated(OnlineListOutSeatResponse data);
    void onOnlineSeatsEmpty();
    void showOnlineError(String error);

}
