/*
 * API result whose payload is a list of VideoGiftListBean entries, with paging fields currPage and
 * isEnd alongside it. Each bean adds an index and a nums count to the user fields it inherits from
 * DynamicUserBean.
 */
package com.torribex.vchat.mine.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class VideoGiftListResponse extends ApiResult<List<VideoGiftListResponse.VideoGiftListBean>> {

    private int currPage;
    private boolean isEnd;


    public int getCurrPage() {
        return currPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * Declared as a non-static inner class, so creating one directly in Java needs an enclosing
     * VideoGiftListResponse instance.
     */
    public class VideoGiftListBean extends DynamicUserBean {
        private int index;
        private int nums;


        public int getIndex() {
            return index;
        }

        public int getNums() {
            return nums;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }
    }
}
