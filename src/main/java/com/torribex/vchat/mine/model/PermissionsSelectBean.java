/*
 * Holds one selectable entry: an int strRes, a text and a checked flag that callers flip through
 * setCheck.
 */
package com.torribex.vchat.mine.model;

public class PermissionsSelectBean {
    private int strRes;
    /**
     * 标题名字,文本
     */
    private String permissionsStr;

    /**
     * 当前item选中标记位
     */
    private boolean isCheck;

    /**
     * Stores permissionsStr as given, null included; getPermissionsStr still returns an empty
     * string for null.
     */
    public PermissionsSelectBean(int strRes, boolean isCheck, String permissionsStr) {
        this.strRes = strRes;
        this.isCheck = isCheck;
        this.permissionsStr = permissionsStr;
    }

    public String getPermissionsStr() {
        return null == permissionsStr ? "" : permissionsStr;
    }

    public int getStrRes() {
        return strRes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setPermissionsStr(String permissionsStr) {
        // Unlike the constructor, this setter replaces null with an empty string.
        this.permissionsStr = null == permissionsStr ? "" : permissionsStr;
    }

    public void setStrRes(int strRes) {
        this.strRes = strRes;
    }

}
