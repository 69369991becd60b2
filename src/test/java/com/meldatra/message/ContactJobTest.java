/*
 * Logs in as one account, opens the contacts screen from the message tab's contacts button, and
 * checks its three pager pages (friends at 0, following at 1, fans at 2) against a follow that a
 * second account, driven through ApiPeer, made on the server beforehand. page() and row() are the
 * two helpers every check goes through. The steps run in order: Lily's unfollow through the follow
 * button comes before the pull-down refreshes, which is why the refreshed following page ends
 * empty while fans still holds Lily.
 */
package com.meldatra.message;

import com.torribex.server.ApiPeer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import com.meldatra.message.ui.activity.ChatActivity;
import com.meldatra.message.ui.activity.ContactActivity;
import com.torribex.vchat.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Contacts, from the message tab's contacts button. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest extends AppTestBase {

    /** Friends, following and fans come from the server; the chat button opens the chat; the follow button
     *  unfollows on the server; a row opens the user's home. */
    @Test
    public void contacts() throws Exception {
        ApiPeer lily = new ApiPeer("13900000001");
        // This must run before messageTab logs in, so the contact lists load with the follow
        // already on the server.
        lily.call("user/action/focus", "bigvId", 10001, "type", 1, "roomId", 0);   // Lily follows Alice back
        RecyclerView conversations = MessageJobs.messageTab("13800000001");
        // The contacts button is looked up from the root view because it is not inside the
        // conversation list.
        ActivityController<ContactActivity> contacts = MessageJobs.tapAndOpen(conversations.getRootView().findViewById(R.id.iv_contact), ContactActivity.class);
        ViewPager pager = contacts.get().findViewById(R.id.view_pager);

        RecyclerView friends = page(pager, 0);
        assertEquals(1, friends.getAdapter().getItemCount());
        assertEquals("Lily", ((TextView) row(friends, 0).findViewById(R.id.tv_nickname)).getText().toString());
        // tapAndOpen fails unless the started intent targets ChatActivity; the built chat is not
        // used further.
        MessageJobs.tapAndOpen(row(friends, 0).findViewById(R.id.iv_chat), ChatActivity.class);

        pager.setCurrentItem(2);
        assertEquals("fans: Lily", 1, page(pager, 2).getAdapter().getItemCount());
        pager.setCurrentItem(1);
        RecyclerView following = page(pager, 1);
        assertEquals(1, following.getAdapter().getItemCount());
        row(following, 0).findViewById(R.id.iv_focus).performClick();
        // Gives the unfollow request time to reach the server before it is queried directly.
        idleFor(1000);
        assertEquals("Alice no longer among Lily's fans", 0, lily.call("user/get-address-list", "type", 3, "page", 1).getAsJsonArray("data").size());

        // This reuses the view holder fetched before the unfollow, so it taps the same Lily row.
        row(following, 0).performClick();
        Intent home = nextStarted();
        assertTrue(home.getComponent().getClassName(), home.getComponent().getClassName().contains("Home"));

        // a pull down asks page 1 again: it takes the list's place, Lily once and the fans' end reached; no one followed shows the hint
        assertTrue(((SmoothRefreshLayout) page(pager, 2).getParent()).autoRefresh());
        // The refresh replaces the list rather than appending, so the count stays 1 instead of
        // becoming 2.
        assertEquals("fans: Lily, once", 1, page(pager, 2).getAdapter().getItemCount());
        assertTrue("no more fans", ((SmoothRefreshLayout) page(pager, 2).getParent()).isEnabledNoMoreData());
        assertTrue(((SmoothRefreshLayout) following.getParent()).autoRefresh());
        assertEquals(0, page(pager, 1).getAdapter().getItemCount());
        // The empty hint sits beside the list, so it is found from the list's grandparent view.
        assertEquals(View.VISIBLE, ((View) following.getParent().getParent()).findViewById(R.id.tv_empty).getVisibility());
    }

    /**
     * Idles first so pending loads finish, then asks the adapter for the fragment at index i and
     * lays out its list before returning it.
     */
    static RecyclerView page(ViewPager pager, int i) throws Exception {
        idleFor(1000);
        return laidOut(((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, i)).getView().<RecyclerView>findViewById(R.id.recyclerView));
    }

    static View row(RecyclerView list, int pos) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list is laid out first; a missing row fails here with a NullPointerException.
        return laidOut(list).findViewHolderForAdapterPosition(pos).itemView;
    }
}
