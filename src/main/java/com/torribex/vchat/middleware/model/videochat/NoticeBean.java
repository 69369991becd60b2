package com.torribex.vchat.middleware.model.videochat;

/**
 * Envelope of every custom IM message: {"type": ..., "data": ...}. type names the notice,
 * data carries its payload.
 */
public class NoticeBean<T> {
    private String type;
    private T data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
