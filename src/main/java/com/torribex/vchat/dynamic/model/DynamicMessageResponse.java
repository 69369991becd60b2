/*
 * Holds one page of moment messages with its page number and a last-page flag.
 */
package com.torribex.vchat.dynamic.model;

import java.util.ArrayList;
import java.util.List;

public class DynamicMessageResponse {
    private int currPage;
    private boolean isEnd;
    private List<DynamicMessageBean> list;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public List<DynamicMessageBean> getList() {
        // When no list is set, this returns a new empty list on each call; changes to that list
        // are not kept in the bean.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<DynamicMessageBean> list) {
        this.list = list;
    }

}
