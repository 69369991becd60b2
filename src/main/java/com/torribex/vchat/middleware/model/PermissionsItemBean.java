/*
 * Pairs a group of permission names with an int resource id for their description text, plus a
 * selection flag that starts as true.
 */
package com.torribex.vchat.middleware.model;

/**
 * 申请权限列表bean
 */

public class PermissionsItemBean {

    private String[] permission;

    private int contentStrRes;

    private boolean isSelect = true;

    /**
     * The array is kept by reference, so later changes to the caller's array show up through
     * getPermission.
     */
    public PermissionsItemBean(String[] permission, int contentStrRes) {
        this.permission = permission;
        this.contentStrRes = contentStrRes;
    }

    public int getContentStrRes() {
        return contentStrRes;
    }

    public String[] getPermission() {
        return permission;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContentStrRes(int contentStrRes) {
        this.contentStrRes = contentStrRes;
    }

    public void setPermission(String[] permission) {
        this.permission = permission;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
