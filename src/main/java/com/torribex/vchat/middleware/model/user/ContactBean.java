/*
 * Typed API result whose payload is a list of Data entries, each a DynamicUserBean with focus and
 * intimacy counts added, while paging state (current page and an end flag) sits on the outer
 * result.
 */
package com.torribex.vchat.middleware.model.user;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class ContactBean extends ApiResult<List<ContactBean.Data>> {

    /**
     * One contact entry; its fields are package-private, so classes in this package can assign
     * them directly as well as through the setters.
     */
    public static class Data extends DynamicUserBean {

        int focused;
        int intimacyNum;
        boolean isCancelFocus;

        public int getFocused() {
            return focused;
        }

        public int getIntimacyNum() {
            return intimacyNum;
        }

        public boolean isCancelFocus() {
            return isCancelFocus;
        }

        public void setCancelFocus(boolean cancelFocus) {
            isCancelFocus = cancelFocus;
        }

        public void setFocused(int focused) {
            this.focused = focused;
        }

        public void setIntimacyNum(int intimacyNum) {
            this.intimacyNum = intimacyNum;
        }
    }

    /**
     * Paging state belongs to the whole response, not to individual Data entries.
     */
    int currPage;
    boolean isEnd;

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
}
