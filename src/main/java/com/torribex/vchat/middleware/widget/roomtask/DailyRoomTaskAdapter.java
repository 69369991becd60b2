/*
 * Binds each daily room task to a row holding its name, a one-row reward grid filled by
 * DailyRoomTaskChildAdapter, a status line and a receive button. For status 1 the status line runs
 * a countdown. When the countdown ends, the item is set to status 2 in place and the row is
 * refreshed with a payload, so convertPayload updates only visibility.
 */
package com.torribex.vchat.middleware.widget.roomtask;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.widget.TimeTextView;

import java.util.List;

public class DailyRoomTaskAdapter extends BaseAdapterWrapper<RoomTaskBean> {
    /**
     * Shared with the presenter, so countdown subscriptions are held together with its request
     * subscriptions.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables;

    public DailyRoomTaskAdapter(Context context, List<RoomTaskBean> datas, io.reactivex.disposables.CompositeDisposable disposables) {
        super(context, datas);
        this.disposables = disposables;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.daily_room_task_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, RoomTaskBean item, int position) {
        holder.setText(R.id.tvName, item.getTaskName());
        DailyRoomTaskChildAdapter adapter = new DailyRoomTaskChildAdapter(context);
        // The span count equals the number of rewards, so all rewards sit in one row: three
        // rewards give three columns. GridLayoutManager rejects a span count below 1, so each item
        // needs at least one reward.
        holder.getRecyclerView(R.id.rvGiftDetail).setLayoutManager(new GridLayoutManager(context, item.getReward().size()));
        holder.getRecyclerView(R.id.rvGiftDetail).setAdapter(adapter);
        adapter.setNewData(item.getReward());

        holder.setText(R.id.tvTime, getStatusText(item));
        // The flag is the same for statuses 0, 1 and 3 and the opposite for status 2, where the
        // receive button's flag is set instead.
        holder.setGone(R.id.tvTime, item.getTaskStatus() == 0 || item.getTaskStatus() == 1 || item.getTaskStatus() == 3);
        // Selected styling marks only the not-started and counting-down states.
        holder.getTextView(R.id.tvTime).setSelected(item.getTaskStatus() == 0 || item.getTaskStatus() == 1);
        ((TimeTextView) holder.getView(R.id.tvTime)).setIsDetachWithStop(false);
        // Only status 1 runs the countdown. Rows are recycled, so every other status stops any
        // timer a previous item left running on this view.
        if (item.getTaskStatus() == 1) {

            ((TimeTextView) holder.getView(R.id.tvTime)).startRoomCountdown(item.getRemainingTime(), 1,
                    "", true, true, new TimeTextView.CountdownListener() {
                        @Override
                        public void onFinish() {
                            item.setTaskStatus(2);
                            // The position doubles as a non-null payload, which routes the rebind
                            // to convertPayload instead of restarting the whole row.
                            notifyItemChanged(position, position);
                        }

                        @Override
                        public void onTick(long m) {
                            // The timer's disposable is captured on the tick whose value is 1 and
                            // handed to the shared composite; a null disposable is skipped.
                            if (m == 1 && ((TimeTextView) holder.getView(R.id.tvTime)).getDisposable() != null) {
                                disposables.add(((TimeTextView) holder.getView(R.id.tvTime)).getDisposable());
                            }
                        }
                    });
        } else {
            ((TimeTextView) holder.getView(R.id.tvTime)).stopTimer(false);
        }
        holder.setGone(R.id.ivReceive, item.getTaskStatus() == 2);
        addChildClick(holder, R.id.ivReceive);
    }

    @Override
    protected void convertPayload(BaseHolderWrapper holder, RoomTaskBean item, List<Object> payloads) {
        holder.setGone(R.id.ivReceive, item.getTaskStatus() == 2);
        holder.setGone(R.id.tvTime, item.getTaskStatus() == 0 || item.getTaskStatus() == 1 || item.getTaskStatus() == 3);
    }

    /**
     * Only statuses 0 and 3 get fixed text. Status 1 is written by the countdown, and every other
     * status gets an empty string.
     */
    private String getStatusText(RoomTaskBean bean){
        if(bean.getTaskStatus()==0){
            return context.getString(R.string.tv_not_start);
        }else if(bean.getTaskStatus()==3){
            return context.getString(R.string.tv_has_receive);
        }
        return "";
    }
}
