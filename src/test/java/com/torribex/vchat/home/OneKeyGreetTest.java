package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.fragment.OneKeySayHelloDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-key say-hello: Lily, a host with a text greeting, is on the main screen when the server's greetingPop
 *  notice comes; the one-key dialog shows her greeting, and its button greets the online users with it and closes. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyGreetTest extends AppTestBase {
    @Test
    public void oneKeyGreeting() throws Exception {
        new ApiPeer("13900000001").call("v1/user/set-greet-config", "type", 1, "data", "[{\"content\":\"Hello from Lily\"}]");
        login("13900000001", "123456");
        idleFor(1000);
        ServerState.greetingPop("13900000001");
        OneKeySayHelloDialog pop = open(nextStarted());
        idleFor(1000);
        assertEquals("Hello from Lily", ((TextView) pop.findViewById(R.id.titleTv)).getText().toString());
        pop.findViewById(R.id.ikonwBtn).performClick();
        assertTrue(pop.isFinishing());
        idleFor(2000);
        List<JsonObject> alice = ServerState.imTo("13800000001");
        JsonObject greeting = alice.get(alice.size() - 1);
        assertEquals("vchat_20001", greeting.get("from").getAsString());
        assertTrue(greeting.toString(), greeting.toString().contains("Hello from Lily"));
        assertTrue("offline Bob greeted", ServerState.imTo("13800000002").isEmpty());
    }
}
