package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.FatePairActivity;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.MysticalPairPrepareActivity;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Matching: the heart on the home tab (the login config's fate-chat switch) opens the mystery match;
 *  confirming matches a free online host and the match screen calls her, and calls the next one when she does not
 *  answer in time; with too few coins the server refuses (603) and recharge opens. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest extends AppTestBase {
    @Test
    public void mysteryMatch() throws Exception {
        ServerState.user("13900000001").addProperty("online", 0);   // Lily is away: Mia is the one free host to match
        // IM notices as promptly as a pushed IM: the cancelled call's group notice must land before the next match's
        // call is set up (a late one resets the manager mid-setup, VideoChatManager.getChatBean(), and that call is lost)
        System.setProperty("vchat.im.pollMs", "50");
        MainActivity main = login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraPermissionUtils.saveCameraOpen(true);
        View heart = ((ViewGroup) main.findViewById(R.id.flHeartBeat)).getChildAt(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.flHeartBeat).getVisibility());
        assertEquals(View.VISIBLE, heart.getVisibility());
        heart.performClick();
        MysticalPairPrepareActivity prepare = open(nextStarted());
        assertEquals("Meet a random host", ((TextView) prepare.findViewById(R.id.ivConfirmBtn)).getText().toString());

        prepare.findViewById(R.id.ivConfirmBtn).performClick();
        FatePairActivity pair = open(nextStarted());
        // the match's host is called (the match screen stays in front of the call being set up)
        awaitStart("VideoChatActivity", 3000);
        JsonObject first = ServerState.last("chats");
        assertEquals(20002, first.get("bigvId").getAsInt());

        // no answer within the match's cancel time: that call is cancelled and the next match is called
        // (the cancel and the new match go out together; when the match reaches the server first, no host is free
        // yet and the screen asks again 8 s later)
        awaitStart("VideoChatActivity", 25000);
        assertEquals("cancelled", first.get("status").getAsString());
        assertEquals("calling", ServerState.last("chats").get("status").getAsString());
        pair.finish();

        // no coins left: the server refuses the match with 603 and the prepare screen opens recharge
        ServerState.user("13800000001").addProperty("myVcoinAmount", 0);
        passTime(1100);
        prepare.findViewById(R.id.ivConfirmBtn).performClick();
        Intent recharge = nextStarted();
        assertTrue(recharge.getComponent().getClassName().endsWith("RechargeWebActivity"));
    }

    /** Lets time pass until the app starts the named activity (its other starts passed over), failing after maxMillis. */
    static void awaitStart(String name, long maxMillis) throws InterruptedException {
        for (long t = 0; t < maxMillis; t += 100) {
            passTime(100);
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().endsWith("." + name)) return;
        }
        throw new AssertionError(name + " not started");
    }
}
