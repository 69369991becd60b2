package com.torribex.vchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torribex.server.ApiServer;
import androidx.fragment.app.Fragment;

import com.torribex.vchat.login.R;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.login.ui.activity.PageActivity;
import com.torribex.vchat.login.ui.fragment.PrivacyPolicyDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: VChatApplication, then LaunchActivity, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(9916);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** Runs the main looper until the app starts another activity, or fails after 20 s. */
    static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** First start: the version check against the server opens the guide, whose skip opens the login
     *  choice screen with the privacy dialog on top. */
    @Test
    public void firstStart() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent guide = nextStarted();
        assertNotNull("nothing started after LaunchActivity", guide);
        assertEquals(PageActivity.class.getName(), guide.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(PageActivity.class, guide).setup().get();
        page.findViewById(R.id.skip_tv).performClick();
        Intent login = nextStarted();
        assertNotNull("the guide's skip opened nothing", login);
        assertEquals(LoginQuickActivity.class.getName(), login.getComponent().getClassName());

        LoginQuickActivity quick = Robolectric.buildActivity(LoginQuickActivity.class, login).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean privacy = false;
        for (Fragment f : quick.getSupportFragmentManager().getFragments()) privacy |= f instanceof PrivacyPolicyDialog;
        assertTrue("no privacy dialog on the login choice screen", privacy);
    }
}
