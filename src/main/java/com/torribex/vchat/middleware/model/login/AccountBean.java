/*
 * Account entry built on DynamicUserBean. The constructor routes icon, name and id into the
 * inherited avatar, nickname and user id, and keeps number, user key, phone, selection state and
 * child flag in its own fields, all of which have plain accessors.
 */
package com.torribex.vchat.middleware.model.login;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class AccountBean extends DynamicUserBean {
    private String number;
    private String userKey;
    private String phone;
    /**
     * 点击状态
     */
    private boolean selectType;
    /**
     * Boxed, so setChild can store null, though the constructor always fills it from a primitive.
     */
    private Boolean isChild;

    public Boolean getChild() {
        return isChild;
    }

    public void setChild(Boolean child) {
        isChild = child;
    }


    public AccountBean(String icon, String name, String number, long id, String userKey, String phone,boolean selectType,boolean isChild) {
        setAvatar(icon);
        setNickname(name);
        this.number = number;
        // The long id is narrowed to int, so only its low 32 bits are kept.
        setUserId((int) id);
        this.userKey = userKey;
        this.phone = phone;
        this.selectType = selectType;
        this.isChild = isChild;

    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelectType() {
        return selectType;
    }

    public void setSelectType(boolean selectType) {
        this.selectType = selectType;
    }
}
