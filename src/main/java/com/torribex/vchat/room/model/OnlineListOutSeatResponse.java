/*
 * Paged response listing a chat room's online users, each with a gift count and an invited-to-seat
 * flag on top of the base user fields, plus currPage and isEnd for paging.
 */
package com.torribex.vchat.room.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

/***
 *说明:   聊天室在线用户列表
 */
public class OnlineListOutSeatResponse extends ApiResult<List<OnlineListOutSeatResponse.User>> {

    private int currPage;
    private boolean isEnd;


    public int getCurrPage() {
        return currPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }


    /**
     * Implements MultiItemEntity for a multi-type list adapter; getItemType always returns 0, so
     * every user shares a single item type.
     */
    public static class User extends DynamicUserBean implements MultiItemEntity {

        private int giftNum;
        private boolean isInvited;//是否已被邀请上麦 true 表示是

        public int getGiftNum() {
            return giftNum;
        }

        public boolean isInvited() {
            return isInvited;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setInvited(boolean invited) {
            isInvited = invited;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }


}
