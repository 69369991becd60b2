/*
 * Describes a seat support status: two flags, a seat lottery time, and the current and next
 * rewards. Each reward is a RewardBean holding an income reward and a time reward as
 * RewardGiftBean. The getters for nowReward, nextReward and their income and time create and store
 * an empty bean when the field is null. So a chain such as
 * getNowReward().getIncome().getGiftName() never hits null, and changes made through it stay in
 * this object. A missing reward reads as gift id 0, empty name and url, and zero needIncome and
 * needTime.
 */
package com.torribex.vchat.middleware.model.liveroom;

public class SupportStatusBean {
    private boolean haveSupport;
    private boolean needShowSeatLotteryTime;
    private RewardBean nextReward;
    private RewardBean nowReward;
    private int seatLotteryTime;

    public static class RewardBean {
        private RewardGiftBean income;
        private RewardGiftBean time;

        public RewardGiftBean getIncome() {
            // The bean is created on first access and kept. Calling setIncome(null) just makes the
            // next get create a new empty bean, and getTime behaves the same way.
            if (this.income == null) {
                this.income = new RewardGiftBean();
            }
            return this.income;
        }

        public RewardGiftBean getTime() {
            if (this.time == null) {
                this.time = new RewardGiftBean();
            }
            return this.time;
        }

        public void setIncome(RewardGiftBean income) {
            this.income = income;
        }

        public void setTime(RewardGiftBean time) {
            this.time = time;
        }
    }

    public static class RewardGiftBean {
        private int giftId;
        private String giftName;
        private String giftUrl;
        private long needIncome;
        private long needTime;

        public int getGiftId() {
            return this.giftId;
        }

        public String getGiftName() {
            return this.giftName == null ? "" : this.giftName;
        }

        public String getGiftUrl() {
            return this.giftUrl == null ? "" : this.giftUrl;
        }

        public long getNeedIncome() {
            return this.needIncome;
        }

        public long getNeedTime() {
            return this.needTime;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            // The setters and getters both map null to "", so giftName and giftUrl never read as
            // null.
            if (giftName == null) {
                giftName = "";
            }
            this.giftName = giftName;
        }

        public void setGiftUrl(String giftUrl) {
            if (giftUrl == null) {
                giftUrl = "";
            }
            this.giftUrl = giftUrl;
        }

        public void setNeedIncome(long needIncome) {
            this.needIncome = needIncome;
        }

        public void setNeedTime(long needTime) {
            this.needTime = needTime;
        }
    }

    public RewardBean getNextReward() {
        // Stored once created, so repeated calls return the same RewardBean until setNextReward
        // replaces it.
        if (this.nextReward == null) {
            this.nextReward = new RewardBean();
        }
        return this.nextReward;
    }

    public RewardBean getNowReward() {
        if (this.nowReward == null) {
            this.nowReward = new RewardBean();
        }
        return this.nowReward;
    }

    public int getSeatLotteryTime() {
        return this.seatLotteryTime;
    }

    public boolean isHaveSupport() {
        return this.haveSupport;
    }

    public boolean isNeedShowSeatLotteryTime() {
        return this.needShowSeatLotteryTime;
    }

    public void setHaveSupport(boolean haveSupport) {
        this.haveSupport = haveSupport;
    }

    public void setNeedShowSeatLotteryTime(boolean needShowSeatLotteryTime) {
        this.needShowSeatLotteryTime = needShowSeatLotteryTime;
    }

    public void setNextReward(RewardBean nextReward) {
        this.nextReward = nextReward;
    }

    public void setNowReward(RewardBean nowReward) {
        this.nowReward = nowReward;
    }

    /**
     * Stored as given. needShowSeatLotteryTime is a separate flag and is not derived from this
     * value.
     */
    public void setSeatLotteryTime(int seatLotteryTime) {
        this.seatLotteryTime = seatLotteryTime;
    }
}
