package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.home.ProfileTest;
import com.torribex.vchat.mine.ui.activity.FansBlackListIntimateRankActivity;
import com.torribex.vchat.mine.ui.activity.MineSettingActivity;
import com.torribex.vchat.mine.ui.activity.MyGuardActivity;
import com.torribex.vchat.mine.ui.fragment.GuardRecordFragment;
import com.torribex.vchat.mine.ui.fragment.MineFragment;
import com.torribex.vchat.room.MultiRoomJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lists reached from the mine tab: the blacklist (one taken off), intimacy and my guards;
 *  a host's guard records. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends MineTestBase {
    static RecyclerView listOf(FansBlackListIntimateRankActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.getView() != null) return laidOut(find(f.getView(), RecyclerView.class));
        throw new AssertionError("no list page");
    }

    @Test
    public void blacklistIntimacyGuards() throws Exception {
        MineFragment mine = openMine("13800000001");
        me().answer("user/action/bigv/black-list", "toUserId", 10002, "type", 1);    // Alice has blocked Bob

        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        MineSettingActivity settings = open(MineSettingActivity.class);
        clickRow(find(settings.getWindow().getDecorView(), RecyclerView.class), R.string.mine_black_list);
        FansBlackListIntimateRankActivity black = open(FansBlackListIntimateRankActivity.class);
        RecyclerView rows = listOf(black);
        assertTrue(texts(rows), texts(rows).contains("Bob|"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_blacklist_cancel_bt).performClick();
        idleFor(1000);
        assertEquals(0, me().answer("user/bigv/get-black-list").get("allNum").getAsInt());

        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_intimate);
        FansBlackListIntimateRankActivity intimacy = open(FansBlackListIntimateRankActivity.class);
        listOf(intimacy);

        clickRow(mine.getView().findViewById(R.id.head_recycler_view), R.string.mine_my_guardian);
        MyGuardActivity guards = open(MyGuardActivity.class);
        RecyclerView hosts = guards.findViewById(R.id.recyclerView);   // hosts she may guard, each once after the pulls
        int shown = hosts.getAdapter().getItemCount();
        ProfileTest.pullDownAndUp(guards, hosts);
        assertEquals(shown, hosts.getAdapter().getItemCount());

        // Mia's My guards after Alice guards her: a pull down brings Bob's guard too, a pull up no row twice
        me().call("v1/guard/open", "bigvId", 20002, "levelId", 3, "configId", 1);
        clickRow(openMine("13900000002").getView().findViewById(R.id.head_recycler_view), R.string.mine_my_guardian);
        MyGuardActivity record = open(MyGuardActivity.class);
        RecyclerView records = find(record.getSupportFragmentManager(), GuardRecordFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue(texts(records), texts(records).contains("Alice|"));
        // her records are all she sees below the title: the page's own list takes none of it
        View page = record.findViewById(android.R.id.content);
        Rect below = MultiRoomJobTest.onScreen(page);
        below.top = MultiRoomJobTest.onScreen((View) record.findViewById(R.id.title_text).getParent()).bottom;
        assertEquals("the records are not all below the title", below, MultiRoomJobTest.onScreen(record.findViewById(R.id.view_pager)));
        assertFalse("the page's own list shows beside the records", record.findViewById(R.id.refresh_layout).getGlobalVisibleRect(new Rect()));
        ServerState.user("13800000002").addProperty("myVcoinAmount", 300);   // Bob's coins, as a recharge would give them
        new ApiPeer("13800000002").call("v1/guard/open", "bigvId", 20002, "levelId", 3, "configId", 1);
        ProfileTest.pullDownAndUp(record, page);   // down high on the page (v1/guard/list again), up low on it
        assertEquals(2, records.getAdapter().getItemCount());
        assertTrue(texts(records), texts(records).contains("Bob|"));
        String renew = record.getString(R.string.str_renew) + "|";
        assertFalse("a Renew row as if she guarded them", texts(record.getWindow().getDecorView()).contains(renew));
    }
}
