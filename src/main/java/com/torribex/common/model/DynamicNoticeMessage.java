package com.torribex.common.model;

/**
 * Data of a "momentsAudit" custom IM message: the moment's content and cover image, its audit
 * state text (msg), its type (3 = audio, with duration in seconds).
 */
public class DynamicNoticeMessage {

    private String msg;
    private String content;
    private String image;
    private int type;
    private int duration;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
