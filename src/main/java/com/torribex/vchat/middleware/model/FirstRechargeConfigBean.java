/*
 * Holds recharge page configuration: two URL strings, a pay tool code, a list of notice entries
 * and a list of gift bags, each bag holding its own list of items. Only the notice list and the
 * notice strings guard against null. The other getters return fields as stored, so the URLs,
 * giftBag and every GiftBagBean and GiftBagListBean field can come back null.
 */
package com.torribex.vchat.middleware.model;

import com.selrimex.txnim.im.TextTruncateUtils;

import java.util.ArrayList;
import java.util.List;

public class FirstRechargeConfigBean {
    private String rechargeUrl;
    private String bgUrl;

    private int payTool;

    private List<NoticeBean> notice;
    private List<GiftBagBean> giftBag;

    public String getBgUrl() {
        return bgUrl;
    }

    public List<GiftBagBean> getGiftBag() {
        return giftBag;
    }

    public List<NoticeBean> getNotice() {
        // A missing list yields a new empty ArrayList on every call. Items added to that returned
        // list are not kept in the bean, so call setNotice to store a list.
        return notice == null ? new ArrayList<>() : notice;
    }

    public int getPayTool() {
        return payTool;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setGiftBag(List<GiftBagBean> giftBag) {
        this.giftBag = giftBag;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public void setPayTool(int payTool) {
        this.payTool = payTool;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    /**
     * One notice line holding a message and a nickname.
     */
    public static class NoticeBean {

        private String message;

        private String nickname;

        public String getMessage() {
            return message == null ? "" : message;
        }

        public String getNickname() {
            // The stored nickname stays whole. Shortening happens on each read, by passing it to
            // TextTruncateUtils.ellipsize with 6 as the first argument. A null field returns ""
            // without that call.
            return nickname == null ? "" : TextTruncateUtils.ellipsize(6,nickname);
        }

        public void setMessage(String message) {
            // The setters map null to "", so the null branches in the getters only cover a bean
            // whose field was never set.
            this.message = message == null ? "" : message;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname == null ? "" : nickname;
        }
    }
    /**
     * One gift bag with an id, a name, two remark strings and the items it contains as
     * GiftBagListBean entries.
     */
    public static class GiftBagBean {

        private int id;

        private String name;

        private String remarks;

        private String remarksTag;

        private List<GiftBagListBean> giftBagList;

        public List<GiftBagListBean> getGiftBagList() {
            return giftBagList;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRemarksTag() {
            return remarksTag;
        }

        public void setGiftBagList(List<GiftBagListBean> giftBagList) {
            this.giftBagList = giftBagList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRemarksTag(String remarksTag) {
            this.remarksTag = remarksTag;
        }

        /**
         * One item in a bag, with a name, a url and a price kept as the string rmb rather than as
         * a number.
         */
        public static class GiftBagListBean {

            private String name;

            private String url;

            private String rmb;

            public String getName() {
                return name;
            }

            public String getRmb() {
                return rmb;
            }

            public String getUrl() {
                return url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

}
