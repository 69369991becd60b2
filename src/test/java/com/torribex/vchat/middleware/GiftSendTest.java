package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gift panel opened as the private chat opens it for a host (SendGiftEvent type 4 with the host's
 *  seat): the server's gift list fills it, a finger picks a count from its list, a tap on a gift sends that many, and
 *  the coins fall on the server; a balance too low leads to the recharge page. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendTest extends MwTestSupport {
    @Test
    public void pickAndSendAGift() throws Exception {
        MainActivity main = login("13800000001", "123456");
        long before = serverCoins();
        View root = open(main);
        fingerTap(root.findViewById(R.id.tvSelectGiftNum));   // the count list
        View counts = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView());
        fingerTap(find(counts, TextView.class, t -> t.getId() == R.id.tvGiftNum && "66".contentEquals(t.getText())));
        assertEquals("66", ((TextView) root.findViewById(R.id.tvSelectGiftNum)).getText().toString());
        View rose = giftCell(root, "Rose");
        assertNotNull("the server's gift Rose is not in the panel", rose);
        rose.performClick();
        idleFor(1500);
        assertEquals(before - 66, serverCoins());
        com.google.gson.JsonArray got = com.torribex.server.ServerState.user("13900000002").getAsJsonArray("receivedGifts");
        com.google.gson.JsonObject last = got.get(got.size() - 1).getAsJsonObject();   // Mia has 66 Roses
        assertEquals(1, last.get("giftId").getAsInt());
        assertEquals(66, last.get("nums").getAsInt());
        // the tabs lie side by side, each within the row, and a finger on "Backpack" opens the backpack page (the last)
        androidx.recyclerview.widget.RecyclerView tabs = root.findViewById(R.id.rvBanner);
        assertEquals("not every tab shows in the row", tabs.getAdapter().getItemCount(), tabs.getChildCount());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            assertTrue("a tab lies outside the row", tab.getLeft() >= 0 && tab.getRight() <= tabs.getWidth());
        }
        TextView backpack = find(tabs, TextView.class, t -> main.getString(R.string.str_backpack).contentEquals(t.getText()));
        fingerTap(backpack);
        androidx.viewpager.widget.ViewPager pages = root.findViewById(R.id.loopViewPager);
        assertEquals("the backpack page is not open", pages.getAdapter().getCount() - 2, pages.getCurrentItem());
        assertEquals("the Backpack tab is not the lit one", main.getColor(R.color.white),
                find(laidOut(tabs), TextView.class, t -> backpack.getText().equals(t.getText())).getCurrentTextColor());
        // the button at the end, which opens the recharge page, says so; a finger above the panel closes it
        assertEquals(main.getString(R.string.str_recharge), ((TextView) root.findViewById(R.id.viewSend)).getText().toString());
        fingerTap(laidOut(root).findViewById(R.id.selectView));   // (on a tall screen its middle is above the panel)
        assertFalse("the panel stays open after a tap above it", root.isAttachedToWindow());
    }

    /** 10 coins and a 520-coin gift: the server refuses (601) and the panel opens the recharge page, which shows. */
    @Test
    public void tooFewCoinsLeadsToRecharge() throws Exception {
        MainActivity main = login("13800000002", "123456");
        long before = serverCoins();
        View root = open(main);
        giftCell(root, "Sports car").findViewById(R.id.longPressView).performClick();
        Intent recharge = nextStarted();
        assertNotNull("no recharge page", recharge);
        assertEquals(3, recharge.getIntExtra("incomeType", 0));
        assertEquals(before, serverCoins());
        // Bob's level sends him to the short recharge page (RechargeWebActivity): it opens (it crashed on its
        // WebView's missing background) with its web page set up under the title bar, filling the screen
        assertEquals(com.torribex.vchat.mine.ui.activity.RechargeWebActivity.class.getName(), recharge.getComponent().getClassName());
        android.app.Activity page = com.torribex.vchat.AppTestBase.open(recharge);
        android.webkit.WebView web = page.findViewById(com.torribex.vchat.mine.R.id.webView);
        assertNotNull("the page's bridge is not set up", shadowOf(web).getJavascriptInterface("android"));
        View frame = (View) web.getParent();      // the page's refresh layout (the test JVM's WebView itself takes no size)
        assertTrue("the page does not fill the screen", frame.getHeight() > page.getWindow().getDecorView().getHeight() * 3 / 4);
    }

    /** "Other amount" opens the number field; a finger above the panel closes it at once (within 300 ms), and the
     *  panel lives on as time passes (the field's delayed set-up reached for the views the close had let go). */
    @Test
    public void otherAmountClosedAtOnce() throws Exception {
        MainActivity main = login("13800000001", "123456");
        View root = open(main);
        fingerTap(root.findViewById(R.id.tvSelectGiftNum));
        fingerTap(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView()).findViewById(R.id.tvOtherNum));
        passTime(250);
        android.widget.PopupWindow field = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no number field", field.getContentView().findViewById(R.id.input_edit));
        fingerTap(laidOut(root).findViewById(R.id.selectView));
        passTime(500);
        assertFalse("the number field stays open", field.isShowing());
        assertTrue("the panel closed with the field", root.isAttachedToWindow());
    }

    /** A Rose sent, then a swipe to the backpack before the server answers: the Rose's combo countdown still runs. */
    @Test
    public void swipeToBackpackWhileSending() throws Exception {
        MainActivity main = login("13800000001", "123456");
        View root = open(main);
        View rose = giftCell(root, "Rose");
        rose.performClick();
        androidx.viewpager.widget.ViewPager pages = root.findViewById(R.id.loopViewPager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 2);   // the backpack page, before the answer is handled
        idleFor(1500);
        assertEquals("the Rose's combo countdown did not start", View.VISIBLE, rose.findViewById(R.id.pb_item_gift_select).getVisibility());
    }

    /** The panel as the private chat opens it for host Mia, laid out on a phone-sized window. */
    private static View open(MainActivity main) throws InterruptedException {
        GiftSelectDialog panel = GiftSelectDialog.showWithIds(main.getSupportFragmentManager(),
                new SendGiftEvent(4, new JoinLiveRes.SeatBean(20002, "Mia", "", 1)), 0, 0, 0);
        passTime(1500);
        View root = laidOut(panel.getDialog());
        return root;
    }
}
