/*
 * Response whose payload groups RankOneBean rows into day, week and month lists.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;

import java.util.List;

public class RankListResponse extends ApiResult<RankListResponse.DataBean> {

    public static class DataBean {
        private List<RankOneBean> day;
        private List<RankOneBean> month;
        private List<RankOneBean> week;

        /**
         * These getters return the stored lists as they are, so a list absent from the response
         * comes back as null rather than empty, unlike GuardRankBean.getList.
         */
        public List<RankOneBean> getDay() {
            return day;
        }

        public List<RankOneBean> getMonth() {
            return month;
        }

        public List<RankOneBean> getWeek() {
            return week;
        }

        public void setDay(List<RankOneBean> day) {
            this.day = day;
        }

        public void setMonth(List<RankOneBean> month) {
            this.month = month;
        }

        public void setWeek(List<RankOneBean> week) {
            this.week = week;
        }
    }

}
