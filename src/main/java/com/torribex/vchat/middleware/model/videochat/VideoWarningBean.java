/*
 * Carries a warning's title, content and status. Both string getters turn null into an empty
 * string. setContent also normalizes on write, while setTitle stores null as given and leaves
 * getTitle to cover it.
 */
package com.torribex.vchat.middleware.model.videochat;

public class VideoWarningBean {
    private String content;
    private int status;//状态
    private String title;

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
