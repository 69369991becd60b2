package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;
import com.torribex.vchat.video_chat.ui.fragment.LightUpExplainDialog;
import com.torribex.vchat.video_chat.ui.fragment.LightUpStarDialog;
import com.torribex.vchat.video_chat.ui.fragment.VideoChatMenuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Light up the stars in a call: six gifts light six stars and unlock the host's WeChat id. */
@RunWith(RobolectricTestRunner.class)
public class LightUpStarTest extends CallTestBase {
    /** Each test starts from the seed: the other leaves Alice in a call with Mia, her WeChat id unlocked. */
    @org.junit.Before
    public void freshServer() throws Exception {
        com.torribex.server.ApiServer.stop();
        com.torribex.server.ApiServer.start(9916);
    }

    /** The call menu's activity entry "Light up the stars" (an activity of type 9) opens the dialog. */
    static LightUpStarDialog open(VideoChatActivity act) throws Exception {
        idleFor(1000);
        act.findViewById(R.id.videoChatFunctionMenuibtn).performClick();
        idleFor(1000);
        VideoChatMenuDialog menu = InCallTest.shown(act, VideoChatMenuDialog.class);
        RecyclerView grid = menu.getDialog().findViewById(R.id.rcRecreation);
        View stars = laidOut(grid).getChildAt(0);
        assertEquals("Light up the stars", ((TextView) stars.findViewById(R.id.tvTitle)).getText().toString());   // not the "coming soon" placeholder
        stars.performClick();
        idleFor(1000);
        return InCallTest.shown(act, LightUpStarDialog.class);
    }

    @Test
    public void lightUpStars() throws Exception {
        VideoChatActivity act = dial();
        answer();
        String aliceKey = UserManager.getUserKey();
        long before = coins(10001, aliceKey);

        LightUpStarDialog dialog = open(act);
        boolean explain = false;   // first opening: the odds table (light-up-ratio) comes up over it
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) explain |= f instanceof LightUpExplainDialog;
        assertTrue(explain);
        View give = dialog.getDialog().findViewById(R.id.tvBtn1);
        for (int i = 0; i < 6; i++) {
            give.performClick();
            idleFor(1100);
        }
        assertEquals(before - 6 * 10, coins(10001, aliceKey));   // six Hearts

        // reopened, the dialog shows Mia's WeChat id
        dialog.dismiss();
        idleFor(300);
        dialog = open(act);
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.clLightUpSuccess).getVisibility());
        assertEquals("mia_wx_2002", ((TextView) dialog.getDialog().findViewById(R.id.tvWeChatCode)).getText().toString());
        assertUnlockedFor(dialog, 7);
    }

    /** The dialog's guard option (Mia's 7-day Bronze guard, 300 coins) lights all the stars at once. */
    @Test
    public void guardLightsAllStars() throws Exception {
        VideoChatActivity act = dial();
        answer();
        String aliceKey = UserManager.getUserKey();
        long before = coins(10001, aliceKey);
        LightUpStarDialog dialog = open(act);
        dialog.getDialog().findViewById(R.id.tvBtn2).performClick();
        idleFor(3000);
        assertEquals(before - 300, coins(10001, aliceKey));
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.clLightUpSuccess).getVisibility());
        assertEquals("mia_wx_2002", ((TextView) dialog.getDialog().findViewById(R.id.tvWeChatCode)).getText().toString());
        assertUnlockedFor(dialog, 7);
        dialog.dismiss();
        act.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();   // the call ends (the app holds one call at a time)
        for (int i = 0; i < 200 && !act.isFinishing(); i++) idleFor(100);
    }

    /** The first opening's notice (FirstOpenTC) goes to the call's group once: the guard's reload after it is bought
     *  sends no second one. */
    @Test
    public void firstOpenNoticeOnce() throws Exception {
        VideoChatActivity act = dial();
        answer();
        LightUpStarDialog dialog = open(act);
        dialog.getDialog().findViewById(R.id.tvBtn2).performClick();
        idleFor(3000);
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.clLightUpSuccess).getVisibility());   // reloaded
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:9916/im/poll").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (java.io.OutputStream o = c.getOutputStream()) { o.write("{\"userId\":\"vchat_20002\",\"since\":0}".getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
        String all = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals(1, all.split("FirstOpenTC", -1).length - 1);
        dialog.dismiss();
        act.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();
        for (int i = 0; i < 200 && !act.isFinishing(); i++) idleFor(100);
    }

    /** The unlock countdown reads the days left (h:mm:ss), just under days * 24 hours. */
    static void assertUnlockedFor(LightUpStarDialog dialog, int days) {
        String left = ((TextView) dialog.getDialog().findViewById(R.id.countdown)).getText().toString();
        assertTrue(left, left.equals(days * 24 + ":00:00") || left.matches((days * 24 - 1) + ":5\\d:\\d\\d"));
    }
}
