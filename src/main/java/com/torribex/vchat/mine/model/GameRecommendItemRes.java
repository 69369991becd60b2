/*
 * Extends DynamicUserBean with a game's icon URL, id and URL. Both URL getters return an empty
 * string when the field is null.
 */
package com.torribex.vchat.mine.model;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class GameRecommendItemRes extends DynamicUserBean {

    String gameIconUrl;

    int gameId;

    String gameUrl;

    public String getGameIconUrl() {
        return gameIconUrl == null ? "" : gameIconUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameUrl() {
        return gameUrl == null ? "" : gameUrl;
    }

    public void setGameIconUrl(String gameIconUrl) {
        // The setters store null as given; only the getters substitute empty strings.
        this.gameIconUrl = gameIconUrl;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }
}
