/*
 * Holds a response with a count, a list of integers and an isGiving flag, read and written through
 * plain accessors.
 */
package com.torribex.vchat.middleware.model.user;

import java.util.ArrayList;
import java.util.List;

public class SayHelloRes {
    private int userCount;
    private List<Integer> userList;
    private int isGiving;
    public int getIsGiving() {
        return isGiving;
    }

    public void setIsGiving(int isGiving) {
        this.isGiving = isGiving;
    }


    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Returns a new empty list when none was set, so items added to that list are not stored in
     * this object.
     */
    public List<Integer> getUserList() {
        return userList == null ? new ArrayList<>() : userList;
    }

    public void setUserList(List<Integer> userList) {
        this.userList = userList;
    }
}
