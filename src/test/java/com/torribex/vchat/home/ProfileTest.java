package com.torribex.vchat.home;

import static com.torribex.vchat.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonPrimitive;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.HerGuardActivity;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.NewUserHomePgaeActivity;
import com.torribex.vchat.home.ui.activity.QueryUserActivity;
import com.torribex.vchat.home.ui.activity.UserVisitorActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.GiftarkActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.HomeDynamicActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.MyHonorActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.NewVHomepageActivity;
import com.torribex.vchat.home.ui.fragment.InfoFragment;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.room.LiveRoomJobTest;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Profiles opened through UserHomeNavigator, and the pages they lead to. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {
    @Test
    public void bigVProfile() throws Exception {
        MainActivity main = login("13800000001", "123456");
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("/home/HomeFragment");
        idleFor(1500);
        RecyclerView rv = list(HomeFeedTest.page(home, 99996));
        row(rv, R.id.tv_v_name, "Zoe").performClick();                // Zoe has no photos: her profile opens all the same
        NewVHomepageActivity zoe = open(nextStarted());
        idleFor(1500);
        assertEquals("Zoe", ((TextView) zoe.findViewById(R.id.tv_title)).getText().toString());
        row(rv, R.id.tv_v_name, "Lily").performClick();
        NewVHomepageActivity lily = open(nextStarted());
        idleFor(1500);
        assertEquals("Lily", ((TextView) lily.findViewById(R.id.tv_title)).getText().toString());

        // Alice follows Lily in the seed: the follow button unfollows, then follows again
        lily.findViewById(R.id.ib_focus).performClick();
        idleFor(1000);
        assertFalse(ServerState.user("13800000001").getAsJsonArray("focus").contains(new JsonPrimitive(20001)));
        idleFor(1100);
        lily.findViewById(R.id.ib_focus).performClick();
        idleFor(1000);
        assertTrue(ServerState.user("13800000001").getAsJsonArray("focus").contains(new JsonPrimitive(20001)));

        lily.findViewById(R.id.ll_vhome_imchat).performClick();
        Intent chat = nextStarted();
        assertEquals("com.meldatra.message.ui.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(20001, chat.getIntExtra("userId", 0));

        // Alice guards Lily from the guard button (the first level's first option); Bob sends her a gift
        lily.findViewById(R.id.iv_open_guard).performClick();
        idleFor(1000);
        BuyGuardDialog buy = null;
        for (Fragment f : lily.getSupportFragmentManager().getFragments()) if (f instanceof BuyGuardDialog) buy = (BuyGuardDialog) f;
        buy.getView().findViewById(com.torribex.vchat.middleware.R.id.tvSendBuyGuard).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.torribex.vchat.middleware.R.id.tv_right).performClick();
        idleFor(1000);
        assertEquals(10001, ServerState.last("guards").get("userId").getAsInt());
        new ApiPeer("13800000002").call("user/action/push-gift", "giftId", 2, "nums", 1, "bigvId[]", 20001, "type", 3);

        // Pulled to refresh, the info page shows them; each row opens its page with the server's data. (The profile
        // hands its answer to the info page only once its pager has made that page, at the first layout; on a phone
        // the answer comes later, but this server answers at once and its first answer may arrive before the layout.)
        laidOut(lily.getWindow().getDecorView());
        assertTrue(((SmoothRefreshLayout) lily.findViewById(R.id.smoothReshlayout)).autoRefresh());
        idleFor(1000);
        View info = lily.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InfoFragment).findFirst().get().getView();
        String last = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ServerState.user("13900000001").get("lastLogin").getAsLong() * 1000));
        assertEquals(lily.getString(R.string.str_last_login, last), ((TextView) info.findViewById(R.id.tvLastLogin)).getText().toString());
        info.findViewById(R.id.viewGuardClick).performClick();
        HerGuardActivity guards = open(nextStarted());
        RecyclerView guardRows = guards.findViewById(R.id.recycler_view);
        assertEquals("[Lily]", texts(guardRows, R.id.tv_nickname).toString());
        pullDownAndUp(guards, guardRows);   // a pull down at the top asks again, one up at the end shows no more
        assertEquals("[Lily]", texts(guardRows, R.id.tv_nickname).toString());
        info.findViewById(R.id.viewGiftClick).performClick();
        GiftarkActivity gifts = open(nextStarted());
        View heart = row(list(gifts.getWindow().getDecorView(), R.id.rcvCabinet), R.id.tvGiftName, "Heart");
        assertEquals(gifts.getString(R.string.str_refining_company, 1), ((TextView) heart.findViewById(R.id.tvGiftNum)).getText().toString());
        info.findViewById(R.id.viewHonorClick).performClick();
        MyHonorActivity honors = open(nextStarted());
        assertEquals("[Star of the week]", texts(list(honors.getWindow().getDecorView(), R.id.rlHonor), R.id.tvTitle).toString());
        info.findViewById(R.id.ivRightText).performClick();   // her one moment, without pictures
        HomeDynamicActivity dynamic = open(nextStarted());
        idleFor(1000);
        Fragment moments = dynamic.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertEquals(1, ((BaseQuickAdapter) list(moments.getView(), com.torribex.vchat.dynamic.R.id.recyclerView).getAdapter()).getData().size());
    }

    /** Lily, a big-V, opens Alice's profile from her user filter: info, follow, chat; Alice then finds Lily among
     *  the visitors of her own profile (the mine tab's avatar). */
    @Test
    public void userProfile() throws Exception {
        MainActivity lilyMain = login("13900000001", "123456");
        QueryUserActivity query = open(SearchTest.clickSearch(lilyMain));
        idleFor(1000);
        row(laidOut((RecyclerView) query.findViewById(R.id.recyclerView)), R.id.tv_query_name, "Alice").findViewById(R.id.dcaivAvatar).performClick();
        NewUserHomePgaeActivity alice = open(nextStarted());
        idleFor(1000);
        assertEquals("Alice", ((TextView) alice.findViewById(R.id.nickname_text)).getText().toString());
        alice.findViewById(R.id.ib_focus).performClick();
        idleFor(1000);
        assertTrue(ServerState.user("13900000001").getAsJsonArray("focus").contains(new JsonPrimitive(10001)));
        alice.findViewById(R.id.ll_vhome_imchat).performClick();
        Intent chat = nextStarted();
        assertEquals("com.meldatra.message.ui.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(10001, chat.getIntExtra("userId", 0));

        MainActivity aliceMain = login("13800000001", "123456");
        aliceMain.findViewById(R.id.main_bar4).performClick();
        idleFor(1000);
        aliceMain.getSupportFragmentManager().findFragmentByTag("/mine/MineFragment").getView().findViewById(R.id.dcaivAvatar).performClick();
        NewUserHomePgaeActivity own = open(nextStarted());
        idleFor(1000);
        own.findViewById(R.id.relative_visitor).performClick();
        UserVisitorActivity visitors = open(nextStarted());
        idleFor(1000);
        RecyclerView visitorRows = visitors.findViewById(R.id.recyclerView);
        assertEquals("[Lily]", texts(visitorRows, R.id.tv_name).toString());
        new ApiPeer("13800000002").call("capture/homepage-click-create", "toUserId", 10001);   // Bob visits her page
        pullDownAndUp(visitors, visitorRows);
        assertEquals("[Bob, Lily]", texts(visitorRows, R.id.tv_name).toString());
    }

    /** A finger's pull down at the list's top, then one up at its end, each with time for the server's answer. */
    public static void pullDownAndUp(android.app.Activity a, View rows) throws Exception {
        LiveRoomJobTest.drag(a, rows, .5f, .2f, 600, 300);
        passTime(1000);
        LiveRoomJobTest.drag(a, rows, .5f, .8f, -600, 300);
        passTime(1000);
    }
}
