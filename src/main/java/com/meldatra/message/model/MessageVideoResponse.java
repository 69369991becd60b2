/*
 * Models a page of video-call records. Unlike the sibling responses, the ApiResult here carries a
 * single MainDataBean, which wraps the list of DataBean entries together with one DynamicUserBean.
 * The page number and end flag sit on the outer response. Each DataBean stores call time,
 * duration, cost and status, plus a DynamicUserBean of its own.
 */
package com.meldatra.message.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.ArrayList;
import java.util.List;

public class MessageVideoResponse extends ApiResult<MessageVideoResponse.MainDataBean> {

    private int currPage;
    private boolean isEnd;

    public static class MainDataBean {
        private List<DataBean> list;

        /**
         * Never returns null, because a missing list yields a new empty ArrayList on each call.
         * That fresh list is not stored, so items added to it are lost, and setList must be used
         * to attach a list.
         */
        public List<DataBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * Belongs to the same wrapper as the list and is returned as is, so it may be null.
         */
        private DynamicUserBean toUser;

        public DynamicUserBean getToUser() {
            return toUser;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        public void setToUser(DynamicUserBean toUser) {
            this.toUser = toUser;
        }
    }

    public static class DataBean {

        /**
         * Stored and returned unscaled, since there is no multiplication on read as in
         * GiftListBean.DataBean.getTime.
         */
        private long callTime;
        private int durationSecond;
        private int recordId;
        /**
         * An int flag with no conversion, and the class gives no meaning to its values.
         */
        private int isOneFree;
        private String status;
        private String statusTxt;
        private DynamicUserBean userBaseData;
        private int costVcoinAmount;

        public long getCallTime() {
            return callTime;
        }

        public int getCostVcoinAmount() {
            return costVcoinAmount;
        }

        public int getDurationSecond() {
            return durationSecond;
        }

        public int getIsOneFree() {
            return isOneFree;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Only statusTxt gets the null-to-empty default, so getStatus can still return null.
         */
        public String getStatusTxt() {
            return statusTxt == null ? "" : statusTxt;
        }

        public DynamicUserBean getUserBaseData() {
            return userBaseData;
        }

        public void setCallTime(long callTime) {
            this.callTime = callTime;
        }

        public void setCostVcoinAmount(int costVcoinAmount) {
            this.costVcoinAmount = costVcoinAmount;
        }

        public void setDurationSecond(int durationSecond) {
            this.durationSecond = durationSecond;
        }

        public void setIsOneFree(int isOneFree) {
            this.isOneFree = isOneFree;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public void setUserBaseData(DynamicUserBean userBaseData) {
            this.userBaseData = userBaseData;
        }
    }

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
}
