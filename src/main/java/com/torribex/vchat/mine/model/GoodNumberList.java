/*
 * ApiResult typed with a list of GoodNumberBean entries. Each entry holds a goodId string, the
 * buying user, an int isSell and a level. The outer class adds no fields and only fixes the
 * payload type.
 */
package com.torribex.vchat.mine.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class GoodNumberList extends ApiResult<List<GoodNumberList.GoodNumberBean>> {


    /**
     * A non-static inner class, so building one by hand needs an enclosing GoodNumberList
     * instance.
     */
    public class GoodNumberBean {

        private DynamicUserBean buyUser;
        private String goodId;
        private int isSell;
        private int level;

        public DynamicUserBean getBuyUser() {
            return buyUser;
        }

        public String getGoodId() {
            // Returns an empty string for a missing id. buyUser has no such fallback and can be
            // null.
            return goodId == null ? "" : goodId;
        }

        public int getIsSell() {
            return isSell;
        }

        public int getLevel() {
            return level;
        }

        public void setBuyUser(DynamicUserBean buyUser) {
            this.buyUser = buyUser;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setIsSell(int isSell) {
            this.isSell = isSell;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
