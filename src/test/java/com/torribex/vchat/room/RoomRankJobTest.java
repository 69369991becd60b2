package com.torribex.vchat.room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.torribex.server.ApiPeer;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.LiveRoomRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the live room's rank page (the rank button, or a swipe, turns to it): who gave gifts in the room, then who is online. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankJobTest extends AppTestBase {

    @Test
    public void rankPageListsGiversAndOnline() throws Exception {
        // Bob is in the room and has given the host a gift
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("live/join", "roomId", 3001);
        bob.call("user/action/push-gift", "giftId", 2, "nums", 1, "bigvId[]", 20001, "roomId", 3001);
        LiveRoomActivity room = LiveRoomJobTest.openRoom(1);

        // the room's rank button turns the room's pager to the rank page
        room.findViewById(R.id.layout_rank).performClick();
        idleFor(2000);
        LiveRoomRankFragment rank = LiveRoomJobTest.find(room.getSupportFragmentManager(), LiveRoomRankFragment.class);
        assertNotNull("no rank page", rank);
        laidOut(rank.getView());
        idleFor(500);
        assertTrue("the giver is not ranked", LiveRoomJobTest.has(laidOut(rank.getView()), "Bob"));

        // the online tab lists the members
        ViewPager tabs = rank.getView().findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        idleFor(2000);
        laidOut(rank.getView());
        idleFor(300);
        assertTrue("Alice is not listed online", LiveRoomJobTest.has(laidOut(rank.getView()), "Alice"));
    }
}
