package com.torribex.vchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torribex.server.ServerState;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.login.ui.activity.PageActivity;
import com.torribex.vchat.login.ui.fragment.AgreementDialog;
import com.torribex.vchat.login.ui.fragment.PrivacyPolicyDialog;
import com.torribex.vchat.middleware.manager.VersionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The program's start: VChatApplication, then LaunchActivity, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTestBase {
    /** Where the start command leaves its picture of the screen the app shows. */
    static final File SCREENSHOT = new File("target/start-screen.png");

    /** First start: the version check against the server opens the guide, whose skip opens the login
     *  choice screen with the privacy dialog on top (saved as a screenshot); agreeing there and in the
     *  agreement dialog clears the first-open flag and reports the device to the server. */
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
        idleFor(200);
        PrivacyPolicyDialog privacy = (PrivacyPolicyDialog) dialog(quick, PrivacyPolicyDialog.class);
        assertNotNull("no privacy dialog on the login choice screen", privacy);
        screenshot(quick, privacy, SCREENSHOT);

        int reports = ServerState.list("deviceReports").size();
        View p = privacy.requireView();
        ((CheckBox) p.findViewById(com.torribex.vchat.middleware.R.id.cbAgreement)).setChecked(true);
        p.findViewById(com.torribex.vchat.middleware.R.id.btnAgree).performClick();
        idleFor(200);
        AgreementDialog agreement = (AgreementDialog) dialog(quick, AgreementDialog.class);
        assertNotNull("agreeing to the privacy policy opened no agreement dialog", agreement);
        agreement.requireView().findViewById(com.torribex.vchat.middleware.R.id.btnAgree).performClick();
        idleFor(1500);
        assertFalse("still a first open after agreeing", VersionManager.isFirstOpen());
        assertEquals("no device report reached the server", reports + 1, ServerState.list("deviceReports").size());
    }

    /** A later start on a tall phone (19.5:9) when the server's config names no splash image: the launch screen
     *  comes up again and opens the guide. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void laterStartWithoutSplashImage() throws Exception {
        String splash = ServerState.appConfig().get("loadPhoto").getAsString();
        ServerState.appConfig().addProperty("loadPhoto", "");
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            assertNotNull("nothing started after the first start", nextStarted());
            Robolectric.buildActivity(LaunchActivity.class).setup();
            Intent guide = nextStarted();
            assertNotNull("nothing started after the later start", guide);
            assertEquals(PageActivity.class.getName(), guide.getComponent().getClassName());
        } finally {
            ServerState.appConfig().addProperty("loadPhoto", splash);
        }
    }

    static DialogFragment dialog(LoginQuickActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (DialogFragment) f;
        return null;
    }

    /** Draws the activity's window with the dialog's window on top (centred, as shown) into a PNG. */
    static void screenshot(Activity activity, DialogFragment dialog, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View top = dialog.getDialog().getWindow().getDecorView();
        canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
        top.draw(canvas);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue("no screenshot written", file.length() > 0);
    }
}
