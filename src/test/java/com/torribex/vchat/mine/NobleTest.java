package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torribex.server.ServerState;
import com.torribex.vchat.mine.js.WebJsBridge;
import com.torribex.vchat.mine.ui.activity.CommonWebActivity;
import com.torribex.vchat.mine.ui.activity.NobilityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Noble centre: from the mine tab, a tier above the user's level refused; the order page paid from coins,
 *  short of coins it leads to recharge, with enough the noble is opened on the server and the centre offers renewal;
 *  a renewal moves the end the page shows. */
@RunWith(RobolectricTestRunner.class)
public class NobleTest extends MineTestBase {
    @Test
    public void openNobleWithCoins() throws Exception {
        RecyclerView head = openMine("13800000002").getView().findViewById(R.id.head_recycler_view);   // Bob: level 1, no noble, 10 coins
        clickRow(head, R.string.nobility_center);
        NobilityActivity centre = open(NobilityActivity.class);
        idleFor(1000);
        ViewPager pager = centre.findViewById(R.id.view_pager);
        TextView button = centre.findViewById(R.id.tv_open);

        pager.setCurrentItem(2);                                               // Viscount: level 5 and up
        idleFor(300);
        button.performClick();
        idleFor(300);
        assertEquals(String.format(centre.getString(R.string.nobility_open_level_limit), 5, "Viscount"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        pager.setCurrentItem(0);                                               // Knight, 30 coins
        idleFor(1100);                                                         // the button takes one tap a second
        assertEquals(centre.getString(R.string.str_open_nobility), button.getText().toString());
        button.performClick();
        CommonWebActivity order = open(CommonWebActivity.class);
        assertEquals(11, order.getIntent().getIntExtra("incomeType", 0));
        int nobleId = order.getIntent().getIntExtra("nobleId", 0);
        WebJsBridge bridge = (WebJsBridge) shadowOf((WebView) order.findViewById(R.id.webView)).getJavascriptInterface("android");
        String payFromCoins = "{\"mode\":0,\"nobleId\":" + nobleId + ",\"type\":1,\"extraId\":0}";

        bridge.noblePayment(payFromCoins);                                     // 10 coins: refused, offered a recharge
        idleFor(1000);
        assertEquals(0, myInfo().get("nobleId").getAsInt());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        CommonWebActivity recharge = open(CommonWebActivity.class);
        assertEquals(12, recharge.getIntent().getIntExtra("incomeType", 0));
        recharge.finish();

        ServerState.user("13800000002").addProperty("myVcoinAmount", 100);     // topped up elsewhere
        bridge.noblePayment(payFromCoins);
        idleFor(1500);
        assertEquals(order.getString(R.string.str_open_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, myInfo().get("nobleId").getAsInt());
        assertEquals(70, me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong());
        assertEquals(centre.getString(R.string.str_renew), button.getText().toString());   // the centre reloaded: Knight is now renewed, not opened
        String day = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date(System.currentTimeMillis() + 30 * 86400000L));
        String tip = ((TextView) centre.findViewById(R.id.tv_tip)).getText().toString();
        assertTrue("the noble's end is not 30 days on: " + tip, tip.contains(day));
        String page = knightEnd(centre);
        laidOut(centre.getWindow().getDecorView());                             // the pages' lists build their rows
        assertTrue("the Knight page does not show its end: " + texts(pager), texts(pager).contains(page));

        idleFor(1100);                                                         // renewal: the same order page, paid from coins
        button.performClick();
        CommonWebActivity renew = open(CommonWebActivity.class);
        ((WebJsBridge) shadowOf((WebView) renew.findViewById(R.id.webView)).getJavascriptInterface("android")).noblePayment(payFromCoins);
        idleFor(1500);
        assertEquals(40, me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong());
        String renewed = knightEnd(centre);                                    // the reloaded page, not the one before the renewal
        laidOut(centre.getWindow().getDecorView());
        assertTrue("the Knight page does not show its new end: " + texts(pager), texts(pager).contains(renewed) && !texts(pager).contains(page));
    }

    /** What the Knight page says of Bob's noble's end, from the server. */
    private static String knightEnd(NobilityActivity centre) {
        long end = ServerState.user("13800000002").get("nobleEndTime").getAsLong() * 1000;
        return centre.getString(R.string.mine_aristocratic_privilege_date, "Knight", com.torribex.common.utils.DateUtils.formatMillis(end, com.torribex.common.utils.DateUtils.dateFormat));
    }

    /** A seeded noble (Alice's) shows its end time on the centre, not the epoch. */
    @Test
    public void seededNobleEndTime() throws Exception {
        RecyclerView head = openMine("13800000001").getView().findViewById(R.id.head_recycler_view);
        laidOut(head).findViewHolderForAdapterPosition(1).itemView.performClick();   // the noble row, named after her noble
        NobilityActivity centre = open(NobilityActivity.class);
        idleFor(1000);
        ((ViewPager) centre.findViewById(R.id.view_pager)).setCurrentItem(myInfo().get("nobleId").getAsInt() - 1);
        idleFor(300);
        String end = com.torribex.common.utils.DateUtils.chineseDateMinuteFormat.format(new java.util.Date(ServerState.user("13800000001").get("nobleEndTime").getAsLong() * 1000));
        assertEquals(centre.getString(R.string.str_noble_time, end), ((TextView) centre.findViewById(R.id.tv_tip)).getText().toString());
    }

    /** Rules that take a noble, for Bob (none): the notice (noble 3 and up, from the server's config) and the camera switch (noble 2). */
    @Test
    public void noticeAndCameraNeedNoble() throws Exception {
        RecyclerView menu = openMine("13800000002").getView().findViewById(R.id.mine_recycler_view);
        clickRow(menu, R.string.mine_notice);
        idleFor(300);
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(R.string.str_send_notice_limit), com.torribex.vchat.middleware.util.IconUtils.getNobilityName(3)), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        clickRow(menu, R.string.mine_camera);
        idleFor(1500);
        android.view.View offer = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("no noble offer", find(offer, TextView.class, t -> t.getText().toString().startsWith("Noble 2")));
        assertNull("the server switched the camera", ServerState.user("13800000002").get("isLimitCamera"));
    }
}
