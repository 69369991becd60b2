package com.torribex.vchat.middleware.event;

/**
 * Open (start) or close the game view of a room with the game page.
 */
public class StartLiveGameEvent {
    private boolean start;
    private String gameUrl;

    public StartLiveGameEvent(boolean start, String gameUrl) {
        this.start = start;
        this.gameUrl = gameUrl;
    }

    public boolean isStart() {
        return start;
    }

    public String getGameUrl() {
        return gameUrl;
    }
}
