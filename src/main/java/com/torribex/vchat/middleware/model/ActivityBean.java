/*
 * Holds one activity or banner entry (icon, link, title, message, flags and numeric codes) as a
 * plain data object that does nothing beyond its accessors, plus a nested ExtBean with three
 * integer ids. Gson fills it from JSON, and BannerBean carries a list of these as its slides.
 */
package com.torribex.vchat.middleware.model;

import com.google.gson.annotations.SerializedName;

public class ActivityBean {
    /**
     * When Gson reads JSON, the image URL can come from either an "icon" or a "cover" key; when it
     * writes JSON, the key is always "icon". If both keys are present, the one read last wins.
     */
    @SerializedName(value = "icon", alternate = "cover")
    private String icon;
    private int type;
    private String url;
    private String uniq_name;
    private String message;
    private boolean isShow;
    private ExtBean ext;
    private int video;
    private String title;

    public ExtBean getExt() {
        return ext;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns "" instead of null so callers can use the title without a check. setTitle does the
     * same on input, but Gson sets the field directly and can leave it null, so this getter is
     * still needed.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    /**
     * Same null-to-"" rule as the title, applied on both the getter and setter side.
     */
    public String getUniq_name() {
        return uniq_name == null ? "" : uniq_name;
    }

    public String getUrl() {
        return url;
    }

    public int getVideo() {
        return video;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsShow(boolean show) {
        isShow = show;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniq_name(String uniq_name) {
        this.uniq_name = uniq_name == null ? "" : uniq_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    /**
     * Extra integer data attached to an activity. Any of the three ids missing from the input
     * stays at 0.
     */
    public static class ExtBean {
        private int bigVId;
        private int roomId;
        private int roomType;

        public int getBigVId() {
            return bigVId;
        }

        public int getRoomId() {
            return roomId;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setBigVId(int bigVId) {
            this.bigVId = bigVId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }
    }
}
