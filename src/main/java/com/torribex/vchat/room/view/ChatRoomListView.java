/*
 * View callbacks for a chat room list: a ChatRoomListRes when loaded, a separate end signal with
 * no data, a String failure, and the banner result wrapped in ApiResult.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.ChatRoomListRes;

public interface ChatRoomListView extends BaseView {
    void onRoomListLoaded(ChatRoomListRes data);
    void onRoomListEnd();
    void onRoomListFail(String error);
    void onBannerLoaded(ApiResult<BannerBean> result);

}
