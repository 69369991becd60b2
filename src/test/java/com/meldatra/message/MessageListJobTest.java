package com.meldatra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.message.ui.activity.MessageGiftActivity;
import com.torribex.vchat.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message tab of the main screen lists the IM conversations. */
@RunWith(RobolectricTestRunner.class)
public class MessageListJobTest extends AppTestBase {

    /** Conversations from the IM stand-in with last message and unread count, newest first, the IM admin's notices left out; a new message
     *  moves its conversation up and raises the count; the header's gift row opens the gift records. */
    @Test
    public void conversationList() throws Exception {
        ImPeer lily = new ImPeer("vchat_20001"), bob = new ImPeer("vchat_10002");
        lily.sendText("vchat_10001", "hello from Lily");
        Thread.sleep(1100);
        bob.sendText("vchat_10001", "hello from Bob");
        // a system notice from the IM admin is no conversation of the list
        new ImPeer("vchat_admin").sendText("vchat_10001", "{\"type\":\"BigvLoginNotice\",\"data\":{\"content\":\"Lily is online\"}}");
        RecyclerView list = MessageJobs.messageTab("13800000001");
        assertEquals("header + 2 conversations", 3, list.getAdapter().getItemCount());
        assertRow(list, 1, "hello from Bob", "1");
        assertRow(list, 2, "hello from Lily", "1");

        Thread.sleep(1100);
        lily.sendText("vchat_10001", "are you there?");
        idleFor(2000);
        assertRow(list, 1, "are you there?", "2");
        assertRow(list, 2, "hello from Bob", "1");

        RecyclerView head = list.getRootView().findViewById(R.id.head_recycler_view);
        head.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(MessageGiftActivity.class.getName(), next.getComponent().getClassName());
    }

    static void assertRow(RecyclerView list, int pos, String content, String unread) {
        View row = laidOut(list).findViewHolderForAdapterPosition(pos).itemView;
        assertEquals(content, ((TextView) row.findViewById(com.torribex.vchat.middleware.R.id.tvContent)).getText().toString());
        assertEquals(unread, ((TextView) row.findViewById(com.torribex.vchat.middleware.R.id.tvUnread)).getText().toString());
    }
}
