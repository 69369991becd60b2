/*
 * Paged search response of SearchVBean rows with keyword, end flag and current page.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;

import java.util.List;

public class SearchVRes extends ApiResult<List<SearchVBean>> {

    private int currPage;
    private boolean isEnd;
    private String keyword;

    /**
     * Here currPage is stored as an int, so no parsing happens and a missing value reads as 0.
     */
    public int getCurrPage() {
        return currPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
