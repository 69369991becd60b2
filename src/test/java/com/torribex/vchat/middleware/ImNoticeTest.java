package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.torribex.server.ApiPeer;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.widget.inviteinroom.NobleInviteBigVJoinRoomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A C2C custom notice from the server's IM admin reaches ImMessageHandler through the IM stand-in and ends
 *  in what the code shows for it: a room's host puts the user on a seat (room/set-to-seat), the server notifies
 *  "room-set-to-seat", and the seat invitation with the room's name opens over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ImNoticeTest extends MwTestSupport {
    @Test
    public void seatNoticeOpensTheInvitation() throws Exception {
        MainActivity main = login("13800000001", "123456");
        idleFor(1500);   // the IM login and the first poll
        assertTrue(new ApiPeer("13900000002").answer("room/set-to-seat", "roomId", 3002, "toUserId", 10001, "operate", 1).get("result").getAsBoolean());
        Dialog invite = null;
        for (int i = 0; i < 50 && invite == null; i++) {
            idleFor(100);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.tvAccept) != null) invite = d;
        }
        assertTrue("no seat invitation", invite != null);
        assertEquals("Chat party", ((TextView) invite.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** The room's host invites the user (live/invite-fans): the server's "NobleInviteJoinRoom" notice opens the
     *  invitation list over the main screen with the host's row. */
    @Test
    public void roomInviteOpensTheList() throws Exception {
        MainActivity main = login("13800000001", "123456");
        idleFor(1500);
        new ApiPeer("13900000002").answer("live/invite-fans", "roomId", 3002, "toUserId", 10001);
        NobleInviteBigVJoinRoomDialog invite = null;
        for (int i = 0; i < 50 && invite == null; i++) {
            idleFor(100);
            invite = find(main.getSupportFragmentManager(), NobleInviteBigVJoinRoomDialog.class);
        }
        assertTrue("no room invitation", invite != null);
        idleFor(300);
        assertEquals("Mia", ((TextView) laidOut(invite.requireDialog().getWindow().getDecorView()).findViewById(R.id.tvName)).getText().toString());
        // a second invitation, with its own id, joins the list: both rows stay
        new ApiPeer("13900000002").answer("live/invite-fans", "roomId", 3002, "toUserId", 10001);
        idleFor(1500);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) invite.requireDialog().findViewById(R.id.rlvContent)).getAdapter().getItemCount());
    }
}
