/*
 * Represents one live-room group chat message. It inherits the sender's user fields from
 * DynamicUserBean and adds message text, role, gift, game, rank, fans-card and decoration data. As
 * a MultiItemEntity from BaseRecyclerViewAdapterHelper, it tells a multi-type list adapter which
 * layout to use through getItemType, which reads messageType. Most string getters return "" for
 * null and the avatar getters return a new empty bean, so display code can read fields without
 * null checks. Only some setters normalize null on the way in.
 */
package com.torribex.vchat.middleware.model.liveroom;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.torribex.common.utils.NameFilter;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.BaseDecorationBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

import java.util.ArrayList;
import java.util.List;

public class GroupMessageBean extends DynamicUserBean implements MultiItemEntity {
    public static final String ADMIN = "admin";
    public static final String MEMBER = "member";
    public static final String NOTICE = "notice";
    public static final String SUPER = "super";
    public static final String SYSTEM = "system";
    private String addBlindBoxName;
    private DynamicUserBean avatar1;
    private DynamicUserBean avatar2;
    /**
     * Defaults to white, so a message without a color still has one. getColor passes the value
     * through NameFilter.filter before returning it.
     */
    private String color = "#ffffff";
    private BaseDecorationBean decorationJoin;
    /**
     * Gson reads and writes this field under the JSON key decoraSay instead of the field name.
     */
    @SerializedName("decoraSay")
    private BaseDecorationBean decorationSay;
    private MyUserInfoDataBean.FansCardModel fansCard;
    private int game;
    /**
     * Starts at -1, not 0, so an unset position is distinct from position 0.
     */
    private int gamePosition = -1;
    private int giftId;
    private String giftName;
    private String goodId;
    private List<String> highlightWords;
    private int joinRoomSpecial;
    private String messageType;
    private String msg;
    private String openGiftBoxName;
    private int rank;
    private String rankName;
    private int rankNum;
    private String role;

    public String getAddBlindBoxName() {
        return this.addBlindBoxName == null ? "" : this.addBlindBoxName;
    }

    public DynamicUserBean getAvatar1() {
        // A missing avatar yields a new empty bean on every call. It is not stored, so edits made
        // to it do not reach this message. getAvatar2 works the same way.
        return this.avatar1 == null ? new DynamicUserBean() : this.avatar1;
    }

    public DynamicUserBean getAvatar2() {
        return this.avatar2 == null ? new DynamicUserBean() : this.avatar2;
    }

    public String getColor() {
        return NameFilter.filter(this.color);
    }

    public BaseDecorationBean getDecorationJoin() {
        return this.decorationJoin;
    }

    public BaseDecorationBean getDecorationSay() {
        return this.decorationSay;
    }

    public MyUserInfoDataBean.FansCardModel getFansCard() {
        return this.fansCard;
    }

    public int getGame() {
        return this.game;
    }

    public int getGamePosition() {
        return this.gamePosition;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public String getGiftName() {
        return this.giftName == null ? "" : this.giftName;
    }

    public String getGoodId() {
        return this.goodId == null ? "" : this.goodId;
    }

    public List<String> getHighlightWords() {
        // Same pattern: a missing list becomes a fresh empty list that is not kept.
        return this.highlightWords == null ? new ArrayList<>() : this.highlightWords;
    }

    @Override
    public int getItemType() {
        // Going through the getter turns a null messageType into "", which falls through to type
        // 0. For example, "LocalCustomChatGiftMessage" gives 2, "LocalCustomGuideGiftMessage"
        // gives 1, and anything else, including "", gives 0. These numbers are the view types
        // reported to the adapter.
        String messageType = getMessageType();
        if (messageType.equals("LocalCustomChatGiftMessage")) {
            return 2;
        }
        if (messageType.equals("LocalCustomGuideGiftMessage")) {
            return 1;
        }
        return 0;
    }

    public int getJoinRoomSpecial() {
        return this.joinRoomSpecial;
    }

    public String getMessageType() {
        return this.messageType == null ? "" : this.messageType;
    }

    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    public String getOpenGiftBoxName() {
        return this.openGiftBoxName == null ? "" : this.openGiftBoxName;
    }

    public int getRank() {
        return this.rank;
    }

    public String getRankName() {
        return this.rankName == null ? "" : this.rankName;
    }

    public int getRankNum() {
        return this.rankNum;
    }

    public String getRole() {
        return this.role == null ? "" : this.role;
    }

    public void setAddBlindBoxName(String addBlindBoxName) {
        if (addBlindBoxName == null) {
            addBlindBoxName = "";
        }
        this.addBlindBoxName = addBlindBoxName;
    }

    public void setAvatar1(DynamicUserBean avatar1) {
        this.avatar1 = avatar1;
    }

    public void setAvatar2(DynamicUserBean avatar2) {
        this.avatar2 = avatar2;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDecorationJoin(BaseDecorationBean decorationJoin) {
        this.decorationJoin = decorationJoin;
    }

    public void setDecorationSay(BaseDecorationBean decorationSay) {
        this.decorationSay = decorationSay;
    }

    public void setFansCard(MyUserInfoDataBean.FansCardModel fansCard) {
        this.fansCard = fansCard;
    }

    public void setGame(int game) {
        this.game = game;
    }

    public void setGamePosition(int gamePosition) {
        this.gamePosition = gamePosition;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setHighlightWords(List<String> highlightWords) {
        this.highlightWords = highlightWords;
    }

    public void setJoinRoomSpecial(int joinRoomSpecial) {
        this.joinRoomSpecial = joinRoomSpecial;
    }

    public void setMessageType(String messageType) {
        // This setter turns null into "" on the way in. setGiftName, setRole and several other
        // setters do not, and rely on their getters instead.
        if (messageType == null) {
            messageType = "";
        }
        this.messageType = messageType;
    }

    public void setMsg(String msg) {
        // Stores null as given, but getMsg still returns "" for it.
        this
                .msg = msg;
    }

    public void setOpenGiftBoxName(String openGiftBoxName) {
        if (openGiftBoxName == null) {
            openGiftBoxName = "";
        }
        this.openGiftBoxName = openGiftBoxName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public String toString() {
        // Reads the raw fields, so unset strings print as null here even though their getters
        // return "". color is also shown without passing through NameFilter.
        return "GroupMessageBean{, msg='" + this.msg + "', role='" + this.role + "', giftName='" + this.giftName + "', game=" + this.game + ", color='" + this.color + "', gamePosition=" + this.gamePosition + '}';
    }
}
