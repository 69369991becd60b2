/*
 * Paged PK rank response whose payload is a list of users, each carrying a long value, with
 * currPage and isEnd for paging.
 */
package com.torribex.vchat.room.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class PkRankListRes extends ApiResult<List<PkRankListRes.PkRankItem>> {

    private int currPage;
    private boolean isEnd;

    public int getCurrPage() {
        return currPage;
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


    public static class PkRankItem extends DynamicUserBean {
        /**
         * Both stored and set as a long, unlike the int-only setter of the live room rank entry.
         */
        long value;

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }
    }
}
