package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.torribex.server.ApiServer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.js.WebJsBridge;
import com.torribex.vchat.mine.ui.activity.CommonWebActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recharge from the mine tab's coin entry; the payment services answer unpaid or absent. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends MineTestBase {
    @Test
    public void rechargeStaysUnpaid() throws Exception {
        MineFragment mine = openMine("13800000001");
        long coins = me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong();
        assertEquals(1, me().answer("wallet/chat-recharge-package-list").get("isFirst").getAsInt());
        mine.getView().findViewById(R.id.mine_bigv_vb_ll).performClick();
        CommonWebActivity web = open(CommonWebActivity.class);
        WebJsBridge bridge = (WebJsBridge) shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("android");

        bridge.payment("{\"mode\":2,\"packageId\":1}");          // WeChat: none on this device, no order
        idleFor(1000);
        assertEquals(web.getString(R.string.error_not_install_wechat), ShadowToast.getTextOfLatestToast());
        assertEquals(1, me().answer("wallet/chat-recharge-package-list").get("isFirst").getAsInt());

        bridge.payment("{\"mode\":1,\"packageId\":77}");         // a package the list does not hold: refused, no order
        idleFor(1000);
        assertEquals(1, me().answer("wallet/chat-recharge-package-list").get("isFirst").getAsInt());

        bridge.payment("{\"mode\":1,\"packageId\":1}");          // Alipay: the order is made, the payment cancelled
        idleFor(2000);
        assertEquals(0, me().answer("wallet/chat-recharge-package-list").get("isFirst").getAsInt());
        assertEquals(web.getString(R.string.recharge_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals(coins, me().answer("user/get-my-vcoin").getAsJsonObject("data").get("vcoin").getAsLong());
    }

    /** The coin page hides its title bar from the bridge's own thread, as a page's script calls it: the bar goes, the
     *  app stays up. */
    @Test
    public void pageHidesItsTitleBar() throws Exception {
        openMine("13800000001").getView().findViewById(R.id.mine_bigv_vb_ll).performClick();
        CommonWebActivity web = open(CommonWebActivity.class);
        WebJsBridge bridge = (WebJsBridge) shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("android");
        Throwable[] thrown = new Throwable[1];
        Thread script = new Thread(() -> { try { bridge.hideBackBtn(""); } catch (Throwable t) { thrown[0] = t; } });
        script.start();
        script.join();
        idleFor(300);
        assertNull("the page's call threw " + thrown[0], thrown[0]);
        assertEquals(View.GONE, web.findViewById(R.id.bannerRoot).getVisibility());
        assertFalse(web.isFinishing());
    }
}
