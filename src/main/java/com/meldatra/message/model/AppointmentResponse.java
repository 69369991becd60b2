/*
 * Holds one page of appointment-style records as an ApiResult whose payload is a list of DataBean,
 * with the page number and an end-of-list flag kept at this level. Each DataBean adds four plain
 * fields to DynamicUserBean, and no value is converted or checked.
 */
package com.meldatra.message.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class AppointmentResponse extends ApiResult<List<AppointmentResponse.DataBean>> {
    private int currPage;
    /**
     * Read and written only through isIsEnd and setIsEnd, which pass the value straight through.
     */
    private boolean isEnd;

    public static class DataBean extends DynamicUserBean {
        private int bigvId;
        private String cdate;
        private String initmacy;
        private int status;

        public int getBigvId() {
            return bigvId;
        }

        public String getCdate() {
            return cdate;
        }

        /**
         * Returns the stored string as is, so it can be null. Beans elsewhere in this package turn
         * null into an empty string, but this one does not.
         */
        public String getInitmacy() {
            return initmacy;
        }

        public int getStatus() {
            return status;
        }

        public void setBigvId(int bigvId) {
            this.bigvId = bigvId;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public void setInitmacy(String initmacy) {
            this.initmacy = initmacy;
        }

        public void setStatus(int status) {
            this.status = status;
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
