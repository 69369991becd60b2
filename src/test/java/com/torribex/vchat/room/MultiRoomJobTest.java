package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torribex.common.manager.ActivityStack;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.VideoCallStartTest;
import com.torribex.vchat.middleware.manager.KeyboardVisibilityListener;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.ChatRoomListRes;
import com.torribex.vchat.middleware.widget.fragment.InputPasswordFragment;
import com.torribex.vchat.middleware.widget.MiniLiveLayout;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.ChatRoomFragment;
import com.torribex.vchat.room.ui.fragment.MultiPersonLiveRoomFragment;
import com.torribex.vchat.room.ui.fragment.NinePeopleLiveFragment;
import com.torribex.vchat.room.ui.fragment.RotationLiveRoomFragment;
import com.torribex.vchat.room.ui.fragment.SelectSeatDialog;
import com.torribex.vchat.room.widget.ChatListInputView;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The multi-person rooms (types 2-4) the discover tab opens in MultiLiveRoomFragment. */
@RunWith(RobolectricTestRunner.class)
public class MultiRoomJobTest extends AppTestBase {

    /** Logs in, taps the listed room of this type on the discover tab, and builds the room screen the app starts. */
    static LiveRoomActivity enter(String phone, int roomType) throws Exception {
        tap(login(phone, "123456"), roomType);
        return opened();
    }

    /** The discover tab opened from the main screen, and a tap on its listed room of this type. */
    static void tap(MainActivity main, int roomType) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        main.findViewById(com.torribex.vchat.home.R.id.main_bar2).performClick();
        idleFor(1500);
        ChatRoomFragment list = find(main.getSupportFragmentManager(), ChatRoomFragment.class);
        assertNotNull("the discover tab holds no room list", list);
        RecyclerView rv = (RecyclerView) LiveRoomJobTest.byClass(list.getView(), RecyclerView.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < 50 && adapter.getData().isEmpty(); i++) idleFor(100);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((ChatRoomListRes.ChatRoom) adapter.getData().get(i)).getRoomType() != roomType) continue;
            laidOut(rv).findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount()).itemView.performClick();
            return;
        }
        throw new AssertionError("no room of type " + roomType + " listed");
    }

    /** The room screen the join started, built as the system would, once the room's page is up. */
    static LiveRoomActivity opened() throws Exception {
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, nextPage()).setup().get();
        idleFor(3000);
        return room;
    }

    /** The room a test opened stays the app's current room (and a room owner cannot switch rooms): it is let go as the
     *  room screen's end does, and the test's screens leave the app's activity stack (the next test's mini window goes
     *  on its own main screen). The nine-seat room 3003 goes back to its seed: no password (nineSeatRoom sets one), no
     *  auto-invite (acceptsSeatInvitation turns it on). */
    @After
    public void endRoom() {
        LiveRoomManager.getInstance().release();
        LiveRoomJobTest.room(3003).addProperty("password", "");
        LiveRoomJobTest.room(3003).addProperty("autoInvite", 0);
        while (ActivityStack.getTopActivity() != null) ActivityStack.removeActivity(ActivityStack.getTopActivity());
    }

    static JsonObject seat(long roomId, int index) {
        for (JsonElement r : ServerState.list("rooms"))
            if (r.getAsJsonObject().get("roomId").getAsLong() == roomId) return r.getAsJsonObject().getAsJsonArray("seats").get(index).getAsJsonObject();
        throw new AssertionError("no room " + roomId);
    }

    /** The four-seat room: the owner (a host) takes an empty seat with a tap, and locks another from the seat list. */
    @Test
    public void fourSeatRoom() throws Exception {
        LiveRoomActivity room = enter("13900000002", 2);
        MultiPersonLiveRoomFragment page = find(room.getSupportFragmentManager(), MultiPersonLiveRoomFragment.class);
        assertNotNull("no four-seat page", page);
        View root = laidOut(room.getWindow().getDecorView());
        root.findViewById(R.id.seatViewFirst).performClick();
        idleFor(1500);
        assertEquals(20002, seat(3002, 1).get("userId").getAsLong());
        // the lone seat names its user once, in its big info; the small info serves rooms of 2-4 taken seats
        View lone = root.findViewById(R.id.seatViewFirst);
        assertEquals(View.VISIBLE, lone.findViewById(R.id.bigSeatInfo).findViewById(R.id.tv_name).getVisibility());
        assertEquals(View.GONE, lone.findViewById(R.id.smallSeatInfo).findViewById(R.id.tv_name).getVisibility());

        // lock: the seat count opens the seat list, and the owner's tap on the empty second seat locks it
        page.getView().findViewById(R.id.tvSeatNum).performClick();
        idleFor(1000);
        SelectSeatDialog seats = find(page.getChildFragmentManager(), SelectSeatDialog.class);
        assertNotNull("the seat count opened no seat list", seats);
        RecyclerView rv = laidOut(seats.getDialog().getWindow().getDecorView()).findViewById(R.id.rv);
        // the owner manages the room: the seat list shows the admins' tip in place of "Apply for a seat"
        assertEquals(View.VISIBLE, rv.getRootView().findViewById(R.id.tvManagerTip).getVisibility());
        assertEquals(View.INVISIBLE, rv.getRootView().findViewById(R.id.tvTitle2).getVisibility());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleFor(1500);
        assertEquals(1, seat(3002, 2).get("seatLock").getAsInt());
        // the server tells the room's group; the seat shows as closed
        TextView status = root.findViewById(R.id.seatViewSecond).findViewById(R.id.tvSeatStatus);
        assertEquals(room.getString(R.string.str_close), status.getText().toString());
    }

    /** A host who does not own the four-seat room (Zoe in Mia's) takes seat 1 with a tap: she sits there and the room stays open. */
    @Test
    public void hostTakesSeatInOthersRoom() throws Exception {
        new ApiPeer("13900000002").call("room/go-to-seat", "roomId", 3002, "operate", 0);   // Mia leaves seat 1 if fourSeatRoom seated her there
        LiveRoomActivity room = enter("13900000003", 2);
        laidOut(room.getWindow().getDecorView()).findViewById(R.id.seatViewFirst).performClick();
        idleFor(3000);
        assertEquals(20003, seat(3002, 1).get("userId").getAsLong());
        assertFalse("the room closed", room.isFinishing());
        new ApiPeer(UserManager.getUserId(), UserManager.getUserKey()).call("room/go-to-seat", "roomId", 3002, "operate", 0);   // one server for the class: the seat is free for fourSeatRoom
    }

    /** The four-seat room's header counts the hosts seated: Lily and Zoe sit in Mia's room when Alice enters. On the chat
     *  page a held line opens the input with its writer's name, and after 25 lines the newest shows above the input. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the gift banner's picture, read as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // the chat page at the phone's 720x1280
    public void fourSeatRoomCountsHosts() throws Exception {
        new ApiPeer("13900000002").call("room/go-to-seat", "roomId", 3002, "operate", 0);   // Mia leaves seat 1 if fourSeatRoom seated her there
        ApiPeer lily = new ApiPeer("13900000001"), zoe = new ApiPeer("13900000003");
        lily.call("room/join", "roomId", 3002);
        lily.call("room/go-to-seat", "roomId", 3002, "seat", 3, "operate", 1);
        zoe.call("room/join", "roomId", 3002);
        zoe.call("room/go-to-seat", "roomId", 3002, "seat", 4, "operate", 1);
        LiveRoomActivity room = enter("13800000001", 2);
        TextView header = room.findViewById(R.id.tvRoomMsg);
        assertTrue("the header does not count 2 hosts: " + header.getText(), header.getText().toString().endsWith(room.getString(R.string.multi_room_msg, "", 2)));
        // the bottom Gift lists the room's gifts; a finger picks Lily's seat and a tap on Bouquet gives it to her
        MultiPersonLiveRoomFragment page = find(room.getSupportFragmentManager(), MultiPersonLiveRoomFragment.class);
        View panel = giftPanel(room, page);
        seatRowReads(panel, "Select all", "Lily", "Zoe", "Host");
        fingerTap(panel.findViewById(R.id.animation_open_noble));   // the noble button beside the row opens the noble page
        android.content.Intent noble = nextStarted();
        assertTrue("the noble button opened no noble page", noble != null && noble.getComponent().getClassName().endsWith(".NobilityActivity"));
        send(panel, "Lily", "Bouquet");
        assertEquals("Lily did not get the Bouquet", 10001, lastGift("13900000001", 9).get("fromUserId").getAsLong());
        TextView to = banner(room, R.id.tv_gift_name);
        assertTrue("the gift banner's \"" + (to == null ? "" : to.getText()) + "\" doesn't read", to != null && readsOnBanner(to));
        // the chat page: a line Zoe writes, held by a finger, opens the input with "@Zoe"
        RecyclerView lines = chatPage(room, page);
        inputReads(room, page);
        holdLine(room, lines, 3002, 20003, "Zoe");
        newestAboveInput(room, page, lines, 3002);
        lily.call("room/leave", "roomId", 3002);   // one server for the class: the seats are free for the other tests
        zoe.call("room/leave", "roomId", 3002);
    }

    /** The four-seat page at 720x1280 with one host seated (Lily, given a gift), then two (Zoe too): the seats, the whole
     *  seat strip and the chat list with its newest line are on the screen, a finger on a free seat of the strip shows
     *  the empty-seat tip, and Lily's gift value lies clear of the bottom buttons. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void fourSeatPageFitsHosts() throws Exception {
        for (JsonElement s : LiveRoomJobTest.room(3002).getAsJsonArray("seats")) if (s.getAsJsonObject().get("index").getAsInt() > 0) s.getAsJsonObject().addProperty("userId", 0);
        ApiPeer lily = new ApiPeer("13900000001"), zoe = new ApiPeer("13900000003");
        lily.call("room/join", "roomId", 3002);
        lily.call("room/go-to-seat", "roomId", 3002, "seat", 3, "operate", 1);
        new ApiPeer("13800000002").call("user/action/push-gift", "giftId", 1, "nums", 1, "bigvId[]", 20001, "roomId", 3002);
        LiveRoomActivity room = enter("13800000001", 2);
        View page = find(room.getSupportFragmentManager(), MultiPersonLiveRoomFragment.class).getView();
        guidesAway(room);
        for (String hosts : new String[]{"one", "two"}) {
            if (hosts.equals("two")) {
                zoe.call("room/join", "roomId", 3002);
                zoe.call("room/go-to-seat", "roomId", 3002, "seat", 4, "operate", 1);
            }
            LiveRoomJobTest.write(LiveRoomJobTest.room(3002).get("groupId").getAsString(), 20001, "Lily", "Newest line with " + hosts);
            room.getWindow().getDecorView().requestLayout();
            frames(room);
            RecyclerView strip = page.findViewById(R.id.userRV), lines = page.findViewById(R.id.msgRV);
            RecyclerView.ViewHolder newest = lines.findViewHolderForAdapterPosition(lines.getAdapter().getItemCount() - 1);
            View[] shown = {page.findViewById(R.id.clSeat), strip, lines, newest == null ? null : newest.itemView};
            for (int i = 0; i < shown.length; i++)
                assertTrue("with " + hosts + " host(s) " + new String[]{"the seats", "the seat strip", "the chat list", "the newest line"}[i] + " is not on the screen", shown[i] != null && shown[i].isShown() && whole(room, shown[i]) && (i < 3 || onScreen(lines).contains(onScreen(shown[i]))));
            assertTrue("with " + hosts + " host(s) the strip's seats are not all on the screen", strip.getChildCount() == 4 && java.util.stream.IntStream.range(0, 4).allMatch(i -> whole(room, strip.getChildAt(i))));
            ShadowToast.reset();
            fingerTap(room, strip.getChildAt(0));
            assertEquals("with " + hosts + " host(s) a free seat of the strip", room.getString(R.string.str_empty_seat_tip), ShadowToast.getTextOfLatestToast());
            View value = find(page.findViewById(R.id.clSeat), com.torribex.vchat.room.widget.BigVSeatView.class, s -> s.getmUserId() == 20001).findViewById(R.id.rlValue);
            assertTrue("with " + hosts + " host(s) Lily's gift value is not clear of the bottom buttons", value.isShown() && onScreen(value).bottom <= onScreen(page.findViewById(R.id.lbmv)).top);
        }
        lily.call("room/leave", "roomId", 3002);   // one server for the class: the seats are free for the other tests
        zoe.call("room/leave", "roomId", 3002);
    }

    /** A seat invitation in the nine-seat room (auto invite on): Bob, on no seat, is invited after 10 s and taps Accept;
     *  the server seats him on a free seat and his page shows him there. */
    @Test
    public void acceptsSeatInvitation() throws Exception {
        LiveRoomJobTest.room(3003).addProperty("autoInvite", 1);
        LiveRoomActivity room = enter("13800000002", 3);
        idleFor(10000);
        android.app.Dialog invitation = ShadowDialog.getLatestDialog();
        View accept = invitation.findViewById(R.id.tvInvitationRight);
        assertNotNull("no seat invitation", accept);
        fingerTap(accept);
        idleFor(2000);
        JsonObject seat = null;
        for (JsonElement s : LiveRoomJobTest.room(3003).getAsJsonArray("seats")) if (s.getAsJsonObject().get("userId").getAsLong() == 10002) seat = s.getAsJsonObject();
        assertNotNull("Bob has no seat on the server", seat);
        RecyclerView seats = laidOut(room.getWindow().getDecorView()).findViewById(R.id.rvSeat);
        assertNotNull("Bob's page does not seat him", byText(seats, "Bob"));

        // Bob leaves by his seat's card: the server frees the seat, and his page shows its number and no name there
        guidesAway(room);
        int at = seats.getChildAdapterPosition(seats.findContainingItemView(byText(seats, "Bob")));
        fingerTap(room, seats.findViewHolderForAdapterPosition(at).itemView);
        idleFor(2000);
        fingerTap(LiveRoomJobTest.item(laidOut(find(room.getSupportFragmentManager(), NewUserDialog.class).getDialog().getWindow().getDecorView()), room.getString(R.string.str_down_seat)));
        fingerTap(byText(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView()), room.getString(R.string.str_yes)));
        idleFor(2000);
        assertEquals(0, seat(3003, seat.get("index").getAsInt()).get("userId").getAsLong());
        View cell = laidOut(seats).findViewHolderForAdapterPosition(at).itemView;
        TextView number = cell.findViewById(R.id.tvEmptyIndex);
        assertTrue("the left seat shows no number", seen(number) && number.getText().toString().equals(seat.get("index").getAsString()));
        assertNull("the left seat still names Bob", find(cell, TextView.class, t -> seen(t) && t.getText().toString().equals("Bob")));
    }

    /** The nine-seat room: nine seats; its owner's menu offers the password, which takes a noble above 6. */
    @Test
    public void nineSeatRoom() throws Exception {
        for (JsonElement r : ServerState.list("rooms"))
            if (r.getAsJsonObject().get("roomId").getAsLong() == 3003) r.getAsJsonObject().addProperty("password", "1234");
        // the owner enters her room (it has a password) through the password prompt
        MainActivity main = login("13900000003", "123456");
        tap(main, 3);
        idleFor(1500);
        InputPasswordFragment prompt = find(main.getSupportFragmentManager(), InputPasswordFragment.class);
        assertNotNull("no password prompt", prompt);
        ((EditText) prompt.getDialog().findViewById(com.torribex.vchat.middleware.R.id.etPassword)).setText("1234");
        prompt.getDialog().findViewById(com.torribex.vchat.middleware.R.id.tvInRoom).performClick();
        LiveRoomActivity room = opened();
        NinePeopleLiveFragment page = find(room.getSupportFragmentManager(), NinePeopleLiveFragment.class);
        assertNotNull("no nine-seat page", page);
        RecyclerView seats = laidOut(room.getWindow().getDecorView()).findViewById(R.id.rvSeat);
        assertEquals(9, seats.getAdapter().getItemCount());

        // alone on the seats, the owner sends to everyone seated from the bottom Gift: there is no one to send to
        for (JsonElement s : LiveRoomJobTest.room(3003).getAsJsonArray("seats")) if (s.getAsJsonObject().get("index").getAsInt() > 0) s.getAsJsonObject().addProperty("userId", 0);
        send(giftPanel(room, page), null, "Cheers");
        assertEquals("There is no one on a seat to send to", ShadowToast.getTextOfLatestToast());

        // the owner (no noble) picks the password from the more menu: the app offers noble 7 instead
        page.getView().findViewById(R.id.ivMoreFunctionMenu).performClick();
        idleFor(500);
        View menu = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        View item = byText(menu, room.getString(R.string.str_setting_password));
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        idleFor(500);
        View dialog = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull("no noble offer", byText(dialog, room.getString(R.string.str_buy_noble_tip)));
    }

    /** The nine-seat room's bottom Gift gives to everyone seated: with Zoe (the owner) and Mia seated, Alice's panel says
     *  so and lists a gift; one tap gives it to both, their cells show its value and Alice among their givers, and the
     *  banner and the chat line name who received it, also for a count of 10 picked from the panel's list. On the chat
     *  page the guide line opens the panel with the seat row, where Mia picked alone gets a gift, and after 25 lines the
     *  newest shows above the input. In Mia's four-seat room, reached by flings, the panel opens with her kept pick shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the gift banner's picture, read as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // the chat page at the phone's 720x1280
    public void giftToAllSeats() throws Exception {
        ApiPeer mia = new ApiPeer("13900000002");
        mia.call("free-room/join", "roomId", 3003);
        mia.call("free-room/go-to-seat", "roomId", 3003, "seat", 0, "operate", 1);   // a free seat the server picks
        LiveRoomActivity room = enter("13800000001", 3);
        NinePeopleLiveFragment page = find(room.getSupportFragmentManager(), NinePeopleLiveFragment.class);
        RecyclerView seats = page.getView().findViewById(R.id.rvSeat);
        long[] before = {giftValue(seats, "Zoe"), giftValue(seats, "Mia")};
        View panel = giftPanel(room, page);
        TextView line = find(panel.findViewById(R.id.allSeatLayout), TextView.class, View::isShown);
        assertEquals(room.getString(R.string.str_gift_to_all_seats), line == null ? "(no line)" : line.getText().toString());
        send(panel, null, "Cheers");
        for (String phone : new String[]{"13900000003", "13900000002"}) assertEquals(phone + " did not get the Cheers", 10001, lastGift(phone, 11).get("fromUserId").getAsLong());
        String alice = ServerState.user("13800000001").get("avatar").getAsString();
        for (int i = 0; i < 2; i++) {
            String name = new String[]{"Zoe", "Mia"}[i];
            assertEquals(name + "'s gift value", before[i] + 10, giftValue(seats, name));
            assertTrue("Alice is not among " + name + "'s givers", ((BaseQuickAdapter<?, ?>) ((RecyclerView) LiveRoomJobTest.row(laidOut(seats), name).findViewById(R.id.rvValue)).getAdapter()).getData().contains(alice));
        }
        // the all-seats banner: "Me", the count and who received it read on it, in that order inside the screen; the chat
        // line names them too
        String got = "Zoe and Mia each received 1 x Cheers.";
        bannerReads(room, got, R.id.tvSendName, R.id.ccvgiftComboSingle, R.id.tvSendEveryBodyGift);
        // a count of 10 picked from the panel's list: the row shows "Me", x10 and the combo before the sentence. Its stars
        // play on every frame, so here frames wait for the clock (passTime); else the row's 3.3 s pass while the push comes
        fingerTap(panel.findViewById(R.id.tvSelectGiftNum));
        fingerTap(find(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView()), TextView.class, t -> t.getId() == R.id.tvGiftNum && "10".contentEquals(t.getText())));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            fingerTap(giftCell(laidOut(panel), "Cheers"));
            idleFor(1000);
            passTime(1000);
            bannerReads(room, "Zoe and Mia each received 10 x Cheers.", R.id.tvSendName, R.id.ccvGiftNum, R.id.ccv_gift_rolling, R.id.tvSendEveryBodyGift);
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        GiftSelectDialog sent = find(room.getSupportFragmentManager(), GiftSelectDialog.class);
        if (sent != null) sent.dismiss();   // a finger beside the panel
        idleFor(500);
        // the chat page: the send's line names them; a finger on the guide line (20 s after Alice entered) opens the gift
        // panel with the seat row; a line Zoe writes, held by a finger, opens the input with "@Zoe"
        RecyclerView lines = chatPage(room, page);
        inputReads(room, page);
        assertNotNull("the chat line names no receiver", line(lines, got));
        View guide = guideLine(room, lines);
        assertNotNull("no guide line on the chat page", guide);
        fingerTap(room, guide);
        passTime(1500);
        GiftSelectDialog gifts = find(room.getSupportFragmentManager(), GiftSelectDialog.class);
        assertTrue("the guide line opened no gift panel with the seat row", gifts != null && gifts.getDialog().isShowing()
                && laidOut(gifts.getDialog().getWindow().getDecorView()).findViewById(R.id.rvSeat).isShown());
        // there a finger picks Mia alone and a tap on Star gives it to her: the panel keeps the pick for the next room
        RecyclerView row = gifts.getDialog().findViewById(R.id.rvSeat);
        java.util.List<?> entries = ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData();
        int miaAt = 0;
        while (((com.torribex.vchat.middleware.model.JoinLiveRes.SeatBean) entries.get(miaAt)).getId() != 20002) miaAt++;
        fingerTap(row.findViewHolderForAdapterPosition(miaAt).itemView.findViewById(R.id.cvAvatar));
        int zoeHad = ServerState.user("13900000003").getAsJsonArray("receivedGifts").size();
        send(gifts.getDialog().getWindow().getDecorView(), null, "Star");
        assertEquals("Mia did not get the Star", 10001, lastGift("13900000002", 8).get("fromUserId").getAsLong());
        assertEquals("Zoe got a gift she was not picked for", zoeHad, ServerState.user("13900000003").getAsJsonArray("receivedGifts").size());
        gifts.dismiss();
        idleFor(500);
        holdLine(room, lines, 3003, 20003, "Zoe");
        newestAboveInput(room, page, lines, 3003);
        mia.call("free-room/leave", "roomId", 3003);   // one server for the class: the seat is free for the other tests
        // two flings up, past 3001, to Mia's four-seat room with Lily and Zoe seated: its panel opens with the kept pick,
        // Host (Mia), shown picked in the row at rest, every entry whole
        ApiPeer lily = new ApiPeer("13900000001"), zoe = new ApiPeer("13900000003");
        lily.call("room/join", "roomId", 3002);
        lily.call("room/go-to-seat", "roomId", 3002, "seat", 3, "operate", 1);
        zoe.call("room/join", "roomId", 3002);
        zoe.call("room/go-to-seat", "roomId", 3002, "seat", 4, "operate", 1);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());   // the left room's views stop their sounds
        assertEquals("a fling up did not show 3001", 3001, fling(room, -400));
        assertEquals("a fling up did not show 3002", 3002, fling(room, -400));
        View kept = giftPanel(room, find(room.getSupportFragmentManager(), MultiPersonLiveRoomFragment.class));
        kept.getRootView().requestLayout();
        idleFor(500);
        RecyclerView picks = kept.findViewById(R.id.rvSeat);
        for (String name : new String[]{"Select all", "Lily", "Zoe", "Host"}) {
            View cell = LiveRoomJobTest.row(picks, name);
            assertTrue(name + " is not seen whole in the seat row", whole(picks, cell, kept.getWidth()));
            assertEquals(name + (name.equals("Host") ? " is not shown picked" : " is shown picked"), name.equals("Host"), cell.findViewById(R.id.ivSelect).isShown());
        }
        lily.call("room/leave", "roomId", 3002);   // one server for the class: the seats are free for the other tests
        zoe.call("room/leave", "roomId", 3002);
    }

    /** The all-seats banner's words of these ids each read on it, in this order and inside the screen, and its
     *  sentence is this one. */
    static void bannerReads(LiveRoomActivity room, String sentence, int... ids) {
        int end = 0;
        for (int id : ids) {
            TextView words = banner(room, id);
            int[] at = new int[2];
            if (words != null) words.getLocationOnScreen(at);
            assertTrue("the all-seats banner's \"" + (words == null ? "" : words.getText()) + "\" doesn't read in its place", words != null && readsOnBanner(words)
                    && at[0] >= end && (end = at[0] + words.getWidth()) <= room.getResources().getDisplayMetrics().widthPixels);
        }
        assertEquals(sentence, banner(room, R.id.tvSendEveryBodyGift).getText().toString());
    }

    /** The gift value a seat cell of the nine-seat room shows for this user. */
    static long giftValue(RecyclerView seats, String name) {
        return Long.parseLong(((TextView) LiveRoomJobTest.row(laidOut(seats), name).findViewById(R.id.tvGiftValue)).getText().toString().replace(",", ""));
    }

    /** The room page's bottom Gift, tapped by finger (the first visit's guides tapped away first): the panel it opens, laid out. */
    static View giftPanel(LiveRoomActivity room, androidx.fragment.app.Fragment page) throws Exception {
        laidOut(room.getWindow().getDecorView());
        guidesAway(room);
        fingerTap(room, page.getView().findViewById(R.id.ivSendGift));
        passTime(1500);
        GiftSelectDialog panel = find(room.getSupportFragmentManager(), GiftSelectDialog.class);
        assertNotNull("the bottom Gift opened no gift panel", panel);
        return laidOut(panel.getDialog().getWindow().getDecorView());
    }

    /** The first visit's guides over the room page, tapped away. */
    static void guidesAway(LiveRoomActivity room) throws Exception {
        for (int guide : new int[]{R.id.clRookieSlide, R.id.clMultiSlide}) if (room.findViewById(guide) != null && room.findViewById(guide).isShown()) fingerTap(room, room.findViewById(guide));
    }

    /** The room's chat page, the pager's first page as a swipe shows it (the guides tapped away first): its message list. */
    static RecyclerView chatPage(LiveRoomActivity room, androidx.fragment.app.Fragment page) throws Exception {
        laidOut(room.getWindow().getDecorView());
        guidesAway(room);
        RecyclerView lines = page.getView().findViewById(R.id.rlChatList);
        View pager = lines;
        while (!(pager instanceof ViewPager)) pager = (View) pager.getParent();
        ((ViewPager) pager).setCurrentItem(0, false);
        laidOut(room.getWindow().getDecorView());
        return lines;
    }

    /** On the chat page, words typed and the keyboard up (as the window's shrink reports it, which shows More): the
     *  typed words, More and Send read on the room's picture as drawn, beside each word. */
    static void inputReads(LiveRoomActivity room, androidx.fragment.app.Fragment page) throws Exception {
        ((EditText) page.getView().findViewById(R.id.etChatList)).setText("Hello all");
        ((KeyboardVisibilityListener.KeyboardStateCallback) page).onKeyboardShown(600);
        idleFor(100);
        android.graphics.Bitmap drawn = drawn(room);
        for (int id : new int[]{R.id.etChatList, R.id.more, R.id.tvSend}) {
            TextView words = page.getView().findViewById(id);
            android.graphics.Rect at = onScreen(words);
            int under = drawn.getPixel(at.left + 2, at.centerY());
            assertTrue("the chat input's \"" + words.getText() + "\" doesn't read", words.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(words.getCurrentTextColor(), under) >= 4.5);
        }
        ((KeyboardVisibilityListener.KeyboardStateCallback) page).onKeyboardHidden();
    }

    /** The room's guide line on the chat page, once it came (20 s after entering, on the clock: nothing else need play). */
    static View guideLine(LiveRoomActivity room, RecyclerView lines) throws Exception {
        String guide = room.getString(R.string.str_custom_gift_msg);
        for (int i = 0; i < 250 && line(lines, guide) == null; i++) passTime(100);
        return line(lines, guide);
    }

    /** The chat line that shows these words, on the laid-out page. */
    static View line(RecyclerView lines, String words) {
        laidOut(lines.getRootView());
        View line = find(lines, TextView.class, t -> t.getText().toString().contains(words));
        return line == null ? null : lines.findContainingItemView(line);
    }

    /** A member writes a line in the room; on the chat page a finger held on it opens the input with "@" and the name. */
    static void holdLine(LiveRoomActivity room, RecyclerView lines, long roomId, long from, String name) throws Exception {
        LiveRoomJobTest.write(LiveRoomJobTest.room(roomId).get("groupId").getAsString(), from, name, "Hi from " + name);
        View line = line(lines, "Hi from " + name);
        assertNotNull("the chat page shows no line of " + name, line);
        fingerHold(room, line, () -> { });
        android.widget.PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a held line of " + name + " opened no input with @" + name, input != null && input.isShowing()
                && ((EditText) input.getContentView().findViewById(com.torribex.vchat.middleware.R.id.input_edit)).getText().toString().startsWith("@" + name));
        input.dismiss();
    }

    /** Zoe and Mia write 25 lines into the room's group. On the chat page, laid out as the window lays it out on the
     *  screen, the list ends 50dp above the page's end (105dp once a finger in the text field opens the input: the room's
     *  touch handler, reached from the activity's dispatchTouchEvent, and the keyboard's report), older lines lie above for a drag, and the newest
     *  line shows whole above the input row, with the input closed and open. */
    static void newestAboveInput(LiveRoomActivity room, KeyboardVisibilityListener.KeyboardStateCallback keyboard, RecyclerView lines, long roomId) throws Exception {
        guideLine(room, lines);   // first: no line comes in while the page is looked at
        String group = LiveRoomJobTest.room(roomId).get("groupId").getAsString();
        LiveRoomJobTest.write(group, 20003, "Zoe", java.util.stream.IntStream.rangeClosed(1, 13).mapToObj(i -> "Line " + i + " of 25").toArray(String[]::new));
        LiveRoomJobTest.write(group, 20002, "Mia", java.util.stream.IntStream.rangeClosed(14, 25).mapToObj(i -> "Line " + i + " of 25").toArray(String[]::new));
        ChatListInputView input = ((View) lines.getParent()).findViewById(R.id.chatList);
        for (String state : new String[]{"closed", "open"}) {
            if (state.equals("open")) {
                fingerTap(room, input.getEdittextView());
                keyboard.onKeyboardShown(600);   // the soft keyboard the tap brings up, as KeyboardVisibilityListener reports it (Robolectric shows none)
            }
            View window = room.getWindow().getDecorView();
            window.requestLayout();   // chatPage and line lay the page out on a tall screen: here the window's own pass
            idleFor(500);
            assertEquals("the page is not laid out on the screen", room.getResources().getDisplayMetrics().heightPixels, window.getHeight());
            int rowTop = Integer.MAX_VALUE;
            for (int id : new int[]{R.id.horn, R.id.etChatList, R.id.more, R.id.tvSend})
                if (input.findViewById(id).isShown()) rowTop = Math.min(rowTop, onScreen(input.findViewById(id)).top);
            android.graphics.Rect list = onScreen(lines);
            float dp = room.getResources().getDisplayMetrics().density;
            assertEquals("input " + state + ": the list's end above the page's", Math.round(dp * (state.equals("open") ? 105 : 50)), onScreen((View) lines.getParent()).bottom - list.bottom);
            assertTrue("input " + state + ": no older line above to drag down", lines.canScrollVertically(-1));
            // the newest line, and the 25th
            RecyclerView.ViewHolder newest = lines.findViewHolderForAdapterPosition(lines.getAdapter().getItemCount() - 1);
            TextView last = find(lines, TextView.class, t -> t.getText().toString().contains("Line 25 of 25"));
            for (View line : new View[]{newest == null ? null : newest.itemView, last == null ? null : lines.findContainingItemView(last)}) {
                android.graphics.Rect at = line == null ? null : onScreen(line);
                assertTrue("input " + state + ": the line " + at + " is not whole above the input row (top " + rowTop + ") in the list " + list,
                        at != null && line.isShown() && at.top >= list.top && at.bottom <= list.bottom && at.bottom <= rowTop);
            }
        }
    }

    /** Where the view is drawn in its window. */
    public static android.graphics.Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The room drawn (the gift banner rolls in on frames), and the shown words of this id on a gift banner in it. */
    static TextView banner(LiveRoomActivity room, int id) {
        drawn(room);
        return find(room.getWindow().getDecorView(), TextView.class, t -> t.getId() == id && t.isShown() && t.length() > 0 && ((View) t.getParent().getParent()).findViewById(R.id.itemBg) != null);
    }

    /** In the panel, a finger on the seat of this user (if one is named and its check is not shown yet: the rotation room's
     *  panel picks its host seat itself), then on the gift of this name (which sends it). */
    static void send(View panel, String user, String gift) throws Exception {
        View seat = user == null ? null : LiveRoomJobTest.row(panel.findViewById(R.id.rvSeat), user);
        if (seat != null && !seat.findViewById(R.id.ivSelect).isShown()) fingerTap(seat.findViewById(R.id.cvAvatar));
        View cell = giftCell(laidOut(panel), gift);
        assertNotNull("the panel lists no " + gift, cell);
        ((ViewPager) panel.findViewById(R.id.loopViewPager)).computeScroll();   // as a drawn frame would, the gift pages end their scroll to the shown page
        fingerTap(cell);
        idleFor(3000);
    }

    /** The panel's seat row as the window lays it out on the screen, beside the noble button, every entry picked (Select
     *  all): each named entry lies whole inside the row and the screen at rest, with its pick mark. Then Select all is
     *  tapped again, so no entry is picked. */
    @SuppressWarnings("unchecked")
    static void seatRowReads(View panel, String... names) throws Exception {
        View window = panel.getRootView();
        window.requestLayout();
        idleFor(500);
        int width = panel.getResources().getDisplayMetrics().widthPixels;
        assertEquals("the panel is not laid out on the screen", width, window.getWidth());
        RecyclerView row = panel.findViewById(R.id.rvSeat);
        View noble = panel.findViewById(R.id.animation_open_noble);
        assertFalse("the seat row covers the noble button", noble.isShown() && android.graphics.Rect.intersects(onScreen(row), onScreen(noble)));
        if (!((BaseQuickAdapter<com.torribex.vchat.middleware.model.JoinLiveRes.SeatBean, ?>) row.getAdapter()).getData().get(0).isSelect())
            fingerTap(row.getChildAt(0).findViewById(R.id.cvAvatar));
        for (String name : names) {
            View cell = LiveRoomJobTest.row(row, name);
            assertTrue(name + " is not seen whole in the seat row" + (cell == null ? "" : " at " + onScreen(cell)), whole(row, cell, width));
            View mark = cell.findViewById(name.equals("Select all") ? R.id.cvAvatar : R.id.ivSelect);
            assertTrue(name + "'s pick mark is not seen whole", mark.isShown() && whole(row, mark, width) && (!name.equals("Select all")
                    || shadowOf(((android.widget.ImageView) mark).getDrawable()).getCreatedFromResId() == com.torribex.vchat.middleware.R.mipmap.livingroom_all_on));
        }
        fingerTap(row.getChildAt(0).findViewById(R.id.cvAvatar));
    }

    /** Whether the view is shown whole inside the list and the screen's width. */
    static boolean whole(View list, View v, int width) {
        if (v == null || !v.isShown() || v.getWidth() == 0) return false;
        android.graphics.Rect at = onScreen(v), in = onScreen(list);
        return in.contains(at) && at.left >= 0 && at.right <= width;
    }

    /** The user's last received gift, which must be the gift of this id. */
    static JsonObject lastGift(String phone, int giftId) {
        JsonArray got = ServerState.user(phone).getAsJsonArray("receivedGifts");
        JsonObject last = got == null || got.size() == 0 ? null : got.get(got.size() - 1).getAsJsonObject();
        assertTrue(phone + " got no gift " + giftId, last != null && last.get("giftId").getAsInt() == giftId);
        return last;
    }

    /** The rotation room: a member opens it from the list; a host taking its host seat is shown as the anchor. */
    @Test
    public void rotationRoom() throws Exception {
        LiveRoomActivity room = enter("13800000001", 4);
        RotationLiveRoomFragment page = find(room.getSupportFragmentManager(), RotationLiveRoomFragment.class);
        assertNotNull("no rotation page", page);
        assertEquals("Round stage", ((TextView) page.getView().findViewById(R.id.tvRoomName)).getText().toString());
        // a host (Lily) takes the room's host seat: the server tells the group and the page shows her as the anchor
        ApiPeer lily = new ApiPeer("13900000001");
        lily.call("room/join", "roomId", 3004);
        lily.call("room/go-to-seat", "roomId", 3004, "seat", 1, "operate", 1);
        idleFor(3000);
        assertEquals("Lily", ((TextView) page.getView().findViewById(R.id.tvAnchorName)).getText().toString());
        // the chat page: a line Lily writes, held by a finger, opens the input with "@Lily"
        RecyclerView lines = chatPage(room, page);
        holdLine(room, lines, 3004, 20001, "Lily");
        ((ViewPager) lines.getParent().getParent()).setCurrentItem(1, false);   // a swipe back to the seats
        // the bottom Gift lists the room's gifts; a finger picks Lily's seat and a tap on Love letter gives it to her
        send(giftPanel(room, page), "Lily", "Love letter");
        assertEquals("Lily did not get the Love letter", 10001, lastGift("13900000001", 10).get("fromUserId").getAsLong());
    }

    /** Alice in 3001 from the discover list: a fling up on the video opens 3002 (she joins it on the server), and a fling
     *  down returns to 3001, shown again and joined (a page shown before comes back whole); on the last room (3004) an
     *  upward drag pulls load-more; a fling down returns to 3003, shown before, joined again; from 3002 a fling down
     *  returns to 3001 once more, and the phone's Back there leaves the room. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void swipeChangesRooms() throws Exception {
        for (JsonElement r : ServerState.list("rooms")) r.getAsJsonObject().add("members", new JsonArray());   // the list goes by members: 3001 (hers), then 3002-3004
        LiveRoomActivity room = LiveRoomJobTest.enter(login("13800000001", "123456"), 1).get();
        ViewPager pager = room.findViewById(R.id.viewPagerSlide);
        assertEquals("a fling up opened no next room", 3002, fling(room, -400));
        assertTrue("Alice did not join 3002", aliceIn(3002));
        assertEquals("a fling down did not return", 3001, fling(room, 400));
        // Lily's room again: its video, chat and bottom buttons on the screen, Alice in 3001 on the server and not in 3002,
        // and a line Bob writes in 3001 on her chat
        frames(room);
        com.torribex.vchat.room.ui.fragment.LiveRoomFragment ui = find(room.getSupportFragmentManager(), com.torribex.vchat.room.ui.fragment.LiveRoomFragment.class);
        assertNotNull("3001 came back empty", ui);
        android.view.ViewGroup video = find(room.getSupportFragmentManager(), com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment.class).getView().findViewById(R.id.bigvContainer);
        View[] shown = {video.getChildCount() > 0 ? video.getChildAt(0) : null, ui.getView().findViewById(R.id.msgRV), ui.getView().findViewById(R.id.ivComment), ui.getView().findViewById(R.id.ivSendGift)};
        for (int i = 0; i < shown.length; i++)
            assertTrue("3001's " + new String[]{"video", "chat", "comment button", "gift button"}[i] + " is not on the screen", shown[i] != null && shown[i].isShown() && whole(room, shown[i]));
        assertTrue("Alice is not in 3001 again", aliceIn(3001));
        assertFalse("Alice is still in 3002", aliceIn(3002));
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("live/join", "roomId", 3001);
        LiveRoomJobTest.write(ui.getJoinLiveRes().getImGroup(), bob.userId, "Bob", "hi again from bob");
        frames(room);
        TextView bobs = find(ui.getView().findViewById(R.id.msgRV), TextView.class, t -> t.getText().toString().contains("hi again from bob"));
        assertTrue("Bob's line is not on Alice's chat", bobs != null && bobs.isShown());
        bob.call("live/leave", "roomId", 3001);
        // 3003 shown, then the last room
        pager.setCurrentItem(2, false);
        idleFor(3000);
        assertEquals(3003, LiveRoomManager.getInstance().getRoomId());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idleFor(3000);
        assertEquals(3004, LiveRoomManager.getInstance().getRoomId());
        LiveRoomJobTest.drag(room, pager, .95f, .5f, -600, 600);
        assertTrue("an upward drag on the last room pulled no load-more", ((me.dkzwm.widget.srl.SmoothRefreshLayout) room.findViewById(R.id.smoothRefreshLayout)).isLoadingMore());
        idleFor(3000);
        // a fling down: 3003 again with its seats, Alice in it on the server
        assertEquals("a fling down did not return to 3003", 3003, fling(room, 400));
        frames(room);
        NinePeopleLiveFragment nine = find(room.getSupportFragmentManager(), NinePeopleLiveFragment.class);
        assertNotNull("3003 came back empty", nine);
        RecyclerView seats = nine.getView().findViewById(R.id.rvSeat);
        assertTrue("3003's seats are not shown", seats.isShown() && seats.getAdapter().getItemCount() == 9 && seats.getChildCount() > 0 && whole(room, seats.getChildAt(0)));
        assertTrue("Alice is not in 3003 again", aliceIn(3003));
        assertFalse("Alice is still in 3004", aliceIn(3004));
        // 3002, and a fling down to 3001 once more: she is in it, and the phone's Back there leaves it
        pager.setCurrentItem(1, false);
        idleFor(3000);
        assertEquals("a fling down did not return to 3001", 3001, fling(room, 400));
        assertTrue("Alice is not in 3001 again", aliceIn(3001));
        room.onBackPressed();
        idleFor(2000);
        assertFalse("Back did not leave 3001 on the server", aliceIn(3001));
        assertTrue("Back did not close the room screen", room.isFinishing());
    }

    /** A quick drag by dy on the video beside the chat list (up: the next room), the guides tapped away first; the room then shown. */
    static int fling(LiveRoomActivity room, float dy) throws Exception {
        guidesAway(room);
        LiveRoomJobTest.drag(room, room.findViewById(R.id.viewPagerSlide), .95f, .5f, dy, 100);
        frames(room);
        idleFor(3000);
        return LiveRoomManager.getInstance().getRoomId();
    }

    /** Whether the server lists Alice (10001) as a member of the room. */
    static boolean aliceIn(int roomId) {
        return LiveRoomJobTest.room(roomId).getAsJsonArray("members").toString().contains("10001");
    }

    /** Whether the view is drawn whole inside the window's screen. */
    static boolean whole(android.app.Activity a, View v) {
        android.graphics.Rect at = onScreen(v);
        View window = a.getWindow().getDecorView();
        return v.getWidth() > 0 && v.getHeight() > 0 && at.left >= 0 && at.top >= 0 && at.right <= window.getWidth() && at.bottom <= window.getHeight();
    }

    /** On 3003's chat page with 30 lines, a quick drag down on the chat list shows older lines, and one up brings the newest back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void nineSeatChatDrags() throws Exception {
        LiveRoomActivity room = enter("13800000001", 3);
        RecyclerView lines = chatPage(room, find(room.getSupportFragmentManager(), NinePeopleLiveFragment.class));
        LiveRoomJobTest.write(LiveRoomJobTest.room(3003).get("groupId").getAsString(), 20003, "Zoe", LiveRoomJobTest.lines(30));
        room.getWindow().getDecorView().requestLayout();   // chatPage lays the page out on a tall screen: here the window's own pass
        idleFor(500);
        LiveRoomJobTest.dragsOlderAndBack(room, lines);
    }

    /** A second of the room's frames drawn, on which the pager's scroll after a fling ends. */
    static void frames(LiveRoomActivity room) throws Exception {
        for (int i = 0; i < 20; i++) {
            passTime(50);
            drawn(room);
        }
    }

    /** A frame of the room's window, drawn as the screen draws it. */
    public static android.graphics.Bitmap drawn(android.app.Activity room) {
        View window = room.getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(frame));
        return frame;
    }

    /** The next room of the pager refuses her (she was removed from it): its page shows the error page; Retry while it
     *  still refuses leaves the page up, and Retry joins her once the server lets her in. */
    @Test
    public void refusedJoinRetries() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());   // the left room's views stop their sounds
        LiveRoomActivity room = enter("13800000001", 4);
        for (JsonElement r : ServerState.list("rooms")) {
            JsonArray kicked = new JsonArray();
            kicked.add(10001);
            if (r.getAsJsonObject().get("roomId").getAsLong() != 3004) r.getAsJsonObject().add("kicked", kicked);
        }
        ((ViewPager) room.findViewById(R.id.viewPagerSlide)).setCurrentItem(1);
        idleFor(3000);
        View retry = laidOut(room.getWindow().getDecorView()).findViewById(R.id.viewBg);
        assertNotNull("no error page", retry);
        retry.performClick();   // the room still refuses her: the page stays, once, and the app stays open
        idleFor(3000);
        assertEquals(retry, laidOut(room.getWindow().getDecorView()).findViewById(R.id.viewBg));
        assertFalse("the room closed", room.isFinishing());
        for (JsonElement r : ServerState.list("rooms")) r.getAsJsonObject().remove("kicked");
        retry.performClick();
        idleFor(3000);
        assertNull("the error page stayed", room.findViewById(R.id.viewBg));
    }

    /** The Back chip at the top left of the four-seat, nine-seat and rotation rooms floats the room, as the phone's Back
     *  does: the mini window shows on the main screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backChipFloats() throws Exception {
        MainActivity main = login("13800000001", "123456");
        LiveRoomActivity room = LiveRoomJobTest.enter(main, 2).get();
        java.util.List<Class<? extends androidx.fragment.app.Fragment>> pages = java.util.List.of(MultiPersonLiveRoomFragment.class, NinePeopleLiveFragment.class, RotationLiveRoomFragment.class);
        for (int id = 3002; id <= 3004; id++) {
            ViewPager pager = room.findViewById(R.id.viewPagerSlide);   // the pager steps on to the room
            for (int i = 0; i < pager.getAdapter().getCount() && LiveRoomManager.getInstance().getRoomId() != id; i++) {
                pager.setCurrentItem(i, false);
                idleFor(3000);
            }
            guidesAway(room);
            fingerTap(room, find(room.getSupportFragmentManager(), pages.get(id - 3002)).getView().findViewById(R.id.ivBack));
            assertNotNull("the Back chip of room " + id + " floated no mini window on the main screen", mini(main));
            fingerTap(main, mini(main).findViewById(com.torribex.vchat.middleware.R.id.ivRoom));   // its picture brings the room back
        }
    }

    /** Ways out: More, then Exit room, ends the four-seat and rotation rooms (the server lists Alice in no room) and still
     *  leaves the nine-seat room; in 3002 the phone's Back floats the room, a finger on the mini window's picture brings
     *  it back, and after another Back the window's x leaves the room, takes the window away and ends the room screen. */
    @Test
    public void exitsRoom() throws Exception {
        MainActivity main = login("13800000001", "123456");
        for (int type = 2; type <= 4; type++) {
            ActivityController<LiveRoomActivity> room = LiveRoomJobTest.enter(main, type);
            guidesAway(room.get());
            fingerTap(room.get(), room.get().findViewById(R.id.ivMoreFunctionMenu));
            View item = byText(laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView()), room.get().getString(R.string.str_exit_room));
            while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
            fingerTap(item);
            idleFor(2000);
            assertTrue("Exit room left Alice in a room of type " + type + " on the server", inNoRoom());
            assertTrue("Exit room did not end the room screen of type " + type, room.get().isFinishing());
            room.pause().stop().destroy();   // as the system ends the finished screen
        }
        LiveRoomActivity room = LiveRoomJobTest.enter(main, 2).get();
        room.onBackPressed();
        fingerTap(main, mini(main).findViewById(com.torribex.vchat.middleware.R.id.ivRoom));
        assertTrue("the mini window's picture did not bring the room back", mini(main) == null && !room.isFinishing());
        room.onBackPressed();
        fingerTap(main, mini(main).findViewById(com.torribex.vchat.middleware.R.id.close));
        idleFor(2000);
        assertTrue("the mini window's x left Alice in a room on the server", inNoRoom());
        assertTrue("the mini window's x did not take the window away and end the room screen", mini(main) == null && room.isFinishing());
    }

    /** A kick reaches the kicked user: Zoe kicks Alice from her nine-seat room, then Mia from her four-seat room; Alice's
     *  app shows the kicked toast, her room screen ends and the server lists her in no room. */
    @Test
    public void kickEndsRoom() throws Exception {
        MainActivity main = login("13800000001", "123456");
        String[] owners = {"13900000003", "13900000002"};
        int[] types = {3, 2}, toasts = {R.string.str_kick_out_to_room, R.string.str_kick_out_by_admin};
        for (int i = 0; i < 2; i++) {
            ActivityController<LiveRoomActivity> room = LiveRoomJobTest.enter(main, types[i]);
            new ApiPeer(owners[i]).call("room/kick-people", "roomId", 3000 + types[i], "toUserId", 10001);
            idleFor(3000);
            LiveRoomJobTest.room(3000 + types[i]).remove("kicked");   // one server for the class: Alice may come back for the other tests
            assertEquals(room.get().getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            assertTrue("the kick did not end the room screen of type " + types[i], room.get().isFinishing());
            assertTrue("the server lists Alice in a room after the kick from type " + types[i], inNoRoom());
            room.pause().stop().destroy();   // as the system ends the finished screen
        }
    }

    /** Mia calls Alice while Alice is in 3002 (on no seat), floated and then in front: a finger on Accept leaves the room,
     *  the app stays up, the call connects and goes on, and the server lists Alice in no room. On the server, leaving a
     *  seat still frees one's own seat and is refused for another's. */
    @Test
    public void acceptedCallLeavesRoom() throws Exception {
        MainActivity main = login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ApiPeer mia = new ApiPeer("13900000002");
        for (String how : new String[]{"floated", "in front"}) {
            LiveRoomActivity room = LiveRoomJobTest.enter(main, 2).get();
            if (how.equals("floated")) room.onBackPressed();
            assertEquals("Back did not float the room", how.equals("floated"), mini(main) != null);
            VideoChatActivity call = VideoCallStartTest.ring(mia);
            fingerTap(call, call.findViewById(R.id.ib_call_accept));
            idleFor(1000);
            RtcEngine miaEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
            miaEngine.joinChannel("token", VideoChatManager.getInstance().getChatBean().getAgoraId(), "", 20002);
            idleFor(5000);
            assertEquals("the call with the room " + how + " did not connect", "connected", ServerState.last("chats").get("status").getAsString());
            assertTrue("the call with the room " + how + " did not go on", VideoChatManager.getInstance().isCalling() && !call.isFinishing());
            assertTrue("the server lists Alice in a room after Accept with the room " + how, inNoRoom());
            call.findViewById(R.id.video_chat_function_hang_up_ibtn).performClick();
            for (int i = 0; i < 100 && !call.isFinishing(); i++) idleFor(100);
            miaEngine.leaveChannel();
            VideoChatManager.getInstance().reset();
        }
        ApiPeer lily = new ApiPeer("13900000001"), bob = new ApiPeer("13800000002");
        lily.call("room/join", "roomId", 3002);
        lily.call("room/go-to-seat", "roomId", 3002, "seat", 3, "operate", 1);
        bob.call("room/join", "roomId", 3002);
        assertFalse("Bob left Lily's seat", bob.answer("v1/room/leave-seat", "roomId", 3002, "seatId", 3).get("result").getAsBoolean());
        lily.call("v1/room/leave-seat", "roomId", 3002, "seatId", 3);
        assertEquals("Lily's leave-seat did not free her seat", 0, seat(3002, 3).get("userId").getAsLong());
        lily.call("room/leave", "roomId", 3002);
        bob.call("room/leave", "roomId", 3002);
    }

    /** The mini window shown on the main screen once its frames are drawn, or null. */
    static MiniLiveLayout mini(MainActivity main) throws Exception {
        passTime(1000);
        return find(main.getWindow().getDecorView(), MiniLiveLayout.class, View::isShown);
    }

    /** Whether the server lists Alice in none of its rooms. */
    static boolean inNoRoom() {
        for (JsonElement r : ServerState.list("rooms")) if (aliceIn(r.getAsJsonObject().get("roomId").getAsInt())) return false;
        return true;
    }

    static View byText(View v, String text) {
        return find(v, TextView.class, t -> t.getText().toString().equals(text));
    }

    /** Whether an eye sees this view of a seat cell: it is shown, and no picture as wide as the cell is drawn over it. */
    static boolean seen(View v) {
        View cell = v;
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        int width = cell.getWidth();
        for (View c = v; c != cell; c = (View) c.getParent()) {
            android.view.ViewGroup p = (android.view.ViewGroup) c.getParent();
            for (int i = p.indexOfChild(c) + 1; i < p.getChildCount(); i++)
                if (find(p.getChildAt(i), android.widget.ImageView.class, im -> im.isShown() && im.getDrawable() != null && im.getWidth() == width) != null) return false;
        }
        return v.isShown();
    }
}
