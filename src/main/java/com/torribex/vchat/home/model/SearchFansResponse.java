/*
 * Paged search result over followed users: FansBean rows plus the page, end flag and searched
 * keyword.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.FansBean;

import java.util.List;

/**
 * 关注用户查找bean
 */
public class SearchFansResponse extends ApiResult<List<FansBean>> {

    private String currPage;
    private boolean isEnd;
    private String keyword;

    /**
     * Parses the string page on every call; "2" gives 2, while null or non-numeric text throws
     * NumberFormatException.
     */
    public int getCurrPage() {
        return Integer.valueOf(currPage);
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
