package com.torribex.vchat.middleware.thirdpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.huawei.hms.aaid.HmsInstanceId;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.middleware.manager.UserManager;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Push: the token bound to the account, notifications opening the app, the maintenance passthrough. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest extends AppTestBase {
    static final String PHONE = "13800000001";

    /** On a Huawei phone the main screen binds the HMS stand-in's token to the account (update-device-no); a
     *  clicked Xiaomi notification and an Aliyun notification open LaunchActivity; Aliyun's "ServerMaintenance"
     *  passthrough logs out to the login choice screen with the server's text. */
    @Test
    public void pushes() throws Exception {
        // Brand and manufacturer must be set before login, because the binding is triggered by the
        // main screen that login opens.
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setManufacturer("HUAWEI");
        Application app = RuntimeEnvironment.getApplication();
        login(PHONE, "123456");
        String token = HmsInstanceId.getInstance(app).getToken("", "HCM");
        for (int i = 0; i < 100 && !token.equals(ServerState.user(PHONE).get("deviceNo").getAsString()); i++) idleFor(50);
        assertEquals("the push token is not bound to the account", token, ServerState.user(PHONE).get("deviceNo").getAsString());
        drainStarted();

        new XiaomiMsgReceiver().onNotificationMessageClicked(app, new MiPushMessage("m1", "title", "text"));
        assertEquals(LaunchActivity.class.getName(), nextStarted().getComponent().getClassName());

        new ALiYunPushMessageReceiver().onNotification(app, "title", "summary", Collections.singletonMap("k", "v"));
        // Reads the notification the receiver posted under id 3.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
        assertNotNull("the Aliyun notification was not posted", shown);
        // The content intent's saved intent shows which screen a tap on the notification would
        // open.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), open.getComponent().getClassName());

        new ALiYunPushMessageReceiver().onMessage(app, new CPushMessage("m2", "",
                "{\"type\":\"ServerMaintenance\",\"data\":{\"content\":\"The server is under maintenance\"}}"));
        idleFor(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));   // the logout opens the login screen 300 ms later
        assertEquals(LoginQuickActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("The server is under maintenance", ShadowToast.getTextOfLatestToast());
        // The passthrough also clears the login state, not only the screen.
        assertFalse(UserManager.isLoggedIn());
    }

    /**
     * Idles 300 ms so pending starts are queued. Each getNextStartedActivity call then pops one
     * intent until the queue is empty.
     */
    static void drainStarted() throws InterruptedException {
        idleFor(300);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
