package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.dailySign.DailySignDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The daily check-in dialog comes up in the main screen's start-up popups after login (the first start's
 *  permission notice and the activity popup passed over), with the week the server counts from the user's own check-ins: today's reward
 *  shows; signing adds the coins on the server and the dialog then shows today signed with its reward, no second sign offered; a
 *  second start the same day does not show the dialog again. */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest extends MwTestSupport {
    @Test
    public void signOnceThenRefused() throws Exception {
        MainActivity main = login("13800000001", "123456");
        long before = serverCoins();
        dialogWith(R.id.tv_view_notice_down).findViewById(R.id.tv_view_notice_down).performClick();
        idleFor(1000);
        dialogWith(R.id.relativ_cencel).findViewById(R.id.relativ_cencel).performClick();   // the start-up activity popup comes first
        idleFor(1500);
        DailySignDialogFragment dialog = find(main.getSupportFragmentManager(), DailySignDialogFragment.class);
        assertNotNull("no daily check-in after login", dialog);

        RecyclerView rewards = dialog.getDialog().findViewById(R.id.recyclerView);
        assertEquals(1, rewards.getAdapter().getItemCount());
        laidOut(dialog.getDialog());
        assertEquals("+5", ((TextView) rewards.getChildAt(0).findViewById(R.id.tvVCoin)).getText().toString());   // day 1 of her streak

        // a noble user (level 2) signs with the noble button; the dialog reads the week again and shows today signed
        dialog.getDialog().findViewById(R.id.layoutNobleSign).performClick();
        idleFor(1500);
        assertEquals(before + 5, serverCoins());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse("loading left up", d instanceof LoadingDialog && d.isShowing());
        laidOut(dialog.getDialog());
        assertEquals("+5", ((TextView) rewards.getChildAt(0).findViewById(R.id.tvVCoin)).getText().toString());
        assertEquals(View.VISIBLE, rewards.getChildAt(0).findViewById(R.id.groupHasSigned).getVisibility());
        // no second sign offered: the noble button is gone, the sign button says signed and is off
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.layoutNobleSign).getVisibility());
        View sign = dialog.getDialog().findViewById(R.id.layoutSign);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertFalse(sign.isEnabled());
        assertEquals(main.getString(R.string.noble_has_sign), ((TextView) dialog.getDialog().findViewById(R.id.tvSign)).getText().toString());

        // the main screen started again the same day goes past the check-in
        dialog.dismiss();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        idleFor(1500);
        assertNull(find(again.getSupportFragmentManager(), DailySignDialogFragment.class));
    }
}
