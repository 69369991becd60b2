package com.torribex.vchat.home;

import static com.torribex.vchat.home.HomeScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.home.ui.activity.ReportListActivity;
import com.torribex.vchat.home.ui.activity.ReportOtherReasonActivity;
import com.torribex.vchat.home.ui.fragment.SubmitCommentDialog;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.video_chat.CallTestBase;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: Alice hangs up her call with Mia with the call screen's red button;
 *  the rating dialog comes up, its report link reports the call, then she rates and tags Mia. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest extends CallTestBase {
    @Test
    public void rateAndReportAfterCall() throws Exception {
        VideoChatActivity call = dial();   // the call as a profile's video button starts it
        answer();                          // Mia answers on her device
        int chatId = VideoChatManager.getInstance().getVideoChatId2();

        // She hangs up with the call screen's red button: the screen closes and the rating dialog comes up
        call.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();
        for (int i = 0; i < 200 && main.getSupportFragmentManager().findFragmentByTag("20002") == null; i++) idleFor(100);
        assertTrue(call.isFinishing());
        SubmitCommentDialog rate = (SubmitCommentDialog) main.getSupportFragmentManager().findFragmentByTag("20002");
        assertNotNull("no rating dialog", rate);

        // report: a listed reason and one of her own words
        rate.getView().findViewById(R.id.tvReport).performClick();
        ReportListActivity report = open(nextStarted());
        report.findViewById(R.id.report_rl1).performClick();
        report.findViewById(R.id.report_other_reason_rl).performClick();
        Intent otherStarted = nextStarted();
        ReportOtherReasonActivity other = open(otherStarted);
        ((EditText) other.findViewById(R.id.other_reason_et)).setText("rude");
        other.findViewById(R.id.confirm_tv).performClick();
        shadowOf(report).receiveResult(otherStarted, Activity.RESULT_OK, shadowOf(other).getResultIntent());
        report.findViewById(R.id.activityRightTv).performClick();
        idleFor(1000);
        JsonObject accused = ServerState.last("reports");
        assertEquals(chatId, accused.get("chatId").getAsInt());
        assertEquals(report.getString(R.string.home_report_reason_1) + ";rude", accused.get("content").getAsString());
        assertTrue(report.isFinishing());

        // rate: like (the default) with a tag
        assertTrue(click(rate.getView().findViewById(R.id.labels_view), "Gentle"));
        rate.getView().findViewById(R.id.tv_submit).performClick();
        idleFor(1500);
        JsonObject rated = ServerState.last("chatComments");
        assertEquals(chatId, rated.get("videoChatId").getAsInt());
        assertEquals(1, rated.get("islove").getAsInt());
        assertEquals("Gentle", rated.getAsJsonArray("tags").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(main.getString(R.string.str_comment_success), ShadowToast.getTextOfLatestToast());
    }
}
