/*
 * Opens the user card for account 20003 from a logged-in session and checks each action against
 * the server's state rather than the card's own look. In profileFollowAndChat the nickname comes
 * from the profile request, and following is read back through the API. Private chat must start
 * ChatActivity for that same user. reportAndBlock runs three steps that build on one another:
 * report, block, then unblock. It opens a fresh card for each step, so the block entry on the
 * third card reflects the blacklist the second step wrote.
 */
package com.torribex.vchat.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ServerState;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The user card (NewUserDialog) opened on a host as the room screens open it: the server's profile shows,
 *  follow is recorded on the server, and private chat opens the chat screen with that host; its report menu
 *  reports the host (user/action/accuse), blocks her (the server's blacklist) and unblocks her, each change toasted as the server words it. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest extends MwTestSupport {
    @Test
    public void profileFollowAndChat() throws Exception {
        MainActivity main = login("13800000001", "123456");
        // The viewer's role is USER and the card's subject is BIGV. The 1500 ms idle lets the
        // profile request answer before the nickname is read.
        NewUserDialog card = NewUserDialog.newInstanceDefault(main.getSupportFragmentManager(), new DynamicUserBean(20003, 1),
                NewUserDialog.Role.USER, NewUserDialog.Role.BIGV, 0);
        idleFor(1500);
        assertEquals("Zoe", ((TextView) card.getDialog().findViewById(R.id.tvNickname)).getText().toString());

        card.getDialog().findViewById(R.id.tvFocus).performClick();
        idleFor(1000);
        // Reading the focus flag back through the same API shows the follow reached the server. A
        // value of 1 means followed.
        assertEquals(1, VChatApi.ApiHolder.getInstance().getUserInfo(UserManager.getUserId(), UserManager.getUserKey(), 20003)
                .blockingFirst().getData().getFocused());

        card.getDialog().findViewById(R.id.tvPrivateLetter).performClick();
        // nextStarted returns the chat intent. Its userId extra must name the card's user, not the
        // logged-in one.
        Intent chat = nextStarted();
        assertNotNull("no chat screen", chat);
        assertEquals("com.meldatra.message.ui.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(20003, chat.getIntExtra("userId", 0));
    }

    @Test
    public void reportAndBlock() throws Exception {
        MainActivity main = login("13800000001", "123456");
        NewUserDialog card = NewUserDialog.newInstanceDefault(main.getSupportFragmentManager(), new DynamicUserBean(20003, 1),
                NewUserDialog.Role.USER, NewUserDialog.Role.BIGV, 0);
        idleFor(1500);
        card.getDialog().findViewById(R.id.tvReport).performClick();
        idleFor(800);
        // Tapping tv_report swaps the menu for the reasons list. That list shows in a dialog that
        // also holds tv_block, so dialogWith finds it, and laidOut makes the RecyclerView build
        // its rows.
        dialogWith(R.id.tv_block).findViewById(R.id.tv_report).performClick();   // the menu gives way to the reasons
        RecyclerView reasons = (RecyclerView) laidOut(dialogWith(R.id.tv_block)).findViewById(R.id.recyclerView);
        // Position 1 is the second reason in the list.
        reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_politics).performClick();
        idleFor(1000);
        // The server stores the reported uid as a string, so the match looks for the quoted
        // "20003".
        assertTrue("no report of the host: " + ServerState.list("reports"), ServerState.list("reports").toString().contains("\"uid\":\"20003\""));

        card = NewUserDialog.newInstanceDefault(main.getSupportFragmentManager(), new DynamicUserBean(20003, 1),
                NewUserDialog.Role.USER, NewUserDialog.Role.BIGV, 0);
        idleFor(1500);
        card.getDialog().findViewById(R.id.tvReport).performClick();
        idleFor(800);
        dialogWith(R.id.tv_block).findViewById(R.id.tv_block).performClick();
        idleFor(300);
        // The block confirmation is a popup window, not a dialog, so it is reached through the
        // latest popup. tv_right confirms.
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        confirm.findViewById(R.id.tv_right).performClick();
        idleFor(1000);
        // This checks the blacklist of the logged-in account, 13800000001, not the blocked user's
        // own record.
        assertTrue("the host is not blacklisted", ServerState.user("13800000001").getAsJsonArray("black").toString().contains("20003"));
        assertEquals("Zoe is blocked", ShadowToast.getTextOfLatestToast());

        card = NewUserDialog.newInstanceDefault(main.getSupportFragmentManager(), new DynamicUserBean(20003, 1),
                NewUserDialog.Role.USER, NewUserDialog.Role.BIGV, 0);
        idleFor(1500);
        card.getDialog().findViewById(R.id.tvReport).performClick();
        idleFor(800);
        TextView unblock = dialogWith(R.id.tv_block).findViewById(R.id.tv_block);
        // The same tv_block view now carries the cancel-block text. That works only because this
        // card was opened after the block reached the server.
        assertEquals(unblock.getContext().getString(R.string.str_cancelblock), unblock.getText().toString());
        unblock.performClick();
        idleFor(300);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        idleFor(1000);
        assertFalse("the host is still blacklisted", ServerState.user("13800000001").getAsJsonArray("black").toString().contains("20003"));
        assertEquals("Zoe is unblocked", ShadowToast.getTextOfLatestToast());
    }
}
