/*
 * Holds only the link of a newly launched game, through one getter and setter pair.
 */
package com.torribex.vchat.middleware.model.videochat;

/**
 * @ClassName NewGameNoticeBean
 * @Description 最新游戏上线
 */
public class NewGameNoticeBean {
    private String gameUrl;//游戏链接

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }
}
