/*
 * Carries one page of fans. ApiResult is typed with a list of FansBean, and this subclass adds the
 * page number and a last-page flag. Each FansBean extends DynamicUserBean with an int intimacy.
 */
package com.torribex.vchat.mine.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class FansResponse extends ApiResult<List<FansResponse.FansBean>> {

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
     * A non-static inner class, so an instance built by hand needs an enclosing FansResponse.
     */
    public class FansBean extends DynamicUserBean {
        private int intimacy;

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

        public int getIntimacy() {
            return intimacy;
        }
    }

}
