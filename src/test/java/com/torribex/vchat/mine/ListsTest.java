package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.mine.ui.activity.FansBlackListIntimateRankActivity;
import com.torribex.vchat.mine.ui.activity.MineSettingActivity;
import com.torribex.vchat.mine.ui.activity.MyGuardActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the lists reached from the mine tab: the blacklist (one taken off), intimacy and my guards. */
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
        open(MyGuardActivity.class);
    }
}
