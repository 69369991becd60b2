/*
 * Implements the live-room service that other modules reach through an ARouter path. Most
 * operations post EventBus events rather than acting on the room directly. closeRoom and
 * setMicEnabled branch on LiveRoomManager state and reuse enterRoom's event.
 */
package com.torribex.vchat.room.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.arouter.ILiveRoomService;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.MiniLiveEvent;
import com.torribex.vchat.middleware.event.MuteRemoteAudio;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/live/LiveRoomServiceImpl")
public class LiveRoomServiceImpl implements ILiveRoomService {

    @Override
    public void enterRoom() {
        // Only posts LiveActivityFinish; no room is joined here.
        EventBus.getDefault().post(new EmptyEvent.LiveActivityFinish());
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public Class getRoomClass() {
        return LiveRoomActivity.class;
    }

    @Override
    public boolean isLive() {
        // Both conditions must hold: a LiveRoomActivity in the activity stack and a non-null room
        // in LiveRoomManager.
        return ActivityStack.getInstance().hasActivity(LiveRoomActivity.class) && LiveRoomManager.getInstance().getRoom() != null;
    }

    @Override
    public void leaveRoom() {
        // The class is looked up at run time from the route path and passed to ActivityStack to
        // finish.
        Class clazz = RouterUtils.getRouteClass("/VideoChat/HeartBeatClassService");
        ActivityStack.finishActivityByClass(clazz);
    }

    @Override
    public void closeRoom() {
        // In a live room this posts LiveActivityFinish through enterRoom; otherwise it posts
        // LiveClose.
        if (LiveRoomManager.getInstance().isInLiveRoom()) {
            enterRoom();
        } else {
            EventBus.getDefault().post(new EmptyEvent.LiveClose());
        }
    }

    @Override
    public void setMicEnabled(boolean enable) {
        if (enable) {
            if (LiveRoomManager.getInstance().isInLiveRoom()) {
                enterRoom();
            } else {
                // When enabling outside a live room, MiniLiveEvent(true) is skipped whenever
                // isPkBlocking(1) returns true.
                if (!LiveRoomManager.getInstance().isPkBlocking(1)) {
                    EventBus.getDefault().post(new MiniLiveEvent(true));
                }
            }
        } else {
            // Disabling posts MiniLiveEvent(false) in every case, with no state check.
            EventBus.getDefault().post(new MiniLiveEvent(false));
        }
    }

    @Override
    public void setCameraEnabled(boolean enable) {
        // The flag is forwarded unchanged as a MuteRemoteAudio event.
        EventBus.getDefault().post(new MuteRemoteAudio(enable));
    }
}
