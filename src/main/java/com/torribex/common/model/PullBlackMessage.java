package com.torribex.common.model;

/**
 * Data of a "pull_black" custom IM message: the notice text.
 */
public class PullBlackMessage {

    private String text;

    public PullBlackMessage() {
    }

    public PullBlackMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
