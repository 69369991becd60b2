/*
 * Supplies one pager page per room from a private copy of the room list, building each page
 * through ARouter as one of two fragment kinds chosen by the room's type. The FixedPagerAdapter
 * base gets item identity (isSameItem), position lookup and item access from that copy.
 * replaceRooms swaps the whole list and then notifies the pager.
 */
package com.torribex.vchat.room.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.adapter.FixedPagerAdapter;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.room.ui.fragment.BeautifulLiveFragment;
import com.torribex.vchat.room.ui.fragment.MultiLiveRoomFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomFragmentAdapter extends FixedPagerAdapter<ChangeRoomListResponse.roomBean> {

    /**
     * Rooms are copied in, so adding or removing entries in the caller's list does not reach the
     * pager until replaceRooms is called.
     */
    private List<ChangeRoomListResponse.roomBean> rooms = new ArrayList<>();

    public LiveRoomFragmentAdapter(FragmentManager fm, List<ChangeRoomListResponse.roomBean> rooms) {
        super(fm);
        this.rooms.addAll(rooms);
    }

    @Override
    public boolean isSameItem(ChangeRoomListResponse.roomBean oldItem, ChangeRoomListResponse.roomBean newItem) {
        // If either side is null, two items match only when both are null; otherwise rooms match
        // by room id alone, even if their other fields differ.
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        return oldItem.getRoomId() == newItem.getRoomId();
    }

    @Override
    public int findItemPosition(ChangeRoomListResponse.roomBean roomBean) {
        // indexOf uses the bean's equals and yields -1 when the room is not in the copy.
        return rooms.indexOf(roomBean);
    }

    @Override
    public ChangeRoomListResponse.roomBean getItemAt(int position) {
        // A position at or past the end yields null instead of throwing.
        return rooms.size() > position ? rooms.get(position) : null;
    }

    public void replaceRooms(List<ChangeRoomListResponse.roomBean> newRooms) {
        rooms.clear();
        rooms.addAll(newRooms);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rooms != null ? rooms.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        ChangeRoomListResponse.roomBean chatRoom = rooms.get(position);
        Fragment fragment;
        // Room type 1 gets the BeautifulLiveFragment route; every other type, including unknown
        // ones, gets the MultiLiveRoomFragment route. Both receive the room as the "chatRoom"
        // parcelable argument.
        if (chatRoom.getRoomType() == 1) {
            fragment = ((BeautifulLiveFragment) ARouter.getInstance()
                    .build("/live/BeautifulLiveFragment")
                    .withParcelable("chatRoom", chatRoom)
                    .navigation());
        } else {
            fragment = (MultiLiveRoomFragment) ARouter.getInstance()
                    .build("/live/MultiLiveRoomFragment")
                    .withParcelable("chatRoom", chatRoom)
                    .navigation();
        }
        return fragment;
    }
}
