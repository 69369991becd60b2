package com.torribex.vchat.middleware;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

import org.robolectric.RuntimeEnvironment;

/** Shared by the middleware tests: the logged-in user's balance as the server answers it, and the
 *  microphone/camera the user has allowed. */
abstract class MwTestSupport extends AppTestBase {
    static long serverCoins() {
        return VChatApi.ApiHolder.getInstance().getMyVcoin(UserManager.getUserId(), UserManager.getUserKey())
                .blockingFirst().getData().getVcoinAmount();
    }

    /** The window of the latest shown dialog that holds a view with this id. */
    static android.view.View dialogWith(int id) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** The dialog's window laid out on a tall phone screen, so that its lists build their rows. */
    static android.view.View laidOut(android.app.Dialog dialog) {
        return laidOut(dialog.getWindow().getDecorView());
    }

    static void allowMicAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }
}
