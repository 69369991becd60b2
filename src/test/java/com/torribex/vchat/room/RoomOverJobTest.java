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
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomOverActivity;
import com.torribex.vchat.room.ui.fragment.OverAloneRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The room is over: a tap on a room the host has closed opens the end screen, whose follow button follows the host. */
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

    /** The end page of a closed room is turned with the phone: one end page shows, not the restored one and a second. */
    @Test
    public void overPageTurnedShowsOneEndPage() throws Exception {
        long id = ServerState.openLiveRoom(20002, "Mia's live");
        new ApiPeer("13900000002").call("live/close", "roomId", id);
        MainActivity main = login("13800000002", "123456");
        new com.torribex.vchat.middleware.manager.LiveRoomJoiner(main).joinRoom((int) id, 20002, 1);
        ActivityController<LiveRoomOverActivity> page = org.robolectric.Robolectric.buildActivity(LiveRoomOverActivity.class, nextPage()).setup();
        idleFor(500);
        RuntimeEnvironment.setQualifiers("+land");
        page.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idleFor(500);
        int shown = 0;
        for (androidx.fragment.app.Fragment f : page.get().getSupportFragmentManager().getFragments()) if (f.getId() == R.id.flOver) shown++;
        assertEquals("end pages after the turn", 1, shown);
    }

    /** The host closes her room from its menu: the end page shows the room's stats. */
    @Test
    public void hostClosesRoomAndSeesItsStats() throws Exception {
        // the class shares one server: when the other test has closed Lily's seeded room, the operator opens her a new one
        if (LiveRoomJobTest.room(3001).has("closed")) ServerState.openLiveRoom(20001, "Lily's room");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        MainActivity main = login("13900000001", "123456");
        com.torribex.vchat.room.ui.activity.LiveRoomActivity room = open(RoomListJobTest.tapRoom(RoomListJobTest.openRoomList(main), 1));
        idleFor(3000);
        com.torribex.vchat.room.ui.fragment.LiveRoomFragment ui = find(room.getSupportFragmentManager(), com.torribex.vchat.room.ui.fragment.LiveRoomFragment.class);
        long id = ui.getJoinLiveRes().getRoomId();
        // Alice gives Lily three Hearts (30 coins) in the room; Lily closes it from its menu
        new ApiPeer("13800000001").call("user/action/push-gift", "giftId", 2, "nums", 3, "bigvId[]", 20001, "roomId", id);
        idleFor(1000);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());   // the closing room's views stop their sounds
        RoomRankJobTest.menu(ui, R.string.str_close_room);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        idleFor(2000);
        assertTrue("the server did not close the room", LiveRoomJobTest.room(id).has("closed"));
        OverAloneRoomFragment f = find(room.getSupportFragmentManager(), OverAloneRoomFragment.class);
        assertNotNull("no end page", f);
        View v = laidOut(f.getView());
        assertEquals("3", ((TextView) v.findViewById(R.id.tvGiftNums)).getText().toString());
        assertEquals("30", ((TextView) v.findViewById(R.id.tvVcoin)).getText().toString());
        String time = ((TextView) v.findViewById(R.id.tv_time)).getText().toString();
        assertTrue("open since the server started, not " + time, time.matches("00:[0-5]\\d:[0-5]\\d"));
    }

    /** Alice watches Lily's live room and Lily ends her live from her phone: within a few seconds Alice's page shows the
     *  room's end page, a finger on its Close ends the room screen, and the server lists Alice in no room. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void viewerSeesTheLiveEnd() throws Exception {
        if (LiveRoomJobTest.room(3001).has("closed")) ServerState.openLiveRoom(20001, "Lily's room");
        ActivityController<LiveRoomActivity> room = LiveRoomJobTest.enter(login("13800000001", "123456"), 1);
        MultiRoomJobTest.guidesAway(room.get());
        new ApiPeer("13900000001").call("live/close", "roomId", LiveRoomManager.getInstance().getRoomId());
        passTime(3000);
        OverAloneRoomFragment f = find(room.get().getSupportFragmentManager(), OverAloneRoomFragment.class);
        assertNotNull("Alice's page shows no end page", f);
        assertEquals("Lily", ((TextView) f.getView().findViewById(R.id.tv_nickname)).getText().toString());
        fingerTap(room.get(), f.getView().findViewById(R.id.tv_close));
        assertTrue("Close did not end the room screen", room.get().isFinishing());
        assertTrue("the server lists Alice in a room", MultiRoomJobTest.inNoRoom());
        room.pause().stop().destroy();   // as the system ends the finished screen
    }
}
