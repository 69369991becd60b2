/*
 * Carries one page of the followed-users list. ApiResult is typed with the list of AttentionBean
 * entries, and this subclass adds the total count, the current page number and a last-page flag
 * beside it. Each entry extends DynamicUserBean with an int intimacy and a times string.
 */
package com.torribex.vchat.mine.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

/**
 * 我关注的列表返回
 */

public class AttentionResponse extends ApiResult<List<AttentionResponse.AttentionBean>> {

    private int allNum;
    private int currPage;
    /**
     * The getter is isEnd and the setter is setEnd, so bean-style accessors see the property as
     * "end" while the field is named isEnd.
     */
    private boolean isEnd;

    public int getAllNum() {
        return allNum;
    }

    public int getCurrPage() {
        return currPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * This is a non-static inner class, so any instance built by hand needs an enclosing
     * AttentionResponse.
     */
    public class AttentionBean extends DynamicUserBean {
        private int intimacy;

        private String times;

        public int getIntimacy() {
            return intimacy;
        }

        public String getTimes() {
            return times;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }

}
