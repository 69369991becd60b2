/*
 * Holds a list of Boolean hasNew flags. The getter returns a new empty list when none is set.
 */
package com.torribex.vchat.mine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息模块-有几个新消息
 */

public class HasNewBean {

    /**
     * Elements are boxed Boolean, so a null element throws a NullPointerException if unboxed into
     * a boolean.
     */
    List<Boolean> hasNew;

    public List<Boolean> getHasNew() {
        return hasNew == null ? new ArrayList<>() : hasNew;
    }

    public void setHasNew(List<Boolean> hasNew) {
        this.hasNew = hasNew;
    }

}
