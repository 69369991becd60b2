/*
 * Shows a room's online users in a bottom dialog, one page at a time. createPresenter first
 * injects roomId from the arguments. initData then asks the presenter for page 1, and
 * pull-to-refresh or load-more asks for further pages. The presenter answers through the
 * OnlineSeatView callbacks, which stop the refresh animation and either replace or append the
 * adapter data, depending on the page number that comes back. Tapping a row child marks that user
 * as invited, redraws the row, and asks the presenter to move the user out of the seat.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.NineOnlineListAdapter;
import com.torribex.vchat.room.presenter.OnlineSeatPresenter2;
import com.torribex.vchat.room.databinding.DialogOnlineListBinding;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;
import com.torribex.vchat.room.view.OnlineSeatView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class NineOnlineListDialogFragment extends BaseDialogFragment<DialogOnlineListBinding, OnlineSeatPresenter2> implements OnlineSeatView {
    @Autowired
    int roomId;

    /**
     * Dismisses the manager's other dialogs before showing this one. The dialog is tagged with the
     * room id as text, so room 42 is shown under the tag "42".
     */
    public static NineOnlineListDialogFragment newInstance(FragmentManager manager, int roomId) {
        dismissAllDialogs(manager);
        Bundle bundle = new Bundle();
        NineOnlineListDialogFragment fragment = new NineOnlineListDialogFragment();
        bundle.putInt("roomId", roomId);
        fragment.setArguments(bundle);
        fragment.show(manager, roomId + "");
        fragment.setStyle(STYLE_NORMAL, com.torribex.vchat.middleware.R.style.BottomDialogTransparent);
        return fragment;
    }

    private NineOnlineListAdapter adapter;
    /**
     * The last page the server reported, not the last page requested; only onOnlineSeatsUpdated
     * changes it.
     */
    private int currPage = 1;

    @Override
    protected void initData() {
        presenter.loadOnlineSeatList(roomId, currPage);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.closeImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // A pull-down refresh always reloads page 1. A load-more asks for the page after
                // the last one received, so after page 2 arrives it requests page 3.
                if (isRefresh) {
                    presenter.loadOnlineSeatList(roomId, 1);
                } else {
                    presenter.loadOnlineSeatList(roomId, currPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean refreshLoadMore) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NineOnlineListAdapter(context);
        // Shown by the adapter whenever its data list is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_nine_online_list_empty, null);
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the typed adapter field rather than the callback parameter to get the user.
                // The row is marked invited and redrawn before the presenter request is made, so
                // the change shows at once whatever the result.
                OnlineListOutSeatResponse.User user = NineOnlineListDialogFragment.this.adapter.getItem(position);
                user.setInvited(true);
                NineOnlineListDialogFragment.this.adapter.notifyItemChanged(position);
                presenter.moveOutSeat(user.getId(), 1, roomId);
            }
        });
    }

    @Override
    protected OnlineSeatPresenter2 createPresenter() {
        // Must run before the presenter is used, because initData and the refresh listener read
        // roomId, which this injection fills from the arguments.
        ARouter.getInstance().inject(this);
        return new OnlineSeatPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_online_list;
    }

    @Override
    public void showOnlineError(String msg) {
        binding.refreshLayout.refreshComplete();
        // An empty or null message falls back to the network-unavailable string resource.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onOnlineSeatsEmpty() {
        // Only stops the refresh animation; the list and currPage are left as they were.
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void onOnlineSeatsUpdated(OnlineListOutSeatResponse response) {
        binding.refreshLayout.refreshComplete();
        currPage = response.getCurrPage();
        // Page 1 replaces the list, so a pull-to-refresh clears the old rows, and any later page
        // is appended.
        if (currPage == 1) {
            adapter.setNewData(response.getData());
        } else {
            adapter.addData(response.getData());
        }
        // On the last page, auto load-more is turned off and the footer shows its no-more-data
        // state; otherwise both are restored, so a refresh after reaching the end can page again.
        if (response.isEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }

    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // 设置宽度为屏宽、靠近屏幕底部。
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed at 258 dp, converted to pixels for the current screen density.
        wlp.height = DensityUtils.dp2px(context, 258);
        window.setAttributes(wlp);
        super.onStart();
    }

}
