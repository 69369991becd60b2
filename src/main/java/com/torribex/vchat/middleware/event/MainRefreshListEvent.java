/*
 * Carries one int type; the class defines constants 0 to 4 (DYNAMIC to MINE) for it, but setType
 * and the constructor accept any int, and the no-argument constructor leaves it at 0, the value of
 * DYNAMIC.
 */
package com.torribex.vchat.middleware.event;

public class MainRefreshListEvent {
    //fragment tag
    public static final int DYNAMIC = 0;
    public static final int HOME = 1;
    public static final int DISCOVER = 2;
    public static final int MESSAGE = 3;
    public static final int MINE = 4;


    int type;

    public MainRefreshListEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MainRefreshListEvent(int type) {
        this.type = type;
    }
}
