/*
 * Holds one entry of the moment message list: the action taken, its text and media, the ids of the
 * message and of its moment, the time, and the user behind it. A null action becomes an empty
 * string on both set and get. The time is stored exactly as set and is scaled only when read.
 */
package com.torribex.vchat.dynamic.model;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;

import java.util.List;

public class DynamicMessageBean {

    private String action;
    private String content;
    private boolean isDelete;
    private List<MediaBean> media;
    private int mediaType;
    private int messageId;
    private int momId;
    private long time;
    private DynamicUserBean userBaseData;

    public String getAction() {
        // Also covers the field's default null when setAction was never called.
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action == null ? "" : action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public List<MediaBean> getMedia() {
        return media;
    }

    public void setMedia(List<MediaBean> media) {
        this.media = media;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMomId() {
        return momId;
    }

    public void setMomId(int momId) {
        this.momId = momId;
    }

    /** Returns the time in milliseconds; the stored value is in seconds. */
    public long getTime() {
        // A stored 90 reads back as 90000; setTime does not scale its input, so setTime(getTime())
        // multiplies the value by 1000 a second time.
        return time * 1000;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public DynamicUserBean getUserBaseData() {
        return userBaseData;
    }

    public void setUserBaseData(DynamicUserBean userBaseData) {
        this.userBaseData = userBaseData;
    }

}
