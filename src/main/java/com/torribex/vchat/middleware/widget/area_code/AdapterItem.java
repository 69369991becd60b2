package com.torribex.vchat.middleware.widget.area_code;

/**
 * One entry of a grouped list: the wrapped data, the name of the group it is listed under, and
 * whether it is the group's head (the entry the group label is drawn above).
 */
public abstract class AdapterItem<T> {
    public T data;

    public AdapterItem(T data) {
        this.data = data;
    }

    public abstract String getGroupName();

    public abstract boolean isHead();
}
