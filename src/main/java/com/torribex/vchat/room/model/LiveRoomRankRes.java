/*
 * Live room rank data: a refresh time and the ranked entries, both read through getters that never
 * return null.
 */
package com.torribex.vchat.room.model;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomRankRes {

    String flushTime;
    List<LiveRoomRankListBean> rankData;


    public String getFlushTime() {
        return flushTime == null ? "" : flushTime;
    }

    public List<LiveRoomRankListBean> getRankData() {
        // A missing list yields a new empty list on each call, and that list is not stored back.
        return rankData == null ? new ArrayList<>() : rankData;
    }

    public void setFlushTime(String flushTime) {
        this.flushTime = flushTime;
    }

    public void setRankData(List<LiveRoomRankListBean> rankData) {
        this.rankData = rankData;
    }
}
