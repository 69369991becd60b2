/*
 * Shows a fixed-size dialog listing, page by page, the users the OnlineSeatPresenter returns for
 * one room and one seat user. The seat and room come from the fragment arguments, which the router
 * injector copies into fields inside createPresenter. Pull-to-refresh asks the presenter for page
 * 1, and load-more asks for the page after currentPage. Each response comes back through
 * onOnlineSeatLoaded, which replaces the rows on page 1, appends them on later pages, and switches
 * auto load-more on or off. Failures only end the refresh animation and show a toast.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.UserGiftRankListAdapter;
import com.torribex.vchat.room.presenter.OnlineSeatPresenter;
import com.torribex.vchat.room.databinding.DialogUserGiftRankListLayoutBinding;
import com.torribex.vchat.room.view.OnlineSeatListView;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * <pre>
 *     desc   :  送礼排行榜DialogFragment
 * </pre>
 */
public class UserGiftRankListDialogFragment extends BaseDialogFragment<DialogUserGiftRankListLayoutBinding, OnlineSeatPresenter> implements OnlineSeatListView {

    /**
     * Filled from the "seatBean" argument by the generated injector; initViews dereferences it, so
     * it must be set by then.
     */
    @Autowired
    JoinLiveRes.SeatBean seatBean;
    @Autowired
    int roomId;
    /**
     * Page number most recently reported by the server, starting at 1; it changes only when a load
     * succeeds, so after a failure a retry asks for the same page again.
     */
    private int currentPage = 1;
    private UserGiftRankListAdapter adapter;
    /**
     * Copied from seatBean in initViews and sent with every page request.
     */
    private int userId;

    /**
     * Uses the same bundle keys the injector reads, then shows the dialog at once with the room id
     * as its tag (room 42 gives tag "42"); the returned fragment is already showing.
     */
    public static UserGiftRankListDialogFragment newInstance(FragmentManager fm, JoinLiveRes.SeatBean seatBean, int roomId) {
        Bundle args = new Bundle();
        UserGiftRankListDialogFragment fragment = new UserGiftRankListDialogFragment();
        args.putParcelable("seatBean", seatBean);
        args.putInt("roomId", roomId);
        fragment.setArguments(args);
        fragment.show(fm, roomId + "");
        return fragment;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

        userId = seatBean.getUserId();
        binding.nameText.setText(seatBean.getNickname());
        // The nickname colour depends only on whether the seat user is a mystery user.
        binding.nameText.setTextColor(ContextCompat.getColor(context, seatBean.isMysteryMan() ? R.color.color_d57900 : R.color.color_010101));

        binding.closeImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // Load-more is turned on here, but whether it fires automatically is set per response in
        // onOnlineSeatLoaded.
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Refresh always restarts at page 1; load-more asks for the next page, e.g. with
                // currentPage 2 it requests page 3.
                if (isRefresh) {
                    presenter.loadOnlineSeats(roomId, userId, 1);
                } else {
                    presenter.loadOnlineSeats(roomId, userId, currentPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isEnable) {
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserGiftRankListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineListOutSeatResponse.User user = UserGiftRankListDialogFragment.this.adapter.getItem(position);

            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses currentPage, which is still 1 at this point.
        presenter.loadOnlineSeats(roomId, userId, currentPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_gift_rank_list_layout;
    }

    @Override
    protected OnlineSeatPresenter createPresenter() {
        // Injection happens here, so seatBean and roomId are filled from the arguments before the
        // presenter is returned.
        ARouter.getInstance().inject(this);
        return new OnlineSeatPresenter();
    }

    @Override
    public void onOnlineSeatLoaded(OnlineListOutSeatResponse response) {
        binding.refreshLayout.refreshComplete();
        // The page number comes from the response, not from the request; it decides below whether
        // rows are replaced or appended.
        currentPage = response.getCurrPage();
        if (currentPage == 1) {
            // Only page 1 controls the empty-state text; an empty later page leaves it unchanged.
            adapter.setNewData(response.getData());
            if (response.getData().size() > 0) {
                binding.noDataText.setVisibility(View.GONE);
            } else {
                binding.noDataText.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(response.getData());
        }
        // On the last page, auto load-more is turned off and the no-more-data footer is shown;
        // otherwise both are reset so paging can go on after a refresh.
        if (response.isEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }
    }

    @Override
    public void onOnlineSeatFail(String message) {
        binding.refreshLayout.refreshComplete();
        // A null or empty message falls back to the network-unavailable string.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //设置点击外部是否可以取消窗口
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 298 x 433 dp, converted to pixels for the current screen density.
        lp.width = DensityUtils.dp2px(context, 298);
        lp.height = DensityUtils.dp2px(context, 433);
        window.setAttributes(lp);

        // An ARGB colour with zero alpha, so the window background is fully transparent.
        ColorDrawable d = new ColorDrawable(0x000000);
        window.setBackgroundDrawable(d);
    }
}
