/*
 * A mutable holder filled through setters from the IM notice. toString lists every field for
 * logging.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;

/**
 * A room reached a rank (IM): the user, the rank list type and name, and the place.
 */
public class WinRankEvent {
    private GroupMessageBean user;
    private String rankType;
    private String rankName;
    /**
     * This stays 0 until setRankNum is called, so 0 means no place was given.
     */
    private int rankNum;

    public WinRankEvent() {
    }

    public GroupMessageBean getUser() {
        return user;
    }

    public void setUser(GroupMessageBean user) {
        this.user = user;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    @Override
    public String toString() {
        // A null user or rank string prints as "null", and user is rendered through its own
        // toString.
        return "WinRankEvent{" + "user=" + user + ", " + "rankType=" + rankType + ", " + "rankName=" + rankName + ", " + "rankNum=" + rankNum + "}";
    }
}
