package com.torribex.vchat.home;

import static com.torribex.vchat.home.HomeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.QueryUserActivity;
import com.torribex.vchat.home.ui.activity.SettingSayHelloActivity;
import com.torribex.vchat.home.ui.fragment.GreetConfigDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6 (say-hello): Lily greets Alice from her user filter before she has set any greeting; the server refuses
 *  (650) and the greeting setup comes up; she writes three texts and submits them, and they are her greetings. */
@RunWith(RobolectricTestRunner.class)
public class SayHelloTest extends AppTestBase {
    @Test
    public void greetingSetup() throws Exception {
        MainActivity main = login("13900000001", "123456");
        QueryUserActivity query = open(SearchTest.clickSearch(main));
        idleFor(1000);
        row(laidOut((RecyclerView) query.findViewById(R.id.recyclerView)), R.id.tv_query_name, "Alice").findViewById(R.id.tv_send_message).performClick();
        idleFor(1000);
        GreetConfigDialog config = null;
        for (Fragment f : query.getSupportFragmentManager().getFragments()) if (f instanceof GreetConfigDialog) config = (GreetConfigDialog) f;
        assertNotNull("no greeting setup", config);

        config.getView().findViewById(R.id.tvEditTxt).performClick();
        SettingSayHelloActivity setting = open(nextStarted());
        idleFor(500);
        RecyclerView texts = laidOut((RecyclerView) setting.findViewById(R.id.rv_content));
        for (int i = 0; i < 3; i++) ((EditText) texts.getChildAt(i).findViewById(R.id.etText)).setText("Hi " + i);
        setting.findViewById(R.id.tvSubmit).performClick();
        idleFor(1000);
        JsonArray saved = ServerState.user("13900000001").getAsJsonObject("greet").getAsJsonArray("text");
        assertEquals(3, saved.size());
        assertEquals("Hi 0", saved.get(0).getAsJsonObject().get("content").getAsString());
    }
}
