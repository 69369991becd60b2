package com.meldatra.message;

import com.torribex.server.ApiPeer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.message.ui.activity.MessageAppointmentActivity;
import com.meldatra.message.ui.activity.MessageEvaluateActivity;
import com.meldatra.message.ui.activity.MessageGiftActivity;
import com.meldatra.message.ui.activity.MessageVCoinActivity;
import com.meldatra.message.ui.activity.MessageVideoConversationActivity;
import com.meldatra.message.ui.activity.MessageVideoListActivity;
import com.torribex.vchat.AppTestBase;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A host's records, reached from the chat-list header. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobTest extends AppTestBase {

    /** Alice gives Lily a gift, books her, calls her and rates the call; in Lily's message tab the header opens the gift log
     *  (thanks reach Alice over IM), the coin log, the call records (per peer, then that peer's calls), the
     *  reservations and Alice's rating of the call. */
    @Test
    public void records() throws Exception {
        ApiPeer alice = new ApiPeer("13800000001");
        ImPeer aliceIm = new ImPeer("vchat_10001");
        alice.call("user/action/push-gift", "giftId", 1, "nums", 1, "bigvId[]", 20001, "type", 4);
        alice.call("user/action/reserve", "bigvId", 20001);
        RecyclerView conversations = MessageJobs.messageTab("13900000001");
        long call = alice.call("chat/create", "toUserId", 20001, "videoType", 1).getAsJsonObject("data").get("videoChatId").getAsLong();
        alice.call("chat/hangup", "videoChatId", call);
        alice.call("chat/post-comment", "videoChatId", call, "islove", 1, "score", 5, "tags[]", 1);
        ApiPeer bob = new ApiPeer("13800000002");
        com.torribex.server.ServerState.user("13800000002").addProperty("myVcoinAmount", 1000);
        long call2 = bob.call("chat/create", "toUserId", 20001, "videoType", 1).getAsJsonObject("data").get("videoChatId").getAsLong();
        bob.call("chat/hangup", "videoChatId", call2);
        bob.call("chat/post-comment", "videoChatId", call2, "islove", 0, "score", 1, "tags[]", 11);   // Bob dislikes, with its tag
        RecyclerView head = conversations.getRootView().findViewById(R.id.head_recycler_view);

        ActivityController<MessageGiftActivity> gifts = MessageJobs.tapAndOpen(row(head, 1), MessageGiftActivity.class);
        RecyclerView giftList = gifts.get().findViewById(R.id.recyclerView);
        assertEquals(1, giftList.getAdapter().getItemCount());
        assertEquals("Alice", text(row(giftList, 0), R.id.tv_nickname));
        assertTrue(text(row(giftList, 0), R.id.tv_time).startsWith(gifts.get().getString(R.string.str_today)));
        row(giftList, 0).findViewById(R.id.iv_thinks).performClick();
        idleFor(1500);
        assertTrue("thanks button off", !row(giftList, 0).findViewById(R.id.iv_thinks).isEnabled());
        JSONArray toAlice = aliceIm.poll(0), thanks = new JSONArray();
        for (int i = 0; i < toAlice.length(); i++) if (toAlice.getJSONObject(i).getInt("convType") == 1) thanks.put(toAlice.getJSONObject(i));
        assertEquals("one thanks message", 1, thanks.length());
        assertEquals("vchat_20001", thanks.getJSONObject(0).getString("from"));
        assertEquals("Thank you!", thanks.getJSONObject(0).getJSONObject("msg").getJSONArray("elems").getJSONObject(0).getString("text"));

        ActivityController<MessageVCoinActivity> coins = MessageJobs.tapAndOpen(row(head, 2), MessageVCoinActivity.class);
        View coin = row(list(coins.get().getWindow().getDecorView(), R.id.recyclerView), 0);   // the gift's income: today, with its amount
        assertTrue(text(coin, R.id.message_time_top_tv).startsWith(coins.get().getString(R.string.str_today)));
        assertTrue(text(coin, R.id.message_vcoin_amount_tv).startsWith("+"));
        RecyclerView coinList = list(coins.get().getWindow().getDecorView(), R.id.recyclerView);   // a row of a kind the app doesn't know, with no other side
        ((com.meldatra.message.adpter.MessageVCoinAdpter) coinList.getAdapter()).addData(new com.google.gson.Gson().fromJson(
                "{\"id\":9,\"postTime\":0,\"vCoinAmount\":5,\"type\":\"system_grant\"}", com.meldatra.message.model.MessageVCoinResponse.DataBean.class));
        assertEquals(coins.get().getString(R.string.message_vcoin_default_desc), text(row(coinList, coinList.getAdapter().getItemCount() - 1), R.id.message_vcoin_desc_tv));

        ActivityController<MessageVideoConversationActivity> calls = MessageJobs.tapAndOpen(row(head, 0), MessageVideoConversationActivity.class);
        RecyclerView peers = calls.get().findViewById(R.id.rv_recycler);
        assertEquals(2, peers.getAdapter().getItemCount());
        ActivityController<MessageVideoListActivity> withAlice = MessageJobs.tapAndOpen(row(peers, 1), MessageVideoListActivity.class);
        View callRow = row(list(withAlice.get().getWindow().getDecorView(), R.id.recyclerView), 1);   // after the header
        assertEquals(withAlice.get().getString(R.string.str_today), text(callRow, R.id.tvDay));
        callRow.performLongClick();                                                // delete the record: hidden on the server
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idleFor(1500);
        assertTrue(com.torribex.server.ServerState.list("chats").toString().contains("\"videoChatId\":" + call + ",\"userId\":10001"));
        for (com.google.gson.JsonElement c : com.torribex.server.ServerState.list("chats"))
            if (c.getAsJsonObject().get("videoChatId").getAsLong() == call) assertTrue(c.getAsJsonObject().getAsJsonArray("hiddenFor").contains(new com.google.gson.JsonPrimitive(20001)));

        ActivityController<MessageAppointmentActivity> booked = MessageJobs.tapAndOpen(row(head, 3), MessageAppointmentActivity.class);
        assertEquals(1, list(booked.get().getWindow().getDecorView(), R.id.recycleView_appointment).getAdapter().getItemCount());

        ActivityController<MessageEvaluateActivity> rated = MessageJobs.tapAndOpen(row(head, 4), MessageEvaluateActivity.class);
        View rating = row(rated.get().findViewById(R.id.recycleView_evaluate), 1);
        assertTrue(text(rating, R.id.message_evaluate_desc_tv).startsWith("Alice"));
        assertEquals("Gentle", text(rating, R.id.message_evaluate_content_tv1));
        assertTrue(text(rating, R.id.message_time_tv).startsWith(rated.get().getString(R.string.str_today)));
        assertEquals("Boring", text(row(rated.get().findViewById(R.id.recycleView_evaluate), 0), R.id.message_evaluate_content_tv1));
    }

    /** Alice sends Mia a Rose in their chat, guards her for a week, signs in for the day and pays a call with Mia: in each
     *  one's coin log every row shows, with the other side's name (on the sign-in, Alice's own) and its amount, newest first. */
    @Test
    public void coinRowsNameTheOtherSide() throws Exception {
        ApiPeer alice = new ApiPeer("13800000001");
        alice.call("user/action/push-gift", "giftId", 1, "nums", 1, "bigvId[]", 20002, "type", 4);
        alice.call("v1/guard/open", "bigvId", 20002, "levelId", 3, "configId", 1);
        alice.call("user/daily-check-in/sign");
        long call = alice.call("chat/create", "toUserId", 20002, "videoType", 1).getAsJsonObject("data").get("videoChatId").getAsLong();
        new ApiPeer("13900000002").call("chat/connect", "videoChatId", call);
        alice.call("chat/hangup", "videoChatId", call);
        assertEquals("[Mia -35 coins, Alice +5 coins, Mia -300 coins, Mia -1 coins]", coinRows("13800000001"));
        assertEquals("[Alice +35 coins, Alice +300 coins, Alice +1 coins]", coinRows("13900000002"));
    }

    /** Each row of the user's coin log (Messages tab, Coin details) as name and amount. */
    static String coinRows(String phone) throws Exception {
        RecyclerView head = MessageJobs.messageTab(phone).getRootView().findViewById(R.id.head_recycler_view);
        RecyclerView rows = list(MessageJobs.tapAndOpen(row(head, 2), MessageVCoinActivity.class).get().getWindow().getDecorView(), R.id.recyclerView);
        java.util.List<String> r = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) r.add(text(row(rows, i), R.id.message_vcoin_user_name_tv) + " " + text(row(rows, i), R.id.message_vcoin_amount_tv));
        return r.toString();
    }

    static View row(RecyclerView list, int pos) {
        return laidOut(list).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The list with this id that has an adapter (the screens' loading layout carries decoys of the same ids). */
    static RecyclerView list(View v, int id) {
        return find(v, RecyclerView.class, r -> r.getId() == id && r.getAdapter() != null);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
