/*
 * Holds the game-center list of GameCenterItemRes entries together with a gameNoticeHideMsg
 * string.
 */
package com.torribex.vchat.mine.model;

import java.util.List;

public class GameCenterInfoRes {

    List<GameCenterItemRes> gameList;

    String gameNoticeHideMsg;

    public List<GameCenterItemRes> getGameList() {
        // Returns the field as stored, so the result can be null; there is no empty-list fallback
        // here.
        return gameList;
    }

    public String getGameNoticeHideMsg() {
        return gameNoticeHideMsg;
    }

    public void setGameList(List<GameCenterItemRes> gameList) {
        this.gameList = gameList;
    }

    public void setGameNoticeHideMsg(String gameNoticeHideMsg) {
        this.gameNoticeHideMsg = gameNoticeHideMsg;
    }
}
