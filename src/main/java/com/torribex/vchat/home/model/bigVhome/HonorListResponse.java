/*
 * Holds a server reply whose data is a list of groups, each pairing a lable string with a list of
 * ranked entries. The entries carry an acId, an avatar string and three ints: date, num and rank.
 * All classes here are plain beans with getters and setters and no logic of their own. Whatever
 * parses the reply fills them through these setters or by field name.
 */
package com.torribex.vchat.home.model.bigVhome;

import com.torribex.common.base.ApiResult;

import java.util.List;

public class HonorListResponse extends ApiResult<List<HonorListResponse.DataBeanX>> {
    /**
     * One group of the reply. data stays null when the payload leaves it out, because no default
     * list is created.
     */
    public static class DataBeanX {
        private List<DataBean> data;
        private String lable;
        public List<DataBean> getData() {
            return data;
        }
        public String getLable() {
            return lable;
        }
        public void setData(List<DataBean> data) {
            this.data = data;
        }
        public void setLable(String lable) {
            this.lable = lable;
        }
        public static class DataBean {

            private int acId;
            private String avatar;
            private int date;
            private int num;
            private int rank;

            public int getAcId() {
                return acId;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getDate() {
                return date;
            }

            public int getNum() {
                return num;
            }

            public int getRank() {
                return rank;
            }

            public void setAcId(int acId) {
                this.acId = acId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }
    }
}
