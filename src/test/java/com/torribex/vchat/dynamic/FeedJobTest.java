package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torribex.server.ApiPeer;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.dynamic.ui.activity.DynamicMessageActivity;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.widget.slyz.SlyzMainDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The moments tab of the main screen: hot topics, the Hot/New/Following pages, the unread banner. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobTest extends AppTestBase {
    static RecyclerView list(Fragment moments, int page) throws Exception {
        Fragment f = moments.getChildFragmentManager().getFragments().stream()
                .filter(x -> x.getView() != null && x.getArguments() != null && x.getArguments().getInt("type") == page)
                .findFirst().orElse(null);
        assertNotNull("no list page of type " + page, f);
        return f.getView().findViewById(R.id.rv);
    }

    @Test
    public void momentsTab() throws Exception {
        // Bob comments on Lily's moment from his own device: Lily gets an unread moment message.
        new ApiPeer("13800000002").call("moment/post-comment", "momId", 1, "toUserId", 0, "content", "Nice", "toComId", 0);

        MainActivity main = login("13900000001", "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        assertTrue(moments.isVisible());
        View root = moments.getView();

        // Hot topics: the pinned short-video entry, then the server's two topics.
        RecyclerView topics = root.findViewById(R.id.rvTopic);
        assertEquals(3, topics.getAdapter().getItemCount());
        // The unread banner with the server's count.
        assertEquals(View.VISIBLE, root.findViewById(R.id.headGroup).getVisibility());
        assertEquals("1 new messages", ((TextView) root.findViewById(R.id.tvNewMsg)).getText().toString());

        // Hot (type 5) shows both moments; New (2) both; Following (3) none, Lily follows nobody.
        assertEquals(2, list(moments, 5).getAdapter().getItemCount());
        CommonNavigator nav = (CommonNavigator) ((MagicIndicator) root.findViewById(R.id.indicator)).getNavigator();
        nav.getTitleContainer().getChildAt(1).performClick();
        idleFor(1000);
        assertEquals(1, ((ViewPager) root.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(2, list(moments, 2).getAdapter().getItemCount());
        nav.getTitleContainer().getChildAt(2).performClick();
        idleFor(1000);
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter) list(moments, 3).getAdapter()).getData().size());

        // The banner opens the moment messages and hides itself.
        root.findViewById(R.id.viewNewDynimicBg).performClick();
        Intent next = nextStarted();
        assertEquals(DynamicMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, root.findViewById(R.id.headGroup).getVisibility());

        // Lily is a host: the seat-lottery entry shows its disc, and a finger on it opens the seat-lottery dialog.
        View entry = main.findViewById(com.torribex.vchat.middleware.R.id.mainCl);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertNotNull("no disc drawn", entry.getBackground());
        fingerTap(main, entry);
        assertNotNull(find(main.getSupportFragmentManager(), SlyzMainDialog.class));
    }
}
