/*
 * Walks four settings flows reached from the mine tab: each test logs in through openMine, taps
 * the settings row on the mine list, opens MineSettingActivity and then clicks its rows by their
 * string resource. Results are checked on both sides: toasts, visibilities and row texts on the
 * screen, and the fake server's records in ServerState or the answers read back through me(). Two
 * tests run at 360x640dp xhdpi and tap by finger, so touches go through real hit-testing rather
 * than performClick. Every open(...) comes after the click that starts that screen, and a screen
 * that has finished is reopened from the mine list before its rows are used again.
 */
package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ServerState;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.ui.activity.AccountManagerActivity;
import com.torribex.vchat.mine.ui.activity.MineSettingActivity;
import com.torribex.vchat.mine.ui.activity.PhoneBoundActivity;
import com.torribex.vchat.mine.ui.activity.UnlockAddFriendActivity;
import com.torribex.vchat.mine.ui.fragment.AccountChangeFragment;
import com.torribex.vchat.mine.ui.fragment.CancellationFragmentDialog;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the mine tab: the update check, a child account made and switched to, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTestBase {
    @Test
    public void updateAccountsAndLogout() throws Exception {
        // The returned fragment is kept because, once settings has closed, its list is where
        // settings is reopened from.
        MineFragment mine = openMine("13800000001");
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        MineSettingActivity settings = open(MineSettingActivity.class);
        // These rows belong to this settings instance only; each reopened settings screen has its
        // list looked up again.
        RecyclerView rows = find(settings.getWindow().getDecorView(), RecyclerView.class);

        clickRow(rows, R.string.mine_account);                        // the bound number's page, left by a finger on its Back
        PhoneBoundActivity bound = open(PhoneBoundActivity.class);
        // The expected text puts a "|" after each piece, which matches how texts joins the views'
        // texts; the bound number is shown masked.
        assertEquals("Bound phone number|138****0001|", texts(bound.findViewById(R.id.activityTitle)) + texts(bound.findViewById(R.id.tv_bound_phone_num)));
        // Back is found by its words, not by an id; contentEquals compares the view's CharSequence
        // with the resource string.
        TextView back = find(bound.getWindow().getDecorView(), TextView.class, t -> bound.getString(R.string.go_back).contentEquals(t.getText()));
        assertNotNull("no Back on the page", back);
        fingerTap(bound, back);
        // A finished page shows that the tap reached Back's handler.
        assertTrue(bound.isFinishing());

        clickRow(rows, R.string.str_check_update);
        // The update answer arrives asynchronously, so the toast is read only after the wait.
        idleFor(1000);
        assertEquals(settings.getString(R.string.str_is_new_version), ShadowToast.getTextOfLatestToast());

        // The current id is saved so the account switch can be proved as a change of user.
        long me = UserManager.getUserId();
        clickRow(rows, R.string.mine_account_manager);
        AccountManagerActivity accounts = open(AccountManagerActivity.class);
        accounts.findViewById(R.id.activityRight).performClick();     // a new child account, logged into at once
        idleFor(2000);
        assertEquals(settings.getString(R.string.str_change_account_success), ShadowToast.getTextOfLatestToast());
        assertNotEquals(me, UserManager.getUserId());

        // The switch closes settings, so the flow goes on from the mine list that is still open.
        assertTrue(settings.isFinishing());                           // back on the main screen, as the child account
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        settings = open(MineSettingActivity.class);
        clickRow(find(settings.getWindow().getDecorView(), RecyclerView.class), R.string.mine_account_manager);
        accounts = open(AccountManagerActivity.class);
        // The wait lets the account list load before its rows are laid out and read.
        idleFor(1000);                                                 // the child's list is its family: the main account and itself
        // laidOut binds the recycler's rows so that texts sees them.
        assertTrue(texts(laidOut((RecyclerView) accounts.findViewById(R.id.swipe_recycler_view))).contains("Alice|"));
        accounts.finish();
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        settings = open(MineSettingActivity.class);
        clickRow(find(settings.getWindow().getDecorView(), RecyclerView.class), R.string.mine_logout);
        AccountChangeFragment exit = null;
        // The log-out sheet is found by its type among the settings fragments; if several match,
        // the last one is used.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) if (f instanceof AccountChangeFragment) exit = (AccountChangeFragment) f;
        assertNotNull("no log-out sheet", exit);
        // clExit is the sheet's log-out choice.
        exit.getView().findViewById(R.id.clExit).performClick();
        // Checking earlier than the delay would find no start yet.
        passTime(400);                                                 // the login screen comes 300 ms after the log-out
        Intent next = nextStarted();
        assertEquals(LoginQuickActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A whitelisted host's settings offer the add-friend unlock; switching it on and leaving confirms the first option on the server. */
    @Test
    public void hostUnlocksAddFriend() throws Exception {
        // This account number is the whitelisted host; the other tests use member accounts.
        MineFragment mine = openMine("13900000001");
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        MineSettingActivity settings = open(MineSettingActivity.class);
        clickRow(find(settings.getWindow().getDecorView(), RecyclerView.class), R.string.str_onlock_add_friend);
        UnlockAddFriendActivity unlock = open(UnlockAddFriendActivity.class);
        idleFor(1000);
        // Switching the unlock on only changes the screen; nothing is sent until the change is
        // confirmed.
        unlock.findViewById(R.id.ivSwitch).performClick();
        unlock.finish();                                               // asks to confirm the change
        // tvRight on the newest dialog confirms the change, and that sends the update.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        idleFor(1000);
        assertEquals(unlock.getString(R.string.edit_success), ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject info = me().answer("v1/wx-friend/info").getAsJsonObject("data");
        // Both must hold: the switch is on and the first config entry is the chosen one.
        assertTrue(info.get("wxSwitch").getAsBoolean() && info.getAsJsonArray("config").get(0).getAsJsonObject().get("isChoose").getAsBoolean());
    }

    /** Delete account by finger at 720x1280: the terms on their panel, the box ticked, Continue, then the last
     *  question's Delete account; the server marks the account. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deleteAccountByFinger() throws Exception {
        MineFragment mine = openMine("13800000002");                     // Bob: never recharged
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        MineSettingActivity settings = open(MineSettingActivity.class);
        clickRow(find(settings.getWindow().getDecorView(), RecyclerView.class), R.string.mine_cancel_account);
        // The terms panel is a dialog fragment, found by its class in the settings fragment
        // manager.
        CancellationFragmentDialog terms = find(settings.getSupportFragmentManager(), CancellationFragmentDialog.class);
        View window = terms.getDialog().getWindow().getDecorView();
        // The box has to be ticked before Continue, and the check proves the tap landed.
        fingerTap(window.findViewById(R.id.cb_agree));
        assertTrue(((CheckBox) window.findViewById(R.id.cb_agree)).isChecked());
        fingerTap(window.findViewById(R.id.tvGoOnCancel));
        // The last question is a popup window, not a dialog, so it is taken from the application's
        // latest popup.
        View last = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView delete = last.findViewById(R.id.tv_right);
        // Its label is checked before the tap, so the test cannot pass by pressing some other
        // button.
        assertEquals(settings.getString(R.string.str_confirm_cancellation), delete.getText().toString());
        fingerTap(delete);
        idleFor(1000);
        // hadCancel set to 1 shows that the server recorded the deletion.
        assertEquals(1, ServerState.user("13800000002").get("hadCancel").getAsInt());
    }

    /** Push notifications by finger at 720x1280: "off" in the sheet opens the system's notification settings; once
     *  they are off there, the settings row says so. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pushChoiceByFinger() throws Exception {
        MineFragment mine = openMine("13800000001");
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        MineSettingActivity settings = open(MineSettingActivity.class);
        clickRow(find(settings.getWindow().getDecorView(), RecyclerView.class), R.string.mine_message_push);
        // The push choice also appears as a popup window.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        fingerTap(sheet.findViewById(R.id.tvNotAcceptPush));
        Intent next = nextStarted();
        assertNotNull("no notification settings", next);
        // The "off" choice sends the user to the system's page rather than changing anything in
        // the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        // The system page does not run here, so the test turns notifications off itself, as the
        // user would there.
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Settings is closed and reopened so its rows are built again and read the new
        // notification state.
        settings.finish();
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_setting);
        settings = open(MineSettingActivity.class);
        String rows = texts(laidOut(find(settings.getWindow().getDecorView(), RecyclerView.class)));
        // The row must show the push label followed by the not-accepted label; the whole row text
        // is the failure message.
        assertTrue(rows, rows.contains(settings.getString(R.string.mine_message_push) + "|" + settings.getString(R.string.str_not_accept_push) + "|"));
    }
}
