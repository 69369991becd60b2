package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.middleware.model.ChatRoomListRes;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.ChatRoomFragment;
import com.torribex.vchat.room.ui.fragment.DiscoverFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discover tab lists the server's rooms; a tap joins one through LiveRoomJoiner and opens LiveRoomActivity. */
@RunWith(RobolectricTestRunner.class)
public class RoomListJobTest extends AppTestBase {

    /** The discover tab as the user opens it from the main screen, and its room list once the server answered. */
    static RecyclerView openRoomList(MainActivity main) throws Exception {
        main.findViewById(com.torribex.vchat.home.R.id.main_bar2).performClick();
        idleFor(1500);
        DiscoverFragment discover = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DiscoverFragment) discover = (DiscoverFragment) f;
        assertNotNull("the discover tab is not shown", discover);
        ChatRoomFragment list = null;
        for (Fragment f : discover.getChildFragmentManager().getFragments()) if (f instanceof ChatRoomFragment) list = (ChatRoomFragment) f;
        assertNotNull("the discover tab holds no room list", list);
        RecyclerView rv = find(list.getView(), RecyclerView.class, r -> true);
        assertNotNull("the room list has no list view", rv);
        for (int i = 0; i < 50 && rv.getChildCount() < 2; i++) {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            idleFor(100);
        }
        return rv;
    }

    /** Taps the listed room of the given type; returns the room screen the app starts. */
    static Intent tapRoom(RecyclerView rv, int roomType) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        List<?> rooms = adapter.getData();
        for (int i = 0; i < rooms.size(); i++) {
            if (((ChatRoomListRes.ChatRoom) rooms.get(i)).getRoomType() == roomType) {
                laidOut(rv);
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount());
                assertNotNull("room row not laid out", holder);
                holder.itemView.performClick();
                return nextPage();   // the joiner shows the loading page while the server and IM joins run, then opens the room
            }
        }
        throw new AssertionError("no room of type " + roomType + " listed");
    }

    @Test
    public void discoverListsRoomsAndOpensOne() throws Exception {
        MainActivity main = login("13800000001", "123456");
        RecyclerView rv = openRoomList(main);
        // the four seeded rooms: live, multi-person, free and rotation
        assertEquals(4, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        Intent room = tapRoom(rv, 1);
        assertNotNull("tapping a room opened nothing", room);
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
    }
}
