/*
 * Holds the values for one header item: a position, an icon, a message count and three display
 * strings. The string getters return an empty string for null, so readers get text without checks.
 */
package com.meldatra.message.model;

public class MessageHeadItemBean {
    /**
     * Fields are package-private, so code in this package can read them directly and skip the
     * null-to-empty handling in the getters.
     */
    int position;
    int icon;
    int messageNum;
    String title;
    String describe;
    /**
     * Not set by the constructor, so getStatus returns an empty string until setStatus is called.
     */
    String status;

    public MessageHeadItemBean(int position, int icon, int messageNum, String title, String describe) {
        this.position = position;
        this.icon = icon;
        this.messageNum = messageNum;
        this.title = title;
        this.describe = describe;
    }

    public String getDescribe() {
        if (describe == null) return "";
        return describe;
    }

    public int getIcon() {
        return icon;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        if (status == null) return "";
        return status;
    }

    public String getTitle() {
        if (title == null) return "";
        return title;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
