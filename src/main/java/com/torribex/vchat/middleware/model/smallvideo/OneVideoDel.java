/*
 * Carries the details of one small video: poster identity and avatar, title, media and cover URLs,
 * pricing in vcoin, view, pay and share counters, income, and a ranked list of gift senders held
 * as nested GiftRankBean entries. There is no constructor, so ints start at 0 and strings and the
 * list start at null until a setter is called. The two follow-state flags are stored as ints but
 * read back as booleans, so their getters and setters differ in type.
 */
package com.torribex.vchat.middleware.model.smallvideo;

import java.util.List;

public class OneVideoDel {

    private int id;
    /**
     * Stored as a raw int, and getFocused reports true only for exactly 1, so 0, 2 or -1 all read
     * as not focused.
     */
    private int focused;
    private String nickname;
    private String postTime;
    private String avatar;
    private int follow;
    private int isPay;
    private String url;
    private String cover;
    private int vcoin;
    private String title;
    private int seeNum;
    /**
     * Follows the same int-as-flag rule as focused: getBigvFocused is true only when the stored
     * value is 1.
     */
    private int bigvFocused;
    private int online;
    private int payNum;
    private int shareNum;
    private String giftInduce;
    private int income;
    private int posterId;
    /**
     * Held as a long while vcoin is an int, so a per-minute rate beyond the int range fits here
     * but would not fit in vcoin.
     */
    private long vcoinPerMinute;
    /**
     * Stays null until setGiftRank is called, and getGiftRank hands back this same list, so
     * callers that modify it change this object's ranking.
     */
    private List<GiftRankBean> giftRank;

    public boolean getFocused() {
        return focused == 1;
    }

    public boolean getBigvFocused() {
        return bigvFocused == 1;
    }

    public void setBigvFocused(int bigvFocused) {
        this.bigvFocused = bigvFocused;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getVcoin() {
        return vcoin;
    }

    public void setVcoin(int vcoin) {
        this.vcoin = vcoin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSeeNum() {
        return seeNum;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getGiftInduce() {
        return giftInduce;
    }

    public void setGiftInduce(String giftInduce) {
        this.giftInduce = giftInduce;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getPosterId() {
        return posterId;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public List<GiftRankBean> getGiftRank() {
        return giftRank;
    }

    public void setGiftRank(List<GiftRankBean> giftRank) {
        this.giftRank = giftRank;
    }

    public long getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public void setVcoinPerMinute(long vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }


    /**
     * One row of the gift ranking; because it is static, it can be created without an enclosing
     * OneVideoDel instance.
     */
    public static class GiftRankBean {

        private String avatar;
        /**
         * Kept exactly as given and not tied to the entry's position in giftRank, since nothing
         * here reorders or checks it.
         */
        private int index;
        private String nickname;
        private int level;
        /**
         * The gift count arrives as text, so callers that compare or sum it must parse it first
         * and handle values that are not numbers.
         */
        private String nums;
        private int userId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }
    }
}
