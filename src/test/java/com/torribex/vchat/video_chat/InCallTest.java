package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.ui.control.FaceBeautyControlView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.report.ReportFragmentDialog;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;
import com.torribex.vchat.video_chat.ui.fragment.VideoChatMenuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** In-call actions: the menu, a gift sent in the call, the remark popup. */
@RunWith(RobolectricTestRunner.class)
public class InCallTest extends CallTestBase {
    static <T extends Fragment> T shown(VideoChatActivity act, Class<T> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        fail(type.getSimpleName() + " not shown");
        return null;
    }

    /** The menu item at a position of the dialog's basic grid. */
    static void menuItem(VideoChatActivity act, int position) throws Exception {
        idleFor(1000);   // the call screen takes one tap a second on the same button
        act.findViewById(R.id.videoChatFunctionMenuibtn).performClick();
        idleFor(300);
        VideoChatMenuDialog menu = shown(act, VideoChatMenuDialog.class);
        RecyclerView grid = menu.getDialog().findViewById(R.id.rcBasic);
        laidOut(grid).getChildAt(position).performClick();
        idleFor(300);
    }

    /** What the peer's IM client receives in the call's group (/im/poll on the relay). */
    static String peerMessages(String group) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:9916/im/poll").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write("{\"userId\":\"vchat_20002\",\"since\":0}".getBytes(StandardCharsets.UTF_8)); }
        StringBuilder all = new StringBuilder();
        for (JsonElement m : JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("messages")) {
            JsonObject r = m.getAsJsonObject();
            if (!group.equals(r.get("convId").getAsString())) continue;
            for (JsonElement e : r.getAsJsonObject("msg").getAsJsonArray("elems")) {
                JsonObject el = e.getAsJsonObject();
                if (el.has("data")) all.append(new String(Base64.getDecoder().decode(el.get("data").getAsString()), StandardCharsets.UTF_8)).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void inCallActions() throws Exception {
        VideoChatActivity act = dial();
        answer();
        String aliceKey = UserManager.getUserKey();

        // while the bar shows, a finger on the side Camera button (ibTurnOff) hides the small video; a second tap shows it
        assertEquals(View.VISIBLE, act.findViewById(R.id.video_chat_function_layout).getVisibility());
        View small = act.findViewById(R.id.video_chat_connect_small_frameLayout);
        fingerTap(act, act.findViewById(R.id.ibTurnOff));
        assertEquals(1, small.getLayoutParams().width);
        idleFor(1000);   // one tap a second
        fingerTap(act, act.findViewById(R.id.ibTurnOff));
        assertTrue(small.getLayoutParams().width > 1);

        // a finger on the small video swaps the two; on the lower half of the other, now small at the top end clear of
        // the message list, it swaps them back (it sat mid-screen, its lower half under the list, which took the tap)
        boolean ready = VideoChatManager.getInstance().isDataReady();
        idleFor(1000);
        fingerTap(act, small);
        assertNotEquals(ready, VideoChatManager.getInstance().isDataReady());
        passTime(100);
        View big = act.findViewById(R.id.video_chat_connect_big_frameLayout);
        int[] at = new int[2];
        big.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            act.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + big.getWidth() / 2f, at[1] + big.getHeight() * 3 / 4f, 0));
        idleFor(300);
        assertEquals(ready, VideoChatManager.getInstance().isDataReady());

        // menu: switch camera (front to back), beauty panel, report
        assertTrue(VideoChatManager.getInstance().isMicEnabled());
        menuItem(act, 0);
        menuItem(act, 1);
        assertEquals(View.VISIBLE, find(act.getWindow().getDecorView(), FaceBeautyControlView.class, f -> true).getVisibility());
        menuItem(act, 2);
        shown(act, ReportFragmentDialog.class);

        // a gift: the server charges Alice, the peer gets the ChatSendGift notice in the call's group
        long before = coins(10001, aliceKey);
        act.findViewById(R.id.video_chat_function_sendgift_ibtn).performClick();
        passTime(300);
        GiftSelectDialog gifts = shown(act, GiftSelectDialog.class);
        View panel = laidOut(gifts.getDialog().getWindow().getDecorView());
        View cell = panel.findViewById(com.torribex.vchat.middleware.R.id.longPressView);
        assertNotNull("no gift in the panel", cell);
        cell.performClick();
        idleFor(1000);
        assertEquals(before - 20, coins(10001, aliceKey));   // the call panel's Kiss
        assertTrue(peerMessages(VideoChatManager.getInstance().getImGroupId()).contains("ChatSendGift"));

        // the remark popup shows the peer's name
        act.findViewById(R.id.video_chat_function_remarks_ibtn).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Mia", ((TextView) popup.getContentView().findViewById(R.id.remark_nickname_tv)).getText().toString());
    }

    /** A voice call: the bar's Minimize, without the overlay permission, asks first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void voiceCallMinimize() throws Exception {
        VideoChatActivity act = dial(1);
        answer();
        fingerTap(act, act.findViewById(R.id.ivMini));
        idleFor(300);
        assertTrue("no minimize prompt", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && find(d.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().equals(act.getString(R.string.str_videochat_mini_tip))) != null));
        act.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();   // the call ends for the next test
        for (int i = 0; i < 200 && !act.isFinishing(); i++) idleFor(100);
    }
}
