/*
 * View callbacks for connect-anchor list loading: the ConnectAnchorListRes on success, or a
 * message string on failure.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.room.model.ConnectAnchorListRes;

public interface ConnectAnchorListView extends BaseView {
    void onConnectAnchorListLoaded(ConnectAnchorListRes data);
    void onConnectAnchorFail(String message);
}
