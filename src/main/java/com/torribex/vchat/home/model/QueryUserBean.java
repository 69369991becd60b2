/*
 * Paged response of DynamicUserBean-based rows, each adding a city and an intimacy value; page and
 * isEnd carry the paging state.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class QueryUserBean extends ApiResult<List<QueryUserBean.DataBean>>{

    private int page;
    private boolean isEnd;

    public int getPage() {
        return page;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setPage(int page) {
        this.page = page;
    }



    public static class DataBean extends DynamicUserBean {

        private String city;
        /**
         * 密友值
         */
        private int intimacy;
        /**
         * Returns city unchanged, so it can be null, unlike the city getter in BigVList.DataBean,
         * which returns an empty string.
         */
        public String getCity() {
            return city;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }
    }


}
