/*
 * Holds the data for one call: a nested gift object and an int time, both set and read only
 * through plain setters and getters with no checks on any value.
 */
package com.torribex.vchat.video_chat.model;

public class ChatCallBean {
    CallGift gift;//礼物信息
    int time;//时间

    public CallGift getGift() {
        return gift;
    }

    public int getTime() {
        return time;
    }

    public void setGift(CallGift gift) {
        this.gift = gift;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public static class CallGift {
        int id;//礼物ID
        String name;//礼物名称
        String picture;//礼物图标
        String spFile;
        int type;//礼物类型
        int vcoin;

        public int getId() {
            return id;
        }

        public String getName() {
            // A null name reads back as an empty string, so callers can show it without a null
            // check; picture and spFile below follow the same rule, and the int getters return 0
            // when never set.
            if (name == null) {
                return "";
            }
            return name;
        }

        public String getPicture() {
            if (picture == null) {
                return "";
            }
            return picture;
        }

        public String getSpFile() {
            if (spFile == null) {
                return "";
            }
            return spFile;
        }

        public int getType() {
            return type;
        }

        public int getVcoin() {
            return vcoin;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSpFile(String spFile) {
            this.spFile = spFile;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVcoin(int vcoin) {
            this.vcoin = vcoin;
        }
    }
}
