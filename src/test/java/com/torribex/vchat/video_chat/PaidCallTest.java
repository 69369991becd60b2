package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.torribex.vchat.login.ui.activity.LoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.torribex.server.ApiServer;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.NewVHomepageActivity;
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

    static long coins(long userId, String key) {
        return post("user/get-my-vcoin", "userId", userId, "userKey", key).getAsJsonObject("data").get("vcoin").getAsLong();
    }

    /** The password login's steps up to the main screen's start (AppTestBase.login without building it). */
    static LoginActivity loginSteps(String phone, String pwd) throws Exception {
        agreeTerms();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.torribex.vchat.login.R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(com.torribex.vchat.login.R.id.et_password)).setText(pwd);
        ((CheckBox) login.findViewById(com.torribex.vchat.login.R.id.cbAgreement)).setChecked(true);
        login.findViewById(com.torribex.vchat.login.R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        return login;
    }

    /** Alice opens Mia's profile and taps the video call button; the call screen opens dialing. */
    VideoChatActivity dial() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        LoginActivity from = loginSteps("13800000001", "123456");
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
        mia.leaveChannel();
    }
}
