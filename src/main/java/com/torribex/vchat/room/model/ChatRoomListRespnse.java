/*
 * Response for the lobby room list: the inherited ApiResult payload is a list of ChatRoomListBean,
 * and currPage with isEnd carry the paging state for loading further pages.
 */
package com.torribex.vchat.room.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.ChatRoomListBean;

import java.util.List;

/***
 *说明:   大厅房间
 */
public class ChatRoomListRespnse extends ApiResult<List<ChatRoomListBean>> {
    private int currPage;
    private boolean isEnd;


    public int getCurrPage() {
        return currPage;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }


}
