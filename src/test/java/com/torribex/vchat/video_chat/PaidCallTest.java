package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torribex.server.ApiServer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Job 1: the paid 1-to-1 call from a host's profile. */
@RunWith(RobolectricTestRunner.class)
public class PaidCallTest extends AppTestBase {
    final TestScheduler clock = new TestScheduler();   // the call screen's per-second count-up

    @After
    public void resetRx() { RxJavaPlugins.reset(); }

    static JsonObject post(String path, Object... kv) {
        JsonObject p = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) p.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return ApiServer.answer(path, p);
    }

    /** The host's own device: logs in on the server and returns its userKey. */
    static String hostLogin(String phone) {
        return post("auth/phone-number-login", "phoneNumber", phone, "password", "123456").getAsJsonObject("data").get("userKey").getAsString();
    }

    static JsonObject last(String list) {
        JsonArray a = ServerState.list(list);
        return a.get(a.size() - 1).getAsJsonObject();
    }

    static String lastChat() { return last("chats").get("status").getAsString(); }

    static long coins(long userId, String key) {
        return post("user/get-my-vcoin", "userId", userId, "userKey", key).getAsJsonObject("data").get("vcoin").getAsLong();
    }

    /** Alice opens Mia's profile and taps the video call button; the call screen opens dialing. */
    VideoChatActivity dial() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity from = login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // what the profile's video button (NewVHomepageActivity iv_v_home_chat) does
        VideoChatManager.getInstance().startCallWithText(from, 2, 20002, "", ChatScene.V_DETAIL);
        Intent call = nextStarted();
        assertNotNull("the call screen did not open", call);
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
        VideoChatActivity act = Robolectric.buildActivity(VideoChatActivity.class, call).setup().get();
        idleFor(500);
        assertEquals(View.VISIBLE, act.findViewById(R.id.video_chat_dial_layout).getVisibility());
        return act;
    }

    @Test
    public void paidCall() throws Exception {
        VideoChatActivity act = dial();
        String aliceKey = com.torribex.vchat.middleware.manager.UserManager.getUserKey();
        int chatId = VideoChatManager.getInstance().getVideoChatId2();
        long before = coins(10001, aliceKey);

        // Mia answers on her device: chat/connect, then her engine joins the call's channel
        String miaKey = hostLogin("13900000002");
        assertTrue(post("chat/connect", "userId", 20002, "userKey", miaKey, "videoChatId", chatId).get("result").getAsBoolean());
        RtcEngine mia = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
        mia.joinChannel("token", VideoChatManager.getInstance().getChatBean().getAgoraId(), "", 20002);
        idleFor(500);
        assertTrue(VideoChatManager.getInstance().isCalling());
        assertEquals(View.GONE, act.findViewById(R.id.video_chat_dial_layout).getVisibility());
        assertEquals(before - 35, coins(10001, aliceKey));   // minute 1 charged on connect (noble price)

        // a minute later the call screen's check charges minute 2
        ApiServer.advanceClock(60);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idleFor(500);
        assertEquals(before - 70, coins(10001, aliceKey));

        // 140 minutes on, the balance covers less than two: the server's TwoCountdown notice brings the
        // countdown with the recharge prompt, which opens the recharge page
        ApiServer.advanceClock(140 * 60);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idleFor(1500);
        assertEquals(before - 142 * 35, coins(10001, aliceKey));
        View prompt = act.findViewById(R.id.chat_min_countdown_ll);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.avchat_recharge_tv).getVisibility());
        prompt.performClick();
        Intent recharge = nextStarted();
        assertTrue(recharge.getComponent().getClassName().endsWith("CommonWebActivity"));

        // Alice hangs up: chat/hangup ends the call on the server and the screen closes
        act.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();
        idleFor(1000);
        assertTrue(act.isFinishing());
        assertEquals("finished", lastChat());
        mia.leaveChannel();
    }

    /** Cancel before the answer: chat/cancel, the call ends on the server and the screen closes. */
    @Test
    public void cancelBeforeAnswer() throws Exception {
        VideoChatActivity act = dial();
        act.findViewById(R.id.ib_call_cancel).performClick();
        idleFor(1000);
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
        idleFor(1000);
        assertTrue(act.isFinishing());
        JsonObject log = last("chatLogs");
        assertEquals("6", log.get("type").getAsString());
        assertEquals("cancelled", lastChat());
    }
}
