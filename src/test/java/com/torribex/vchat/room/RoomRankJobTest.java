package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.ChangeRoomNoticeDialog;
import com.torribex.vchat.room.ui.fragment.EditRoomNameFragment;
import com.torribex.vchat.room.ui.fragment.LiveRoomFragment;
import com.torribex.vchat.room.ui.fragment.LiveRoomRankFragment;
import com.torribex.vchat.room.widget.BlackListAndAdministratorsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The live room's rank page (the rank button, or a swipe, turns to it): who gave gifts in the room, then who is online;
 *  the host's menu: the room's name, admins and black list, and (in the nine-seat room, whose menu has it) the notice. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankJobTest extends AppTestBase {

    /** The room screen of one test is not destroyed and stays on the app's static activity stack: let go of its room as the
     *  screen's end does (LiveRoomActivity's release), so the next test's tap joins its room anew. */
    @org.junit.After
    public void releaseRoom() {
        com.torribex.vchat.middleware.manager.LiveRoomManager.getInstance().release();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rankPageListsGiversAndOnline() throws Exception {
        // Bob is in the room and has given the host a gift
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("live/join", "roomId", 3001);
        bob.call("user/action/push-gift", "giftId", 2, "nums", 1, "bigvId[]", 20001, "roomId", 3001);
        LiveRoomActivity room = LiveRoomJobTest.openRoom(1);

        // the room's rank button turns the room's pager to the rank page
        room.findViewById(R.id.layout_rank).performClick();
        idleFor(2000);
        LiveRoomRankFragment rank = find(room.getSupportFragmentManager(), LiveRoomRankFragment.class);
        assertNotNull("no rank page", rank);
        laidOut(rank.getView());
        idleFor(500);
        assertTrue("the giver is not ranked", LiveRoomJobTest.has(laidOut(rank.getView()), "Bob"));
        // a pull down at the list's top asks again: Alice, who gave since, is ranked with Bob
        new ApiPeer(com.torribex.vchat.middleware.manager.UserManager.getUserId(), com.torribex.vchat.middleware.manager.UserManager.getUserKey())
                .call("user/action/push-gift", "giftId", 2, "nums", 1, "bigvId[]", 20001, "roomId", 3001);
        pullDown(room, rank, "Bob");
        assertTrue("a pull down did not rank Alice", LiveRoomJobTest.has(laidOut(rank.getView()), "Alice"));

        // the online tab lists the members
        ViewPager tabs = rank.getView().findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        idleFor(2000);
        laidOut(rank.getView());
        idleFor(300);
        assertTrue("Alice is not listed online", LiveRoomJobTest.has(laidOut(rank.getView()), "Alice"));
        new ApiPeer("13900000003").call("live/join", "roomId", 3001);
        pullDown(room, rank, "Alice");
        assertTrue("a pull down did not list Zoe online", LiveRoomJobTest.has(laidOut(rank.getView()), "Zoe"));
    }

    /** A pull down from the top of the rank page's list that shows this name, on the screen as drawn. */
    static void pullDown(LiveRoomActivity room, LiveRoomRankFragment rank, String name) throws Exception {
        RecyclerView list = find(rank.getView(), RecyclerView.class, r -> LiveRoomJobTest.has(r, name));
        list.requestLayout();   // at the screen's size again, after laidOut; the pagers' scrolls end
        MultiRoomJobTest.frames(room);
        MultiRoomJobTest.guidesAway(room);
        LiveRoomJobTest.drag(room, list, .5f, .2f, 500, 400);
        passTime(2000);
    }

    /** The host's room menu: rename the room, the admin list and the room's black list, each as the menu opens it. */
    @Test
    public void hostMenuNameAdminsBlackList() throws Exception {
        // Lily has made Bob an admin of her room and has Alice on her black list
        ApiPeer lily = new ApiPeer("13900000001");
        lily.call("room/action-manager", "operate", 1, "roomId", 3001, "toUserId", 10002);
        lily.call("user/action/bigv/black-list", "toUserId", 10001, "type", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        MainActivity main = login("13900000001", "123456");
        LiveRoomActivity room = open(RoomListJobTest.tapRoom(RoomListJobTest.openRoomList(main), 1));
        idleFor(3000);
        LiveRoomFragment ui = find(room.getSupportFragmentManager(), LiveRoomFragment.class);

        // rename: the name goes to the server, and the group's notice of it reaches the room
        menu(ui, R.string.str_change_room_name);
        EditRoomNameFragment rename = find(room.getSupportFragmentManager(), EditRoomNameFragment.class);
        assertNotNull("no rename dialog", rename);
        ((EditText) rename.getView().findViewById(R.id.roomNameEdit)).setText("Lily PK");
        rename.getView().findViewById(R.id.tvSave).performClick();
        idleFor(2000);
        assertEquals("Lily PK", LiveRoomJobTest.room(3001).get("name").getAsString());
        assertEquals("the room did not take the new name", "Lily PK", ui.getJoinLiveRes().getName());

        // the admin list shows Bob; removing him takes his admin role away on the server
        menu(ui, R.string.str_admin_list);
        BlackListAndAdministratorsDialog admins = find(room.getSupportFragmentManager(), BlackListAndAdministratorsDialog.class);
        assertNotNull("no admin list", admins);
        View list = laidOut(admins.getDialog().getWindow().getDecorView());
        assertTrue("Bob is not listed as admin", LiveRoomJobTest.has(list, "Bob"));
        android.widget.TextView title = list.findViewById(R.id.title);
        assertEquals(room.getString(R.string.str_management_list_title, 1), title.getText().toString());
        list.findViewById(R.id.remove).performClick();
        idleFor(1500);
        assertFalse("Bob is still an admin", LiveRoomJobTest.room(3001).getAsJsonArray("managers").toString().contains("10002"));
        assertEquals(room.getString(R.string.str_management_list_title, 0), title.getText().toString());
        admins.dismiss();
        idleFor(500);

        // the black list shows Alice; removing her takes her off Lily's list on the server
        menu(ui, R.string.room_blacklist_str);
        BlackListAndAdministratorsDialog black = find(room.getSupportFragmentManager(), BlackListAndAdministratorsDialog.class);
        assertTrue("no black list", black != null && black != admins);
        list = laidOut(black.getDialog().getWindow().getDecorView());
        assertTrue("Alice is not on the black list", LiveRoomJobTest.has(list, "Alice"));
        list.findViewById(R.id.remove).performClick();
        idleFor(1500);
        assertFalse("Alice is still blacked", ServerState.user("13900000001").getAsJsonArray("black").toString().contains("10001"));
    }

    /** "Choose someone for the seat": Alice, an admin of Mia's four-seat room, taps an empty seat and the room's hosts are
     *  listed; a pull down at the top, then a pull up at the end, list Lily once and reach the list's end. */
    @Test
    public void adminChoosesSomeoneForSeat() throws Exception {
        new ApiPeer("13900000002").call("room/action-manager", "operate", 1, "roomId", 3002, "toUserId", 10001);
        new ApiPeer("13900000001").call("room/join", "roomId", 3002);
        LiveRoomActivity room = MultiRoomJobTest.enter("13800000001", 2);
        laidOut(room.getWindow().getDecorView()).findViewById(R.id.seatViewFirst).performClick();
        idleFor(1500);
        BlackListAndAdministratorsDialog choose = find(room.getSupportFragmentManager(), BlackListAndAdministratorsDialog.class);
        assertNotNull("the empty seat opened no list to choose from", choose);
        RecyclerView rows = laidOut(choose.getDialog().getWindow().getDecorView()).findViewById(R.id.recycler_view);
        assertTrue("Lily is not listed", LiveRoomJobTest.has(rows, "Lily"));
        pull(rows, 500);
        pull(rows, -500);
        assertEquals("the list repeats its rows", 1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertTrue("the list's end never comes", ((me.dkzwm.widget.srl.SmoothRefreshLayout) rows.getParent()).isEnabledNoMoreData());
        // twenty more hosts come in: a pull down lists a first page that is not the end, so more can be loaded again
        com.google.gson.JsonArray members = LiveRoomJobTest.room(3002).getAsJsonArray("members");
        for (int i = 0; i < 20; i++) members.add(20001);
        pull(rows, 500);
        for (int i = 0; i < 20; i++) members.remove(members.size() - 1);
        assertFalse("the list's end stays after a refresh", ((me.dkzwm.widget.srl.SmoothRefreshLayout) rows.getParent()).isEnabledNoMoreData());
    }

    /** The notice: the nine-seat room's host (its menu offers the notice) types a line and taps Close: the dialog closes and
     *  the server's notice stays; opened again, Submit changes it and the server keeps it. */
    @Test
    public void hostChangesRoomNotice() throws Exception {
        androidx.fragment.app.Fragment ui = nineSeatRoomOfItsHost();
        LiveRoomActivity room = (LiveRoomActivity) ui.requireActivity();
        String before = LiveRoomJobTest.room(3003).get("notice").getAsString();
        menu(ui, R.string.str_edit_room_tips);
        ChangeRoomNoticeDialog closed = find(room.getSupportFragmentManager(), ChangeRoomNoticeDialog.class);
        assertNotNull("no notice dialog", closed);
        ((EditText) closed.getView().findViewById(R.id.etContent)).setText("Not this one");
        fingerTap(MultiRoomJobTest.byText(laidOut(closed.getDialog().getWindow().getDecorView()), room.getString(R.string.str_close)));
        assertFalse("Close left the notice dialog open", closed.isAdded());
        assertEquals(before, LiveRoomJobTest.room(3003).get("notice").getAsString());
        menu(ui, R.string.str_edit_room_tips);
        ChangeRoomNoticeDialog notice = find(room.getSupportFragmentManager(), ChangeRoomNoticeDialog.class);
        assertNotNull("no notice dialog", notice);
        EditText field = notice.getView().findViewById(R.id.etContent);
        field.setText("");
        assertEquals("the emptied notice field says nothing", room.getString(R.string.room_notice_hint), String.valueOf(field.getHint()));
        field.setText("Be kind");
        notice.getView().findViewById(R.id.btnSubmit).performClick();
        idleFor(1500);
        assertEquals("Be kind", LiveRoomJobTest.room(3003).get("notice").getAsString());
        assertFalse("the notice dialog stayed", notice.isAdded());
    }

    /** The seat count: the nine-seat room's host finds "9 seats" marked on the menu's sheet, picks "4 seats" by its words and
     *  confirms; the server keeps four seats, the host's with them, and her page lays out four; "9 seats" brings nine back. */
    @Test
    public void hostChangesSeatCount() throws Exception {
        androidx.fragment.app.Fragment ui = nineSeatRoomOfItsHost();
        RecyclerView seats = ui.getView().findViewById(R.id.rvSeat);
        menu(ui, R.string.str_change_room_seat);
        View sheet = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        android.widget.TextView nine = (android.widget.TextView) MultiRoomJobTest.byText(sheet, ui.getString(R.string.room_nine_seats));
        assertEquals("the sheet does not mark the room's 9 seats", ui.requireContext().getColor(R.color.color_ff2f79), nine.getCurrentTextColor());
        View four = MultiRoomJobTest.byText(sheet, ui.getString(R.string.room_four_seats));
        assertNotNull("the seat count sheet shows no '4 seats'", four);
        four.performClick();
        idleFor(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        idleFor(3000);
        assertEquals(4, LiveRoomJobTest.room(3003).getAsJsonArray("seats").size());
        assertEquals("the host's page did not turn to four seats", 4, seats.getAdapter().getItemCount());
        menu(ui, R.string.str_change_room_seat);
        MultiRoomJobTest.byText(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), ui.getString(R.string.room_nine_seats)).performClick();
        idleFor(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        idleFor(3000);
        assertEquals("the host's page did not turn back to nine seats", 9, seats.getAdapter().getItemCount());
        // each cell shows its own seat: Zoe in one cell only, and no occupied cell an empty seat's number
        laidOut(seats.getRootView());
        int zoe = 0;
        for (int i = 0; i < 9; i++) {
            View cell = seats.findViewHolderForAdapterPosition(i).itemView;
            if (find(cell, android.widget.TextView.class, t -> MultiRoomJobTest.seen(t) && t.getText().toString().equals("Zoe")) != null) zoe++;
            if (((com.torribex.vchat.room.adapter.NinePeopleLiveAdapter) seats.getAdapter()).getData().get(i).getId() > 0)
                assertFalse("occupied cell " + i + " shows an empty seat's number", MultiRoomJobTest.seen(cell.findViewById(R.id.tvEmptyIndex)));
        }
        assertEquals("Zoe is drawn in " + zoe + " cells", 1, zoe);
    }

    /** A slow finger drag of dy pixels from the middle of the list through its own window (a dialog's), then lifted, and
     *  the clock runs on: a pull down (dy > 0) at its top or up at its end. */
    static void pull(View list, float dy) throws Exception {
        list.requestLayout();   // at the window's size again, after laidOut
        passTime(100);
        LiveRoomJobTest.drag(list.getRootView(), list, .5f, .5f, 0, dy, 300, null);
        passTime(2000);
    }

    /** The nine-seat room as its host opens it from the discover tab. */
    static androidx.fragment.app.Fragment nineSeatRoomOfItsHost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        MainActivity main = login("13900000003", "123456");
        LiveRoomActivity room = open(RoomListJobTest.tapRoom(RoomListJobTest.openRoomList(main), 3));
        idleFor(3000);
        androidx.fragment.app.Fragment ui = find(room.getSupportFragmentManager(), com.torribex.vchat.room.ui.fragment.NinePeopleLiveFragment.class);
        assertNotNull("no nine-seat room", ui);
        return ui;
    }

    /** Opens the room's more menu and taps the item with this label. */
    static void menu(androidx.fragment.app.Fragment ui, int label) throws Exception {
        ui.getView().findViewById(R.id.ivMoreFunctionMenu).performClick();
        idleFor(500);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View items = laidOut(sheet.getContentView());
        for (int id : new int[]{com.torribex.vchat.middleware.R.id.recyclerViewTop, com.torribex.vchat.middleware.R.id.recyclerViewBottom}) {
            RecyclerView rv = items.findViewById(id);
            for (int i = 0; i < rv.getChildCount(); i++) if (LiveRoomJobTest.has(rv.getChildAt(i), ui.getString(label))) { rv.getChildAt(i).performClick(); idleFor(1500); return; }
        }
        throw new AssertionError("no menu item " + ui.getString(label));
    }
}
