package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.rtmp.TXVodPlayer;
import com.torribex.common.net.AppUrls;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.VideoPlayActivity;
import com.torribex.vchat.home.ui.fragment.VideoPlayFragment;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the server's review switch on (read by the launch screen's version check), the discover tab lists the
 *  hosts' short videos; Alice opens Lily's paid one: locked until she buys it, then it plays; like, follow Lily, gift. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest extends AppTestBase {
    @Test
    public void watchAPaidVideo() throws Exception {
        VideoPlayFragment page = openPaidVideo(100);
        View v = page.getView();
        TXVodPlayer player = player(page);

        // Paid and not bought: it does not play, and a like asks her to buy it first; she pays its 20 coins.
        assertFalse(player.isPlaying());
        v.findViewById(R.id.iv_follow_video).performClick();
        View buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        buy.findViewById(R.id.tv_video_price).performClick();
        passTime(1500);
        JsonObject video = ServerState.list("videos").get(0).getAsJsonObject();
        assertTrue(video.getAsJsonArray("buyers").contains(new JsonPrimitive(10001)));
        assertEquals(80, ServerState.user("13800000001").get("myVcoinAmount").getAsLong());
        assertEquals(80, UserManager.getVcoinAmount());
        assertTrue("bought, the video plays", player(page).isPlaying());
        // The one video is the list's last: a pull up asks the list's next page (none left), and the video stays.
        com.torribex.vchat.mine.MineTabTest.drag(page.getActivity(), v, 0, -600, null);
        assertTrue("a pull up on the last video asked for no next page", ((me.dkzwm.widget.srl.SmoothRefreshLayout) page.getActivity().findViewById(R.id.refreshLayout)).isEnabledNoMoreData());

        // Like the video, follow Lily, send her a Rose on it. SingleClickListener drops a second click on the same view
        // within 1 s of wall-clock time (Calendar), which passTime does not move: wait as a user's second tap would.
        Thread.sleep(1100);
        v.findViewById(R.id.iv_follow_video).performClick();
        drawnOnDevice(v.findViewById(R.id.like_anim_view));
        idleFor(1000);
        assertTrue(video.getAsJsonArray("likes").contains(new JsonPrimitive(10001)));
        v.findViewById(R.id.iv_follow_v).performClick();
        idleFor(1000);
        assertTrue(ServerState.user("13800000001").getAsJsonArray("focus").contains(new JsonPrimitive(20001)));
        v.findViewById(R.id.iv_send_gift).performClick();
        passTime(1500);
        GiftSelectDialog panel = find(page.getChildFragmentManager(), GiftSelectDialog.class);
        giftCell(laidOut(panel.getDialog().getWindow().getDecorView()), "Rose").findViewById(com.torribex.vchat.middleware.R.id.longPressView).performClick();
        idleFor(1500);
        assertEquals(1, video.getAsJsonArray("gifts").size());
        JsonObject gift = video.getAsJsonArray("gifts").get(0).getAsJsonObject();
        assertEquals(10001, gift.get("userId").getAsLong());
        assertEquals(1, gift.get("giftId").getAsLong());
    }

    /** Too few coins: the buy popup's price offers a recharge instead of buying; the video stays locked and unpaid. */
    @Test
    public void tooFewCoinsLeadToRecharge() throws Exception {
        VideoPlayFragment page = openPaidVideo(5);
        View v = page.getView();
        v.findViewById(R.id.iv_follow_video).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_video_price).performClick();
        passTime(1500);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        Intent recharge = nextStarted();
        assertEquals("com.torribex.vchat.mine.ui.activity.CommonWebActivity", recharge.getComponent().getClassName());
        assertEquals(AppUrls.getRechargeUrl(), recharge.getStringExtra("url"));
        assertFalse(ServerState.list("videos").get(0).getAsJsonObject().getAsJsonArray("buyers").contains(new JsonPrimitive(10001)));
        assertEquals(5, ServerState.user("13800000001").get("myVcoinAmount").getAsLong());
        assertFalse(player(page).isPlaying());
    }

    /** Review switch on, Alice (coins given, not following Lily, not a buyer) logs in and opens the discover tab's
     *  first video: Lily's paid one. */
    private VideoPlayFragment openPaidVideo(long coins) throws Exception {
        ServerState.user("13800000001").addProperty("myVcoinAmount", coins);
        ServerState.list("videos").get(0).getAsJsonObject().getAsJsonArray("buyers").remove(new JsonPrimitive(10001));
        ServerState.appConfig().addProperty("aosOn", 1);
        ServerState.user("13800000001").getAsJsonArray("focus").remove(new JsonPrimitive(20001));
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(LoginQuickActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(VersionManager.getInstance().isAosOn());

        MainActivity main = login("13800000001", "123456");
        main.findViewById(R.id.main_bar2).performClick();
        idleFor(1500);
        Fragment discover = main.getSupportFragmentManager().findFragmentByTag("/live/DiscoverFragment");
        RecyclerView videos = laidOut((RecyclerView) discover.getView().findViewById(R.id.video_list_recycler_view));
        videos.getChildAt(0).performClick();
        Intent started = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        VideoPlayActivity play = open(started);
        passTime(1500);
        VideoPlayFragment page = null;
        for (Fragment f : play.getSupportFragmentManager().getFragments()) if (f instanceof VideoPlayFragment && f.getUserVisibleHint()) page = (VideoPlayFragment) f;
        assertNotNull("no visible video page", page);
        return page;
    }

    /** On a device View.draw hands a view's animation the window's handler (Animation.setListenerHandler), so an end
     *  listener that cancels its own animation gets the second end posted, not re-entered; Robolectric's ShadowView
     *  steps the animation without one, and scaleFadeOut's end listener (set.cancel()) would recurse until the stack
     *  overflows. As on a device, the handler is given once the first frame has initialised the animation. */
    private static void drawnOnDevice(View view) throws Exception {
        Animation a = view.getAnimation();
        while (!a.isInitialized()) shadowOf(Looper.getMainLooper()).runOneTask();
        Animation.class.getMethod("setListenerHandler", Handler.class).invoke(a, view.getHandler());
    }

    private static TXVodPlayer player(VideoPlayFragment page) throws Exception {
        java.lang.reflect.Field f = VideoPlayFragment.class.getDeclaredField("player");
        f.setAccessible(true);
        return (TXVodPlayer) f.get(page);
    }
}
