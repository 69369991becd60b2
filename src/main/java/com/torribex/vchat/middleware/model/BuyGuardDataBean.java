/*
 * Pairs an integer image resource with a title and optional content text. Instances are built
 * through one of two constructors.
 */
package com.torribex.vchat.middleware.model;

public class BuyGuardDataBean {
    private int imageRes;
    private String title;
    private String content;


    /**
     * Stores all three values as given. Null title or content still reads back as "" through the
     * getters.
     */
    public BuyGuardDataBean(int imageRes, String title, String content) {
        this.imageRes = imageRes;
        this.title = title;
        this.content = content;
    }

    /**
     * Leaves content null; getContent then returns "", as getTitle does for a null title.
     */
    public BuyGuardDataBean(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
