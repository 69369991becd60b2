/*
 * Holds a list of topics, and getList returns a new empty list when none was set.
 */
package com.torribex.vchat.middleware.model.dynamic;

import java.util.ArrayList;
import java.util.List;

public class DynamicTopicResponse {
    private List<DynamicTopicBean> list;

    public List<DynamicTopicBean> getList() {
        return null == list ? new ArrayList<>() : list;
    }

    public void setList(List<DynamicTopicBean> list) {
        this.list = list;
    }
}
