/*
 * Shows the current user's guard list and switches between two layouts according to the boolean
 * passed to setGuardianEnabled. When true, the banner header is removed and one of two things
 * happens: a pager holding one GuardRecordFragment is shown (when UserManager.isBigv()), or
 * guardian info pages are loaded. When false, a header with an image banner and hint texts is
 * attached and guardian step pages are loaded instead. Page results arrive in showGuardianItem,
 * which records currentPage, while isGuardList remembers the mode; the load-more listener reads
 * both to request the next page of the right kind. Pull-to-refresh and the open-guard event both
 * restart from presenter.checkHasGuardian().
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.adapter.FragmentListMoreAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.adapter.MyGuardAdapter;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.banner.MZBannerView;
import com.torribex.vchat.middleware.widget.banner.holder.HolderCreator;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.middleware.widget.buydefend.GuardIntroduceDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.GuardianPresenter2;
import com.torribex.vchat.mine.databinding.ActivityUserGuardianBinding;
import com.torribex.vchat.mine.view.GuardianSettingView;
import com.torribex.vchat.mine.ui.fragment.GuardRecordFragment;
import com.torribex.vchat.mine.widget.GuardBannerHolder;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGuardActivity extends BaseMvpActivity<ActivityUserGuardianBinding, GuardianPresenter2> implements GuardianSettingView {

    /**
     * Serves both modes; in the false mode it also carries the inflated header view above its
     * rows.
     */
    MyGuardAdapter guardAdapter;

    /**
     * Non-null only while the header is attached to guardAdapter, which lets setGuardianEnabled
     * add it once and remove it once however often the mode is reported.
     */
    View headerView;
    /**
     * These three views live inside headerView and stay null until the header is first inflated,
     * hence the null checks in onPause, onResume and showGuardianItem.
     */
    MZBannerView bannerView;
    TextView noGuardianText, guardTitleText;

    FragmentStatePagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;

    /**
     * Last value given to setGuardianEnabled; decides whether load-more asks for guardian info or
     * guardian step pages.
     */
    boolean isGuardList;
    /**
     * Page number of the last page shown; load-more asks for currentPage + 1, so after page 2
     * arrives the next request is page 3.
     */
    int currentPage;

    /**
     * Returning true opts this activity into EventBus delivery, which openGuardRefresh relies on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_guardian;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both pull-to-refresh and load-more are enabled, using the custom header and footer
        // views.
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setDisableRefresh(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(this));

        // First load; the same call is repeated on pull-to-refresh and on the open-guard event.
        presenter.checkHasGuardian();

        guardAdapter = new MyGuardAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(guardAdapter);

        initListeners();
    }

    @Override
    protected GuardianPresenter2 createPresenter() {
        return new GuardianPresenter2();
    }

    /**
     * A null or empty message falls back to the network-unavailable string, so error callbacks
     * always show some text.
     */
    private void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    /**
     * Eight fixed images with the indicator hidden; called every time the false mode is entered,
     * so setPages replaces any earlier pages before playback restarts.
     */
    private void initBanner() {
        List<Integer> res = new ArrayList<>();
        res.add(R.mipmap.guard_banner_1);
        res.add(R.mipmap.guard_banner_2);
        res.add(R.mipmap.guard_banner_3);
        res.add(R.mipmap.guard_banner_4);
        res.add(R.mipmap.guard_banner_5);
        res.add(R.mipmap.guard_banner_6);
        res.add(R.mipmap.guard_banner_7);
        res.add(R.mipmap.guard_banner_8);
        bannerView.setIndicatorVisible(false);
        bannerView.setPages(res, new HolderCreator<GuardBannerHolder>() {
            @Override
            public GuardBannerHolder createHolder() {
                return new GuardBannerHolder();
            }
        });
        bannerView.start();
    }

    /**
     * Builds a fresh list and adapter each call, so every true result for a UserManager.isBigv()
     * user replaces the pager contents with a new GuardRecordFragment(0).
     */
    private void initFragmentPager() {
        fragments = new ArrayList<>();
        fragments.add(GuardRecordFragment.newInstance(0));
        pagerAdapter = new FragmentListMoreAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setGuardianEnabled(boolean enabled) {
        isGuardList = enabled;

        if (enabled) {
            if (headerView != null) {
                // The banner header only belongs to the no-guardian layout, so it is detached
                // before guard rows are shown.
                guardAdapter.removeHeaderView(headerView);
                headerView = null;
            }

            // In this branch no list page is requested; the pager's fragment supplies the content
            // instead.
            if (UserManager.isBigv()) {
                binding.viewPager.setVisibility(View.VISIBLE);
                initFragmentPager();
            } else {
                //普通号
                presenter.loadGuardianInfo(1);
            }
        } else {
            if (headerView == null) {
                // Inflated with no parent, so the header root's layout_ attributes are not
                // applied.
                headerView = LayoutInflater.from(this).inflate(R.layout.head_my_guard_layout, null);

                bannerView = headerView.findViewById(R.id.banner_view);
                noGuardianText = headerView.findViewById(R.id.tv_no_guardian);
                guardTitleText = headerView.findViewById(R.id.tv_guard_title);

                guardAdapter.addHeaderView(headerView);
            }

            // Restores the list layout: title visible, indicator and pager hidden, refresh layout
            // shown.
            initBanner();
            guardTitleText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.layoutIndicator.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);

            // The first argument is 1 for UserManager.isBigv() users and 0 otherwise; load-more
            // uses the same mapping with the next page number.
            if (UserManager.isBigv()) {
                noGuardianText.setText(R.string.str_bigv_no_guard);
                guardTitleText.setText(R.string.str_find_chat);
                presenter.loadGuardianStep(1, 1);
            } else {
                //普通号
                noGuardianText.setText(R.string.str_user_no_guard);
                guardTitleText.setText(R.string.str_you_can_guard);
                presenter.loadGuardianStep(0, 1);
            }
        }

        // Ends any refresh animation, including one started by a pull that triggered this check.
        binding.refreshLayout.refreshComplete();
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // isRefresh is true for a pull-down, which rechecks the mode from scratch; false
                // means load-more, which continues in the current mode.
                if (isRefresh) {
                    presenter.checkHasGuardian();
                } else {
                    if (isGuardList) {
                        presenter.loadGuardianInfo(currentPage + 1);
                    } else {
                        if (UserManager.isBigv()) {
                            presenter.loadGuardianStep(1, currentPage + 1);
                        } else {
                            //普通号
                            presenter.loadGuardianStep(0, currentPage + 1);

                        }
                    }
                }
            }

            @Override
            public void onRefreshComplete(boolean b) {
            }
        });
        binding.backContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        binding.queenLevelIntroduce.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                GuardIntroduceDialog.newInstance(MyGuardActivity.this.getSupportFragmentManager());
            }
        });
        guardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is itself a DynamicUserBean and may also carry a nested userBaseData;
                // profile and chat prefer the nested one when present, opening a guard uses the
                // item itself, and renewing or hiding read userBaseData directly.
                GuardianBean.DataBean item = (GuardianBean.DataBean) adapter.getItem(position);
                DynamicUserBean bean = item;
                DynamicUserBean userBaseData = item.getUserBaseData();
                if (view.getId() == R.id.root_layout || view.getId() == R.id.dcaivAvatar) {
                    //个人页
                    UserHomeNavigator.Companion.navigateToUserHome(userBaseData != null ? userBaseData : bean);
                } else if (view.getId() == R.id.tv_open_guardian) {
                    BuyGuardDialog.newInstance(getSupportFragmentManager(), bean.getUserId(), bean.getNickname());
                } else if (view.getId() == R.id.tv_keep_guardian) {
                    BuyGuardDialog.newInstance(getSupportFragmentManager(), userBaseData.getUserId(), userBaseData.getNickname(), item.getLevelId());
                } else if (view.getId() == R.id.iv_invisible) {
                    // Sends the inverse of the current hide flag together with the row position so
                    // setGuardianState can update that row afterwards.
                    presenter.submitGuardianSettings(userBaseData.getUserId(), !item.isHide(), item.getLevelId(), position);
                } else if (view.getId() == R.id.iv_chat) {
                    // Opens the chat route with the target's userId and nickname as extras.
                    ARouter.getInstance().build("/message/ChatActivity")
                            .withInt("userId", userBaseData == null ? bean.getUserId() : userBaseData.getUserId())
                            .withString("nickname", userBaseData == null ? bean.getNickname() : userBaseData.getNickname())
                            .navigation(MyGuardActivity.this);
                }
            }
        });
    }

    @Override
    public void showGuardianError(String message) {
        // Stops the refresh first so a failed load does not leave the spinner running.
        binding.refreshLayout.refreshComplete();
        showToast(message);
    }

    @Override
    public void setGuardianState(int position, boolean enabled) {
        // Stores the new hide flag on the row and redraws only that row; if there is no item at
        // position, nothing changes.
        GuardianBean.DataBean item = guardAdapter.getItem(position);
        if (item != null) {
            item.setHide(enabled);
            guardAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showGuardianTip(String tip) {
    }

    @Override
    public void showGuardianDialog(String tip) {
        // The tip is shown as a toast, with the network-unavailable text when it is empty.
        showToast(tip);
        binding.refreshLayout.refreshComplete();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // bannerView stays null until the header is first inflated, so pausing and resuming are
        // skipped before that.
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openGuardRefresh(EmptyEvent.OpenGuardSuccEvent event) {
        presenter.checkHasGuardian();
    }

    @Override
    public void showGuardianItem(int state, GuardianBean bean) {
        // state is handed to the adapter as its identity type. Page 1 replaces the list and any
        // later page appends to it. On page 1, an empty result with state 1 or 2 also hides the
        // header title; for example, page 1 with no data and state 2 leaves an empty list with no
        // title.
        guardAdapter.setIdentityType(state);
        currentPage = bean.getCurrPage();
        if (bean.getCurrPage() == 1) {
            if (guardTitleText != null && (bean.getData() == null || bean.getData().size() == 0) && (state == 1 || state == 2)) {
                guardTitleText.setVisibility(View.GONE);
            }

            guardAdapter.setNewData(bean.getData());
        } else {
            guardAdapter.addData(bean.getData());
        }

        // When the server reports the end, auto load-more is turned off and the no-more-data
        // footer is shown; otherwise both are reset so further pages can load.
        if (bean.isEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }

        binding.refreshLayout.refreshComplete();
    }
}
