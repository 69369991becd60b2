package com.torribex.vchat.middleware.model;

/**
 * The "image" record of an upload answer: the id the server gave the stored file and its URL.
 */
public class ImageBean {
    private long id;
    private String url;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    // UploadFileUtil reads this record with fastjson, which fills fields through setters.
    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
