package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.dynamic.ui.fragment.DynamicMenuDialogFragment;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.torribex.vchat.middleware.widget.share.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The moment menu on the Hot list: follow, share, report and block Mia (the server's answer says so), delete one's own moment. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest extends AppTestBase {
    RecyclerView hot;
    FragmentManager page;

    /** Opens the menu of the feed row of the given moment and taps its item with the given position. */
    void menu(int momId, int item) throws Exception {
        List<DynamicContentBean> data = ((BaseQuickAdapter) hot.getAdapter()).getData();
        int row = 0;
        while (data.get(row).getMomId() != momId) row++;
        laidOut(hot).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivMenu).performClick();
        idleFor(300);
        DynamicMenuDialogFragment menu = (DynamicMenuDialogFragment) page.findFragmentByTag(String.valueOf(data.get(row).getUserId()));
        RecyclerView items = laidOut((RecyclerView) menu.getDialog().findViewById(R.id.recyclerView));
        items.findViewHolderForAdapterPosition(item).itemView.performClick();
        idleFor(1000);
    }

    static void confirm() throws Exception {
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right).performClick();
        idleFor(1000);
    }

    @Test
    public void momentMenu() throws Exception {
        MainActivity main = login("13900000001", "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        hot = FeedJobTest.list(moments, 5);
        page = FragmentManager.findFragment(hot).getChildFragmentManager();
        JsonObject lily = ServerState.user("13900000001");
        JsonPrimitive mia = new JsonPrimitive(20002);

        // Mia's moment: follow, share, report, block (Lily follows nobody).
        menu(2, 0);
        assertTrue(lily.getAsJsonArray("focus").contains(mia));
        menu(2, 0);   // followed now: share comes first
        assertTrue(page.getFragments().stream().anyMatch(f -> f instanceof ShareDialog));
        menu(2, 1);
        assertTrue(page.getFragments().stream().anyMatch(f -> f instanceof ReportFragmentDialog));
        menu(2, 2);
        confirm();
        assertTrue(lily.getAsJsonArray("black").contains(mia));
        assertEquals("Mia is blocked", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Her own moment: share, delete; the delete is confirmed, the row and the server's moment go.
        menu(1, 1);
        confirm();
        JsonArray all = ServerState.list("moments");
        assertFalse(all.toString().contains("\"momId\":1,"));
        assertFalse(((List<DynamicContentBean>) ((BaseQuickAdapter) hot.getAdapter()).getData()).stream().anyMatch(m -> m.getMomId() == 1));
    }
}
