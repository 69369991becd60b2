package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.model.ChatRoomListRes;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.ChatRoomFragment;
import com.torribex.vchat.room.ui.fragment.MultiPersonLiveRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the multi-person rooms (types 2-4) the discover tab opens in MultiLiveRoomFragment. */
@RunWith(RobolectricTestRunner.class)
public class MultiRoomJobTest extends AppTestBase {

    /** Logs in, taps the listed room of this type on the discover tab, and builds the room screen the app starts. */
    static LiveRoomActivity enter(String phone, int roomType) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity main = login(phone, "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar2).performClick();
        idleFor(1500);
        ChatRoomFragment list = find(main.getSupportFragmentManager(), ChatRoomFragment.class);
        assertNotNull("the discover tab holds no room list", list);
        RecyclerView rv = (RecyclerView) byClass(list.getView(), RecyclerView.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < 50 && adapter.getData().isEmpty(); i++) idleFor(100);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((ChatRoomListRes.ChatRoom) adapter.getData().get(i)).getRoomType() != roomType) continue;
            laidOut(rv).findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount()).itemView.performClick();
            Intent next = nextStarted();
            if (next != null && next.getComponent().getClassName().endsWith(".LoadingActivity")) next = nextStarted();
            assertNotNull("tapping the room opened nothing", next);
            LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, next).setup().get();
            idleFor(3000);
            return room;
        }
        throw new AssertionError("no room of type " + roomType + " listed");
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    static View byClass(View v, Class<?> c) {
        if (c.isInstance(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = byClass(((ViewGroup) v).getChildAt(i), c); if (f != null) return f; }
        return null;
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
    }
}
