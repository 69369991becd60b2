package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4.g: VideoChatManager.startCallWithText as the home list's call button starts it. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallStartTest extends MwTestSupport {
    /** 5000 coins against a 40-a-minute host without free calls: check-one-free, then the order, then the call screen. */
    @Test
    public void enoughCoinsOpensTheCall() throws Exception {
        MainActivity main = login("13800000001", "123456");
        allowMicAndCamera();
        VideoChatManager.getInstance().startCallWithText(main, 2, 20002, "", ChatScene.HOMELIST);
        Intent call = nextStarted();
        assertNotNull("no call screen", call);
        assertEquals("com.torribex.vchat.video_chat.ui.activity.VideoChatActivity", call.getComponent().getClassName());
        assertTrue("no order", VideoChatManager.getInstance().getChatBean().getVideoChatId() > 0);
        VideoChatManager.getInstance().reset();   // the call ends before the next test
    }

    /** 10 coins against a 60-a-minute host with one free call: the free-call prompt offers recharge, which opens the
     *  recharge page. */
    @Test
    public void tooFewCoinsLeadsToRecharge() throws Exception {
        MainActivity main = login("13800000002", "123456");
        allowMicAndCamera();
        VideoChatManager.getInstance().startCallWithText(main, 2, 20001, "", ChatScene.HOMELIST);
        idleFor(1500);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("no free-call prompt", prompt != null && prompt.isShowing());
        prompt.findViewById(R.id.tv_right).performClick();
        Intent next = nextStarted();
        assertNotNull("recharge did not open", next);
        assertEquals("com.torribex.vchat.mine.ui.activity.CommonWebActivity", next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("incomeType", 0));
    }
}
