/*
 * Carries a task list and a dismiss flag that defaults to true; the one-argument constructor keeps
 * that default, and the two-argument one overrides it.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.RoomTaskBean;

import java.util.ArrayList;

public class RefreshTreasureBox {


    /**
     * 任务列表
     */
    private ArrayList<RoomTaskBean> list;

    private boolean isDismiss = true;


    public ArrayList<RoomTaskBean> getList() {
        // Returns a fresh empty list when none was set, so callers can iterate without a null
        // check; additions to that list are not stored.
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public void setList(ArrayList<RoomTaskBean> list) {
        this.list = list;
    }

    public RefreshTreasureBox(ArrayList<RoomTaskBean> list) {
        this.list = list;
    }

    public RefreshTreasureBox(ArrayList<RoomTaskBean> list, boolean isDismiss) {
        this.list = list;
        this.isDismiss = isDismiss;
    }
}
