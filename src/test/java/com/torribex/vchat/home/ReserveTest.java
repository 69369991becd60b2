package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.RecommendDialog;
import com.torribex.vchat.home.ui.activity.ReserveDialog;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reserve: Alice calls Zoe, who is offline; the server refuses the call (607), the reserve dialog comes up over the main screen and its button reserves Zoe on the server. */
@RunWith(RobolectricTestRunner.class)
public class ReserveTest extends AppTestBase {
    @Test
    public void reserveOfflineBigV() throws Exception {
        MainActivity main = reserveZoe();
        JsonObject r = ServerState.last("reserves");
        assertEquals(10001, r.get("userId").getAsInt());
        assertEquals(20003, r.get("bigvId").getAsInt());
        // two other big-Vs are online, not the three the recommend list needs: the dialog says the reservation is made
        assertEquals(main.getString(R.string.str_you_have_reserve_success_please_wait), ShadowToast.getTextOfLatestToast());
    }

    /** Reserving with three other big-Vs online: the reservation brings up the recommend dialog, and its cancel
     *  button closes it. */
    @Test
    public void recommendDialogCancels() throws Exception {
        JsonObject bob = ServerState.user("13800000002");
        bob.addProperty("categoryId", 2);
        bob.addProperty("online", 1);
        try {
            MainActivity main = reserveZoe();
            RecommendDialog recommend = find(main.getSupportFragmentManager(), RecommendDialog.class);
            assertNotNull("no recommend dialog", recommend);
            recommend.getView().findViewById(com.torribex.vchat.middleware.R.id.cancelButton).performClick();
            idleFor(500);
            assertNull("the recommend dialog stays open", find(main.getSupportFragmentManager(), RecommendDialog.class));
        } finally {
            bob.addProperty("categoryId", 1);
            bob.addProperty("online", 0);
        }
    }

    /** Alice calls Zoe as a profile's video button does; the server refuses (607) and she taps the reserve dialog's button. */
    static MainActivity reserveZoe() throws Exception {
        MainActivity main = login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraPermissionUtils.saveCameraOpen(true);
        VideoChatManager.getInstance().startCallWithText(main, 2, 20003, "", ChatScene.V_DETAIL);
        idleFor(1500);
        ReserveDialog reserve = find(main.getSupportFragmentManager(), ReserveDialog.class);
        assertNotNull("no reserve dialog", reserve);
        reserve.getView().findViewById(R.id.textView_appointment).performClick();
        idleFor(1000);
        return main;
    }
}
