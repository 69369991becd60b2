package com.torribex.vchat.middleware.model.heartbeat;

/**
 * IM notice "LikeChatChange": the match partner changed; chatId is the new chat.
 */
public class LikeChatChangeBean {
    private int chatId;

    public int getChatId() {
        return chatId;
    }
}
