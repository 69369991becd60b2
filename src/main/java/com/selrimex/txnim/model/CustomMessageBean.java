package com.selrimex.txnim.model;

/**
 * The JSON body of a custom IM message: {"type": ..., "data": ...}, as CustomMessage.parse reads it.
 */
public class CustomMessageBean<T> {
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
