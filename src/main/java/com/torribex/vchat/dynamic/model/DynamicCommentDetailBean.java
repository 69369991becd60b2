/*
 * Holds one page of comments for a moment: the page number, whether it is the last page, and the
 * comment beans on that page.
 */
package com.torribex.vchat.dynamic.model;

import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentDetailBean {
    private int currPage;
    private boolean isEnd;
    private List<DynamicCommentBean> list;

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

    public List<DynamicCommentBean> getList() {
        // When no list is set, this returns a new empty list on each call, so items added to the
        // returned list are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<DynamicCommentBean> list) {
        this.list = list;
    }
}
