/*
 * Holds one page of topics: the page number, a last-page flag, and the ListBean entries for that
 * page.
 */
package com.torribex.vchat.dynamic.model;

import java.util.List;

public class DynamicTopicListBean {

    private int currPage;
    private boolean isEnd;
    private List<ListBean> list;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    /**
     * Named isIsEnd rather than isEnd, the same naming DynamicGiftListBean uses.
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Returns null when no list was set; this bean has no empty-list fallback.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One topic: its id and title, the momNum count, and momPicture, a list of picture strings.
     */
    public static class ListBean {
        private int momNum;
        private String title;
        private int topicId;
        private List<String> momPicture;

        public int getMomNum() {
            return momNum;
        }

        public void setMomNum(int momNum) {
            this.momNum = momNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public List<String> getMomPicture() {
            return momPicture;
        }

        public void setMomPicture(List<String> momPicture) {
            this.momPicture = momPicture;
        }

    }
}
