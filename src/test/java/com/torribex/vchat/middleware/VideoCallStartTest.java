package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.ReserveDialog;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** VideoChatManager.startCallWithText as the home list's call button starts it, and a host's call to the user. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallStartTest extends MwTestSupport {
    /** 5000 coins against a 40-a-minute host without free calls: check-one-free, then the order, then the call screen. */
    @Test
    public void enoughCoinsOpensTheCall() throws Exception {
        MainActivity main = login("13800000001", "123456");
        allowMicAndCamera();
        VideoChatManager.getInstance().startCallWithText(main, 2, 20002, "", ChatScene.HOMELIST);
        Intent call = nextStarted();
        assertNotNull("no call screen", call);
        assertEquals("com.torribex.vchat.video_chat.ui.activity.VideoChatActivity", call.getComponent().getClassName());
        assertTrue("no order", VideoChatManager.getInstance().getChatBean().getVideoChatId() > 0);
        new ApiPeer(UserManager.getUserId(), UserManager.getUserKey()).call("chat/cancel", "videoChatId", VideoChatManager.getInstance().getChatBean().getVideoChatId());
        VideoChatManager.getInstance().reset();   // the call ends before the next test
    }

    /** Mia calls Alice: Alice's screen rings (its chat/send-get-chat-time leaves the call ringing) until she taps
     *  Accept; the call connects on both sides and its first minute is billed (Alice's noble price). Mia calls again
     *  and Alice taps Cancel: the call ends as rejected. */
    @Test
    public void incomingCallRingsUntilAnswered() throws Exception {
        login("13800000001", "123456");
        allowMicAndCamera();
        idleFor(1500);   // the IM login
        ApiPeer mia = new ApiPeer("13900000002");
        long before = serverCoins();
        VideoChatActivity call = ring(mia);
        idleFor(3000);
        assertFalse("the ringing screen closed", call.isFinishing());
        assertEquals("calling", ServerState.last("chats").get("status").getAsString());
        call.findViewById(R.id.ib_call_accept).performClick();
        idleFor(1000);
        RtcEngine miaEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
        miaEngine.joinChannel("token", VideoChatManager.getInstance().getChatBean().getAgoraId(), "", 20002);
        idleFor(500);
        assertEquals("connected", ServerState.last("chats").get("status").getAsString());
        assertTrue("Alice's screen did not connect", VideoChatManager.getInstance().isCalling());
        assertEquals(before - 35, serverCoins());
        call.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();
        for (int i = 0; i < 100 && !call.isFinishing(); i++) idleFor(100);
        miaEngine.leaveChannel();

        call = ring(mia);
        idleFor(1000);
        call.findViewById(R.id.ib_call_cancel).performClick();
        for (int i = 0; i < 100 && !call.isFinishing(); i++) idleFor(100);
        assertTrue(call.isFinishing());
        assertEquals("rejected", ServerState.last("chats").get("status").getAsString());
        VideoChatManager.getInstance().reset();
    }

    /** Mia has do-not-disturb on: the server refuses Alice's call (604, no call data) and the reserve dialog comes up
     *  over the main screen. */
    @Test
    public void doNotDisturbHostOffersReserve() throws Exception {
        JsonObject mia = ServerState.user("13900000002");
        mia.addProperty("isNoDisturbing", 1);
        try {
            MainActivity main = login("13800000001", "123456");
            allowMicAndCamera();
            VideoChatManager.getInstance().startCallWithText(main, 2, 20002, "", ChatScene.HOMELIST);
            idleFor(1500);
            assertNotNull("no reserve dialog", find(main.getSupportFragmentManager(), ReserveDialog.class));
        } finally {
            mia.addProperty("isNoDisturbing", 0);
        }
    }

    /** Mia calls Alice (chat/create on Mia's device); the call screen Alice's app opens on the incoming call. */
    public static VideoChatActivity ring(ApiPeer mia) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        mia.call("chat/create", "toUserId", 10001, "videoType", 1);
        Intent call = nextStarted();
        assertNotNull("no incoming call screen", call);
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
        return open(call);
    }

    /** 10 coins against a 60-a-minute host with one free call: the free-call prompt offers recharge, which opens the
     *  recharge page. */
    @Test
    public void tooFewCoinsLeadsToRecharge() throws Exception {
        MainActivity main = login("13800000002", "123456");
        allowMicAndCamera();
        VideoChatManager.getInstance().startCallWithText(main, 2, 20001, "", ChatScene.HOMELIST);
        idleFor(1500);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("no free-call prompt", prompt != null && prompt.isShowing());
        prompt.findViewById(R.id.tv_right).performClick();
        Intent next = nextStarted();
        assertNotNull("recharge did not open", next);
        assertEquals("com.torribex.vchat.mine.ui.activity.CommonWebActivity", next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("incomeType", 0));
    }
}
