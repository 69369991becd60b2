/*
 * API result carrying a list of VideoListItemBean items plus paging state. That state is the
 * current page, the keyword the page belongs to, and whether the end of the list was reached.
 */
package com.torribex.vchat.mine.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.smallvideo.VideoListItemBean;

import java.util.List;

public class VideoListResponse extends ApiResult<List<VideoListItemBean>> {

    private int currPage;
    private String keyword;
    private boolean isEnd;

    public int getCurrPage() {
        return currPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
