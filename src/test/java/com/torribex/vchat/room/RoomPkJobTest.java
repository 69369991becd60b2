package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.ConnectDialog;
import com.torribex.vchat.room.ui.fragment.LiveRoomFragment;
import com.torribex.vchat.room.ui.fragment.SelectConnectionAnchorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: a host in her live room picks another live host from the connect list and invites her; the invited room holds the pending invite. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkJobTest extends AppTestBase {

    @Test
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
        rows.getChildAt(0).findViewById(R.id.tv_start_pk).performClick();
        idleFor(1000);
        ConnectDialog invite = LiveRoomJobTest.find(room.getSupportFragmentManager(), ConnectDialog.class);
        assertNotNull("no invite dialog", invite);
        invite.getView().findViewById(R.id.tv_right).performClick();
        idleFor(1500);
        JsonObject theirs = null;
        for (com.google.gson.JsonElement r : ServerState.list("rooms")) if (r.getAsJsonObject().get("roomId").getAsLong() == miaRoom) theirs = r.getAsJsonObject();
        assertEquals("Mia's room has no pending invite", 20001, theirs.get("pkMsgBigvId").getAsLong());

    }
}
