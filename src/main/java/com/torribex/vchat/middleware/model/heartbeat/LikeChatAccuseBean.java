package com.torribex.vchat.middleware.model.heartbeat;

/**
 * IM notice "LikeChatAccuse": the match chat chatId was reported; 0 means no chat is left.
 */
public class LikeChatAccuseBean {
    private int chatId;

    public int getChatId() {
        return chatId;
    }
}
