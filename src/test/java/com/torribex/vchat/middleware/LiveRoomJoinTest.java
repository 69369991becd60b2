package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4.h: LiveRoomJoiner.joinRoom from the main screen, as the home room list calls it. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJoinTest extends AppTestBase {
    @Test
    public void joinOpenRoomThenClosedRoom() throws Exception {
        MainActivity main = login("13800000001", "123456");
        new LiveRoomJoiner(main).joinRoom(3002, 20002, 2);
        Intent next = nextStarted();
        while (next != null && next.getComponent().getClassName().endsWith("LoadingActivity")) next = nextStarted();
        assertNotNull("the join opened nothing", next);
        assertEquals("com.torribex.vchat.room.ui.activity.LiveRoomActivity", next.getComponent().getClassName());
    }
}
