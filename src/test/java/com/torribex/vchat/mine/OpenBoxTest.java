package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.mine.ui.fragment.OpenGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Boxes: a box in the backpack, opened from the gift panel's box page (as the private chat opens the panel):
 *  two boxes want more energy than there is and the server refuses; one box opens and its gifts land in the backpack. */
@RunWith(RobolectricTestRunner.class)
public class OpenBoxTest extends MineTestBase {
    @Test
    public void openABoxWithEnergy() throws Exception {
        JsonObject alice = ServerState.user("13800000001"), pack = new JsonObject();
        pack.addProperty("101", 2);                                           // two equipment boxes, 10 energy each
        alice.add("backpack", pack);
        alice.addProperty("energyValue", 15);
        openMine("13800000001");
        GiftSelectDialog panel = GiftSelectDialog.showWithIds(main.getSupportFragmentManager(),
                new SendGiftEvent(4, new JoinLiveRes.SeatBean(20002, "Mia", "", 1)), 0, 0, 0);
        passTime(1500);
        View root = laidOut(panel.getDialog().getWindow().getDecorView());
        giftCell(root, "Equipment box").findViewById(R.id.longPressView).performClick();
        idleFor(500);
        OpenGiftDialog box = find(panel.getChildFragmentManager(), OpenGiftDialog.class);
        assertNotNull("no box dialog", box);
        View d = laidOut(box.getDialog().getWindow().getDecorView());
        assertEquals("2", ((TextView) d.findViewById(R.id.tcContent)).getText().toString());

        d.findViewById(R.id.ivOpen).performClick();                          // 20 energy wanted, 15 held
        idleFor(1000);
        assertEquals("not enough energy", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pack.get("101").getAsLong());

        d.findViewById(R.id.ivSubtract).performClick();
        assertEquals("1", ((TextView) d.findViewById(R.id.tcContent)).getText().toString());
        passTime(1000);                                                       // past the click guard
        d.findViewById(R.id.ivOpen).performClick();
        idleFor(1000);
        assertEquals(View.VISIBLE, d.findViewById(R.id.gpOpenAfter).getVisibility());
        JsonObject now = ServerState.user("13800000001").getAsJsonObject("backpack");
        assertEquals(1, now.get("101").getAsLong());
        assertEquals(2, now.get("2").getAsLong());                           // the box's two Hearts
        assertEquals(5, ServerState.user("13800000001").get("energyValue").getAsLong());
    }
}
