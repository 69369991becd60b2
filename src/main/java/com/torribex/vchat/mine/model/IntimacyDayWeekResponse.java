/*
 * ApiResult typed with a list of IntimacyDayWeekBean entries. Each entry extends DynamicUserBean
 * with a change string, a long contribution and an int rank.
 */
package com.torribex.vchat.mine.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

/**
 * 亲密度日周返回
 */

public class IntimacyDayWeekResponse extends ApiResult<List<IntimacyDayWeekResponse.IntimacyDayWeekBean>> {


    /**
     * A non-static inner class; an instance built by hand needs an enclosing
     * IntimacyDayWeekResponse.
     */
    public class IntimacyDayWeekBean extends DynamicUserBean {

        private String change;
        /**
         * Stored as long, so totals beyond the int range still fit.
         */
        private long contribution;
        private int rank;

        public String getChange() {
            return change;
        }

        public long getContribution() {
            return contribution;
        }

        public int getRank() {
            return rank;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public void setContribution(long contribution) {
            this.contribution = contribution;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }

}
