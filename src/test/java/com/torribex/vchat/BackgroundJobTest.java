package com.torribex.vchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.torribex.common.utils.StoragePaths;
import com.torribex.server.ApiPeer;
import com.torribex.server.ApiServer;
import com.torribex.server.ServerState;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.login.ui.activity.LoginActivity;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.login.ui.activity.PageActivity;
import com.torribex.vchat.middleware.context.AppLifecycleTracker;
import com.torribex.vchat.middleware.service.DownLoadAudioWorker;
import com.torribex.vchat.middleware.service.DownLoadWorker;
import com.torribex.vchat.middleware.service.UpgradeService;
import com.torribex.vchat.middleware.util.PrefsHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's own background jobs: version update, downloads, foreground and background reports. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest extends AppTestBase {
    static final String PHONE = "13800000001";

    /** The app's http://cdn.example/ URLs carry no port: the server also serves the CDN's files on 80. */
    @BeforeClass
    public static void serveCdn() throws Exception {
        System.setProperty("vchat.cdn.port", "80");
        ApiServer.stop();
        ApiServer.start(9916);
    }

    @AfterClass
    public static void stopCdn() {
        System.clearProperty("vchat.cdn.port");
    }

    /** A newer version than the app's, not "normal": LaunchActivity starts UpgradeService, whose dialog shows
     *  the download's progress; the package is handed to the installer, and going on continues the start. */
    @Test
    public void versionUpdate() throws Exception {
        JsonObject version = ServerState.version();
        version.addProperty("versionCode", 10700);
        version.addProperty("importance", "important");
        // one device: the storage where the app fixed its folders (each test gets a new one, the classes stay)
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(StoragePaths.appRootDir, "..", "..", "..", "..").normalize());
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            Intent service = null;
            for (int i = 0; i < 500 && service == null; i++) {
                idleFor(20);
                service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertNotNull("the newer version started nothing", service);
            assertEquals(UpgradeService.class.getName(), service.getComponent().getClassName());
            Robolectric.buildService(UpgradeService.class, service).create().startCommand(0, 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            Intent install = nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content", install.getData().getScheme());      // a file Uri throws on Android 7 and later
            assertTrue("no package downloaded", new File(StoragePaths.appRootDir, install.getData().getLastPathSegment()).length() > 0);
            idleFor(100);
            TextView progress = dialog.findViewById(com.torribex.vchat.middleware.R.id.progressTv);
            assertTrue(progress.getText().toString(), progress.getText().toString().endsWith("100%"));
            dialog.findViewById(com.torribex.vchat.middleware.R.id.nowUpgradeBtn).performClick();
            assertEquals(PageActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            version.addProperty("versionCode", 10600);
            version.addProperty("importance", "normal");
        }
    }

    /** The SDKs' start (agreement given on the login choice screen) fetches the effect bundles; the main screen
     *  after login fetches the gift animations the server lists (dropping a cached one no gift uses) and the
     *  match sounds; fetching again skips what is there. */
    @Test
    public void downloads() throws Exception {
        File retired = new File(StoragePaths.giftCacheDir, "retired.svga");
        retired.getParentFile().mkdirs();
        Files.write(retired.toPath(), new byte[]{1});
        Robolectric.buildActivity(LoginQuickActivity.class).setup();
        agreeTerms();
        MainActivity main = login(PHONE, "123456");

        List<File> files = new ArrayList<>();
        for (String url : com.torribex.common.net.AppUrls.effectUrls) files.add(new File(StoragePaths.faceunityCacheDir, name(url)));
        for (String n : new String[]{"heart.svga", "car.svga", "car.mp3", "castle.svga"}) files.add(new File(StoragePaths.giftCacheDir, n));
        List<String> sounds = Arrays.asList(main.getResources().getStringArray(com.torribex.vchat.home.R.array.fatepair_mp3_url));
        for (String url : sounds) files.add(new File(StoragePaths.audioCacheDir, name(url)));
        for (int i = 0; i < 300 && !(allThere(files) && !retired.exists()); i++) idleFor(50);
        for (File f : files) assertTrue("not downloaded: " + f, f.length() > 0);
        assertFalse("a cached gift file no gift uses was kept", retired.exists());

        for (File f : files) f.setLastModified(1000_000L);
        DownLoadWorker.enqueueDownload(RuntimeEnvironment.getApplication(), sounds, DownLoadAudioWorker.class);
        for (int i = 0; i < 200 && !done(DownLoadAudioWorker.class.getName()); i++) idleFor(50);
        assertTrue(done(DownLoadAudioWorker.class.getName()));
        for (String url : sounds) assertEquals("fetched again", 1000_000L, new File(StoragePaths.audioCacheDir, name(url)).lastModified());
    }

    /** Going to the background reports it to public/client-home (the server shows the user away); coming back
     *  reports the foreground (online again) and the user's IP (update-user-ip). */
    @Test
    public void foregroundAndBackground() throws Exception {
        // The tracker is the process's one instance: earlier tests of this JVM left their activities started.
        Field count = AppLifecycleTracker.class.getDeclaredField("startedActivityCount");
        count.setAccessible(true);
        count.setInt(AppLifecycleTracker.getInstance(), 0);
        agreeTerms();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(com.torribex.vchat.login.R.id.et_phone)).setText(PHONE);
        ((EditText) login.get().findViewById(com.torribex.vchat.login.R.id.et_password)).setText("123456");
        ((CheckBox) login.get().findViewById(com.torribex.vchat.login.R.id.cbAgreement)).setChecked(true);
        login.get().findViewById(com.torribex.vchat.login.R.id.btn_login).performClick();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        idleFor(500);
        JsonObject user = ServerState.user(PHONE);

        login.pause().stop();
        main.pause().stop();
        idleFor(1000);
        assertFalse(AppLifecycleTracker.getInstance().isForeground());
        assertEquals("online state after going to the background", 2, user.get("online").getAsInt());
        user.remove("lastIpTime");

        // a day later: the IP report the main screen made is due again
        PrefsHelper.putLong(main.get(), "UPDATE_USER_IP", "UPDATE_USER_IP_KEY", System.currentTimeMillis() / 1000 - 1, true);
        main.restart().start().resume();
        idleFor(1000);
        assertEquals("online state after coming back", 1, user.get("online").getAsInt());
        assertTrue("no update-user-ip on coming back", user.has("lastIpTime"));
    }

    /** A followed host opens a room while the app is in the background: the IM notice posts a notification whose tap
     *  reaches NotificationClickReceiver, which (the app's task not running) opens the app with the room to join. */
    @Test
    public void roomStartNotification() throws Exception {
        login(PHONE, "123456");   // the user follows the host Lily (20001)
        idleFor(1500);   // the IM login
        Field count = AppLifecycleTracker.class.getDeclaredField("startedActivityCount");
        count.setAccessible(true);
        count.setInt(AppLifecycleTracker.getInstance(), 0);   // the user has left the app: none of its screens is started
        long roomId = new ApiPeer("13900000001").call("room/bigv-create-room", "name", "").getAsJsonObject("data").get("roomId").getAsLong();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(nm).getNotification(1) == null; i++) idleFor(50);
        assertNotNull("no notification of the room", shadowOf(nm).getNotification(1));
        shadowOf(nm).getNotification(1).contentIntent.send();
        Intent open = nextStarted();
        assertEquals(LaunchActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(roomId, open.getBundleExtra("bigVCreatRoomExtraBundle").getInt("VIDEO_CHAT_ROOM_ROOM_ID"));
        assertEquals(20001, open.getBundleExtra("bigVCreatRoomExtraBundle").getInt("BIG_V_ID"));
    }

    static String name(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    static boolean allThere(List<File> files) {
        for (File f : files) if (f.length() == 0) return false;
        return true;
    }

    static boolean done(String uniqueWork) throws Exception {
        for (WorkInfo w : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(uniqueWork).get())
            if (w.getState() != WorkInfo.State.SUCCEEDED) return false;
        return true;
    }
}
