// Stand-in for the Xiaomi MiPush SDK: registration hands a regId for this install to the app receiver, no push is delivered.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String messageId, title, content;

    public MiPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() { return messageId; }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    @Override
    public String toString() { return "messageId=" + messageId + " title=" + title + " content=" + content; }
}
