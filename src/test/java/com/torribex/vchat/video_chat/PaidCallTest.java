package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.torribex.server.ApiServer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The paid 1-to-1 call. */
@RunWith(RobolectricTestRunner.class)
public class PaidCallTest extends CallTestBase {
    @Test
    public void paidCall() throws Exception {
        VideoChatActivity act = dial();
        String aliceKey = UserManager.getUserKey();
        long before = coins(10001, aliceKey);
        answer();
        assertEquals(View.GONE, act.findViewById(R.id.video_chat_dial_layout).getVisibility());
        assertEquals(before - 35, coins(10001, aliceKey));   // minute 1 charged on connect (noble price)

        // a minute later the call screen's check charges minute 2
        ApiServer.advanceClock(60);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idleFor(500);
        assertEquals(before - 70, coins(10001, aliceKey));

        // 140 minutes on, the balance covers less than two: the server's TwoCountdown notice brings the
        // countdown with the recharge prompt, which opens the recharge page; its chatShowChargeList notice
        // opens the first-recharge page (Alice has never recharged)
        ApiServer.advanceClock(140 * 60);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idleFor(1500);
        assertEquals(before - 142 * 35, coins(10001, aliceKey));
        Intent first = nextStarted();
        assertTrue(first.getComponent().getClassName().endsWith("FragmentBerthActivity"));
        assertEquals("/mine/RechargeWebFragment", first.getStringExtra("routerPath"));
        android.app.Activity firstPage = open(first);
        assertTrue("the first-recharge page hides the call", firstPage.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        firstPage.finish();
        View prompt = act.findViewById(R.id.chat_min_countdown_ll);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.avchat_recharge_tv).getVisibility());
        prompt.performClick();
        Intent recharge = nextStarted();
        assertTrue(recharge.getComponent().getClassName().endsWith("CommonWebActivity"));

        // Alice hangs up: chat/hangup ends the call on the server and the screen closes
        act.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();
        for (int i = 0; i < 200 && !act.isFinishing(); i++) idleFor(100);   // the server's answer and its IM group notice
        assertTrue(act.isFinishing());
        assertEquals("finished", lastChat());
    }

    /** Cancel before the answer: chat/cancel, the call ends on the server and the screen closes. */
    @Test
    public void cancelBeforeAnswer() throws Exception {
        VideoChatActivity act = dial();
        act.findViewById(R.id.ib_call_cancel).performClick();
        for (int i = 0; i < 200 && !act.isFinishing(); i++) idleFor(100);
        assertTrue(act.isFinishing());
        assertEquals("cancelled", lastChat());
    }

    /** No answer within the configured wait (callWaitTimeout): the no-answer state is reported, then the call is cancelled. */
    @Test
    public void noAnswer() throws Exception {
        VideoChatActivity act = dial();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        idleFor(500);
        assertFalse(act.isFinishing());
        assertTrue(VideoChatManager.getInstance().isNoAnswer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 200 && !act.isFinishing(); i++) idleFor(100);
        assertTrue(act.isFinishing());
        JsonObject log = com.torribex.server.ServerState.last("chatLogs");
        assertEquals("6", log.get("type").getAsString());
        assertEquals("cancelled", lastChat());
    }
}
