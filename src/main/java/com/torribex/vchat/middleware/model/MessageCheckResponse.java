package com.torribex.vchat.middleware.model;

/**
 * Answer of the text check: info is the text to send in place of the typed one (filtered words
 * masked), empty when the typed text may go as it is.
 */
public class MessageCheckResponse {
    private String info;

    public String getInfo() {
        return info;
    }
}
