package com.torribex.vchat.middleware.model.videochat;

/**
 * Payload of the call notice "openRomanceKey": the chat it is for.
 */
public class MateKeyBean {
    private int chatId;

    public int getChatId() {
        return chatId;
    }
}
