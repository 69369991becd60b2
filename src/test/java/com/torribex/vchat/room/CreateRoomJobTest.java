package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torribex.common.manager.ActivityStack;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.room.ui.activity.CreateRoomActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A host creates a room (a four-seat "more video room") from the discover tab's create button; the server opens it and the app enters it. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomJobTest extends AppTestBase {

    @Test
    public void hostCreatesRoomAndEntersIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity main = login("13900000002", "123456");
        RoomListJobTest.openRoomList(main);
        main.findViewById(R.id.create_room).performClick();
        Intent create = nextStarted();
        assertNotNull("the create button opened nothing", create);
        assertEquals(CreateRoomActivity.class.getName(), create.getComponent().getClassName());
        CreateRoomActivity form = open(create);
        assertTrue("a host is not offered the chat room form", LiveRoomJobTest.shows(form, form.getString(R.string.str_chat_room)));

        ((EditText) form.findViewById(R.id.edit_title)).setText("Mia live");
        form.findViewById(R.id.start_live).performClick();
        Intent room = nextPage();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());

        // the server holds the new room, owned by Mia
        long id = 0;
        for (JsonElement r : ServerState.list("rooms"))
            if (r.getAsJsonObject().get("name").getAsString().equals("Mia live") && r.getAsJsonObject().get("ownerId").getAsLong() == 20002 && !r.getAsJsonObject().has("closed")) id = r.getAsJsonObject().get("roomId").getAsLong();
        assertTrue("no open room named Mia live", id != 0);

        // the room screen is started with the new room's join answer
        JoinMultiPersonLiveBean joined = room.getParcelableExtra("joinMultiPersonLiveBean");
        assertNotNull("the room screen has no join answer", joined);
        assertEquals(id, joined.getRoomId());
    }

    /** The opened room is let go, and this test's screens leave the app's activity stack (as the process's end
     *  would), so the next test's joins start from its own screens. */
    @After
    public void endRoom() {
        LiveRoomManager.getInstance().release();
        while (ActivityStack.getTopActivity() != null) ActivityStack.removeActivity(ActivityStack.getTopActivity());
    }

    /** A member's chat room, by taps on the create form: Alice picks nine seats. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void memberCreatesNineSeatRoom() throws Exception {
        createChatRoom("13800000001", R.string.room_nine_seats, false, 9);
    }

    /** Bob picks four seats and free mic. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void memberCreatesFourSeatFreeMicRoom() throws Exception {
        createChatRoom("13800000002", R.string.room_four_seats, true, 4);
    }

    /** The seat choice is tapped by its words; the room opens with those seats, and the server keeps that count and the
     *  free-mic choice (autoInvite). */
    private static void createChatRoom(String phone, int seatChoice, boolean freeMic, int seats) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity main = login(phone, "123456");
        RoomListJobTest.openRoomList(main);
        main.findViewById(R.id.create_room).performClick();
        CreateRoomActivity form = open(nextStarted());
        fingerTap(form, MultiRoomJobTest.byText(form.getWindow().getDecorView(), form.getString(seatChoice)));
        if (freeMic) fingerTap(form, form.findViewById(R.id.layout_auto_invite));
        fingerTap(form, form.findViewById(R.id.start_live));
        LiveRoomActivity room = MultiRoomJobTest.opened();
        RecyclerView cells = laidOut(room.getWindow().getDecorView()).findViewById(R.id.rvSeat);
        assertEquals("seat cells on the new room's page", seats, cells.getAdapter().getItemCount());
        JsonObject made = null;
        for (JsonElement r : ServerState.list("rooms"))
            if (r.getAsJsonObject().get("ownerId").getAsLong() == UserManager.getUserId() && !r.getAsJsonObject().has("closed")) made = r.getAsJsonObject();
        assertNotNull("no open room of " + phone, made);
        assertEquals("seats on the server", seats, made.getAsJsonArray("seats").size());
        assertEquals("autoInvite on the server", freeMic ? 1 : 0, made.get("autoInvite").getAsInt());
    }
}
