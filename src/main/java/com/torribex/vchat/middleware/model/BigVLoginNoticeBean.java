package com.torribex.vchat.middleware.model;

/**
 * IM notice "BigvLoginNotice": a followed host came online; content is the notification text.
 */
public class BigVLoginNoticeBean {
    private int bigvId;
    private String content;

    public int getBigvId() {
        return bigvId;
    }

    public String getContent() {
        return content;
    }
}
