package com.torribex.vchat.dynamic.model;

/**
 * Answer to moment/post-comment: the id the server gave the new comment.
 */
public class DynamicPostCommentBean {
    private int commentId;

    public int getCommentId() {
        return commentId;
    }
}
