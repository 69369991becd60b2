package com.torribex.vchat.middleware.model.gift;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * One reward of the returning-user gift pack. type picks the kind (4 = avatar frame, shown on the
 * user's own avatar through the inherited decoration; 13 = hours of a welfare card ...), number the
 * amount, url its picture.
 */
public class UserReturnReward extends DynamicUserBean {
    private int type;
    private int number;
    private String url;

    public int getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }
}
