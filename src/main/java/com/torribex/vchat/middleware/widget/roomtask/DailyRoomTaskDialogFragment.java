/*
 * Bottom dialog that lists a room's daily tasks and lets the user claim stage rewards. show packs
 * the list, room id and title into arguments, and createPresenter injects them into the fields.
 * initViews binds the list and broadcasts it as RefreshTreasureBox so the floating box stays in
 * step. A receive tap calls the presenter, a successful claim reloads the list, and each reloaded
 * list either replaces the adapter data or, when empty, closes the dialog.
 */
package com.torribex.vchat.middleware.widget.roomtask;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.DailyRoomTaskLayoutBinding;
import com.torribex.vchat.middleware.event.RefreshTreasureBox;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.LogUtils;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DailyRoomTaskDialogFragment extends BaseDialogFragment<DailyRoomTaskLayoutBinding, DailyRoomTaskPresenter> implements DailyRoomTaskView, BaseQuickAdapter.OnItemChildClickListener {
    @Autowired
    ArrayList<RoomTaskBean> taskList;
    @Autowired
    int roomId;
    @Autowired
    String titleName;
    private DailyRoomTaskAdapter adapter;

    /**
     * Uses an empty title, which initViews ignores, so the layout's own title stays.
     */
    public static void show(FragmentManager manager, ArrayList<RoomTaskBean> taskList, int roomId) {
        show(manager, taskList, roomId, "");
    }

    public static void show(FragmentManager manager, ArrayList<RoomTaskBean> taskList, int roomId, String titleName) {
        // Existing instances are dismissed first so only one task dialog is open at a time.
        dismissDialogsOf(manager, DailyRoomTaskDialogFragment.class);
        DailyRoomTaskDialogFragment dialogFragment = new DailyRoomTaskDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("roomTaskBeanList", taskList);
        bundle.putInt("roomId", roomId);
        bundle.putString("titleName", titleName);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager, DailyRoomTaskDialogFragment.class.getSimpleName());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvDailyRoomTask.setLayoutManager(layoutManager);
        adapter = new DailyRoomTaskAdapter(context, taskList, presenter.getDisposables());
        binding.rvDailyRoomTask.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(context, 10f), true));
        binding.rvDailyRoomTask.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // Posted to the RecyclerView's queue so the broadcast goes out after this setup finishes
        // rather than during it.
        binding.rvDailyRoomTask.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new RefreshTreasureBox(taskList));
            }
        });

        if(!TextUtils.isEmpty(titleName)){
            binding.tvTitle.setText(titleName);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.daily_room_task_layout;
    }

    @Override
    protected DailyRoomTaskPresenter createPresenter() {
        // Injection happens here, where arguments first reach the fields. initViews reads taskList
        // and the presenter, so it depends on this having run first.
        ARouter.getInstance().inject(this);
        return new DailyRoomTaskPresenter();
    }

    @Override
    public void showError(String errorMsg) {
        // An empty message, as sent for transport errors, falls back to the network-unavailable
        // string.
        if (TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errorMsg);
        }
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onReceiveSuccess() {
        // After a claim the list is fetched again, so statuses come from the server rather than
        // being edited locally.
        OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.taskGet);
        LogUtils.logMessage("vchat_get_video_task");
        presenter.loadDailyTasks(roomId);
    }

    @Override
    public void showTaskList(ArrayList<RoomTaskBean> taskList) {
        this.taskList = taskList;
        // Broadcast with the dismiss flag false, so the box stays shown even when the last stage
        // is already received.
        EventBus.getDefault().post(new RefreshTreasureBox(this.taskList,false));
        if (this.taskList.size() > 0) {
            adapter.setNewData(this.taskList);
        } else {
            // An empty list leaves nothing to show, so the dialog closes. The box has already
            // received the empty list above and stops its timer.
            dismiss();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter positions follow taskList's order. The task's stage index tells the server which
        // reward to claim.
        presenter.receiveReward(roomId, taskList.get(position).getStageIndex());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The size check keeps the last-index lookup from reaching -1 on an empty list. When the
        // final stage is status 3, the list is broadcast once more so the box can apply its
        // all-received state.
        if (this.taskList.size() > 0) {
            if (this.taskList.get(this.taskList.size() - 1).getTaskStatus() == 3) {
                EventBus.getDefault().post(new RefreshTreasureBox(this.taskList));
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Styling is applied in onStart, when the dialog's window exists; a null window leaves the
        // defaults.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.5f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, anchored to the bottom and 271dp tall, with the content behind dimmed by
        // half.
        params.height = DensityUtils.dip2px(context, 271);
        window.setAttributes(params);
    }
}
