package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.mine.ui.activity.PrivilegeSettingActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the mine tab's header and menus from the server, its do-not-disturb toggle, and the privilege settings it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTestBase {
    @Test
    public void headerMenusAndToggle() throws Exception {
        MineFragment mine = openMine("13800000001");
        View root = mine.getView();
        String header = texts(root.findViewById(R.id.dcaivAvatar).getRootView());
        assertTrue(header, header.contains("Alice|") && header.contains("5000|")
                && header.contains(mine.getString(R.string.str_beautly_num, myInfo().get("mangguoId").getAsString())));
        String menus = texts(laidOut(root.findViewById(R.id.mine_recycler_view)));
        assertTrue(menus, menus.contains(mine.getString(R.string.mine_setting)) && menus.contains(mine.getString(R.string.mine_be_bigv)));

        assertEquals(0, myInfo().get("isNoDisturbing") == null ? 0 : myInfo().get("isNoDisturbing").getAsInt());
        clickRow((RecyclerView) root.findViewById(R.id.mine_recycler_view), R.string.mine_disturb);
        idleFor(1000);
        assertEquals(1, myInfo().get("isNoDisturbing").getAsInt());
        assertEquals("Do not disturb on", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());   // the server's message, not a network error

        clickRow((RecyclerView) root.findViewById(R.id.mine_recycler_view), R.string.str_privilege_setting);
        PrivilegeSettingActivity privilege = open(PrivilegeSettingActivity.class);
        assertEquals(mine.getString(R.string.str_privilege_setting), ((TextView) privilege.findViewById(R.id.activityTitle)).getText().toString());
        // login stealth switched on (confirmed) is kept under the field the switch reads back
        clickRow(privilege.findViewById(R.id.recyclerView), R.string.mine_login_invisible);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        idleFor(1000);
        assertEquals(1, myInfo().get("nobleLoginNotice").getAsInt());
    }
}
