/*
 * Seeds a user's backpack on the test server, opens it from the mine tab's head row and goes on to
 * gift synthesis. It checks the shown total value and which targets the chosen gifts can pay for.
 * Afterwards it checks the server's backpack and coin balance rather than only the screen.
 */
package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.mine.ui.activity.GiftSynthesisActivity;
import com.torribex.vchat.mine.ui.activity.MineBackPackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Backpack: from the mine tab's backpack, the gifts in it are synthesised into a dearer one; too little chosen, no synthesis. */
@RunWith(RobolectricTestRunner.class)
public class BackpackTest extends MineTestBase {
    @Test
    public void synthesiseFromTheBackpack() throws Exception {
        JsonObject pack = new JsonObject();
        pack.addProperty("2", 60);                                            // 60 Hearts of 10 coins
        // The backpack is written into the server's user record before the mine tab opens, so the
        // first load already sees it.
        ServerState.user("13800000001").add("backpack", pack);
        RecyclerView head = openMine("13800000001").getView().findViewById(R.id.head_recycler_view);
        clickRow(head, R.string.str_mine_backpack);
        MineBackPackActivity bag = open(MineBackPackActivity.class);
        // 60 Hearts at 10 coins each gives the total value of 600 shown on the backpack screen.
        assertEquals("600", ((android.widget.TextView) bag.findViewById(R.id.tvGiftValue)).getText().toString());
        assertTrue(texts(laidOut((View) bag.findViewById(R.id.recyclerView))).contains("Heart|"));
        bag.findViewById(R.id.ibGiftSynthesis).performClick();
        GiftSynthesisActivity synth = open(GiftSynthesisActivity.class);    // every backpack gift chosen
        RecyclerView targets = synth.findViewById(R.id.rvTarget);
        MineTabTest.drag(synth, targets, 300, 0, null);   // a sideways pull at the row's start: the row is its refresh layout's and stays
        // After the pull the refresh layout must still be the row's parent, so the row was not
        // lifted out of it.
        assertSame(synth.findViewById(R.id.srflTarget), targets.getParent());
        // Lays the row out again so the target tiles have view holders to tap.
        laidOut(targets);
        View make = synth.findViewById(R.id.ibSynthesis);

        targets.findViewHolderForAdapterPosition(1).itemView.performClick();   // Castle, 1314: 600 is too little
        idleFor(200);
        // Only the target changes; the chosen backpack gifts stay at 600, so Make stays disabled
        // for a 1314 target.
        assertFalse("a synthesis worth more than the chosen gifts can be asked", make.isEnabled());
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();   // Sports car, 520
        idleFor(200);
        // 520 is within 600, so choosing that target enables Make.
        assertTrue(make.isEnabled());
        make.performClick();
        // Waits for the synthesis request and the backpack reload to answer.
        idleFor(1500);
        JsonObject after = me().answer("user/my-backpack-list").getAsJsonObject("data");
        // The 60 Hearts are used up and the backpack holds only the new gift, worth 520.
        assertEquals(520, after.get("giftValue").getAsLong());
        assertEquals("Sports car", after.getAsJsonArray("giftData").get(0).getAsJsonObject().get("name").getAsString());
        // The 80 left over from 600 less 520 is credited to the coin balance.
        assertEquals(5080, me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong());   // 80 change
    }
}
