package com.torribex.vchat.middleware.event;

/**
 * Posted on EventBus when a moment changes on one screen so the lists showing it update their item.
 * type: 1 comment count (or a comment removed), 2 gift count, 3 moment like, 4 removed, 5 blacked,
 * 6 comment like, 7 follow. combo carries the new count of that kind.
 */
public class DynamicOperationEvent {
    private int momId;
    private int type;
    private int commentId;
    private boolean like;
    private int combo;

    public DynamicOperationEvent(int momId, int type, int commentId, int combo) {
        this.momId = momId;
        this.type = type;
        this.commentId = commentId;
        this.combo = combo;
    }

    public DynamicOperationEvent(int momId, int type, boolean like, int combo) {
        this.momId = momId;
        this.type = type;
        this.like = like;
        this.combo = combo;
    }

    public DynamicOperationEvent(int momId, int commentId, int type, boolean like, int combo) {
        this.momId = momId;
        this.commentId = commentId;
        this.type = type;
        this.like = like;
        this.combo = combo;
    }

    public DynamicOperationEvent(int momId, int type, boolean like) {
        this.momId = momId;
        this.type = type;
        this.like = like;
    }

    public int getMomId() {
        return momId;
    }

    public int getType() {
        return type;
    }

    public int getCommentId() {
        return commentId;
    }

    public boolean isLike() {
        return like;
    }

    public int getCombo() {
        return combo;
    }
}
