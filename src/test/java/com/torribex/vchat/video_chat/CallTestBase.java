package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the call tests share: Alice (user, noble price) calls the host Mia, who answers on her own device. */
public abstract class CallTestBase extends AppTestBase {
    final TestScheduler clock = new TestScheduler();   // the call screen's per-second count-up
    RtcEngine peer;
    protected MainActivity main;

    @After
    public void tearDownCall() {
        RxJavaPlugins.reset();
        if (peer != null) peer.leaveChannel();
    }

    static long coins(long userId, String key) {
        return ApiPeer.post("user/get-my-vcoin", "userId", userId, "userKey", key).getAsJsonObject("data").get("vcoin").getAsLong();
    }

    static String lastChat() { return ServerState.last("chats").get("status").getAsString(); }

    /** Alice logs in and calls Mia as the profile's video button does (NewVHomepageActivity iv_v_home_chat);
     *  the call screen opens dialing. */
    protected VideoChatActivity dial() throws Exception {
        return dial(2);
    }

    /** The same with a call type: 2 as above, 1 the voice call. */
    protected VideoChatActivity dial(int videoType) throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        main = login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraPermissionUtils.saveCameraOpen(true);   // Alice's camera setting is on (mine's SwitchCameraDialog)
        VideoChatManager.getInstance().startCallWithText(main, videoType, 20002, "", ChatScene.V_DETAIL);
        Intent call = nextStarted();
        assertNotNull("the call screen did not open", call);
        assertEquals(VideoChatActivity.class.getName(), call.getComponent().getClassName());
        VideoChatActivity act = Robolectric.buildActivity(VideoChatActivity.class, call).setup().get();
        idleFor(500);
        assertEquals(View.VISIBLE, act.findViewById(R.id.video_chat_dial_layout).getVisibility());
        return act;
    }

    /** Mia answers on her device: chat/connect, then her engine joins the call's channel. */
    protected void answer() throws Exception {
        int chatId = VideoChatManager.getInstance().getVideoChatId();
        new ApiPeer("13900000002").call("chat/connect", "videoChatId", chatId);
        peer = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
        peer.joinChannel("token", VideoChatManager.getInstance().getChatBean().getAgoraId(), "", 20002);
        idleFor(500);
        assertTrue(VideoChatManager.getInstance().isCalling());
    }
}
