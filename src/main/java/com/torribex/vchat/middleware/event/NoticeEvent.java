package com.torribex.vchat.middleware.event;

/**
 * A room was closed for breaking the rules (IM): id is the room, content the reason.
 */
public class NoticeEvent {
    private int id;
    private String content;

    public NoticeEvent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
