package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomOverActivity;
import com.torribex.vchat.room.ui.fragment.OverAloneRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the room is over: a tap on a room the host has closed opens the end screen, whose follow button follows the host. */
@RunWith(RobolectricTestRunner.class)
public class RoomOverJobTest extends AppTestBase {

    @Test
    public void closedRoomShowsOverPageAndFollows() throws Exception {
        MainActivity main = login("13800000002", "123456");
        RecyclerView rooms = RoomListJobTest.openRoomList(main);
        // the host (Lily) ends her live room after the list was loaded
        new ApiPeer("13900000001").call("live/close", "roomId", 3001);

        Intent over = RoomListJobTest.tapRoom(rooms, 1);
        assertNotNull("no screen started", over);
        assertEquals(LiveRoomOverActivity.class.getName(), over.getComponent().getClassName());
        LiveRoomOverActivity page = open(over);
        OverAloneRoomFragment f = find(page.getSupportFragmentManager(), OverAloneRoomFragment.class);
        assertNotNull("no end page", f);
        laidOut(page.getWindow().getDecorView());
        assertEquals("Lily", ((TextView) page.findViewById(R.id.tv_nickname)).getText().toString());

        View follow = page.findViewById(R.id.tv_concern);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        idleFor(1500);
        assertTrue("the server has no follow", ServerState.user("13800000002").getAsJsonArray("focus").toString().contains("20001"));
        assertEquals(View.GONE, follow.getVisibility());
    }
}
