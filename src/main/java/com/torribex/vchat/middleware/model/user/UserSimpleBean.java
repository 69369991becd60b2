/*
 * Adds profile, relationship and balance fields to the user data inherited from DynamicUserBean,
 * exposed as plain getters and setters. Most getters return the stored value unchanged, so unset
 * Strings and the list come back null and numbers come back 0. getMangguoId and getProvince
 * instead turn null into an empty string. The blackList field has a setter but is read only
 * through hasAddBlack, which reduces it to a boolean.
 */
package com.torribex.vchat.middleware.model.user;

import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

/**
 * description ：用户
 */
public class UserSimpleBean extends DynamicUserBean {

    /**
     * The list reference is stored and returned as is, so changes a caller makes to the list from
     * getFigureTags show up in this object, and the getter returns null if nothing was set.
     */
    private List<NewVHomeBean.FigureTagsBean> figureTags;
    private int guardNum;
    private long costNum;
    private long incomeNum;
    private String identity;
    private String remarkDesciption;
    /**
     * Only the value 1 counts as blacklisted, as checked in hasAddBlack; there is no getter for
     * the raw number.
     */
    private int blackList;
    private int isNoDisturbing;
    private long wallet;
    private String province;
    private long vcoinAmount;
    private String city;
    private int vcoinPerMinute;
    private String mangguoId;
    private long diamond;
    private int rangeLevel;
    private String constellation;
    private String goodId;
    private int fansNum;
    private int focusNum;
    private int focused;
    // 是否设置了足迹可见
    private int isWear;
    //贵族在线用户列表中每分钟扣取的金币.
    private int nobleVcoinPerMinute;

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public long getCostNum() {
        return costNum;
    }

    public long getDiamond() {
        return diamond;
    }

    public int getFansNum() {
        return fansNum;
    }

    public List<NewVHomeBean.FigureTagsBean> getFigureTags() {
        return figureTags;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public int getFocused() {
        return focused;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getGuardNum() {
        return guardNum;
    }

    public String getIdentity() {
        return identity;
    }

    public long getIncomeNum() {
        return incomeNum;
    }

    public int getIsNoDisturbing() {
        return isNoDisturbing;
    }

    public int getIsWear() {
        return isWear;
    }

    public String getMangguoId() {
        // Null becomes "", so callers can use String methods on the result without a null check,
        // but an unset value and an empty one look the same to them.
        return mangguoId == null ? "" : mangguoId;
    }

    public int getNobleVcoinPerMinute() {
        return nobleVcoinPerMinute;
    }

    public String getProvince() {
        // Follows the same null-to-empty rule as getMangguoId, while getCity can still return
        // null.
        return province == null ? "" : province;
    }

    public int getRangeLevel() {
        return rangeLevel;
    }

    public String getRemarkDesciption() {
        return remarkDesciption;
    }

    public long getVcoinAmount() {
        return vcoinAmount;
    }

    public int getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public long getWallet() {
        return wallet;
    }

    /**
     * True only when blackList is exactly 1; 0, 2 or a negative value all read as false, so
     * setBlackList(2) makes this return false.
     */
    public boolean hasAddBlack() {
        return blackList == 1;
    }

    /**
     * Takes the raw int rather than a boolean, so the caller must pass 1 for hasAddBlack to report
     * true.
     */
    public void setBlackList(int blackList) {
        this.blackList = blackList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCostNum(int costNum) {
        this.costNum = costNum;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFigureTags(List<NewVHomeBean.FigureTagsBean> figureTags) {
        this.figureTags = figureTags;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGuardNum(int guardNum) {
        this.guardNum = guardNum;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIncomeNum(long incomeNum) {
        this.incomeNum = incomeNum;
    }

    public void setIsNoDisturbing(int isNoDisturbing) {
        this.isNoDisturbing = isNoDisturbing;
    }

    public void setIsWear(int isWear) {
        this.isWear = isWear;
    }

    public void setMangguoId(String mangguoId) {
        this.mangguoId = mangguoId;
    }

    public void setNobleVcoinPerMinute(int nobleVcoinPerMinute) {
        this.nobleVcoinPerMinute = nobleVcoinPerMinute;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRangeLevel(int rangeLevel) {
        this.rangeLevel = rangeLevel;
    }

    public void setRemarkDesciption(String remarkDesciption) {
        this.remarkDesciption = remarkDesciption;
    }

    public void setVcoinAmount(int vcoinAmount) {
        this.vcoinAmount = vcoinAmount;
    }

    public void setVcoinPerMinute(int vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }

    public void setWallet(long wallet) {
        this.wallet = wallet;
    }
}
