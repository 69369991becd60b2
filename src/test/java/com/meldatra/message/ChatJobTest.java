package com.meldatra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.message.ui.activity.ChatActivity;
import com.selrimex.txnim.model.Message;
import com.torribex.vchat.AppTestBase;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 2: a one-to-one chat through the IM stand-in and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest extends AppTestBase {

    /** Text goes out through the text check and reaches the peer; the peer's reply arrives in the open chat;
     *  an empty input sends nothing; unsent text is kept as a draft on leaving and comes back on return. */
    @Test
    public void textRoundTrip() throws Exception {
        ImPeer lily = new ImPeer("vchat_20001");
        lily.sendText("vchat_10001", "hi Alice");
        RecyclerView conversations = MessageJobs.messageTab("13800000001");
        ActivityController<ChatActivity> chat = MessageJobs.tapAndOpen(conversations.findViewHolderForAdapterPosition(1).itemView, ChatActivity.class);
        ListView list = chat.get().findViewById(R.id.list);
        assertEquals("history shows the earlier message", 1, list.getAdapter().getCount());

        EditText input = chat.get().findViewById(com.torribex.vchat.middleware.R.id.etInput);
        chat.get().findViewById(com.torribex.vchat.middleware.R.id.tvSend).performClick();
        idleFor(1000);
        assertEquals("empty input sent nothing", 1, list.getAdapter().getCount());

        input.setText("hello Lily");
        chat.get().findViewById(com.torribex.vchat.middleware.R.id.tvSend).performClick();
        idleFor(1500);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("", input.getText().toString());
        JSONArray got = lily.poll(0);
        assertEquals("hello Lily", got.getJSONObject(got.length() - 1).getJSONObject("msg").getJSONArray("elems").getJSONObject(0).getString("text"));

        lily.sendText("vchat_10001", "hello back");
        idleFor(2000);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("hello back", ((Message) list.getAdapter().getItem(2)).getSummary());

        input.setText("see you");
        chat.get().findViewById(R.id.back).performClick();
        chat.pause().stop();
        laidOut(conversations);
        chat = MessageJobs.tapAndOpen(conversations.findViewHolderForAdapterPosition(1).itemView, ChatActivity.class);
        assertEquals("see you", ((EditText) chat.get().findViewById(com.torribex.vchat.middleware.R.id.etInput)).getText().toString());
    }
}
