// Stand-in for the Huawei HMS push SDK: hands back a token for this device, delivers nothing.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String messageId, data;

    public RemoteMessage(String messageId, String data) { this.messageId = messageId; this.data = data; }

    public String getMessageId() { return messageId; }

    public String getData() { return data; }
}
