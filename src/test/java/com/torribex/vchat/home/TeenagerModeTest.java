/*
 * Drives teenager mode from the start-up dialog, which a server flag turns on. It sets a PIN with
 * a refused mismatched confirmation, then checks the server keeps the PIN's MD5 and sets the mode.
 * It opens the help page and checks each of its three actions through the next started intent. It
 * quits with a wrong PIN and then the right one. The enter helper types a PIN, taps next, idles
 * and returns the activity that tap started, or null.
 */
package com.torribex.vchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.QuitYoungModuleActivity;
import com.torribex.vchat.home.ui.activity.SettingPasswordActivity;
import com.torribex.vchat.home.ui.activity.YoungModuleIntroduceActivity;
import com.torribex.vchat.home.ui.activity.YoungModuleWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Teenager mode from the main screen's start-up dialog: set a PIN, the restricted page and its help page, quit
 *  with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest extends AppTestBase {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void setPinWebPageQuitWithPin() throws Exception {
        // Set before login, since the start-up dialogs are checked right after the main screen
        // comes up.
        ServerState.config().addProperty("teenagerModeStart", 1);
        MainActivity main = login("13800000001", "123456");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_view_notice_down).performClick();   // permission notice: later
        idleFor(500);
        Dialog young = ShadowDialog.getLatestDialog();                                          // then the teenager dialog
        assertTrue(young.isShowing());
        young.findViewById(R.id.tv_enter_young).performClick();
        YoungModuleIntroduceActivity intro = open(nextStarted());

        intro.findViewById(R.id.tv_next).performClick();
        SettingPasswordActivity first = open(nextStarted());
        // The first entry on the first screen starts the confirmation screen.
        SettingPasswordActivity confirm = open(enter(first, "1234"));
        assertEquals(null, enter(confirm, "1243"));                                 // a confirmation that differs is refused
        assertEquals(confirm.getString(R.string.str_password_error), ShadowToast.getTextOfLatestToast());
        // Waits more than a second before tapping the same next button again; the quit retry waits
        // the same.
        idleFor(1100);
        YoungModuleWebActivity web = open(enter(confirm, "1234"));
        // The server holds the PIN as lowercase MD5 hex, not as the typed digits.
        assertEquals(md5("1234"), ServerState.user("13800000001").get("teenagerPwd").getAsString());
        assertEquals(1, ServerState.user("13800000001").get("teenagerMode").getAsInt());

        fingerTap(web, web.findViewById(R.id.iv_question));                          // the help page and its three actions, by finger
        QuitYoungModuleActivity help = open(nextStarted());
        fingerTap(help, help.findViewById(R.id.tv_ask_kefu));
        Intent chat = nextStarted();
        assertNotNull("Ask customer service opened nothing", chat);
        assertEquals("com.meldatra.message.ui.activity.ChatActivity", chat.getComponent().getClassName());
        // The default of 0 makes a missing userId extra fail rather than pass.
        assertEquals(1, chat.getIntExtra("userId", 0));
        fingerTap(help, help.findViewById(R.id.tv_close));
        Intent turnOff = nextStarted();
        assertEquals(SettingPasswordActivity.class.getName(), turnOff.getComponent().getClassName());
        // The turn-off action reopens the PIN screen with income_type 2. A missing extra would
        // read as 0.
        assertEquals(2, turnOff.getIntExtra("income_type", 0));
        fingerTap(help, help.findViewById(R.id.rl_back));
        // Back finishes only the help page; the restricted page stays open for the quit below.
        assertTrue(help.isFinishing());

        web.findViewById(R.id.tv_quiet).performClick();
        SettingPasswordActivity quit = open(nextStarted());
        assertEquals(null, enter(quit, "4321"));                                    // a wrong PIN is refused by the server
        // The mode is still 1 after the refused PIN.
        assertEquals(1, ServerState.user("13800000001").get("teenagerMode").getAsInt());
        idleFor(1100);
        // The right PIN returns to MainActivity, flagged by isCloseYoungModuleEnter, and the
        // server mode drops to 0.
        Intent back = enter(quit, "1234");
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("isCloseYoungModuleEnter", false));
        assertEquals(0, ServerState.user("13800000001").get("teenagerMode").getAsInt());
    }

    /** Types the PIN on the screen and taps next; returns what that started, if anything. */
    static Intent enter(Activity screen, String pin) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.password_view)).setText(pin);
        screen.findViewById(R.id.tv_next).performClick();
        idleFor(1000);
        // Idles 1000 ms after the tap so the request and any start can finish.
        // getNextStartedActivity then returns null when nothing started.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Digests the platform-default bytes of s and writes two hex digits per byte. For example,
     * byte 0x0a gives "0a", so the result is always 32 characters.
     */
    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes())) b.append(String.format("%02x", x));
        return b.toString();
    }
}
