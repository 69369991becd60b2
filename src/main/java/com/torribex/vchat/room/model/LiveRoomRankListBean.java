/*
 * Rank entry that adds a count and a role to the user fields.
 */
package com.torribex.vchat.room.model;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class LiveRoomRankListBean extends DynamicUserBean {

    private long nums;
    private int role;


    public long getNums() {
        return nums;
    }

    public int getRole() {
        return role;
    }

    /**
     * nums is a long but this setter takes an int, so any value set here stays within int range.
     */
    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
