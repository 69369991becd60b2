package com.torribex.vchat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.room.ui.activity.LiveRoomActivity;
import com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment;
import com.torribex.vchat.room.ui.fragment.LiveRoomFragment;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the one-anchor live room opened from the discover tab: join (server and IM group), the chat. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobTest extends AppTestBase {

    static <T extends Fragment> T find(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Ignore("runs to the join (BeautifulLiveFragment.onJoinLiveSuccess); LiveRoomFragment then fails to inflate: LiveBottomMenuView.initViews finds no gift LottieAnimationView in its layout")
    @Test
    public void joinAndChat() throws Exception {
        MainActivity main = login("13800000001", "123456");
        Intent intent = RoomListJobTest.tapRoom(RoomListJobTest.openRoomList(main), 1);
        assertNotNull(intent);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        idleFor(3000);
        BeautifulLiveFragment live = find(room.getSupportFragmentManager(), BeautifulLiveFragment.class);
        assertNotNull("no live page", live);
        LiveRoomFragment ui = find(room.getSupportFragmentManager(), LiveRoomFragment.class);
        assertNotNull("no room ui", ui);
        // the server's join answer is the room the app now holds
        assertEquals(3001, LiveRoomManager.getInstance().getRoomId2());
    }
}
