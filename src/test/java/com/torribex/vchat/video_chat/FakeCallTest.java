package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.torribex.server.ApiServer;
import com.torribex.server.ServerState;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.video_chat.ui.activity.FakeVideoChatActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The simulated call a user short of one minute's coins gets (chat/create answers 603). */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest extends CallTestBase {
    @Test
    public void fakeCall() throws Exception {
        Intent fake = bobCallsMia();
        assertNotNull(fake);
        assertEquals(FakeVideoChatActivity.class.getName(), fake.getComponent().getClassName());
        FakeVideoChatActivity act = Robolectric.buildActivity(FakeVideoChatActivity.class, fake).setup().get();
        idleFor(500);
        assertEquals("fake", lastChat());   // chat/fake-create

        // three seconds into the simulated dial the recharge offer comes up (first recharge: its dialog)
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idleFor(1000);
        assertRechargeOffer(act);

        // cancel: chat/fake-complete and the screen closes
        cancelEnds(act);
    }

    /** Bob (10 coins; Mia asks 40 a minute) calls Mia: the intent of the screen that opens. */
    private Intent bobCallsMia() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity main = login("13800000002", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoChatManager.getInstance().startCallWithText(main, 2, 20002, "", ChatScene.V_DETAIL);
        return nextStarted();
    }

    /** The line drops as Bob dials (chat/fake-create goes unanswered): after the wait (callWaitTimeout) and the
     *  no-answer tone the screen closes. */
    @Test
    public void fakeCallWithoutLine() throws Exception {
        Intent fake = bobCallsMia();
        long wait = ServerState.config().get("callWaitTimeout").getAsLong();
        ApiServer.stop();
        try {
            FakeVideoChatActivity act = Robolectric.buildActivity(FakeVideoChatActivity.class, fake).setup().get();
            idleFor(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(wait + 3));
            assertTrue("the call screen stays", act.isFinishing());
        } finally {
            ApiServer.start(9916);
        }
    }

    /** The incoming fake call: Bob, with no paid call yet, gets one fakeGetChat from an online host (Lily) the config's delay after
     *  his login; it rings as FAKEANSWER, accept brings the recharge offer, decline ends it (chat/fake-complete). */
    @Test
    public void incomingFakeCall() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        login("13800000002", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        idleFor(1500);
        assertEquals("a fake call before the delay", 0, fakeNotices());
        ApiServer.advanceClock(ServerState.config().get("fakeCallDelay").getAsLong());
        Intent fake = nextStarted();
        while (fake != null && !fake.getComponent().getClassName().equals(FakeVideoChatActivity.class.getName())) fake = nextStarted();
        assertNotNull("no incoming fake call", fake);
        assertEquals(ChatScene.FAKEANSWER, fake.getSerializableExtra("source"));
        FakeVideoChatActivity act = Robolectric.buildActivity(FakeVideoChatActivity.class, fake).setup().get();
        idleFor(500);
        assertEquals("fake", lastChat());
        assertEquals(20001, ServerState.last("chats").get("bigvId").getAsLong());
        assertNotNull("the callee's wait line is not shown", find(act.getWindow().getDecorView(), android.widget.TextView.class,   // not the caller's "Calling Lily..."
                t -> t.isShown() && t.getText().toString().equals("Lily is calling you...")));

        act.findViewById(R.id.ib_call_accept).performClick();
        idleFor(1000);
        assertRechargeOffer(act);
        cancelEnds(act);

        ApiServer.advanceClock(ServerState.config().get("fakeCallDelay").getAsLong());   // once a login
        idleFor(1500);
        assertEquals(1, fakeNotices());
    }

    /** The fakeGetChat notices the IM admin sent Bob. */
    static long fakeNotices() {
        return ServerState.imTo("13800000002").stream().map(m -> m.getAsJsonObject("msg").getAsJsonArray("elems").get(0).getAsJsonObject())
                .filter(e -> e.has("data") && new String(java.util.Base64.getDecoder().decode(e.get("data").getAsString())).contains("\"fakeGetChat\"")).count();
    }

    /** The recharge offer (its web dialog fragment) is up over the fake call. */
    static void assertRechargeOffer(FakeVideoChatActivity act) {
        boolean offer = false;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) offer |= f.getClass().getSimpleName().startsWith("RechargeWeb");
        assertTrue("no recharge offer", offer);
    }

    /** Hang up: chat/fake-complete, and the screen closes. */
    static void cancelEnds(FakeVideoChatActivity act) throws InterruptedException {
        act.findViewById(R.id.ib_call_cancel).performClick();
        idleFor(500);
        assertTrue(act.isFinishing());
        assertEquals("fake-done", lastChat());
    }
}
