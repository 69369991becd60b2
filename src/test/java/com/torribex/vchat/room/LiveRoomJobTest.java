package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torribex.server.ApiPeer;
import com.torribex.server.ImStore;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment;
import com.torribex.vchat.room.ui.fragment.LiveRoomFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The one-anchor live room opened from the discover tab: join (server and IM group), the chat both ways,
 *  a gift from the room's panel, follow the anchor, apply for a seat and be seated, leave; an admin's card actions, and
 *  the host's card on an admin. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobTest extends AppTestBase {

    /** The room of the given type as Alice's discover tab opens it, once the server's join answer is in. */
    static LiveRoomActivity openRoom(int roomType) throws Exception {
        return enter(login("13800000001", "123456"), roomType).get();
    }

    /** The room of the given type as this main screen's discover tab opens it, once the server's join answer is in. */
    static ActivityController<LiveRoomActivity> enter(MainActivity main, int roomType) throws Exception {
        Intent intent = RoomListJobTest.tapRoom(RoomListJobTest.openRoomList(main), roomType);
        assertNotNull(intent);
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        screens.add(room);
        // as the room's views end they stop their sounds: the test device plays the bundled ones
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        idleFor(3000);
        return room;
    }

    /** The room screens a test opened. The app's statics (its room, its input popup, the event bus) would hold them into
     *  the next test: the system ends them with the test, and the room is let go as the screen's end does. */
    static final java.util.List<ActivityController<LiveRoomActivity>> screens = new java.util.ArrayList<>();

    @After
    public void endRooms() {
        for (ActivityController<LiveRoomActivity> c : screens) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        screens.clear();
        LiveRoomManager.getInstance().release();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the header's words measured as drawn
    public void liveRoom() throws Exception {
        LiveRoomActivity room = openRoom(1);
        assertNotNull("no live page", find(room.getSupportFragmentManager(), BeautifulLiveFragment.class));
        LiveRoomFragment ui = find(room.getSupportFragmentManager(), LiveRoomFragment.class);
        assertNotNull("no room ui", ui);
        assertEquals(3001, LiveRoomManager.getInstance().getRoomId());
        String group = ui.getJoinLiveRes().getImGroup();
        assertNotNull("the join answer names no IM group", group);
        RecyclerView lines = laidOut(room.getWindow().getDecorView()).findViewById(R.id.msgRV);
        assertEquals("the first chat line is not the group's notice", ServerState.config().get("roomGroupNotice").getAsString(),
                ((TextView) lines.getChildAt(0).findViewById(R.id.tvMsg)).getText().toString());

        // the chat: the comment button's input popup sends a line to the room's IM group, and it is listed
        say(ui, "hello room");
        assertTrue("the sent line is not listed", shows(room, "hello room"));

        // another member (Bob, in the room on the server) writes in the group from his IM client: the app shows it
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("live/join", "roomId", 3001);
        write(group, bob.userId, "Bob", "hi from bob");
        assertTrue("the other member's line is not shown", shows(room, "hi from bob"));

        // a gift: the room's gift button opens the panel, a tap on Balloon (10 coins), a room gift, is charged by the server
        long coins = coins();
        ui.getView().findViewById(R.id.ivSendGift).performClick();
        passTime(1500);
        GiftSelectDialog panel = find(room.getSupportFragmentManager(), GiftSelectDialog.class);
        assertNotNull("the gift button opened no gift panel", panel);
        View heart = giftCell(laidOut(panel.getDialog().getWindow().getDecorView()), "Balloon");
        assertNotNull("the server's gift Heart is not in the panel", heart);
        heart.findViewById(com.torribex.vchat.middleware.R.id.longPressView).performClick();
        idleFor(3000);
        assertEquals(coins - 10, coins());
        View gifts = byClass(laidOut(room.getWindow().getDecorView()), com.torribex.vchat.middleware.widget.gift.GiftUiView.class);
        assertTrue("the gift is not shown in the room", gifts != null && has(gifts, "x1") && has(gifts, "Lily"));

        // follow the anchor: the follow button is gone and the server lists Lily among Alice's follows
        ui.getView().findViewById(R.id.tvFocus).performClick();
        idleFor(1500);
        assertTrue("the server has no follow", ServerState.user("13800000001").getAsJsonArray("focus").toString().contains("20001"));
        assertEquals(View.GONE, ui.getView().findViewById(R.id.tvFocus).getVisibility());
        View guard = laidOut(ui.getView()).findViewById(R.id.ivOpenGuard), people = ui.getView().findViewById(R.id.tv_room_people);
        assertTrue("the guard icon covers " + ((TextView) people).getText(), guard.isShown() && (guard.getTop() >= people.getBottom()
                || guard.getBottom() <= people.getTop() || guard.getLeft() >= people.getRight() || guard.getRight() <= people.getLeft()));

        // mic seats: the anchor seats Alice (the server tells the group), her bottom menu offers to apply for the mic
        ApiPeer lily = new ApiPeer("13900000001");
        // the anchor makes Alice an admin, then takes it back: the group's live-Manager-Operate tells her app each time
        lily.call("room/action-manager", "operate", 1, "roomId", 3001, "toUserId", 10001);
        idleFor(3000);
        assertEquals(com.torribex.vchat.middleware.widget.user.NewUserDialog.Role.ADMIN, ui.getUserRole());
        lily.call("room/action-manager", "operate", 0, "roomId", 3001, "toUserId", 10001);
        idleFor(3000);
        assertEquals(com.torribex.vchat.middleware.widget.user.NewUserDialog.Role.USER, ui.getUserRole());
        lily.call("room/set-to-seat", "roomId", 3001, "toUserId", 10001, "operate", 1);
        idleFor(3000);
        assertEquals("seated without the mic: no apply button", View.VISIBLE, ui.getView().findViewById(R.id.ivSpeak).getVisibility());
        ui.getView().findViewById(R.id.ivSpeak).performClick();
        idleFor(1500);
        assertTrue("the application did not reach the room", room(3001).getAsJsonObject("talk").has("10001"));
        assertFalse("the room chat shows the sent message as raw text", shows(room, "LiveSendEmoji"));   // the server relays it as the app wrote it
        // the anchor's app grants the mic with a LiveChangeMicro custom message in the group: Alice's mic button shows
        JsonObject grant = new JsonObject();
        grant.addProperty("type", "LiveChangeMicro");
        grant.add("data", J("userId", "10001", "state", "1"));
        JsonObject custom = J("type", "Custom", "desc", "", "data", java.util.Base64.getEncoder().encodeToString(grant.toString().getBytes("UTF-8")));
        JsonArray cel = new JsonArray();
        cel.add(custom);
        JsonObject cm = new JsonObject();
        cm.add("elems", cel);
        ImStore.post("vchat_20001", 2, group, cm);
        idleFor(3000);
        assertEquals("the granted mic is not shown", View.VISIBLE, ui.getView().findViewById(R.id.ivMic).getVisibility());

        // leave: the back key leaves the room on the server and the room screen finishes
        room.onBackPressed();
        idleFor(2000);
        assertFalse("the server still lists Alice in the room", room(3001).getAsJsonArray("members").toString().contains("10001"));
        assertTrue("the room screen did not finish", room.isFinishing());
        // one leave only: Alice back in the room on the server stays listed (a repeating leave would drop her again)
        new ApiPeer(com.torribex.vchat.middleware.manager.UserManager.getUserId(), com.torribex.vchat.middleware.manager.UserManager.getUserKey()).call("live/join", "roomId", 3001);
        idleFor(2000);
        assertTrue("the app sent live/leave again", room(3001).getAsJsonArray("members").toString().contains("10001"));
    }

    /** In 3001 with 30 lines, a quick drag down on the chat list shows older lines, and one up brings the newest back. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void chatListDrags() throws Exception {
        LiveRoomActivity room = openRoom(1);
        MultiRoomJobTest.guidesAway(room);
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("live/join", "roomId", 3001);
        write(find(room.getSupportFragmentManager(), LiveRoomFragment.class).getJoinLiveRes().getImGroup(), bob.userId, "Bob", lines(30));
        dragsOlderAndBack(room, room.findViewById(R.id.msgRV));
        assertEquals(3001, LiveRoomManager.getInstance().getRoomId());
    }

    /** n chat lines' words. */
    static String[] lines(int n) {
        String[] texts = new String[n];
        for (int i = 0; i < n; i++) texts[i] = "line " + i;
        return texts;
    }

    /** A quick drag down on the chat list shows older lines, and one up brings the newest back. */
    static void dragsOlderAndBack(android.app.Activity room, RecyclerView lines) throws Exception {
        assertFalse("the newest line is not shown", lines.canScrollVertically(1));
        drag(room, lines, .5f, .5f, 600, 100);
        passTime(1000);   // the list's fling ends
        assertTrue("a drag down showed no older lines", lines.canScrollVertically(1));
        drag(room, lines, .5f, .5f, -600, 100);
        passTime(1000);
        assertFalse("a drag up did not bring the newest line back", lines.canScrollVertically(1));
    }

    /** A finger's drag through the screen's window from the point at (fx, fy) of the view's width and height by dy pixels
     *  over ms, a move every 10 ms (a quick one flings), then lifted; the main looper's clock runs with it. */
    public static void drag(android.app.Activity a, View v, float fx, float fy, float dy, int ms) throws Exception {
        drag(a.getWindow().getDecorView(), v, fx, fy, 0, dy, ms, null);
    }

    /** The same through this window's root view (a dialog's), sideways by dx and down by dy; held (if any) runs before the lift. */
    public static void drag(View window, View v, float fx, float fy, float dx, float dy, int ms, Runnable held) throws Exception {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() * fx, y = at[1] + v.getHeight() * fy;
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 10; i <= ms; i += 10) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i, android.view.MotionEvent.ACTION_MOVE, x + dx * i / ms, y + dy * i / ms, 0));
        }
        if (held != null) held.run();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + ms, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Bob, a minute in Lily's room without following her: the follow prompt opens at the foot of the screen, and its Follow
     *  follows Lily on the server. */
    @Test
    public void followPrompt() throws Exception {
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();   // the room's one-minute count
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            enter(login("13800000002", "123456"), 1).get().findViewById(R.id.clRookieSlide).performClick();   // his first room's swipe guide
            clock.advanceTimeBy(60, java.util.concurrent.TimeUnit.SECONDS);
            idleFor(500);
            PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View follow = prompt.getContentView().findViewById(R.id.btnFocus);
            assertNotNull("no follow prompt", follow);
            android.view.WindowManager.LayoutParams at = (android.view.WindowManager.LayoutParams) prompt.getContentView().getRootView().getLayoutParams();
            assertEquals("the follow prompt is not at the foot of the screen", android.view.Gravity.BOTTOM, at.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK);
            fingerTap(follow);
            idleFor(1500);
            assertTrue("Follow did not follow Lily", ServerState.user("13800000002").getAsJsonArray("focus").toString().contains("20001"));
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    /** A host's room-start notification tapped with the app running (NotificationClickReceiver: LiveRoomJoiner.joinRoom with
     *  type 1, so live/join) joins her four-seat room (Mia's 3002): the room screen opens with the join answer. */
    @Test
    public void joinHostRoomFromNotification() throws Exception {
        MainActivity main = login("13800000001", "123456");
        new com.torribex.vchat.middleware.manager.LiveRoomJoiner(main).joinRoom(3002, 20002, 1);
        Intent next = nextPage();
        assertEquals(LiveRoomActivity.class.getName(), next.getComponent().getClassName());
        com.torribex.vchat.middleware.model.JoinLiveRes joined = next.getParcelableExtra("joinLiveRes");
        assertEquals(2, joined.getRoomType());
        assertEquals(ServerState.user("13800000001").getAsJsonArray("focus").toString().contains("20002") ? 1 : 0, joined.getFocus());
    }

    /** Lily makes Bob an admin. He stays one when he writes in the chat and when he leaves and comes back (his app reads
     *  his role in the room's IM group each time), so Alice's card, opened from her chat line, offers him Mute chat and
     *  Kick out, and both reach the server. The card's "viewed" notice in the chat names her. */
    @Test
    public void adminMutesAndKicks() throws Exception {
        ApiPeer alice = new ApiPeer("13800000001");
        MainActivity main = login("13800000002", "123456");
        ActivityController<LiveRoomActivity> first = enter(main, 1);
        first.get().findViewById(R.id.clRookieSlide).performClick();   // the first room's swipe guide, tapped away
        new ApiPeer("13900000001").call("room/action-manager", "operate", 1, "roomId", 3001, "toUserId", 10002);
        idleFor(3000);
        say(find(first.get().getSupportFragmentManager(), LiveRoomFragment.class), "I keep order");
        assertEquals(NewUserDialog.Role.ADMIN, find(first.get().getSupportFragmentManager(), LiveRoomFragment.class).getUserRole());
        first.get().onBackPressed();
        idleFor(2000);
        first.pause().stop().destroy();   // as the system ends the finished screen
        idleFor(1000);

        LiveRoomActivity room = enter(main, 1).get();
        LiveRoomFragment ui = find(room.getSupportFragmentManager(), LiveRoomFragment.class);
        assertEquals(NewUserDialog.Role.ADMIN, ui.getUserRole());
        alice.call("live/join", "roomId", 3001);
        write(ui.getJoinLiveRes().getImGroup(), alice.userId, "Alice", "hi all");
        View card = tapLine(room, "hi all");
        item(card, room.getString(R.string.str_kick_out));
        item(card, room.getString(R.string.str_forbid_msg)).performClick();
        idleFor(1500);
        assertTrue("Alice is not muted", room(3001).getAsJsonArray("shutUp").toString().contains("10001"));
        assertTrue("the viewed notice names nobody", shows(room, room.getString(R.string.look_user_card_msg2, "Alice")));
        item(tapLine(room, "hi all"), room.getString(R.string.str_kick_out)).performClick();
        idleFor(500);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        idleFor(1500);
        assertTrue("Alice is not kicked", room(3001).getAsJsonArray("kicked").toString().contains("10001"));
        room(3001).remove("kicked");   // one server for the class: Alice may come back for the other tests
        room(3001).remove("shutUp");
    }

    /** Lily, logged in, in her own room 3001 (her first room: its swipe guide tapped away). */
    private static LiveRoomActivity lilyInHerRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        LiveRoomActivity room = enter(login("13900000001", "123456"), 1).get();
        room.findViewById(R.id.clRookieSlide).performClick();
        return room;
    }

    /** Lily's card on Bob (tapped in the chat of her room) follows his admin role: Set manager, then Cancel manager. */
    @Test
    public void hostSetsAndCancelsManagerFromCard() throws Exception {
        ApiPeer bob = new ApiPeer("13800000002");
        LiveRoomActivity room = lilyInHerRoom();
        bob.call("live/join", "roomId", 3001);
        write(find(room.getSupportFragmentManager(), LiveRoomFragment.class).getJoinLiveRes().getImGroup(), bob.userId, "Bob", "hello Lily");
        item(tapLine(room, "hello Lily"), room.getString(R.string.str_set_manager)).performClick();
        idleFor(1500);
        assertEquals("[10002]", room(3001).getAsJsonArray("managers").toString());
        item(tapLine(room, "hello Lily"), room.getString(R.string.str_cancel_manager)).performClick();
        idleFor(1500);
        assertEquals("[]", room(3001).getAsJsonArray("managers").toString());
        item(tapLine(room, "hello Lily"), room.getString(R.string.str_set_manager));
    }

    /** Lily in her own room: her chat line shows with her host badge (her login record's bigvType). She mutes Bob from
     *  his card, which then offers to unmute him (his group member's Banned field); a tap unmutes him on the server and
     *  his next line goes through. */
    @Test
    public void hostChatsAndMutesFromCard() throws Exception {
        ApiPeer bob = new ApiPeer("13800000002");
        LiveRoomActivity room = lilyInHerRoom();
        LiveRoomFragment ui = find(room.getSupportFragmentManager(), LiveRoomFragment.class);
        say(ui, "hi to all");
        assertTrue("Lily's line has no host badge", badged(room, "hi to all", com.torribex.vchat.middleware.R.mipmap.tag_shengyou));

        bob.call("live/join", "roomId", 3001);
        write(ui.getJoinLiveRes().getImGroup(), bob.userId, "Bob", "hello Lily");
        item(tapLine(room, "hello Lily"), room.getString(R.string.str_forbid_msg)).performClick();
        idleFor(1500);
        assertFalse("the muted line went through", bob.answer("room/send-room-msg", "type", 1, "roomId", 3001, "msg", line(bob.userId, "Bob", "still here")).get("result").getAsBoolean());
        item(tapLine(room, "hello Lily"), room.getString(R.string.str_cancel_forbid_msg)).performClick();
        idleFor(1500);
        assertFalse("Bob is still muted on the server", room(3001).getAsJsonArray("shutUp").toString().contains("10002"));
        bob.call("room/send-room-msg", "type", 1, "roomId", 3001, "msg", line(bob.userId, "Bob", "back again"));
        idleFor(3000);
        assertTrue("Bob's line is not shown", shows(room, "back again"));
    }

    /** Zoe's nine-seat room: Bob (from his own app, seated after) gives her a Rose, Alice a Star from the room's gift panel,
     *  which the chat page tells as a plain gift. Zoe's cell shows her givers' avatars, Alice's first, and a finger on them lists Alice then Bob with what each gave;
     *  Bob's cell, given nothing, shows none and takes no tap there. */
    @Test
    public void seatGiftRank() throws Exception {
        ApiPeer bob = new ApiPeer("13800000002");
        bob.call("free-room/join", "roomId", 3003);
        bob.call("user/action/push-gift", "giftId", 1, "nums", 1, "bigvId[]", 20003, "roomId", 3003);
        bob.call("free-room/go-to-seat", "roomId", 3003, "seat", 1, "operate", 1);
        ApiPeer mia = new ApiPeer("13900000002");   // seated too, and given a Rose by Bob: not Zoe's
        mia.call("free-room/join", "roomId", 3003);
        mia.call("free-room/go-to-seat", "roomId", 3003, "seat", 2, "operate", 1);
        bob.call("user/action/push-gift", "giftId", 1, "nums", 1, "bigvId[]", mia.userId, "roomId", 3003);
        LiveRoomActivity room = enter(login("13800000001", "123456"), 3).get();
        com.torribex.vchat.room.ui.fragment.NinePeopleLiveFragment page = find(room.getSupportFragmentManager(), com.torribex.vchat.room.ui.fragment.NinePeopleLiveFragment.class);
        page.sendGiftToSeats();   // the room's panel for its seats: a finger picks Zoe, a tap on Star (10 coins) sends it
        passTime(1500);
        View panel = laidOut(find(room.getSupportFragmentManager(), GiftSelectDialog.class).getDialog().getWindow().getDecorView());
        fingerTap(((RecyclerView) panel.findViewById(R.id.rvSeat)).getChildAt(1).findViewById(R.id.cvAvatar));   // the host's seat, Zoe's, follows Select all
        giftCell(laidOut(panel), "Star").performClick();
        idleFor(3000);

        laidOut(room.getWindow().getDecorView());
        RecyclerView seats = page.getView().findViewById(R.id.rvSeat);
        View zoe = row(seats, "Zoe"), bobs = row(seats, "Bob");
        assertEquals(java.util.List.of(ServerState.user("13800000001").get("avatar").getAsString(), ServerState.user("13800000002").get("avatar").getAsString()),
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) zoe.findViewById(R.id.rvValue)).getAdapter()).getData());
        assertEquals(0, ((RecyclerView) bobs.findViewById(R.id.rvValue)).getAdapter().getItemCount());
        fingerTap(room, bobs.findViewById(R.id.viewClickRank));
        assertEquals("Bob's empty rank opened a list", null, find(room.getSupportFragmentManager(), com.torribex.vchat.room.ui.fragment.UserGiftRankListDialogFragment.class));
        fingerTap(room, zoe.findViewById(R.id.viewClickRank));
        idleFor(1500);
        com.torribex.vchat.room.ui.fragment.UserGiftRankListDialogFragment list = find(room.getSupportFragmentManager(), com.torribex.vchat.room.ui.fragment.UserGiftRankListDialogFragment.class);
        assertNotNull("a finger on Zoe's givers opened no list", list);
        RecyclerView rows = laidOut(list.getDialog().getWindow().getDecorView()).findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {   // each row as the list scrolled to it shows it
            rows.scrollToPosition(i);
            View r = laidOut(rows).findViewHolderForAdapterPosition(i).itemView;
            assertEquals(new String[]{"Alice 10", "Bob 1"}[i], ((TextView) r.findViewById(R.id.tvName)).getText() + " " + ((TextView) r.findViewById(R.id.tvValue)).getText());
        }
        list.dismiss();
        View star = MultiRoomJobTest.line(MultiRoomJobTest.chatPage(room, page), "Alice sent Zoe 1 x Star");
        assertTrue("the Star's chat line reads as a gift box", star != null && !has(star, "which held"));
    }

    /** The list's row that shows this text. */
    static View row(View list, String text) {
        return find(list, View.class, v -> v.getParent() == list && has(v, text));
    }

    /** Whether the chat line that shows text carries an image span drawn from this resource. */
    static boolean badged(LiveRoomActivity room, String text, int res) {
        TextView line = find(laidOut(room.getWindow().getDecorView()).findViewById(R.id.msgRV), TextView.class, t -> t.getText().toString().contains(text));
        android.text.Spanned s = (android.text.Spanned) line.getText();
        for (android.text.style.ImageSpan span : s.getSpans(0, s.length(), android.text.style.ImageSpan.class))
            if (shadowOf(span.getDrawable()).getCreatedFromResId() == res) return true;
        return false;
    }

    /** Sends a chat line from the comment button's input popup. */
    static void say(LiveRoomFragment ui, String text) throws Exception {
        ui.getView().findViewById(R.id.ivComment).performClick();
        passTime(500);   // the popup watches the keyboard from 300 ms on
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(com.torribex.vchat.middleware.R.id.input_edit)).setText(text);
        input.getContentView().findViewById(com.torribex.vchat.middleware.R.id.send_text).performClick();
        idleFor(2000);
    }

    /** Another member writes chat lines from his IM client (LiveSendMessage text in the room's group). */
    static void write(String group, long from, String nickname, String... texts) throws Exception {
        for (String text : texts) {
            JsonArray elems = new JsonArray();
            elems.add(J("type", "Text", "text", line(from, nickname, text).toString()));
            JsonObject msg = new JsonObject();
            msg.add("elems", elems);
            ImStore.post("vchat_" + from, 2, group, msg);
        }
        idleFor(3000);
    }

    /** A member's chat line as his app writes it ({type LiveSendMessage, data}). */
    static JsonObject line(long from, String nickname, String text) {
        JsonObject line = new JsonObject();
        line.addProperty("type", "LiveSendMessage");
        line.add("data", J("userId", String.valueOf(from), "nickname", nickname, "msg", text, "role", "member",
                "level", "1", "isBigv", "0", "gamePosition", "-1", "color", "#ffffff"));
        return line;
    }

    /** Taps the chat line that shows text: the user card it opens, laid out. */
    static View tapLine(LiveRoomActivity room, String text) throws Exception {
        RecyclerView lines = laidOut(room.getWindow().getDecorView()).findViewById(R.id.msgRV);
        for (int i = 0; i < lines.getChildCount(); i++) if (has(lines.getChildAt(i), text)) lines.getChildAt(i).performClick();
        idleFor(2000);
        return laidOut(find(room.getSupportFragmentManager(), NewUserDialog.class).getDialog().getWindow().getDecorView());
    }

    /** The card's menu item with this label; the test fails when the card does not offer it. */
    static View item(View card, String label) {
        RecyclerView menu = card.findViewById(com.torribex.vchat.middleware.R.id.menuRecyclerView);
        for (int i = 0; i < menu.getChildCount(); i++) if (has(menu.getChildAt(i), label)) return menu.getChildAt(i);
        throw new AssertionError("the card offers no " + label);
    }

    static JsonObject room(long id) {
        for (com.google.gson.JsonElement r : ServerState.list("rooms")) if (r.getAsJsonObject().get("roomId").getAsLong() == id) return r.getAsJsonObject();
        throw new AssertionError("no room " + id);
    }

    static long coins() {
        return ServerState.user("13800000001").get("myVcoinAmount").getAsLong();
    }

    static JsonObject J(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Whether the room, laid out on the screen, shows this text. */
    static boolean shows(android.app.Activity a, String text) {
        return has(laidOut(a.getWindow().getDecorView()), text);
    }

    static boolean has(View v, String text) {
        return find(v, TextView.class, t -> t.getText().toString().contains(text)) != null;
    }

    static View byClass(View v, Class<?> c) {
        return find(v, View.class, c::isInstance);
    }
}
