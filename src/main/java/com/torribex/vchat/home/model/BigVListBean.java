/*
 * Models a paged list response whose payload is a list of BigVBean rows, with currPage and maxPage
 * giving the current and last page numbers. BigVBean holds display fields for one user, such as
 * avatar, nickname, level, online state and per-minute coin price. Its getters return stored
 * values unchanged, so null strings reach callers as null.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.ImageBean;

import java.util.List;

public class BigVListBean extends ApiResult<List<BigVListBean.BigVBean>> {

    private int currPage;
    private int maxPage;

    public int getCurrPage() {
        return currPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * Declared as a non-static inner class, so creating one directly in code needs an enclosing
     * BigVListBean instance, as in outer.new BigVBean().
     */
    public class BigVBean{
        private ImageBean avatar;
        private int id;
        private int isOneFree;
        /**
         * level and online are kept as strings, not numbers, so any numeric use needs parsing by
         * the caller.
         */
        private String level;
        private String nickname;
        private String online;
        private String topic;
        private int vcoinPerMinute;

        public ImageBean getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public int getIsOneFree() {
            return isOneFree;
        }

        public String getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOnline() {
            return online;
        }

        public String getTopic() {
            return topic;
        }

        public int getVcoinPerMinute() {
            return vcoinPerMinute;
        }

        public void setAvatar(ImageBean avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsOneFree(int isOneFree) {
            this.isOneFree = isOneFree;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setVcoinPerMinute(int vcoinPerMinute) {
            this.vcoinPerMinute = vcoinPerMinute;
        }
    }
}
