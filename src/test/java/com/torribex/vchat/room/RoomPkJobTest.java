package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.ConnectDialog;
import com.torribex.vchat.room.ui.fragment.LiveRoomFragment;
import com.torribex.vchat.room.ui.fragment.PkRankDialog;
import com.torribex.vchat.room.ui.fragment.SelectConnectionAnchorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A host in her live room picks another live host from the connect list and invites her; the invited host accepts through the server
 *  as her app would; the link and then a PK over it are shown, a gift moves the PK bar and the PK ranks list the giver. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkJobTest extends AppTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the givers' rank digit measured as drawn
    public void hostInvitesAnotherHostToConnect() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Mia is live in a room of her own
        long miaRoom = ServerState.openLiveRoom(20002, "Mia's live");

        // Lily enters her own live room from the discover tab, as its host
        MainActivity main = login("13900000001", "123456");
        Intent started = RoomListJobTest.tapRoom(RoomListJobTest.openRoomList(main), 1);
        LiveRoomActivity room = open(started);
        idleFor(3000);
        LiveRoomFragment ui = LiveRoomJobTest.find(room.getSupportFragmentManager(), LiveRoomFragment.class);
        assertNotNull("no room ui", ui);
        assertEquals(20001, ui.getJoinLiveRes().getBigvId());
        ApiPeer mia = new ApiPeer("13900000002");
        mia.call("live/join", "roomId", miaRoom);

        // the connect button lists the live hosts; Mia's row invites her
        View connect = room.findViewById(R.id.iv_start_connection);
        assertEquals(View.VISIBLE, connect.getVisibility());
        connect.performClick();
        idleFor(1500);
        SelectConnectionAnchorDialog list = LiveRoomJobTest.find(room.getSupportFragmentManager(), SelectConnectionAnchorDialog.class);
        assertNotNull("no host list", list);
        RecyclerView rows = laidOut(list.getView()).findViewById(R.id.recycler_view);
        laidOut(list.getView());
        assertTrue("Mia is not listed", rows.getChildCount() > 0);
        // a pull down at the list's top, then a pull up at its end: Mia listed once
        RoomRankJobTest.pull(rows, 500);
        RoomRankJobTest.pull(rows, -500);
        assertEquals("the host list repeats its rows", 1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        rows.getChildAt(0).findViewById(R.id.tv_start_pk).performClick();
        idleFor(1000);
        ConnectDialog invite = LiveRoomJobTest.find(room.getSupportFragmentManager(), ConnectDialog.class);
        assertNotNull("no invite dialog", invite);
        invite.getView().findViewById(R.id.tv_right).performClick();
        idleFor(1500);
        // the invite waits on Lily's side: her room holds it (Mia named) and shows it
        assertEquals("Lily's room holds no pending invite to Mia", 20002, LiveRoomJobTest.room(3001).get("pkMsgBigvId").getAsLong());
        assertEquals(View.VISIBLE, ui.getView().findViewById(R.id.layout_connection_inviting).getVisibility());

        // Mia accepts from her app: the two rooms are linked, Lily's room shows the link (the PK area, "in connection")
        mia.call("pk-room/call-bigv", "toUserId", 20001, "type", 2);
        idleFor(2000);
        View page = laidOut(ui.getView());
        assertEquals("the link is not shown", View.VISIBLE, page.findViewById(R.id.layout_pk_video).getVisibility());
        assertEquals(ui.getString(R.string.str_in_connection), ((TextView) page.findViewById(R.id.tv_pk_state_anchor)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.layout_connection_inviting).getVisibility());

        // Lily starts a PK over the link, Mia accepts: the PK runs in Lily's room (time and bars)
        page.findViewById(R.id.tv_start_pk).performClick();
        idleFor(1500);
        mia.call("pk-room/pk-bigv", "toUserId", 20001, "type", 2);
        idleFor(2000);
        assertEquals("the PK is not running", View.VISIBLE, page.findViewById(R.id.layout_pk_time).getVisibility());
        assertEquals(ui.getString(R.string.str_end_pk), ((TextView) page.findViewById(R.id.tv_start_pk)).getText().toString());

        // Bob gives Lily a gift in her room: her PK bar moves and her side's givers list him; a tap opens the PK ranks
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("live/join", "roomId", 3001);
        bob.call("user/action/push-gift", "giftId", 2, "nums", 1, "bigvId[]", 20001, "roomId", 3001);
        idleFor(2000);
        laidOut(ui.getView());
        assertEquals("Lily's side is not ahead", 100, ((android.widget.ProgressBar) page.findViewById(R.id.progress_bar)).getProgress());
        RecyclerView givers = page.findViewById(R.id.leftGiftRv);
        assertTrue("no giver on Lily's side", givers.getChildCount() > 0);
        View giver = givers.getChildAt(0), avatar = giver.findViewById(R.id.ciaAvatar), rank = giver.findViewById(R.id.tv_team_rank);
        assertTrue("the giver's avatar is a speck", avatar.getHeight() >= 20 * avatar.getResources().getDisplayMetrics().density);
        assertTrue("the giver's rank is cut", rank.getBottom() <= giver.getHeight() && giver.getBottom() <= givers.getHeight()
                && rank.getHeight() >= ((TextView) rank).getLineHeight());
        givers.getChildAt(0).performClick();
        idleFor(2000);
        PkRankDialog ranks = LiveRoomJobTest.find(room.getSupportFragmentManager(), PkRankDialog.class);
        assertNotNull("no PK ranks", ranks);
        laidOut(ranks.getDialog().getWindow().getDecorView());
        idleFor(500);
        assertTrue("Bob is not ranked in the PK", LiveRoomJobTest.has(laidOut(ranks.getDialog().getWindow().getDecorView()), "Bob"));
        // Alice gives too: a pull down at the ranks' top lists her, a pull up at the end keeps both rows
        ApiPeer alice = new ApiPeer("13800000001");
        alice.call("live/join", "roomId", 3001);
        alice.call("user/action/push-gift", "giftId", 2, "nums", 1, "bigvId[]", 20001, "roomId", 3001);
        RecyclerView ranked = find(ranks.getDialog().getWindow().getDecorView(), RecyclerView.class, r -> LiveRoomJobTest.has(r, "Bob"));
        RoomRankJobTest.pull(ranked, 500);
        assertTrue("a pull down did not rank Alice in the PK", LiveRoomJobTest.has(ranked, "Alice"));
        RoomRankJobTest.pull(ranked, -500);
        assertEquals("the PK ranks lost or repeated rows", 2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ranked.getAdapter()).getData().size());
    }

    /** Lily and Mia are linked; Alice in a linked live room swipes to the next room and back: the room, joined again, shows the link. */
    @Test
    public void viewerReturnsToALinkedRoom() throws Exception {
        if (!LiveRoomJobTest.room(3001).has("pkId")) {   // the class shares one server: the other test may have linked them already
            long miaRoom = ServerState.openLiveRoom(20002, "Mia's live");
            ApiPeer lily = new ApiPeer("13900000001"), mia = new ApiPeer("13900000002");
            lily.call("live/join", "roomId", 3001);
            mia.call("live/join", "roomId", miaRoom);
            lily.call("pk-room/call-bigv", "toUserId", 20002, "type", 1);
            mia.call("pk-room/call-bigv", "toUserId", 20001, "type", 2);
        }
        assertTrue("the rooms are not linked", LiveRoomJobTest.room(3001).get("pkStatus").getAsInt() > 0);
        LiveRoomActivity room = LiveRoomJobTest.openRoom(1);
        androidx.viewpager.widget.ViewPager pager = room.findViewById(R.id.viewPagerSlide);
        pager.setCurrentItem(1, false);
        idleFor(3000);
        pager.setCurrentItem(0, false);
        idleFor(3000);
        com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment page = null;
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments())
            if (f instanceof com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment && f.getUserVisibleHint()) page = (com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment) f;
        assertNotNull("no live page", page);
        assertEquals("the link is not shown", View.VISIBLE, page.getView().findViewById(R.id.ivPkCover).getVisibility());
        // the server's update ends the link while the room has power: the room is drawn with the small head's ring
        LiveRoomFragment ui = find(page.getChildFragmentManager(), LiveRoomFragment.class);
        JsonObject update = new com.google.gson.Gson().toJsonTree(ui.getJoinLiveRes()).getAsJsonObject(), notice = new JsonObject();
        update.addProperty("pkStatus", 0);
        update.addProperty("powerOn", 1);
        notice.addProperty("type", "live-UpdateData");
        notice.add("data", update);
        com.torribex.server.ImStore.post(ServerState.config().get("imAdmin").getAsString(), 2, ui.getJoinLiveRes().getImGroup(), notice);
        idleFor(2000);
        MultiRoomJobTest.drawn(room);
    }
}
