/*
 * Drives a host account through three tools on the mine tab's menu list, each reached by tapping
 * its row by string resource and opening the activity that tap started. The notice screen comes
 * prefilled with the host's template and, once sent, shows a success toast and finishes. The game
 * centre fills its list from the server. The beauty screen only has to open once camera access is
 * granted. The same menu view is tapped each time, so the mine fragment must stay alive under the
 * screens it opens.
 */
package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.mine.ui.activity.BeautySettingActivity;
import com.torribex.vchat.mine.ui.activity.GameCenterActivity;
import com.torribex.vchat.mine.ui.activity.SendNoticeActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A host's tools from the mine tab: a notice to the fans, the game centre, the beauty settings. */
@RunWith(RobolectricTestRunner.class)
public class AnchorToolsTest extends MineTestBase {
    @Test
    public void noticeGamesBeauty() throws Exception {
        MineFragment mine = openMine("13900000001");
        RecyclerView menu = mine.getView().findViewById(R.id.mine_recycler_view);

        clickRow(menu, R.string.mine_notice);
        SendNoticeActivity notice = open(SendNoticeActivity.class);
        EditText text = notice.findViewById(R.id.content_edit);
        assertTrue(text.getText().toString(), text.getText().toString().contains("Lily"));   // the host's template
        notice.findViewById(R.id.tv_confirm_send).performClick();
        // Gives the send request a second to answer before the toast and the finish are checked.
        idleFor(1000);
        assertEquals(notice.getString(R.string.send_notice_success), ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isFinishing());

        clickRow(menu, R.string.str_game_center_626);
        GameCenterActivity games = open(GameCenterActivity.class);
        idleFor(1000);
        // The game list is found in the laid-out window by its adapter type, not by id, and must
        // hold exactly one entry.
        RecyclerView list = find(laidOut(games.getWindow().getDecorView()), RecyclerView.class, r -> r.getAdapter() instanceof com.torribex.vchat.mine.adapter.GameCenterListAdapter);
        assertEquals("the game centre lists the server's game", 1, ((com.torribex.vchat.mine.adapter.GameCenterListAdapter) list.getAdapter()).getData().size());

        // Camera access is granted before the row is tapped, as the beauty screen is opened
        // straight after.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickRow(menu, R.string.mine_setting_beauty);
        open(BeautySettingActivity.class);
    }
}
