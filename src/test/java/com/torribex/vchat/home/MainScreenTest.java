package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.NewVHomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen as the app opens it after login. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {
    static final String[] ROUTES = {"/dynamic/DynamicFragment", "/home/HomeFragment", "/live/DiscoverFragment",
            "/message/MessageItemFragment", "/mine/MineFragment"};
    static final int[] BARS = {R.id.main_bar0, R.id.main_bar1, R.id.main_bar2, R.id.main_bar3, R.id.main_bar4};

    /** The five tabs' fragments load through ARouter, home is shown first, and each button shows its own;
     *  the first start shows the permission notice, whose "later" moves the chain on. */
    @Test
    public void tabsLoadAndSwitch() throws Exception {
        MainActivity main = login("13800000001", "123456");
        assertShown(main, 1);

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue("permission notice not showing", notice.isShowing());
        notice.findViewById(R.id.tv_view_notice_down).performClick();
        idleFor(1000);
        assertFalse(notice.isShowing());
        Dialog pop = ShadowDialog.getLatestDialog();                  // then the start-up activity popup (activity/pop, location 0)
        assertTrue("activity popup not showing", pop != notice && pop.isShowing() && pop.findViewById(R.id.img_start_ac) != null);
        pop.findViewById(R.id.relativ_cencel).performClick();
        idleFor(500);

        for (int i : new int[]{0, 2, 3, 4, 1}) {
            main.findViewById(BARS[i]).performClick();
            idleFor(300);
            assertShown(main, i);
        }

        // Alice is no host: no seat-lottery disc where a host's sits (lower start, centre 28dp in and 88dp over the
        // bottom), and a finger on the avatar of Mia's moment, scrolled to that spot, opens her profile.
        main.findViewById(BARS[0]).performClick();
        idleFor(300);
        View slyz = main.findViewById(R.id.slyzView), frame = (View) slyz.getParent();
        assertEquals(View.GONE, slyz.findViewById(com.torribex.vchat.middleware.R.id.mainCl).getVisibility());
        assertNull(slyz.getBackground());
        RecyclerView rv = find(frame, RecyclerView.class, r -> r.getId() == com.torribex.vchat.dynamic.R.id.rv && r.isShown());
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        idleFor(300);
        View avatar = rv.findViewHolderForLayoutPosition(1).itemView.findViewById(com.torribex.vchat.dynamic.R.id.dcaivAvatar);
        int[] a = new int[2], f = new int[2];
        avatar.getLocationInWindow(a);
        frame.getLocationInWindow(f);
        rv.scrollBy(0, a[1] + avatar.getHeight() / 2 - (f[1] + frame.getHeight() - Math.round(88 * main.getResources().getDisplayMetrics().density)));
        fingerTap(main, avatar);
        assertEquals(NewVHomepageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    static void assertShown(MainActivity main, int tab) {
        for (int i = 0; i < ROUTES.length; i++) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(ROUTES[i]);
            assertNotNull(ROUTES[i] + " not loaded", f);
            assertEquals(ROUTES[i] + (i == tab ? " hidden" : " shown"), i == tab, f.isVisible() && f.getView() != null);
        }
        assertTrue(main.findViewById(BARS[tab]).isSelected());
    }
}
