/*
 * Holds one message record: a type, sender and receiver ids, content, further ids, a status and
 * two flags. Only configId, status and the two flags have setters in this class, and getType and
 * getContent turn a null field into an empty string.
 */
package com.torribex.vchat.middleware.model;

public class PushMessage {
    private String type;
    private long fromUserId;
    private long toUserId;
    private String content;
    private long vid;
    private int id;
    private boolean isFirst;
    private int status;
    private int configId;
    /**
     * 自己发的消息
     */
    private boolean isNative;

    public int getConfigId() {
        return configId;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getType() {
        return type==null?"":type;
    }

    public long getVid() {
        return vid;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
