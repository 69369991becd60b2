/*
 * Carries a short summary of a post for a message: text, picture, media type, duration, a time
 * string and the post id. String getters return "" for null. The setters store null as given, so a
 * field can hold null even though callers never see it.
 */
package com.torribex.vchat.middleware.model.message;

public class NewDynamicMessageBean {

    private String backTime;
    private String context;
    private int duration;
    private int mediaType;
    private int momId;
    private String picture;

    public String getBackTime() {
        return backTime == null ? "" : backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public String getContext() {
        return context == null ? "" : context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMomId() {
        return momId;
    }

    public void setMomId(int momId) {
        this.momId = momId;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
