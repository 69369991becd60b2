/*
 * Holds the options for sending a red packet: lists of delay-time and limit-type choices, each
 * pairing an int code with a description, plus minimum and maximum counts, a minimum coin amount
 * and a title. The two list getters never return null. The title and the nested descriptions are
 * returned as stored and may be null.
 */
package com.torribex.vchat.middleware.model.redpacket;

import java.util.ArrayList;
import java.util.List;

public class GetRedPackageDataBean {

    private List<DelayTimeBean> delayTime;
    private List<LimitTypeBean> limitType;
    private int maxNum;
    private int minNum;
    private int minVcoinAmount;
    private String title;

    /**
     * When no list was set, each call returns a fresh empty ArrayList that is not stored. Adding
     * to it leaves the field null and the entries are lost, so use setDelayTime to keep a list.
     * getLimitType works the same way.
     */
    public List<DelayTimeBean> getDelayTime() {
        return delayTime == null ? new ArrayList<DelayTimeBean>() : delayTime;
    }

    public void setDelayTime(List<DelayTimeBean> delayTime) {
        this.delayTime = delayTime;
    }

    public List<LimitTypeBean> getLimitType() {
        return limitType == null ? new ArrayList<LimitTypeBean>() : limitType;
    }

    public void setLimitType(List<LimitTypeBean> limitType) {
        this.limitType = limitType;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMinVcoinAmount() {
        return minVcoinAmount;
    }

    public void setMinVcoinAmount(int minVcoinAmount) {
        this.minVcoinAmount = minVcoinAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One delay choice: an int code with its description text. A null desc is passed through
     * unchanged.
     */
    public static class DelayTimeBean {

        private int delayTimeType;
        private String desc;

        public int getDelayTimeType() {
            return delayTimeType;
        }

        public void setDelayTimeType(int delayTimeType) {
            this.delayTimeType = delayTimeType;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * One limit choice, built like DelayTimeBean with the code in limitTypeId.
     */
    public static class LimitTypeBean {

        private String desc;
        private int limitTypeId;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getLimitTypeId() {
            return limitTypeId;
        }

        public void setLimitTypeId(int limitTypeId) {
            this.limitTypeId = limitTypeId;
        }
    }
}
