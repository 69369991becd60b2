package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ServerState;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.torribex.vchat.middleware.widget.share.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Share: the share panel as the video page opens it fetches the share text from the server
 *  (user/share-info) and hands it to the QQ stand-in, which answers that QQ is not there: the share fails.
 *  Report: the room menu's report sheet; its last reason opens the report in one's own words, whose Submit sends them
 *  to the server (user/action/accuse). */
@RunWith(RobolectricTestRunner.class)
public class ShareReportTest extends MwTestSupport {
    @Test
    public void shareToQqReachesTheStandIn() throws Exception {
        MainActivity main = login("13800000001", "123456");
        List<ShareDialog.ShareResult> results = new ArrayList<>();
        ShareDialog share = ShareDialog.newInstance(main.getSupportFragmentManager(), false, "Share", 2, 1, null);
        share.setShareListener(results::add);
        idleFor(300);
        RecyclerView targets = (RecyclerView) laidOut(share.getDialog()).findViewById(R.id.recyclerView);
        targets.scrollToPosition(2);   // 0 WeChat, 1 Moments, 2 QQ, 3 Qzone, 4 Weibo
        laidOut(share.getDialog());
        targets.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleFor(1500);
        assertEquals(List.of(ShareDialog.ShareResult.SHARE_FAILED), results);
    }

    @Test
    public void reportInOwnWords() throws Exception {
        MainActivity main = login("13800000001", "123456");
        ReportFragmentDialog.showReportDialogWithoutMom(main.getSupportFragmentManager(), 4, true, 0, 20002, 3001, false, "", 1, false);
        idleFor(800);
        RecyclerView reasons = (RecyclerView) laidOut(dialogWith(R.id.tv_block)).findViewById(R.id.recyclerView);
        reasons.findViewHolderForAdapterPosition(reasons.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_politics).performClick();
        idleFor(800);
        View own = dialogWith(R.id.editReport);
        ((EditText) own.findViewById(R.id.editReport)).setText("Rude words on the mic");
        own.findViewById(R.id.tv_submit).performClick();
        idleFor(1000);
        assertTrue("no report in own words: " + ServerState.list("reports"), ServerState.list("reports").toString().contains("Rude words on the mic"));
    }
}
