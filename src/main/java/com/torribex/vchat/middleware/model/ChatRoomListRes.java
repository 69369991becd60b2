/*
 * Response for a paged chat room list: the ApiResult payload is a list of ChatRoom entries, and
 * currPage and isEnd report the page position and whether more pages follow. Each ChatRoom maps
 * its roomType to a view type for a multi-item list adapter via getItemType. ChatRoom also carries
 * seat avatars, the master seat, owner, another bigv, PK status, password and official flags.
 * Reading user seats through getUserSeatAvatar removes empty seats from the stored list itself, so
 * later reads see the shortened list.
 */
package com.torribex.vchat.middleware.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomListRes extends ApiResult<List<ChatRoomListRes.ChatRoom>> {
    private int currPage;
    private boolean isEnd;

    public int getCurrPage() {
        return currPage;
    }

    /**
     * The boolean getter is named isIsEnd, so bean-style tools see the property as "isEnd".
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public static class ChatRoom implements MultiItemEntity, Serializable {
        /**
         * Fixed so that ChatRoom objects written with Java serialization can still be read after
         * fields are added or removed.
         */
        private static final long serialVersionUID = 3754298000479199612L;
        private ArrayList<DynamicUserBean> bigvSeatAvatar;
        public static final int TYPE_ONE = 1;
        public static final int TYPE_MORE = 2;
        public static final int TYPE_KING = 3;
        /**
         * TYPE_ROTATION exists only here; ChatRoomListBean defines types 1 to 3 only.
         */
        public static final int TYPE_ROTATION = 4;
        private DynamicUserBean masterSeatAvatar;
        private String cover;
        private int havaRedPacket;
        private int onlineNums;
        private int roomId;
        private String roomName;
        private int roomStar;
        private int roomType;//1一对一 2多人 3王者 4轮盘房
        private ArrayList<DynamicUserBean> userSeatAvatar;
        private boolean hasPassword;
        private DynamicUserBean otherBigv;
        private DynamicUserBean owner;
        private int pkRoomStatus;
        private int official;

        public ArrayList<DynamicUserBean> getBigvSeatAvatar() {
            // A null list gives a new empty list on each call, not stored, so additions to it do
            // not persist.
            return bigvSeatAvatar == null ? new ArrayList<DynamicUserBean>() : bigvSeatAvatar;
        }

        public String getCover() {
            return cover;
        }

        public int getHavaRedPacket() {
            return havaRedPacket;
        }

        @Override
        public int getItemType() {
            // roomType 2, 3 and 4 map to their constants; any other value, including 1, 0 or an
            // unknown code, falls through to TYPE_ONE, so unknown rooms render with the one-to-one
            // layout.
            if (roomType == 2) {
                return TYPE_MORE;
            } else if (roomType == 3) {
                return TYPE_KING;
            } else if (roomType == 4) {
                return TYPE_ROTATION;
            }
            return TYPE_ONE;
        }

        public DynamicUserBean getMasterSeatAvatar() {
            return masterSeatAvatar;
        }

        public int getOfficial() {
            return official;
        }

        public int getOnlineNums() {
            return onlineNums;
        }

        public DynamicUserBean getOtherBigv() {
            return otherBigv;
        }

        public DynamicUserBean getOwner() {
            return owner;
        }

        public int getPkRoomStatus() {
            return pkRoomStatus;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getRoomStar() {
            return roomStar;
        }

        public int getRoomType() {
            return roomType;
        }

        public List<DynamicUserBean> getUserSeatAvatar() {
            // A null list gives an empty, unstored list.
            if (userSeatAvatar == null) {
                return new ArrayList<>();
            }
            // Entries whose userId is 0 are removed from the stored list in place, and i is
            // stepped back so the element that shifts into slot i is checked too; e.g. ids [5, 0,
            // 0, 7]: at i=1 the 0 is removed and i returns to 0, at i=1 the next 0 is removed the
            // same way, then 7 stays, giving [5, 7].
            for (int i = 0; i < userSeatAvatar.size(); i++) {
                if (userSeatAvatar.get(i).getUserId() == 0) {
                    userSeatAvatar.remove(i);
                    i--;
                }
            }
            // Returns the same list object the field holds, now without the zero-id entries, so
            // the caller and the field share later changes.
            return userSeatAvatar;
        }

        public boolean isHasPassword() {
            return hasPassword;
        }

        public void setBigvSeatAvatar(ArrayList<DynamicUserBean> bigvSeatAvatar) {
            this.bigvSeatAvatar = bigvSeatAvatar;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setHasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setHavaRedPacket(int havaRedPacket) {
            this.havaRedPacket = havaRedPacket;
        }

        public void setMasterSeatAvatar(DynamicUserBean masterSeatAvatar) {
            this.masterSeatAvatar = masterSeatAvatar;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOnlineNums(int onlineNums) {
            this.onlineNums = onlineNums;
        }

        public void setOtherBigv(DynamicUserBean otherBigv) {
            this.otherBigv = otherBigv;
        }

        public void setOwner(DynamicUserBean owner) {
            this.owner = owner;
        }

        public void setPkRoomStatus(int pkRoomStatus) {
            this.pkRoomStatus = pkRoomStatus;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomStar(int roomStar) {
            this.roomStar = roomStar;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setUserSeatAvatar(ArrayList<DynamicUserBean> userSeatAvatar) {
            this.userSeatAvatar = userSeatAvatar;
        }

    }


}
