/*
 * Room rank callbacks: the list of LiveRoomRankListBean with a rank count passed as a String, or
 * an error string.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.room.model.LiveRoomRankListBean;

import java.util.List;

public interface RoomRankView extends BaseView {
    void onRankLoaded(List<LiveRoomRankListBean> list, String rankCount);
    void onRankFail(String error);
}
