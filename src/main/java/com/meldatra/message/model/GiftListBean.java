/*
 * Describes a page of received gifts as an ApiResult carrying a list of DataBean entries, along
 * with the page number, an end flag and a thanks text. Several getters turn null strings into
 * empty strings. DataBean also reshapes two raw values on read, so callers get a boolean and a
 * timestamp multiplied by 1000 instead of the stored numbers.
 */
package com.meldatra.message.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class GiftListBean extends ApiResult<List<GiftListBean.DataBean>> {

    private int currPage;
    private boolean isEnd;
    private String giftThanks;

    public int getCurrPage() {
        return currPage;
    }

    /**
     * Null becomes an empty string so callers can use the text without a null check, but the field
     * itself stays null.
     */
    public String getGiftThanks() {
        if (giftThanks == null) {
            return "";
        } else {
            return giftThanks;
        }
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

    public void setGiftThanks(String giftThanks) {
        this.giftThanks = giftThanks;
    }

    public static class DataBean extends DynamicUserBean {
        private int isSendThank;
        private int giftNum;
        private long time;
        private String giftName;
        private String giftUrl;
        private int recordId;
        private int isBlindBox;
        private int blindBoxType;
        private String blindBoxGiftUrl;
        private String discountTxt;

        public String getBlindBoxGiftUrl() {
            return blindBoxGiftUrl == null ? "" : blindBoxGiftUrl;
        }

        public int getBlindBoxType() {
            return blindBoxType;
        }

        public String getDiscountTxt() {
            return discountTxt == null ? "" : discountTxt;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public int getIsBlindBox() {
            return isBlindBox;
        }

        /**
         * Only the stored value 1 counts as true, so 0, 2 or any other number reads as false.
         */
        public boolean getIsSendThank() {
            return isSendThank == 1;
        }

        public int getRecordId() {
            return recordId;
        }

        /**
         * Multiplies the stored value by 1000 on every read, so a stored 1500 comes back as
         * 1500000. setTime takes the unscaled value, so passing a getTime result back in would
         * scale it twice.
         */
        public long getTime() {
            return time * 1000;
        }

        public void setBlindBoxGiftUrl(String blindBoxGiftUrl) {
            this.blindBoxGiftUrl = blindBoxGiftUrl;
        }

        public void setBlindBoxType(int blindBoxType) {
            this.blindBoxType = blindBoxType;
        }

        /**
         * Null is replaced by an empty string here as well as in the getter, so the field never
         * holds null once this setter has run.
         */
        public void setDiscountTxt(String discountTxt) {
            this.discountTxt = discountTxt == null ? "" : discountTxt;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setIsBlindBox(int isBlindBox) {
            this.isBlindBox = isBlindBox;
        }

        public void setIsSendThank(int isSendThank) {
            this.isSendThank = isSendThank;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setTime(long time) {
            this.time = time;
        }

    }
}
