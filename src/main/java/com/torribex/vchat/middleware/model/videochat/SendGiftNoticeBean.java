/*
 * Describes a gift-sending event: the sender (id, nickname, avatar), the gift as a GiftBean, its
 * quantity and an index tag. It is a plain mutable holder with no Parcel support, unlike the
 * Parcelable beans in this package. The nested GiftBean is stored and returned by reference.
 */
package com.torribex.vchat.middleware.model.videochat;

import com.torribex.vchat.middleware.model.gift.GiftBean;

public class SendGiftNoticeBean {

    private String avatar;//用户头像
    private GiftBean giftBean;//礼物
    private int index;//送礼标识
    private String nickname;//用户昵称
    private int nums;//礼物数量
    private int userId;//用户ID

    public String getAvatar() {
        return avatar;
    }

    public GiftBean getGiftBean() {
        return giftBean;
    }

    public int getIndex() {
        return index;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNums() {
        return nums;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftBean(GiftBean giftBean) {
        this.giftBean = giftBean;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
