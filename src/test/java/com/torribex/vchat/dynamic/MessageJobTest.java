/*
 * Scenario: a second account likes and comments on moment 1 through ApiPeer before login, so the
 * notices exist when the moments tab loads. The logged-in user then taps the unread banner, the
 * started intent is checked and launched, and the message list, the server's unread count and the
 * clear action are checked against one another.
 */
package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torribex.server.ApiPeer;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.dynamic.ui.activity.DynamicMessageActivity;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moment messages from the moments tab's unread banner: the list, read on open, cleared. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest extends AppTestBase {
    @Test
    public void momentMessages() throws Exception {
        // Bob likes and comments on Lily's moment: two notices for Lily.
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("moment/post-like", "momId", 1, "type", 1);
        bob.call("moment/post-comment", "momId", 1, "toUserId", 0, "content", "Nice", "toComId", 0);

        MainActivity main = login("13900000001", "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        moments.getView().findViewById(R.id.viewNewDynimicBg).performClick();
        Intent started = nextStarted();
        assertEquals(DynamicMessageActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started intents, so the captured one is built into a live
        // activity here.
        DynamicMessageActivity messages = open(started);
        // The idle time lets the list request answer before its data is read.
        idleFor(500);

        BaseQuickAdapter list = (BaseQuickAdapter) ((androidx.recyclerview.widget.RecyclerView) messages.findViewById(R.id.rcvMessage)).getAdapter();
        // Two rows, one for the like and one for the comment.
        assertEquals(2, list.getData().size());
        // A peer with the session's own id and key asks the server as Lily, apart from the UI.
        ApiPeer lily = new ApiPeer(UserManager.getUserId(), UserManager.getUserKey());
        // Opening the list marks them read.
        assertEquals(0, lily.call("moment/message-num").getAsJsonObject("data").get("num").getAsInt());

        // "Clear up" empties the list here and on the server.
        messages.findViewById(R.id.activityRight).performClick();
        idleFor(1000);
        // The adapter is emptied locally, and the empty layout takes the list's place.
        assertEquals(0, list.getData().size());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.layoutEmpty).getVisibility());
        // Page 1 of the server's list shows the clear reached the server, not just the screen.
        JsonObject left = lily.call("moment/message-list", "page", 1).getAsJsonObject("data");
        assertEquals(0, left.getAsJsonArray("list").size());
    }
}
