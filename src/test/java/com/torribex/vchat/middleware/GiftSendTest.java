package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4.b: the gift panel opened as the private chat opens it for a host (SendGiftEvent type 4 with the host's
 *  seat): the server's gift list fills it, a tap on a gift sends it, and the coins fall on the server. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendTest extends MwTestSupport {
    @Test
    public void pickAndSendAGift() throws Exception {
        MainActivity main = login("13800000001", "123456");
        long before = serverCoins();
        GiftSelectDialog panel = GiftSelectDialog.showWithIds(main.getSupportFragmentManager(),
                new SendGiftEvent(4, new JoinLiveRes.SeatBean(20002, "Mia", "", 1)), 0, 0, 0);
        idleFor(1500);
        View root = panel.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View heart = cell(root, "Heart");
        assertNotNull("the server's gift Heart is not in the panel", heart);
        heart.findViewById(R.id.longPressView).performClick();
        idleFor(1500);
        assertEquals(before - 10, serverCoins());
    }

    /** The gift cell (a list item holding a name label and the press area) whose name label reads name. */
    private static View cell(View v, String name) {
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = cell(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        TextView label = v.findViewById(R.id.tv_item_gift_select_name);
        return label != null && v.findViewById(R.id.longPressView) != null && name.contentEquals(label.getText()) ? v : null;
    }
}
