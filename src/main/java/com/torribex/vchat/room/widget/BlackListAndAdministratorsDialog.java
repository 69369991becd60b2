/*
 * One dialog serves four list modes, chosen by the int type. That value picks the title, the
 * paging setup, the presenter call that loads rows and the presenter call behind each row's remove
 * button. Results come back through the BlackListView callbacks, which replace or append adapter
 * rows, update the count shown in the title and end the refresh animation. currentPage and
 * totalCount are the state these callbacks share with the refresh listener. initViews injects type
 * and roomId before anything reads them.
 */
package com.torribex.vchat.room.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.BlackListResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.BlackListAndAdministatorsAdapter;
import com.torribex.vchat.room.presenter.BlackListPresenter;
import com.torribex.vchat.room.databinding.DialogBlacklistManagerBinding;
import com.torribex.vchat.room.view.BlackListView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * 沙盒模式  黑名单
 * 房间  管理员名单
 */
public class BlackListAndAdministratorsDialog extends BaseDialogFragment<DialogBlacklistManagerBinding, BlackListPresenter>
        implements BlackListView {

    /**
     * Last page number reported by a paged callback; it starts at 0, but the first load asks for
     * page 1 directly, and load-more asks for currentPage + 1.
     */
    private int currentPage;
    private BlackListAndAdministatorsAdapter adapter;
    /**
     * Only the values 0 to 3 are handled; any other value leaves the title unset, and loadPage and
     * the row action do nothing.
     */
    @Autowired
    int type;
    @Autowired
    int roomId;
    /**
     * Total taken from the server, then lowered by one for each successful removal, so the title
     * stays current without a reload.
     */
    private int totalCount;

    public static BlackListAndAdministratorsDialog newInstance(FragmentManager fragmentManager, int type, int roomId) {
        BlackListAndAdministratorsDialog onlineFansBottomSheetDialog = new BlackListAndAdministratorsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("roomId", roomId);
        onlineFansBottomSheetDialog.setArguments(bundle);
        // Always shown under the fixed tag "OnlineFansDialog", whatever the type.
        onlineFansBottomSheetDialog.show(fragmentManager, "OnlineFansDialog");
        return onlineFansBottomSheetDialog;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Must run first: the branches below, and the adapter, read type.
        ARouter.getInstance().inject(this);
        binding.refreshLayout.setDisableRefresh(false);
        // Type 0 pages and shows a count of 0 until the first response; types 1 and 3 turn
        // load-more off; type 2 keeps the load-more setting as it is and uses a title without a
        // count.
        if (type == 0) {
            binding.refreshLayout.setDisableLoadMore(false);
            binding.title.setText(getString(R.string.str_black_list_title, 0));
        } else if (type == 1 || type == 3) {
            binding.refreshLayout.setDisableLoadMore(true);
            binding.title.setText(getString(R.string.str_management_list_title, 0));
        } else if (type == 2) {
            //从空麦抱到麦上 指定位置
            binding.title.setText(R.string.str_embrace_to_seat);
        }
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(context));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the same mode value as the dialog.
        adapter = new BlackListAndAdministatorsAdapter(context, type);
        binding.recyclerView.setAdapter(adapter);
        setListeners();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_blacklist_manager;
    }

    @Override
    protected void initData() {
        loadPage(1);
    }


    /**
     * 加载某一页
     *
     * @param page 页数
     */
    private void loadPage(int page) {
        // Only types 0 and 2 pass the page on; types 1 and 3 ignore it, so refresh and load-more
        // repeat the same request.
        if (type == 0) {
            presenter.loadBlackListPage(page);
        } else if (type == 1) {
            presenter.loadBlackList();
        } else if (type == 2) {
            presenter.addToBlackList(roomId, page);
        } else if (type == 3) {
            presenter.removeFromBlackList(roomId);
        }
    }

    @Override
    protected BlackListPresenter createPresenter() {
        return new BlackListPresenter();
    }

    @Override
    public void onBlackListRefreshed(BlackListResponse response) {
        // Replaces all rows without paging and shows the count in the management-list title.
        totalCount = response.getAllNum();
        binding.title.setText(getString(R.string.str_management_list_title, totalCount));
        adapter.setNewData(response.getData());
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void onBlackListMore(BlackListResponse response) {
        // An empty first page hides the whole list and shows the no-data text. currentPage is not
        // advanced in that case.
        if (response.getData().size() <= 0) {
            if (response.getCurrPage() <= 1) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
            // An empty later page keeps the rows already shown and only stops the refresh
            // animation.
            binding.refreshLayout.refreshComplete();
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            currentPage = response.getCurrPage();
            // The first page replaces the adapter contents; later pages are appended.
            if (response.getCurrPage() > 1) {
                adapter.addData(response.getData());
            } else {
                adapter.setNewData(response.getData());
            }
            // The no-more-data footer follows the server's end flag, so it is cleared again when a
            // refresh is not the last page.
            binding.refreshLayout.setEnableNoMoreData(response.isEnd());
            binding.refreshLayout.refreshComplete();
        }

    }

    @Override
    public void onBlackCountChanged(int position) {
        // Removes the row whose position was passed to the presenter; the pre-decrement means the
        // title shows the new total, e.g. 5 becomes 4.
        adapter.removeAt(position);
        binding.title.setText(getString(R.string.str_management_list_title, --totalCount));
        ToastUtils.showResToast(R.string.str_remoce_seccess);
    }

    @Override
    public void onBlackUserState(int position) {
        // Removes the row but leaves totalCount and the title unchanged.
        adapter.removeAt(position);
    }

    @Override
    public void onBlackListLoaded(BlackListResponse response) {
        // Same paging rule as onBlackListMore, but it also resets totalCount from the server and
        // uses the black-list title.
        currentPage = response.getCurrPage();
        if (response.getCurrPage() > 1) {
            adapter.addData(response.getData());
        } else {
            adapter.setNewData(response.getData());
        }
        totalCount = response.getAllNum();
        binding.title.setText(getString(R.string.str_black_list_title, totalCount));
        binding.refreshLayout.setEnableNoMoreData(response.isEnd());
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void onBlackListFailed(String error) {
        // These three failure callbacks only show a toast; the three below also end the refresh
        // animation.
        showToast(error);
    }

    @Override
    public void onRemoveBlackFail(String error) {
        showToast(error);
    }

    @Override
    public void onAddBlackFail(String error) {
        showToast(error);
    }


    @Override
    public void onBlackListError(String error) {
        binding.refreshLayout.refreshComplete();
        showToast(error);
    }

    @Override
    public void onBlockFail(String error) {
        binding.refreshLayout.refreshComplete();
        showToast(error);
    }

    @Override
    public void onUnblockFail(String error) {
        binding.refreshLayout.refreshComplete();
        showToast(error);
    }


    @Override
    public void setBlackCount(int mPosition) {
        adapter.removeAt(mPosition);
        // Same as onBlackCountChanged, but it writes the count into the black-list title.
        binding.title.setText(getString(R.string.str_black_list_title, --totalCount));
        ToastUtils.showResToast(R.string.str_remoce_seccess);
    }

    private void setListeners() {
        binding.cancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Pull-to-refresh reloads page 1; load-more asks for the next one, e.g. after page
                // 2 it requests page 3.
                if (isRefresh) {
                    loadPage(1);
                } else {
                    loadPage(currentPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isEnable) {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.remove) {
                    // Only black-list rows are acted on; any other item type is ignored.
                    if (!(adapter.getItem(position) instanceof BlackListResponse.BlackListBean)) {
                        return;
                    }
                    DynamicUserBean user = (BlackListResponse.BlackListBean) adapter.getItem(position);
                    if (user == null) {
                        return;
                    }
                    // Each mode sends the user id and the row position; the position comes back in
                    // a success callback, which removes that row.
                    if (type == 0) {
                        presenter.setMicOrder(user.getId(), position);
                    } else if (type == 1) {
                        presenter.setManagerRole(user.getId(), roomId, position);
                    } else if (type == 2) {
                        presenter.setSeatLock(user.getId(), roomId, position);
                    } else if (type == 3) {
                        presenter.setAdminRole(user.getId(), roomId, position);

                    }
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Unlike the gift-rank dialog, a touch outside closes this one; only the height is set,
        // 359.2 dp in pixels, so the width keeps the window's value.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = DensityUtils.dp2px(context, 359.2f);
        window.setAttributes(lp);
        // Zero alpha makes the window background fully transparent.
        ColorDrawable d = new ColorDrawable(0x000000);
        window.setBackgroundDrawable(d);
    }

    /**
     * A null or empty error falls back to the network-unavailable string; otherwise the server's
     * text is shown as it is.
     */
    private void showToast(String error) {
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(error);
        }
    }
}
