/*
 * Paged response carrying an ArrayList of VideoListItemBean rows with page and end-of-list state.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.smallvideo.VideoListItemBean;

import java.util.ArrayList;

public class VideoListRes extends ApiResult<ArrayList<VideoListItemBean>> {

    private String currPage;
    private boolean isEnd;

    /**
     * Parses the stored page string on every call; null or non-numeric text throws
     * NumberFormatException.
     */
    public int getCurrPage() {
        return Integer.valueOf(currPage);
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

}
