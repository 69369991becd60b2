package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torribex.server.ApiPeer;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LiveRoomJoiner.joinRoom from the main screen, as the home room list calls it: an open room opens the
 *  room screen with the server's join answer; a room its host has closed answers 800 and opens the room-over page. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJoinTest extends MwTestSupport {
    @Test
    public void joinOpenRoomThenClosedRoom() throws Exception {
        MainActivity main = login("13800000001", "123456");
        allowMicAndCamera();
        new LiveRoomJoiner(main).joinRoom(3002, 20002, 2);
        Intent room = nextPage();
        assertEquals("com.torribex.vchat.room.ui.activity.LiveRoomActivity", room.getComponent().getClassName());
        JoinMultiPersonLiveBean joined = room.getParcelableExtra("joinMultiPersonLiveBean");
        assertEquals(3002, joined.getRoomId());

        assertTrue(new ApiPeer("13900000003").answer("free-room/close", "roomId", 3003).get("result").getAsBoolean());
        new LiveRoomJoiner(main).setForceEnter(true).joinRoom(3003, 20003, 3);
        Intent over = nextPage();
        assertEquals("com.torribex.vchat.room.ui.activity.LiveRoomOverActivity", over.getComponent().getClassName());
    }
}
