// Stand-in for the vivo push SDK: turning push on answers success with a regId for this install, no push is delivered.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String title, content;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}
