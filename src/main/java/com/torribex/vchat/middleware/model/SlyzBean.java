/*
 * Plain data holder with an overall time-enough flag, a show type and a list of per-type entries,
 * each holding a current time, a needed time and its own flag. It has no Parcel support, so it
 * cannot be put into an Intent or Bundle as a Parcelable.
 */
package com.torribex.vchat.middleware.model;

import java.util.List;

public class SlyzBean {

    private boolean timeEnough;
    private int showType;
    private List<TimeListBean> timeList;

    public int getShowType() {
        return showType;
    }

    /**
     * May return null when no list was set.
     */
    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public boolean isTimeEnough() {
        return timeEnough;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTimeEnough(boolean timeEnough) {
        this.timeEnough = timeEnough;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        this.timeList = timeList;
    }

    /**
     * Nothing here computes timeEnough from nowTime and needTime; each flag holds whatever value
     * was set.
     */
    public static class TimeListBean {

        private int type;
        private int nowTime;
        private int needTime;
        private boolean timeEnough;

        public int getNeedTime() {
            return needTime;
        }

        public int getNowTime() {
            return nowTime;
        }

        public int getType() {
            return type;
        }

        public boolean isTimeEnough() {
            return timeEnough;
        }

        public void setNeedTime(int needTime) {
            this.needTime = needTime;
        }

        public void setNowTime(int nowTime) {
            this.nowTime = nowTime;
        }

        public void setTimeEnough(boolean timeEnough) {
            this.timeEnough = timeEnough;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
