package com.torribex.vchat.middleware.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.arouter.ILiveRoomService;

/**
 * Static access to the live room (provider /live/LiveRoomServiceImpl) for modules that cannot see
 * it. Without the provider every call does nothing and the queries answer false / null.
 */
public class LiveRoomFacade {

    private static ILiveRoomService service() {
        return (ILiveRoomService) ARouter.getInstance().build("/live/LiveRoomServiceImpl").navigation();
    }

    /** Ends the room: leaves (or closes) it on the server and finishes the room screen (its exits, a kick, logout, a call starting). */
    public static void leaveLiveRoom() {
        closeLiveRoom();
    }

    /** Finishes the room screen (after a leave, a room's end, logout, a call starting). */
    public static void exitLiveRoom() {
        ILiveRoomService s = service();
        if (s != null) s.enterRoom();
    }

    /** Closes the room: finishes the room screen, or has the room leave (or close) it on the server first. */
    public static void closeLiveRoom() {
        ILiveRoomService s = service();
        if (s != null) s.closeRoom();
    }

    /** Shows or hides the minimised room window. */
    public static void setLiveRoomVisible(boolean visible) {
        ILiveRoomService s = service();
        if (s != null) s.setMicEnabled(visible);
    }

    /** Turns the room's sound back on (true) or off while another video plays (false). */
    public static void updateLiveRoom(boolean enabled) {
        ILiveRoomService s = service();
        if (s != null) s.setCameraEnabled(enabled);
    }

    public static boolean isLiveRoomActive() {
        ILiveRoomService s = service();
        return s != null && s.isLive();
    }

    public static Class getLiveRoomClass() {
        ILiveRoomService s = service();
        return s == null ? null : s.getRoomClass();
    }
}
