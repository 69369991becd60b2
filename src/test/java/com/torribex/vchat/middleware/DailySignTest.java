package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.model.DailyBean;
import com.torribex.vchat.middleware.widget.dailySign.DailySignDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4.f: the daily check-in dialog over the main screen, opened with its "dailyBean" argument as its caller would
 *  hand it: today's reward shows; signing adds the coins on the server; a second sign the same day is refused by the
 *  server's answer. */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest extends MwTestSupport {
    @Test
    public void signOnceThenRefused() throws Exception {
        MainActivity main = login("13800000001", "123456");
        long before = serverCoins();
        long end = System.currentTimeMillis() / 1000 + 3600;
        DailyBean week = GsonUtils.fromJson("{\"todayIsCheckIn\":false,\"isBindPhone\":1,\"checkInList\":[{\"itemId\":1,\"isToday\":true,"
                + "\"isCheckIn\":false,\"endTime\":" + end + ",\"trophyPackage\":[{\"trophyName\":\"5 coins\",\"trophyAmount\":5,\"trophyType\":1}]}]}", DailyBean.class);
        Bundle args = new Bundle();
        args.putParcelable("dailyBean", week);
        DailySignDialogFragment dialog = new DailySignDialogFragment();
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), "dailySign");
        idleFor(500);

        RecyclerView rewards = dialog.getDialog().findViewById(R.id.recyclerView);
        assertEquals(1, rewards.getAdapter().getItemCount());
        rewards.measure(0, 0);
        rewards.layout(0, 0, 600, 300);
        assertEquals("+5", ((TextView) rewards.getChildAt(0).findViewById(R.id.tvVCoin)).getText().toString());

        // a noble user (level 2) signs with the noble button
        dialog.getDialog().findViewById(R.id.layoutNobleSign).performClick();
        idleFor(1500);
        assertEquals(before + 5, serverCoins());

        dialog.getDialog().findViewById(R.id.layoutNobleSign).performClick();
        idleFor(1500);
        assertEquals("already signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 5, serverCoins());
    }
}
