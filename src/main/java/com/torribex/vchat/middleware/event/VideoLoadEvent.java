package com.torribex.vchat.middleware.event;

/**
 * Paging between the video list and the video player: type says what happened, scrollPosition where, end whether the list is complete.
 */
public class VideoLoadEvent {
    private int type;
    private int scrollPosition;
    private boolean end;

    public VideoLoadEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
