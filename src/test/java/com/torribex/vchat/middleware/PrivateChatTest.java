package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.message.ui.MessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** In-room private chat. The host's text reaches the user through the IM stand-in and shows in the
 *  conversation list (MessageDialog, opened as the live room opens it for its host); its entry opens ChatDialog,
 *  whose reply goes out through the IM stand-in to the host's conversation on the server. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest extends MwTestSupport {
    @Test
    public void receiveAndReply() throws Exception {
        MainActivity main = login("13800000001", "123456");
        idleFor(1500);   // the IM login
        im("/im/send", "{\"from\":\"vchat_20001\",\"convType\":1,\"convId\":\"vchat_10001\",\"msg\":{\"elems\":[{\"type\":\"Text\",\"text\":\"hi from Lily\"}]}}");
        idleFor(2000);

        MessageDialog list = MessageDialog.newInstance(main.getSupportFragmentManager(), 20001, "Lily", "", 1, true, 1, 0, 0, 0);
        for (int i = 0; i < 50 && (list.getDialog() == null || list.getDialog().findViewById(R.id.messageRecyclerView) == null); i++) idleFor(100);
        idleFor(1000);
        RecyclerView conversations = laidOut((RecyclerView) list.getDialog().findViewById(R.id.messageRecyclerView));
        View lily = null;
        for (int i = 0; i < conversations.getChildCount(); i++) {
            TextView content = conversations.getChildAt(i).findViewById(R.id.tvContent);
            if (content != null && content.getText().toString().contains("hi from Lily")) lily = conversations.getChildAt(i);
        }
        assertTrue("the host's message is not in the conversation list", lily != null);
        lily.performClick();
        idleFor(2000);

        View chat = dialogWith(R.id.tvSend);
        find(chat.findViewById(R.id.etInput), EditText.class, e -> true).setText("hello Lily");
        chat.findViewById(R.id.tvSend).performClick();
        idleFor(2500);
        String history = im("/im/history", "{\"userId\":\"vchat_20001\",\"convType\":1,\"convId\":\"vchat_10001\",\"beforeSeq\":0,\"count\":5}");
        assertTrue("the reply did not reach the host: " + history, history.contains("hello Lily"));
    }

    /** A request of the IM relay protocol (stubs/server/IM-PROTOCOL.md), as the host's IM client sends it. */
    private static String im(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:9916" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
}
