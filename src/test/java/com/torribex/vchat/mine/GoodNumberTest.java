/*
 * Drives a good-number purchase from the mine tab, through the decoration centre, to the pay
 * dialog, then checks the result against the replacement server's state. payDialogFor does the
 * shared navigation for one phone number. Each test reads the label on the dialog's confirm
 * button, which depends on the user's coins, and taps it. The buying test leaves the first number
 * owned, so the recharge test first puts every number back on sale.
 */
package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.mine.ui.activity.CommonWebActivity;
import com.torribex.vchat.mine.ui.activity.DecorationCenterActivity;
import com.torribex.vchat.mine.ui.activity.GoodNumberActivity;
import com.torribex.vchat.mine.ui.fragment.GoodNumberPayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Good numbers: from the mine tab's decoration centre, a number bought with coins; short of coins, the recharge page. */
@RunWith(RobolectricTestRunner.class)
public class GoodNumberTest extends MineTestBase {
    /** The pay dialog for the first number on the good-number screen, reached from the mine tab. */
    GoodNumberPayDialog payDialogFor(String phone) throws Exception {
        RecyclerView head = openMine(phone).getView().findViewById(R.id.head_recycler_view);
        clickRow(head, R.string.str_me_decoration_center);
        DecorationCenterActivity centre = open(DecorationCenterActivity.class);
        RecyclerView types = centre.findViewById(R.id.rv_decoration_type);
        // Position 4 of the decoration-type list must open GoodNumberActivity; the open() below
        // fails if any other screen starts.
        laidOut(types).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.item_view).performClick();
        GoodNumberActivity numbers = open(GoodNumberActivity.class);
        Fragment page = null;
        // Fragments without a view are skipped, so the first page that is built stands for the
        // number list.
        for (Fragment f : numbers.getSupportFragmentManager().getFragments()) if (page == null && f.getView() != null) page = f;   // the first tab: four digits
        RecyclerView list = laidOut((RecyclerView) page.getView().findViewById(R.id.recyView));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemView).performClick();
        // The pay dialog is added only after the server answers, so the clock runs on before the
        // fragment manager is searched.
        idleFor(1000);
        for (Fragment f : numbers.getSupportFragmentManager().getFragments()) if (f instanceof GoodNumberPayDialog) return (GoodNumberPayDialog) f;
        throw new AssertionError("no pay dialog");
    }

    @Test
    public void buyWithCoins() throws Exception {
        GoodNumberPayDialog pay = payDialogFor("13800000001");                // Alice: 5000 coins, level 3
        TextView sure = pay.getView().findViewById(R.id.ivSureBtn);
        assertEquals(pay.getString(R.string.str_good_number_buy), sure.getText().toString());
        sure.performClick();
        idleFor(1000);
        assertEquals("8888", myInfo().get("goodId").getAsString());
        // Alice starts at 5000 coins and ends at 4500, so the number cost 500.
        assertEquals(4500, me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong());
    }

    @Test
    public void shortOfCoinsRecharges() throws Exception {
        // Resetting ownerId to 0 keeps number 8888 first and unowned even if buyWithCoins ran
        // before this test.
        for (com.google.gson.JsonElement g : com.torribex.server.ServerState.list("goodIds")) g.getAsJsonObject().addProperty("ownerId", 0);   // all on sale, whichever test ran first
        GoodNumberPayDialog pay = payDialogFor("13800000002");                // Bob: 10 coins
        TextView sure = pay.getView().findViewById(R.id.ivSureBtn);
        assertEquals(pay.getString(R.string.str_good_number_recharge), sure.getText().toString());
        sure.performClick();
        // open() fails unless CommonWebActivity was started; Bob's unchanged 10 coins show that
        // nothing was charged.
        open(CommonWebActivity.class);
        assertEquals(10, me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong());
    }
}
