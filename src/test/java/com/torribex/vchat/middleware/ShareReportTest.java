package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.share.ShareDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 4.e: share and report. The share panel as the video page opens it fetches the share text from the server
 *  (user/share-info) and hands it to the QQ stand-in, which answers that QQ is not there: the share fails. The
 *  report menu as the user card opens it sends a reason to user/action/accuse, and its block entry puts the user
 *  on the blacklist (user/action/bigv/black-list). */
@RunWith(RobolectricTestRunner.class)
public class ShareReportTest extends MwTestSupport {
    @Test
    public void shareToQqThenReportAndBlock() throws Exception {
        MainActivity main = login("13800000001", "123456");
        List<ShareDialog.ShareResult> results = new ArrayList<>();
        ShareDialog share = ShareDialog.newInstance(main.getSupportFragmentManager(), false, "Share", 2, 1, null);
        share.setShareListener(results::add);
        idleFor(300);
        RecyclerView targets = share.getDialog().findViewById(R.id.recyclerView);
        targets.measure(0, 0);
        targets.layout(0, 0, 1440, 300);
        targets.getChildAt(2).performClick();   // 0 WeChat, 1 Moments, 2 QQ, 3 Qzone, 4 Weibo
        idleFor(1500);
        assertEquals(List.of(ShareDialog.ShareResult.SHARE_FAILED), results);

        NewUserDialog card = NewUserDialog.newInstanceDefault(main.getSupportFragmentManager(), new DynamicUserBean(20002, 1),
                NewUserDialog.Role.USER, NewUserDialog.Role.BIGV, 0);
        idleFor(1500);
        card.getDialog().findViewById(R.id.tvReport).performClick();
        idleFor(1000);
        View report = dialogWith(R.id.tv_report);
        report.findViewById(R.id.tv_report).performClick();
        idleFor(300);
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 720, 1280);
        reasons.getChildAt(1).findViewById(R.id.tv_politics).performClick();
        idleFor(1500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.report_success_in_live_room), ShadowToast.getTextOfLatestToast());

        // block, from the same menu
        card = NewUserDialog.newInstanceDefault(main.getSupportFragmentManager(), new DynamicUserBean(20002, 1),
                NewUserDialog.Role.USER, NewUserDialog.Role.BIGV, 0);
        idleFor(1500);
        card.getDialog().findViewById(R.id.tvReport).performClick();
        idleFor(1000);
        dialogWith(R.id.tv_block).findViewById(R.id.tv_block).performClick();
        idleFor(300);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_right).performClick();
        idleFor(1500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_black_user_success), ShadowToast.getTextOfLatestToast());
    }
}
