/*
 * Runs the decoration shop against the test server. One account with coins buys a pendant, renews
 * it from its owned list and wears it. One without enough coins meets a disabled buy button and a
 * way to recharge. Screens are reached by tapping rows and opening the activity each tap started.
 * Dialogs are found among the live fragments by type, and outcomes are read back from the server's
 * state and coin endpoint.
 */
package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.torribex.vchat.home.SayHelloTest.reads;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ServerState;
import com.torribex.vchat.mine.ui.activity.CommonWebActivity;
import com.torribex.vchat.mine.ui.activity.DecorationCenterActivity;
import com.torribex.vchat.mine.ui.activity.MeDecorationActivity;
import com.torribex.vchat.mine.ui.activity.SpeechPendantActivity;
import com.torribex.vchat.mine.ui.fragment.ConversionDecorationDialog;
import com.torribex.vchat.mine.ui.fragment.MeDecorationTypeFragment;
import com.torribex.vchat.mine.ui.fragment.MineFragment;
import com.torribex.vchat.mine.ui.fragment.RenewalDecorationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Decorations: from the mine tab's decoration centre, one bought with coins, renewed and worn from "my
 *  decorations"; short of coins, the shop page of a type refuses and leads to recharge. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest extends MineTestBase {
    /**
     * One day in seconds; the server's decoration end times are compared in these units.
     */
    static final long DAY = 86400;

    /**
     * Opens the mine tab for the given account and taps the head row that leads to the decoration
     * centre.
     */
    DecorationCenterActivity centre(String phone) throws Exception {
        RecyclerView head = openMine(phone).getView().findViewById(R.id.head_recycler_view);
        clickRow(head, R.string.str_me_decoration_center);
        return open(DecorationCenterActivity.class);
    }

    static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) { return shown(a.getSupportFragmentManager(), type); }

    /**
     * Returns the first fragment of the type that has a view, so only a shown one counts; a
     * dismissed or not yet created dialog is skipped, and none at all fails the test.
     */
    static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager m, Class<T> type) {
        for (Fragment f : m.getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The signed-in account's coin balance as the server's coin endpoint reports it.
     */
    static long coins() { return me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong(); }

    /**
     * The server-side end time of the account's decoration with this id, looked up with the id as
     * a string key.
     */
    static long endOf(String phone, int decorationId) { return ServerState.user(phone).getAsJsonObject("decorations").get("" + decorationId).getAsLong(); }

    @Test
    public void buyRenewAndWear() throws Exception {
        // Back at once, before the centre's reload 1 s after it shows: that reload's answer, come to the closed centre,
        // leaves the app running on the Me tab
        MineFragment me = openMine("13800000001");                             // Alice: 5000 coins
        RecyclerView head = me.getView().findViewById(R.id.head_recycler_view);
        clickRow(head, R.string.str_me_decoration_center);
        // Builds the centre from the intent the row started, so its lifecycle can be driven by
        // hand.
        ActivityController<DecorationCenterActivity> left = Robolectric.buildActivity(DecorationCenterActivity.class, nextStarted()).setup();
        idleFor(300);
        left.get().onBackPressed();
        left.pause().stop().destroy();                                         // as the system ends the finished screen
        // Two seconds lets the delayed reload fire and its answer arrive after the centre is gone.
        passTime(2000);
        // The late answer must neither finish the main screen nor move it off the Me tab.
        assertTrue("the app left the Me tab", !main.isFinishing() && me.isVisible());
        clickRow(head, R.string.str_me_decoration_center);
        DecorationCenterActivity centre = open(DecorationCenterActivity.class);
        RecyclerView shop = laidOut((RecyclerView) centre.findViewById(R.id.rv_decoration_special));
        shop.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_view).performClick();   // Gold pendant, 10 a day
        idleFor(300);
        // Confirming the exchange dialog brings up the buy dialog, the one checked next.
        shown(centre, ConversionDecorationDialog.class).getView().findViewById(R.id.tvOk).performClick();
        idleFor(1000);
        TextView buy = shown(centre, RenewalDecorationDialog.class).getView().findViewById(R.id.tvSendBuyGuard);
        assertEquals(centre.getString(R.string.str_exchange_ok), buy.getText().toString());
        buy.performClick();
        // 7 days at 10 a day is 70 coins, so 5000 becomes 4930.
        idleFor(1000);
        assertEquals(4930, coins());                                           // 7 days
        // Kept so the renewal can be shown to add exactly a week to this end time.
        long end = endOf("13800000001", 1);

        centre.findViewById(R.id.tv_my_decoration).performClick();       // my decorations, the speech pendant tab
        MeDecorationActivity mine = open(MeDecorationActivity.class);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.viewPage)).setCurrentItem(1);
        idleFor(1000);
        MeDecorationTypeFragment tab = null;
        // Of the pager's fragments, the one resumed, holding a view and marked visible to the user
        // is the current tab; if none qualifies, tab stays null and the next line throws.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) if (f.isResumed() && f.getView() != null && f.getUserVisibleHint()) tab = (MeDecorationTypeFragment) f;
        RecyclerView have = laidOut((RecyclerView) tab.getView().findViewById(R.id.rvHave));
        // The first owned decoration must be selected before the bottom buttons act on it.
        have.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_view).performClick();
        idleFor(300);
        tab.getView().findViewById(R.id.tvBottomRight).performClick();        // renew
        idleFor(1000);
        // The renewal dialog lives in the tab's child fragment manager, not the activity's.
        shown(tab.getChildFragmentManager(), RenewalDecorationDialog.class).getView().findViewById(R.id.tvSendBuyGuard).performClick();
        idleFor(1000);
        // Another 70 coins: 4930 less 70 is 4860, and the end time moves by 7 × 86400 seconds.
        assertEquals(4860, coins());
        assertEquals(end + 7 * DAY, endOf("13800000001", 1));
        reads(tab.getView().findViewById(R.id.tvHave));                        // You own 1
        laidOut(have);                                                         // the tile counts the renewed days
        // 7 days bought plus 7 renewed gives the 14 in the tile's time text.
        assertEquals(mine.getString(R.string.mine_me_decoration_time, 14), ((TextView) have.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.special_small_title)).getText().toString());

        tab.getView().findViewById(R.id.tvBottom).performClick();             // wear
        idleFor(1000);
        // Wearing records the decoration's id in the user's server record under this key.
        assertEquals(1, ServerState.user("13800000001").getAsJsonObject("decora1").get("id").getAsInt());
    }

    @Test
    public void shortOfCoinsRecharges() throws Exception {
        DecorationCenterActivity centre = centre("13800000002");                // Bob: 10 coins
        RecyclerView types = laidOut((RecyclerView) centre.findViewById(R.id.rv_decoration_type));
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_view).performClick();   // speech pendants
        SpeechPendantActivity page = openDrawn(SpeechPendantActivity.class);   // the first pendant selected as the page loads
        tabsRead(page.findViewById(R.id.magic_indicator));
        page.findViewById(R.id.tvBottom).performClick();
        idleFor(1000);
        RenewalDecorationDialog dialog = shown(page, RenewalDecorationDialog.class);
        TextView buy = dialog.getView().findViewById(R.id.tvSendBuyGuard);
        // 10 coins can't pay, so the buy button shows the insufficient-balance text and is
        // disabled.
        assertEquals(page.getString(R.string.str_balance_is_insufficient), buy.getText().toString());
        assertFalse(buy.isEnabled());
        dialog.getView().findViewById(R.id.tvGoVB).performClick();
        CommonWebActivity recharge = open(CommonWebActivity.class);
        // The recharge page gets this income type as an extra; the default 0 would mean the extra
        // is missing.
        assertEquals(21, recharge.getIntent().getIntExtra("incomeType", 0));
        // The refused purchase charged nothing.
        assertEquals(10, coins());
    }
}
