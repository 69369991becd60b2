/*
 * Collects the parameters sent with a file upload and renders them as a URL-encoded query string.
 * The private constructor fills in the current user's id and key from UserManager, derives a file
 * name from that id and sets hasPack to 1. The public constructor runs it before recording
 * fileType and type, and the remaining fields are set afterwards through setters. toString turns
 * the object into JSON with GsonUtils, re-parses it with fastjson and writes key=value pairs
 * followed by fixed placeholders.
 */
package com.torribex.vchat.middleware.model.upload;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.manager.UserManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * 文件信息：appserver 回调上传结果时需要的参数
 *
 */

public class UploadFileInfo {
    private String fileType;
    private String fileName;
    private String type;
    private long userId;
    private String userKey;
    private long imageId;
    private long videoCoverID;
    private long videoLength;
    private long vcoin;
    private long videoChatId;
    private int isPay;
    private String title;
    private int hasPack;
    private long frameId;
    private long sn;
    private long duration;

    private UploadFileInfo() {
        userId = UserManager.getUserId();
        userKey = UserManager.getUserKey();
        // Must come after the userId assignment, since the generated name is based on that id.
        fileName = FileUtils.generateFileName(userId);
        // hasPack defaults to 1 for instances built here, and callers change it with setHasPack.
        hasPack = 1;

    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSn(long sn) {
        this.sn = sn;
    }

    public long getSn() {

        return sn;
    }

    public void setFrameId(long frameId) {
        this.frameId = frameId;
    }

    public long getFrameId() {
        return frameId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        // String getters return an empty string instead of null, so callers do not receive null
        // from them.
        return fileName == null ? "" : fileName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUserKey() {
        return userKey == null ? "" : userKey;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public long getImageId() {
        return imageId;
    }

    public void setVcoin(long vcoin) {
        this.vcoin = vcoin;
    }

    public long getVcoin() {
        return vcoin;
    }

    public void setVideoChatId(long videoChatId) {
        this.videoChatId = videoChatId;
    }

    public long getVideoChatId() {
        return videoChatId;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setHasPack(int hasPack) {
        this.hasPack = hasPack;
    }

    public int getHasPack() {
        return hasPack;
    }

    public UploadFileInfo(String fileType, String type) {
        // this() must be the first statement, so the user id, key and file name are already set
        // when fileType and type are stored.
        this();
        this.fileType = fileType;
        this.type = type;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType == null ? "" : fileType;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    public long getVideoLength() {
        return videoLength;
    }

    /**
     * Builds key=value pairs joined by "&" from the object's JSON form, then adds fixed ${...}
     * placeholders. Pair order follows the parsed key set, not field order. Values are URL encoded
     * as UTF-8 before they are appended.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Keys come from the JSON that GsonUtils produces, so any field it leaves out is absent
        // from the query string.
        JSONObject jsonObject = JSON.parseObject(GsonUtils.toJson(this));
        for (Iterator<String> iterator = jsonObject.keySet().iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            // Numbers come back as text, while a null value stays null through encodeValue and
            // StringBuilder.append writes it as the word null.
            String value = jsonObject.getString(key);
            builder.append(key).append("=").append(encodeValue(value));
            // The separator goes only between pairs; the placeholder block below starts with its
            // own &, so an empty key set yields a string beginning with &bucket.
            if (iterator.hasNext()) {
                builder.append("&");
            }

        }
        // Placeholders are appended without encodeValue so the ${...} markers keep their braces
        // and dollar sign.
        builder.append("&bucket=${bucket}")
                .append("&object=${object}")
                .append("&etag=${etag}")
                .append("&size=${size}")
                .append("&mimeType=${mimeType}")
                .append("&imageInfo.height=${imageInfo.height}")
                .append("&imageInfo.width=${imageInfo.width}")
                .append("&imageInfo.format=${imageInfo.format}");
        return builder.toString();
    }

    private static String encodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Uses form encoding, so "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; if it
            // does, it returns the raw value.
            return value;
        }
    }
}
