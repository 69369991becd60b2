package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.RedPackageDialogFragment;
import com.torribex.vchat.room.ui.fragment.SendRedPackageDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In a joined live room, a red packet sent from the gift panel (coins paid on the server), then taken from the room's packet icon. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest extends AppTestBase {

    @Test
    public void sendAndGrabRedPacket() throws Exception {
        LiveRoomActivity room = LiveRoomJobTest.openRoom(1);
        long before = ServerState.user("13800000001").get("myVcoinAmount").getAsLong();

        // the gift panel's red packet button opens the send form
        room.findViewById(R.id.ivSendGift).performClick();
        idleFor(1500);
        GiftSelectDialog gifts = find(room.getSupportFragmentManager(), GiftSelectDialog.class);
        assertNotNull("no gift panel", gifts);
        gifts.getView().findViewById(com.torribex.vchat.middleware.R.id.ivFhb).performClick();
        idleFor(1500);
        SendRedPackageDialogFragment send = find(room.getSupportFragmentManager(), SendRedPackageDialogFragment.class);
        assertNotNull("no red packet form", send);
        View form = send.getView();
        ((EditText) form.findViewById(R.id.et_title_name)).setText("Lucky");
        ((EditText) form.findViewById(R.id.et_v_coin)).setText("100");
        ((EditText) form.findViewById(R.id.et_red_package_num)).setText("2");
        ((android.widget.RadioGroup) form.findViewById(R.id.rg_red_package_permission)).check(8);   // the command packet: the form asks for the command
        assertEquals(View.VISIBLE, form.findViewById(R.id.etWord).getVisibility());
        ((EditText) form.findViewById(R.id.etWord)).setText("Good luck");   // the packet's command, said in the chat by whoever grabs it
        form.findViewById(R.id.iv_send_red_package).performClick();
        idleFor(2000);

        // the server took the coins and holds the packet
        assertEquals(before - 100, ServerState.user("13800000001").get("myVcoinAmount").getAsLong());
        JsonObject packet = null;
        for (JsonElement p : ServerState.list("redPackets")) if (p.getAsJsonObject().get("title").getAsString().equals("Lucky")) packet = p.getAsJsonObject();
        assertNotNull("no packet on the server", packet);
        assertEquals(8, packet.get("limitTypeId").getAsInt());
        assertEquals("Good luck", packet.get("commandTxt").getAsString());

        // the room's packet icon opens it; the grab takes a share, and the result shows it
        View icon = room.findViewById(R.id.redPackageView);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        idleFor(1500);
        RedPackageDialogFragment look = find(room.getSupportFragmentManager(), RedPackageDialogFragment.class);
        assertNotNull("no red packet dialog", look);
        look.getView().findViewById(R.id.bt_grab_red_package).performClick();
        idleFor(2500);
        assertEquals(1, packet.getAsJsonArray("takers").size());
        long got = packet.getAsJsonArray("takers").get(0).getAsJsonObject().get("vcoin").getAsLong();
        assertTrue(got > 0);
        RedPackageDialogFragment result = null;
        for (int i = 0; i < 20 && (result == null || result == look); i++) { idleFor(100); result = find(room.getSupportFragmentManager(), RedPackageDialogFragment.class); }
        assertTrue("the result is not shown", result != null && result != look);
        idleFor(1000);   // the result's own look-up answers
        assertEquals(String.valueOf(got), ((TextView) result.getView().findViewById(R.id.tv_got_coins)).getText().toString());
        laidOut(result.getDialog().getWindow().getDecorView());   // the takers list: Alice's row shows her coins
        assertEquals(String.valueOf(got), find(result.getView(), TextView.class, t -> t.getId() == R.id.tv_item_coin).getText().toString());
        long at = packet.getAsJsonArray("takers").get(0).getAsJsonObject().get("time").getAsLong();   // and when she took it
        assertEquals(com.torribex.common.utils.DateUtils.hourMinuteSecondFormat.format(new java.util.Date(at * 1000)), ((TextView) result.getView().findViewById(R.id.tv_item_time)).getText().toString());
        assertTrue("the grab's command is not in the room chat", LiveRoomJobTest.shows(room, "Good luck"));
    }
}
