/*
 * Holds one page of a moment's gift list: the page number, total gifts and total givers, a
 * last-page flag, the viewer's own entry in my, and the giver entries for the page in list. Mybean
 * and Listbean have the same shape, a gift count paired with the giver's user data.
 * DynamicGiftListActivity uses currPage to decide whether to replace or append rows, and uses
 * isIsEnd to stop load-more.
 */
package com.torribex.vchat.dynamic.model;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class DynamicGiftListBean {
    private int currPage;
    private int giftNum;
    private int giftPeopleNum;
    private boolean isEnd;
    private Mybean my;
    private List<Listbean> list;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getGiftPeopleNum() {
        return giftPeopleNum;
    }

    public void setGiftPeopleNum(int giftPeopleNum) {
        this.giftPeopleNum = giftPeopleNum;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public Mybean getMy() {
        return my;
    }

    public void setMy(Mybean my) {
        this.my = my;
    }

    /**
     * Returns null when no list was set; unlike the comment and message page beans, there is no
     * empty-list fallback here.
     */
    public List<Listbean> getList() {
        return list;
    }

    public void setList(List<Listbean> list) {
        this.list = list;
    }

    /**
     * Viewer's own total and user data, shown in the header row of the gift list.
     */
    public static class Mybean {
        private int giftNum;
        private DynamicUserBean userBaseData;

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public DynamicUserBean getUserBaseData() {
            return userBaseData;
        }

        public void setUserBaseData(DynamicUserBean userBaseData) {
            this.userBaseData = userBaseData;
        }
    }

    /**
     * One giver row: how many gifts this user sent and who the user is.
     */
    public static class Listbean {
        private int giftNum;
        private DynamicUserBean userBaseData;

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public DynamicUserBean getUserBaseData() {
            return userBaseData;
        }

        public void setUserBaseData(DynamicUserBean userBaseData) {
            this.userBaseData = userBaseData;
        }
    }
}
