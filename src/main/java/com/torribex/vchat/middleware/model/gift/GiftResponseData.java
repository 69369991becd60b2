/*
 * Holds a gift response as getter and setter pairs, and getGiftData is the one method that does
 * real work: it merges up to two experience-card entries from expCard into the gift list. The list
 * getters fall back to empty lists when their field is null, but only giftData and multipleList
 * keep the list they create. getGiftData edits the card beans and the stored list, so calling it
 * changes objects that were passed in through setGiftData and setExpCard.
 */
package com.torribex.vchat.middleware.model.gift;

import com.torribex.common.utils.CommonConstants;

import java.util.ArrayList;
import java.util.List;

public class GiftResponseData {
    private ExpCardBean expCard;
    private ArrayList<GiftBean> giftBoxData;
    private long giftCount;
    private ArrayList<GiftBean> giftData;
    private long giftValue;
    private ArrayList<GiftBean> interactData;
    private int isAutoRefiningBackpack;
    private int isCanRefiningBackpack;
    private boolean isMysteryMan;
    private ArrayList<MultipleListBean> multipleList;

    public ExpCardBean getExpCard() {
        return expCard;
    }

    public ArrayList<GiftBean> getGiftBoxData() {
        // The empty list is built fresh on each call and is not stored, so items added to it are
        // lost. interactData behaves the same way.
        if (giftBoxData == null) {
            return new ArrayList<>();
        }
        return giftBoxData;
    }

    public long getGiftCount() {
        return giftCount;
    }

    public ArrayList<GiftBean> getGiftData() {
        if (giftData == null) {
            // The new list is stored here, unlike the one for giftBoxData, so the card entries
            // appended below stay in this object across calls.
            giftData = new ArrayList<>();
        }
        // Valid experience cards are appended to the gift list as backpack items
        if (expCard != null) {
            // A card counts only when both its start time and end time are nonzero, so start 0
            // with any end time skips it. The card bean itself is rewritten with child type 4, a
            // fixed result-code id, type 1 and amount 1, and this happens on every call.
            if (expCard.getTwo() != null && (expCard.getTwo().getStartTime() != 0 && expCard.getTwo().getEndTime() != 0)) {
                expCard.getTwo().setChildType(4);
                expCard.getTwo().setId(CommonConstants.ResultCodes.code90033);
                expCard.getTwo().setType(1);
                expCard.getTwo().setAmount(1);
                // The contains check uses GiftBean equality, and it stops repeated calls from
                // appending the same card object twice.
                if (!giftData.contains(expCard.getTwo())) {
                    giftData.add(expCard.getTwo());
                }
            }
            // The second card follows the same rule with its own id. When both cards qualify, the
            // one from getTwo is appended first.
            if (expCard.getThree() != null && (expCard.getThree().getStartTime() != 0 && expCard.getThree().getEndTime() != 0)) {
                expCard.getThree().setChildType(4);
                expCard.getThree().setId(CommonConstants.ResultCodes.code90034);
                expCard.getThree().setType(1);
                expCard.getThree().setAmount(1);
                if (!giftData.contains(expCard.getThree())) {
                    giftData.add(expCard.getThree());
                }
            }
        }
        return giftData;
    }

    public long getGiftValue() {
        return giftValue;
    }

    public ArrayList<GiftBean> getInteractData() {
        if (interactData == null) {
            return new ArrayList<>();
        }
        return interactData;
    }

    public int getIsAutoRefiningBackpack() {
        return isAutoRefiningBackpack;
    }

    public int getIsCanRefiningBackpack() {
        return isCanRefiningBackpack;
    }

    public List<MultipleListBean> getMultipleList() {
        // The list is created and stored on first access, so callers can fill the returned list
        // and the items stay attached.
        if (multipleList == null) {
            multipleList = new ArrayList<>();
        }
        return multipleList;
    }

    public boolean isMysteryMan() {
        return isMysteryMan;
    }

    public void setExpCard(ExpCardBean expCard) {
        this.expCard = expCard;
    }

    public void setGiftBoxData(ArrayList<GiftBean> giftBoxData) {
        this.giftBoxData = giftBoxData;
    }

    public void setGiftCount(long giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftData(ArrayList<GiftBean> giftData) {
        this.giftData = giftData;
    }

    public void setGiftValue(long giftValue) {
        this.giftValue = giftValue;
    }

    public void setInteractData(ArrayList<GiftBean> interactData) {
        this.interactData = interactData;
    }

    public void setIsAutoRefiningBackpack(int isAutoRefiningBackpack) {
        this.isAutoRefiningBackpack = isAutoRefiningBackpack;
    }

    public void setIsCanRefiningBackpack(int isCanRefiningBackpack) {
        this.isCanRefiningBackpack = isCanRefiningBackpack;
    }

    public void setMultipleList(ArrayList<MultipleListBean> multipleList) {
        this.multipleList = multipleList;
    }

    public void setMysteryMan(boolean mysteryMan) {
        isMysteryMan = mysteryMan;
    }
}
