package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;

/**
 * Show the user card of a rank winner.
 */
public class WinRankShowUserEvent {
    private GroupMessageBean bean;

    public WinRankShowUserEvent(GroupMessageBean bean) {
        this.bean = bean;
    }

    public GroupMessageBean getBean() {
        return bean;
    }
}
