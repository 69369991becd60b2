/*
 * Holds one page of fan cards together with the card being worn: the card count, page number,
 * last-page flag, the card list and wear.
 */
package com.torribex.vchat.mine.model;

import java.util.ArrayList;
import java.util.List;

public class FansCardListBean {

    private int cardCount;
    private int currPage;
    private boolean isEnd;
    private List<FanCardModel> list;
    private FanCardModel wear;

    public int getCardCount() {
        return cardCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public List<FanCardModel> getList() {
        // Falls back to a new empty list that is not stored, so additions to it are lost.
        return list == null ? new ArrayList<>() : list;
    }

    public FanCardModel getWear() {
        // A missing wear yields a blank FanCardModel. Its getCardName returns "", but its
        // getUserBaseData returns null, so callers still need to check the user data.
        return wear == null ? new FanCardModel() : wear;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setList(List<FanCardModel> list) {
        this.list = list;
    }

    public void setWear(FanCardModel wear) {
        this.wear = wear;
    }
}
