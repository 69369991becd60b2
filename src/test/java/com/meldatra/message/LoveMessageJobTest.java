/*
 * Has one IM account send a text so a conversation exists, then logs in as the host account and
 * opens that chat. It checks that the love button is shown and that tapping it fills the input
 * with the server's line. Sending that line must clear the input, add one row to the chat list,
 * and reach the peer. The peer's poll must show the message as a Custom element whose decoded data
 * carries the love_message marker and the text.
 */
package com.meldatra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.message.ui.activity.ChatActivity;
import com.torribex.vchat.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A host's love messages (the sweet interaction) in a chat. */
@RunWith(RobolectricTestRunner.class)
public class LoveMessageJobTest extends AppTestBase {

    /** The love button puts the server's sweet line into the input; sending it goes out as a love_message
     *  custom message that the peer receives and the chat shows. */
    @Test
    public void loveMessage() throws Exception {
        ImPeer alice = new ImPeer("vchat_10001");
        // Without this incoming message, there would be no conversation row at position 1 to open.
        alice.sendText("vchat_20001", "hi Lily");
        RecyclerView conversations = MessageJobs.messageTab("13900000001");
        ActivityController<ChatActivity> chat = MessageJobs.tapAndOpen(conversations.findViewHolderForAdapterPosition(1).itemView, ChatActivity.class);
        View love = chat.get().findViewById(R.id.iv_message_love);
        assertEquals("love button shown to a host chatting with a user", View.VISIBLE, love.getVisibility());
        love.performClick();
        // Waits for the server's sweet line to arrive in the input.
        idleFor(1500);
        EditText input = chat.get().findViewById(com.torribex.vchat.middleware.R.id.etInput);
        assertEquals("Thinking of you", input.getText().toString());

        ListView list = chat.get().findViewById(R.id.list);
        // The count is taken first, so the check below is relative to the messages already shown,
        // such as "hi Lily".
        int before = list.getAdapter().getCount();
        chat.get().findViewById(com.torribex.vchat.middleware.R.id.tvSend).performClick();
        idleFor(1500);
        assertEquals("", input.getText().toString());
        assertEquals(before + 1, list.getAdapter().getCount());
        // poll(0) returns every message this account sent or received, so the last entry is the
        // one just sent.
        JSONArray got = alice.poll(0);
        JSONObject elem = got.getJSONObject(got.length() - 1).getJSONObject("msg").getJSONArray("elems").getJSONObject(0);
        assertEquals("Custom", elem.getString("type"));
        // The custom payload travels as Base64, so it is decoded as UTF-8 before its contents are
        // checked.
        String data = new String(Base64.decode(elem.getString("data"), Base64.DEFAULT), "UTF-8");
        assertTrue(data, data.contains("love_message") && data.contains("Thinking of you"));
    }
}
