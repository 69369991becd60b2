package com.torribex.vchat.home;

import static com.torribex.vchat.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.ReportListActivity;
import com.torribex.vchat.home.ui.activity.ReportOtherReasonActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.NewVHomepageActivity;
import com.torribex.vchat.home.ui.fragment.HomeCommentFragment;
import com.torribex.vchat.home.ui.fragment.SubmitCommentDialog;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.room.LiveRoomJobTest;
import com.torribex.vchat.video_chat.CallTestBase;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Alice hangs up her call with Mia with the call screen's red button;
 *  the rating dialog comes up, its report link reports the call, then she rates and tags Mia,
 *  and she and Bob find the rating on Mia's page. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest extends CallTestBase {
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // the phone's 720x1280: the Comment tab's list shows below the page's header
    public void rateAndReportAfterCall() throws Exception {
        VideoChatActivity call = dial();   // the call as a profile's video button starts it
        answer();                          // Mia answers on her device
        int chatId = VideoChatManager.getInstance().getVideoChatId();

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

        // rate: like (the default) with two tags
        assertTrue(click(rate.getView().findViewById(R.id.labels_view), "Gentle"));
        assertTrue(click(rate.getView().findViewById(R.id.labels_view), "Lively"));
        rate.getView().findViewById(R.id.tv_submit).performClick();
        idleFor(1500);
        JsonObject rated = ServerState.last("chatComments");
        assertEquals(chatId, rated.get("videoChatId").getAsInt());
        assertEquals(1, rated.get("islove").getAsInt());
        assertEquals("Gentle", rated.getAsJsonArray("tags").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(main.getString(R.string.str_comment_success), ShadowToast.getTextOfLatestToast());

        // Alice and Bob open Mia's page from the home list: its Comment tab lists Alice with her two tags; past 20
        // comments (the operator's copies of hers) a pull up at the list's end shows the next page, once
        for (int i = 0; i < 20; i++) ServerState.list("chatComments").add(rated.deepCopy());
        for (String phone : new String[]{"13800000001", "13800000002"}) {
            MainActivity home = login(phone, "123456");
            idleFor(1500);
            row(list(HomeFeedTest.page(home.getSupportFragmentManager().findFragmentByTag("/home/HomeFragment"), 99996)), R.id.tv_v_name, "Mia").performClick();
            NewVHomepageActivity mia = open(nextStarted());
            assertTrue(click(mia.findViewById(R.id.tabLayout), mia.getString(R.string.str_comment)));
            passTime(1000);
            ((androidx.viewpager.widget.ViewPager) mia.findViewById(R.id.viewpager)).computeScroll();   // as a drawn frame would, the pager ends its scroll
            RecyclerView comments = find(mia.getSupportFragmentManager(), HomeCommentFragment.class).getView().findViewById(R.id.recyclerView);
            ViewGroup tags = comments.getChildAt(0).findViewById(R.id.flow);
            assertEquals("Alice Gentle Lively", texts(comments, R.id.tv_nick).get(0) + " " + ((TextView) tags.getChildAt(0)).getText() + " " + ((TextView) tags.getChildAt(1)).getText());
            for (int i = 0; i < 10 && comments.getAdapter().getItemCount() == 20; i++) { LiveRoomJobTest.drag(mia, comments, .5f, .1f, -1000, 300); passTime(500); }
            passTime(1000);
            assertEquals(21, comments.getAdapter().getItemCount());
        }
    }
}
