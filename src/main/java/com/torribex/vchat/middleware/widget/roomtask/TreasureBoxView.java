/*
 * Floating box in the room that summarises daily task progress. It shows a countdown for the
 * running stage, a receive prompt when a stage is ready, or a received mark on the last stage. It
 * gets the list from setTaskList or from RefreshTreasureBox events, for which it registers on
 * attach; its only unregister call is in release. Tapping the tip, box or time posts
 * ShowDailyRoomTask(true), and a change of day during the countdown posts
 * ShowDailyRoomTask(false).
 */
package com.torribex.vchat.middleware.widget.roomtask;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.TreasureBoxLayoutBinding;
import com.torribex.vchat.middleware.event.RefreshTreasureBox;
import com.torribex.vchat.middleware.event.ShowDailyRoomTask;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.widget.MoveView;
import com.torribex.vchat.middleware.widget.TimeTextView;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreasureBoxView extends MoveView {
    private TreasureBoxLayoutBinding binding;
    /**
     * Time of the last list update; each countdown tick compares against it to spot a change of
     * day.
     */
    private long lastShowTime;
    /**
     * Remembered so that event-driven updates, which carry no room type, reuse the last one set.
     */
    private int roomType;

    private SingleClickListener clickListener=new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivTip) {
                EventBus.getDefault().post(new ShowDailyRoomTask(true));
            } else if (id == R.id.ivBox) {
                EventBus.getDefault().post(new ShowDailyRoomTask(true));
            } else if (id == R.id.tvTime) {
                EventBus.getDefault().post(new ShowDailyRoomTask(true));
            }
        }
    };

    public TreasureBoxView(Context context) {
        this(context, null);
    }

    public TreasureBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreasureBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.treasure_box_layout, this, true);

        binding.ivTip.setOnClickListener(clickListener);
        binding.ivBox.setOnClickListener(clickListener);
        binding.tvTime.setOnClickListener(clickListener);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TreasureBoxView);
        // view_padding is read in dp with a default of 13 and converted to pixels for the move
        // bounds; deal_patch defaults to true.
        float padding = typedArray.getFloat(R.styleable.TreasureBoxView_view_padding, 13);
        interceptParents = typedArray.getBoolean(R.styleable.TreasureBoxView_deal_patch, true);
        setMovePadding(DensityUtils.dip2px(context, padding));
        typedArray.recycle();
    }

    private void setContent(int taskStatus) {
        // Status 1 only clears selection because the countdown supplies the text. Any status
        // outside 1 to 3 changes nothing.
        switch (taskStatus) {
            case 1:
                binding.tvTime.setSelected(false);
                break;
            case 2:
                binding.tvTime.setSelected(true);
                binding.tvTime.setText(getContext().getText(R.string.tv_receive));
                break;
            case 3:
                binding.tvTime.setSelected(false);
                binding.tvTime.setText(getContext().getText(R.string.tv_has_receive));
                break;
        }
    }

    private void setTime(RoomTaskBean bean) {
        setContent(1);
        binding.tvTime.startCountdownWithOffset(bean.getRemainingTime(), 1,
                "", true, false, ContextCompat.getColor(getContext(), R.color.white), new TimeTextView.CountdownListener() {
                    @Override
                    public void onFinish() {
                        setContent(2);
                    }

                    @Override
                    public void onTick(long m) {
                        // Because lastShowTime is reset here, a change of day is acted on once.
                        // For example, with a list set at 23:59 and a tick at 00:00 the next day,
                        // the timer stops and one ShowDailyRoomTask(false) is posted.
                        if (!DateUtils.isSameDay(new Date(lastShowTime), new Date(System.currentTimeMillis()))) {
                            lastShowTime = System.currentTimeMillis();
                            binding.tvTime.stopTimer(false);
                            EventBus.getDefault().post(new ShowDailyRoomTask(false));
                        }
                    }
                });
    }

    public void release() {
        binding.tvTime.stopTimer(true);
        EventBus.getDefault().unregister(this);
    }

    public void setTaskList(ArrayList<RoomTaskBean> taskList,int roomType) {
        updateTasks(taskList,roomType,true);
    }

    /**
     * Scans in order and acts on the first status 1 (countdown) or status 2 (receive prompt);
     * status 3 counts only on the last item reached. Statuses 3,3,1 start the countdown for the
     * third task, 3,2,1 show the prompt, and 3,3,3 show received and hide the box when isDismiss
     * is true. Status 0 items are passed over.
     */
    public void updateTasks(ArrayList<RoomTaskBean> taskList,int roomType,boolean isDismiss) {
        lastShowTime = System.currentTimeMillis();
        // An empty list stops the timer but leaves visibility as it was.
        if (taskList.size() == 0) {
            binding.tvTime.stopTimer(true);
        } else {
            setVisibility(VISIBLE);
            setIsNewRoom(roomType);
            for (int i = 0; i < taskList.size(); i++) {
                RoomTaskBean roomTaskBean = taskList.get(i);
                if (roomTaskBean.getTaskStatus() == 1) {
                    setTime(roomTaskBean);
                    break;
                } else if (roomTaskBean.getTaskStatus() == 2) {
                    setContent(roomTaskBean.getTaskStatus());
                    break;
                } else if (i == taskList.size() - 1 && roomTaskBean.getTaskStatus() == 3) {
                    setContent(roomTaskBean.getTaskStatus());
                    if(isDismiss){
                        setVisibility(GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids a second registration when the view is detached and attached again
        // without release.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTreasureBox(RefreshTreasureBox event) {
        if (event != null) {
            updateTasks(event.getList(),roomType,event.isDismiss());
        }
    }

    public void setIsNewRoom(int roomType){
        this.roomType=roomType;
        // Only room type 1 shows the tip icon.
        binding.ivTip.setVisibility(roomType==1?VISIBLE:GONE);
    }

    @Override
    public void setMoveTop(float moveTop) {
        // Room type 0 raises the top limit by 29dp: at density 2, a 200px limit becomes 142px.
        // Other room types pass the value through unchanged.
        super.setMoveTop(roomType==0?moveTop-DensityUtils.dip2px(getContext(),29):moveTop);
    }
}
