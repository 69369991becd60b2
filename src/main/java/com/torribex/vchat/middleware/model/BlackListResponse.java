/*
 * Extends ApiResult, with a list of BlackListBean entries as its payload, and adds paging data:
 * the current page, a total count and an end flag. Each entry is a DynamicUserBean with one extra
 * integer.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class BlackListResponse extends ApiResult<List<BlackListResponse.BlackListBean>> {

    private int currPage;
    private int allNum;
    private boolean isEnd;

    public int getCurrPage() {
        return currPage;
    }

    public int getAllNum() {
        return allNum;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * Declared as an inner, non-static class, so each instance belongs to an enclosing
     * BlackListResponse instance.
     */
    public class BlackListBean extends DynamicUserBean {

        private int intimacy;

        public int getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }
    }
}
