/*
 * Wraps a user action for sending: the outer object names the target user id and holds a
 * SendDataBean, which pairs a type string with a UserActionBean payload. The getters return fields
 * as stored, so sendData, data and type are null until set. Check each step of a chain such as
 * getSendData().getData().
 */
package com.torribex.vchat.middleware.model.notice;

public class UserActionWebSocketBean {

    private SendDataBean sendData;
    private int sendToUserId;

    public SendDataBean getSendData() {
        return sendData;
    }

    public void setSendData(SendDataBean sendData) {
        this.sendData = sendData;
    }

    public int getSendToUserId() {
        return sendToUserId;
    }

    public void setSendToUserId(int sendToUserId) {
        this.sendToUserId = sendToUserId;
    }

    public static class SendDataBean {

        private UserActionBean data;
        private String type;

        public UserActionBean getData() {
            return data;
        }

        public void setData(UserActionBean data) {
            this.data = data;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
