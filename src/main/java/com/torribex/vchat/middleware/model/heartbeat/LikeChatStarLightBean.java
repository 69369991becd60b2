/*
 * Carries chat state as plain values: an int chatId, the two like flags bigvIsLike and userIsLike,
 * and whether chat and free chat are allowed. Nothing is derived or checked, and unset fields read
 * as 0 or false.
 */
package com.torribex.vchat.middleware.model.heartbeat;

public class LikeChatStarLightBean {
    private boolean bigvIsLike;
    private boolean canChat;
    private boolean canFreeChat;
    private int chatId;
    private boolean userIsLike;

    public int getChatId() {
        return this.chatId;
    }

    public boolean isBigvIsLike() {
        return this.bigvIsLike;
    }

    public boolean isCanChat() {
        return this.canChat;
    }

    public boolean isCanFreeChat() {
        return this.canFreeChat;
    }

    public boolean isUserIsLike() {
        return this.userIsLike;
    }

    public void setBigvIsLike(boolean bigvIsLike) {
        this.bigvIsLike = bigvIsLike;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public void setCanFreeChat(boolean canFreeChat) {
        this.canFreeChat = canFreeChat;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setUserIsLike(boolean userIsLike) {
        this.userIsLike = userIsLike;
    }
}
