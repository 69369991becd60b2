/*
 * Shows a bottom sheet listing anchors that can be invited to connect, loaded page by page through
 * ConnectAnchorPresenter. initData requests the first page, and the refresh layout requests page 1
 * again on pull-down or the next page on load-more. Each result comes back through
 * onConnectAnchorListLoaded or onConnectAnchorFail, which stop the refresh indicator and then
 * update the adapter and paging state. Tapping an item's button closes this sheet and opens
 * ConnectDialog, and tapping an avatar opens NewUserDialog on top of it.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.SelectedConnectAdapter;
import com.torribex.vchat.room.presenter.ConnectAnchorPresenter;
import com.torribex.vchat.room.databinding.DialogSelectConnectAnchorBinding;
import com.torribex.vchat.room.view.ConnectAnchorListView;
import com.torribex.vchat.room.model.ConnectAnchorListRes;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * 选择连麦主播列表弹窗
 */
public class SelectConnectionAnchorDialog extends BaseDialogFragment<DialogSelectConnectAnchorBinding, ConnectAnchorPresenter> implements ConnectAnchorListView {
    /**
     * Created in initViews, so the load callbacks assume initViews has already run.
     */
    SelectedConnectAdapter adapter;
    /**
     * Last page number reported by the server, not the last page asked for. A failed load leaves
     * it unchanged, so the next load-more asks for the same page again.
     */
    int currPage = 1;

    /**
     * The arguments bundle is empty; the dialog needs no input and fetches its own data.
     */
    public static SelectConnectionAnchorDialog show(FragmentManager manager) {
        Bundle bundle = new Bundle();
        SelectConnectionAnchorDialog dialog = new SelectConnectionAnchorDialog();
        dialog.setArguments(bundle);
        dialog.show(manager, "selectConnectAnchorDialog");
        return dialog;
    }

    @Override
    protected void initData() {
        // currPage is still 1 here, so the first request is always page 1.
        presenter.loadConnectAnchors(currPage);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both pull-to-refresh and load-more are enabled. Whether load-more keeps firing is
        // decided later by the isEnd flag of each response.
        binding.refreshLayout.setDisableRefresh(false);
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SelectedConnectAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to ConnectAnchorBean, and a null item (for example a stale
                // position) is ignored.
                ConnectAnchorListRes.ConnectAnchorBean item = (ConnectAnchorListRes.ConnectAnchorBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                //发起连麦
                if (view.getId() == R.id.tv_start_pk) {
                    // The sheet is dismissed before ConnectDialog is shown, so only the new dialog
                    // stays on screen. The avatar branch keeps this sheet open behind the user
                    // dialog.
                    dismiss();
                    ConnectDialog.newInstance(getFragmentManager(), 1, item);
                } else if (view.getId() == R.id.dcaivAvatar) {
                    NewUserDialog.newInstanceDefaultOptionalShow(getFragmentManager(), item, NewUserDialog.Role.BIGV, NewUserDialog.Role.USER, 2, false);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // isRefresh is true for a pull-down, which reloads from page 1. Otherwise it is a
                // load-more. After page 2 has loaded, currPage is 2 and this asks for page 3.
                if (isRefresh) {
                    presenter.loadConnectAnchors(1);
                } else {
                    //访问下一页
                    presenter.loadConnectAnchors(currPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean flag) {

            }
        });
        binding.backImage.setOnClickListener(clickListener);
        binding.refreshImage.setOnClickListener(clickListener);
    }

    @Override
    public void onConnectAnchorListLoaded(ConnectAnchorListRes connectAnchorListRes) {
        // Called before the null check, so the spinner stops even when the response is empty.
        binding.refreshLayout.refreshComplete();
        if (connectAnchorListRes == null) {
            return;
        }
        currPage = connectAnchorListRes.getCurrPage();
        // A page-1 response replaces the list, whether it came from the first load or a pull-down.
        // titleText is shown only when that first page has no entries.
        if (connectAnchorListRes.getCurrPage() == 1) {
            adapter.setNewData(connectAnchorListRes.getData());
            if (adapter.getData().size() > 0) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
            }
        } else {
            // Any later page is appended to the existing data.
            adapter.addData(connectAnchorListRes.getData());
        }
        // When isEnd is set, auto load-more is turned off and the no-more-data state is shown.
        // Otherwise both are reset, so a pull-down after reaching the end re-enables paging.
        if (connectAnchorListRes.isEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }
    }

    @Override
    protected ConnectAnchorPresenter createPresenter() {
        return new ConnectAnchorPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // If there is no window, the default dialog styling is kept.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, anchored to the bottom, with a fixed height of 265dp converted to pixels for
        // the device density.
        params.height = DensityUtils.dp2px(context, 265.0F);
        window.setAttributes(params);
    }

    @Override
    public void onConnectAnchorFail(String msg) {
        binding.refreshLayout.refreshComplete();
        // TextUtils.isEmpty covers both null and "", and either falls back to the generic network
        // error string.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_connect_anchor;
    }

    /**
     * Initialized when the fragment is constructed, so it is already set when initViews attaches
     * it to the two buttons.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == binding.refreshImage.getId()) {
                // Scrolls to the top first so the header is in view, then triggers the same
                // refresh as a manual pull-down.
                binding.recyclerView.scrollToPosition(0);
                binding.refreshLayout.autoRefresh();
            } else if (v.getId() == binding.backImage.getId()) {
                dismiss();
            }
        }
    };
}
