/*
 * Types a paged ApiResult whose payload is a list of DataBean entries, with currPage and isEnd for
 * paging. Each DataBean extends DynamicUserBean and also holds a separate DynamicUserBean in
 * userBaseData. User fields can therefore sit both on the entry itself and on that nested object.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class GuardianBean extends ApiResult<List<GuardianBean.DataBean>> {

    /**
     * The fields are package-private, so classes in this package can reach them without the
     * accessors.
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

    /**
     * One guardian entry: end time text, identity, tips, levelId, openUserId, the remind and hide
     * flags, and the nested userBaseData. All strings and userBaseData stay null when unset.
     */
    public static class DataBean extends DynamicUserBean {
        String endTimeTxt;
        String identity;
        boolean isCanRemind;
        boolean isHide;
        int levelId;
        int openUserId;
        String tips;
        DynamicUserBean userBaseData;

        public void setEndTimeTxt(String endTimeTxt) {
            this.endTimeTxt = endTimeTxt;
        }

        public String getEndTimeTxt() {
            return endTimeTxt;
        }

        public String getIdentity() {
            return identity;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getOpenUserId() {
            return openUserId;
        }

        public String getTips() {
            return tips;
        }

        /**
         * Returns the nested object as stored, which may be null. It is separate from the user
         * fields this class inherits.
         */
        public DynamicUserBean getUserBaseData() {
            return userBaseData;
        }

        public boolean isCanRemind() {
            return isCanRemind;
        }

        public boolean isHide() {
            return isHide;
        }



        public void setCanRemind(boolean canRemind) {
            isCanRemind = canRemind;
        }

        public void setHide(boolean hide) {
            isHide = hide;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setOpenUserId(int openUserId) {
            this.openUserId = openUserId;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUserBaseData(DynamicUserBean userBaseData) {
            this.userBaseData = userBaseData;
        }


    }
}
