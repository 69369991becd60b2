/*
 * Lists seats by 1-based position and sets each seat's closed, occupied and empty markers from its
 * lock state and occupant id.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.room.R;

/**
 * 麦序列表
 */
public class SelectSeatAdapter extends BaseAdapterWrapper<JoinLiveRes.SeatBean> {

    public SelectSeatAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_select_seat_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, JoinLiveRes.SeatBean item, int position) {
        holderWrapper.setText(R.id.tvLocation, String.valueOf(position + 1));
        // The closed flag follows seatLock 1 and the occupied flag follows a non-zero id, so a
        // locked seat that is occupied passes true for both.
        holderWrapper.setGone(R.id.tvClose, item.getSeatLock() == 1);
        holderWrapper.setGone(R.id.tvBeOccupied, item.getId() != 0);
        // The empty label and divider share one condition: the seat is not locked and no one sits
        // there.
        holderWrapper.setGone(R.id.tvNobody, (item.getSeatLock() != 1) && item.getId() == 0);
        holderWrapper.setGone(R.id.viewLine, (item.getSeatLock() != 1) && item.getId() == 0);
    }

}
