/*
 * Shows one user's guardians as a paged list with pull-to-refresh and load-more. initViews builds
 * the list and asks GuardianPresenter for page 1. The presenter answers through showGuardian or
 * showGuardianError, and both stop the refresh indicator. currPage links the two: showGuardian
 * stores the page the server reports, and the load-more listener asks for the page after it. Row
 * clicks open a profile, open the buy-guard dialog, or ask the presenter to flip the row's hidden
 * flag, and the presenter reports that back through updateGuardianState.
 */
package com.torribex.vchat.home.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.GuardianPresenter;
import com.torribex.vchat.home.view.GuardianView;
import com.torribex.vchat.home.databinding.ActivityHerGuardBinding;
import com.torribex.vchat.middleware.adapter.MyGuardAdapter;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * TA的守护
 */
@Route(path = "/home/HerGuardActivity")
public class HerGuardActivity extends BaseMvpActivity<ActivityHerGuardBinding, GuardianPresenter> implements GuardianView {

    //用户的id
    @Autowired
    int bigvId;
    //用户的名字
    @Autowired(name = "name")
    String userName;
    /**
     * Created in initViews; showGuardian fills it and updateGuardianState edits single rows.
     */
    MyGuardAdapter guardAdapter;
    /**
     * Last page number taken from a server response; it is 0 until the first response is applied.
     */
    int currPage;

    /**
     * A null or empty message shows the generic network-unavailable string instead of a blank
     * toast.
     */
    private void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    protected GuardianPresenter createPresenter() {
        // Fills bigvId and userName from the launch extras before the presenter is built, since
        // initViews and the click handlers read those fields.
        ARouter.getInstance().inject(this);
        return new GuardianPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_her_guard;
    }

    /**
     * A response for page 1 replaces the list and any later page is appended. For example, page 3
     * adds its rows below pages 1 and 2. isEnd turns off auto load-more and shows the no-more-data
     * footer. A null bean changes nothing but still ends the refresh.
     */
    @Override
    public void showGuardian(GuardianBean guardianBean) {
        if (guardianBean != null) {
            currPage = guardianBean.getCurrPage();
            if (guardianBean.getCurrPage() == 1) {
                guardAdapter.setNewData(guardianBean.getData());
            } else {
                guardAdapter.addData(guardianBean.getData());
            }
            if (guardianBean.isEnd()) {
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.setEnableNoMoreData(true);
            } else {
                binding.refreshLayout.setEnableAutoLoadMore(true);
                binding.refreshLayout.setEnableNoMoreData(false);
            }
        }

        // Outside the null check, so the spinner stops even when no data came back.
        binding.refreshLayout.refreshComplete();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both pull-down refresh and pull-up load-more are turned on; the listener below decides
        // which page each one requests.
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setDisableRefresh(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        guardAdapter = new MyGuardAdapter(this);
        guardAdapter.setIdentityType(5);
        binding.recyclerView.setAdapter(guardAdapter);

        //加载
        presenter.loadGuardian(bigvId, 1);

        //点击事件
        binding.back.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // refresh true reloads page 1. Otherwise the page after currPage is requested, so after page 2 is
        // shown, load-more requests page 3. showGuardian then overwrites currPage with the page
        // the server reports.
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean refresh) {
                if (refresh) {
                    presenter.loadGuardian(bigvId, 1);
                } else {
                    presenter.loadGuardian(bigvId, currPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
        // Child clicks inside a row: the profile area, the keep-guardian button and the visibility
        // toggle each act on the row's DataBean.
        guardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuardianBean.DataBean item = (GuardianBean.DataBean) adapter.getItem(position);
                // A null item ignores the click.
                if (item != null) {
                    if (view.getId() == R.id.root_layout || view.getId() == R.id.dcaivAvatar) {
                        //屏蔽的话 别人看不见
                        if (item.isHide() && !item.isSelf()) {
                            return;
                        }
                        UserHomeNavigator.Companion.navigateToUserHome(item);
                    } else if (view.getId() == R.id.tv_keep_guardian) {
                        // Opens the buy-guard dialog for the user this screen belongs to, not for
                        // the clicked row.
                        BuyGuardDialog.newInstance(getSupportFragmentManager(), bigvId, userName);
                    } else if (view.getId() == R.id.iv_invisible) {
                        // Requests the opposite of the row's current hidden state. The row itself
                        // changes only when updateGuardianState is called back with the same
                        // position.
                        presenter.updateGuardianSetting(bigvId, !item.isHide(), item.getLevelId(), position);
                    }
                }
            }
        });
    }

    @Override
    public void showGuardianMessage(String message) {

    }

    /**
     * Shows the error or the network fallback and ends the refresh so the indicator does not keep
     * spinning.
     */
    @Override
    public void showGuardianError(String error) {
        showMessage(error);
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Changes only the hidden flag of the row at position and redraws that one row. A null item is
     * skipped.
     */
    @Override
    public void updateGuardianState(int position, boolean isHide) {
        GuardianBean.DataBean dataBean = guardAdapter.getItem(position);
        if (dataBean != null) {
            dataBean.setHide(isHide);
            guardAdapter.notifyItemChanged(position);
        }
    }
}
