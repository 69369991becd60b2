/*
 * Shows the gifts sent to one moment, page by page, with a header row for the viewer's own total
 * and a button to send another gift. momId and the moment author's dynamicUserBean come from the
 * intent through ARouter injection inside createPresenter. initViews loads page 1; pull-to-refresh
 * reloads page 1, and load-more requests currentPage + 1. Results arrive in showGiftList or
 * showError. A gift push of type 11 over EventBus plays its animation and reloads page 1.
 */
package com.torribex.vchat.dynamic.ui.activity;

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
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.DynamicGiftListAdapter;
import com.torribex.vchat.dynamic.presenter.GiftListPresenter;
import com.torribex.vchat.dynamic.view.GiftListView;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicGiftListBinding;
import com.torribex.vchat.dynamic.model.DynamicGiftListBean;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/DynamicGiftListActivity")
public class DynamicGiftListActivity extends BaseMvpActivity<ActivityDynamicGiftListBinding, GiftListPresenter> implements GiftListView {
    @Autowired
    int momId;
    @Autowired
    DynamicUserBean dynamicUserBean;

    /**
     * Plays gift animations; the 11 passed in is the same value used to filter pushes and to build
     * SendGiftEvent below.
     */
    private GiftRollingView giftHelper;
    DynamicGiftListBean giftData;
    LinearLayoutManager layoutManager;
    DynamicGiftListAdapter giftListAdapter;
    /**
     * Page of the last response, not of the last request; load-more adds one to it.
     */
    private int currentPage=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_gift_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        giftHelper = new GiftRollingView(this, 11);
        // Both pull-to-refresh and load-more start enabled; showGiftList later switches auto
        // load-more by the last-page flag.
        binding.searchRefresh.setDisableLoadMore(false);
        binding.searchRefresh.setDisableRefresh(false);
        binding.searchRefresh.setHeaderView(new CustomHeaderLayout<>(this));
        binding.searchRefresh.setFooterView(new CustomFooterLayout<>(this));

        binding.banner.activityBack.setOnClickListener(clickListener);
        binding.giftListItem.tvGift.setOnClickListener(clickListener);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvGiftView.setLayoutManager(layoutManager);
        giftListAdapter = new DynamicGiftListAdapter(this);
        binding.rvGiftView.setAdapter(giftListAdapter);

        giftListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click inside a row opens that giver's user home.
                DynamicGiftListBean.Listbean bean = giftListAdapter.getItem(position);
                UserHomeNavigator.Companion.navigateToUserHome(bean.getUserBaseData());
            }
        });

        presenter.loadGiftList(momId, 1);

        initRefresh();
    }

    public void initRefresh() {
        binding.searchRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // A pull-down refresh starts over from page 1, so its response replaces the rows.
                if (isRefresh) {
                    presenter.loadGiftList(momId, 1);

                } else {
                    // Load-more asks for the page after currentPage; currentPage itself is set
                    // from the response. For example, after page 2 it requests 3.
                    presenter.loadGiftList(momId, currentPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
    }

    @Override
    protected GiftListPresenter createPresenter() {
        // Intent extras are injected here, before the presenter is built, so momId and
        // dynamicUserBean are set by the time the presenter is returned.
        ARouter.getInstance().inject(this);

        return new GiftListPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending gift animations; the null check covers an activity destroyed before
        // initViews created the helper.
        if (giftHelper != null) {
            giftHelper.clearGifts();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Opts this activity into EventBus so that pushGiftEvent can receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent pushGiftEvent) {
        // Only pushes of type 11 are handled. Reloading page 1 refreshes the totals and the rows,
        // and because the response is page 1 the rows are replaced rather than appended.
        if (pushGiftEvent.getPushGiftResponse().getPushType() == 11) {
            giftHelper.showGift(pushGiftEvent.getPushGiftResponse());

            presenter.loadGiftList(momId, 1);

        }
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                DynamicGiftListActivity.this.finish();
            } else if (v.getId() == R.id.tvGift) {
                // Opens the gift picker with the moment author, built from dynamicUserBean, as the
                // receiver, and passes momId along.
                GiftSelectDialog.showWithMomId(getSupportFragmentManager(),
                        new SendGiftEvent(11,
                                new JoinLiveRes.SeatBean(dynamicUserBean.getUserId(),
                                        dynamicUserBean.getNickname(), dynamicUserBean.getAvatar(), 1)),
                        momId);
            }
        }
    };

    @Override
    public void showGiftList(DynamicGiftListBean giftListBean) {
        // A null response skips every update, but refreshComplete still runs so the refresh header
        // or footer stops.
        if (giftListBean != null) {
            this.giftData = giftListBean;
            DynamicUserBean mine = giftListBean.getMy().getUserBaseData();

            // Page 1 replaces the rows and any other page appends them; for example, a load-more
            // response with currPage 3 goes after the rows of pages 1 and 2.
            currentPage = giftListBean.getCurrPage();
            if (currentPage == 1){
                giftListAdapter.setNewData(giftListBean.getList());
            }else {
                giftListAdapter.addData(giftListBean.getList());
            }
            // On the last page, auto load-more is turned off and the no-more-data state is shown.
            // Otherwise both are reset, so a refreshed list can load more again.
            if (giftListBean.isIsEnd()) {

                binding.searchRefresh.setEnableAutoLoadMore(false);
                binding.searchRefresh.setEnableNoMoreData(true);
            } else {
                binding.searchRefresh.setEnableAutoLoadMore(true);
                binding.searchRefresh.setEnableNoMoreData(false);
            }

            // Runs after giftData is stored because updateHeader reads the totals from it.
            updateHeader(mine);
        }
        binding.searchRefresh.refreshComplete();
    }

    private void updateHeader(DynamicUserBean mine) {
        // The own row is hidden for a big-V user viewing their own moment
        binding.giftListItem.itemLayout.setVisibility(UserManager.isBigv() && UserManager.getUserId() == dynamicUserBean.getUserId() ? View.GONE : View.VISIBLE);
        // The own row reuses the list item layout with new styling: a colored background, the rank
        // hidden, the send button shown and white text.
        binding.giftListItem.itemLayout.setBackground(getResources().getDrawable(R.drawable.bg_f57df6_fb5e98_radius_0));
        binding.giftListItem.rankView.setVisibility(View.GONE);
        binding.giftListItem.tvGift.setVisibility(View.VISIBLE);
        binding.banner.activityTitle.setText(R.string.str_dynamic_gift_list_title);
        // Summary line filled with total gifts and total givers.
        binding.giftTxt.setText(getString(R.string.str_gift_number, giftData.getGiftNum(), giftData.getGiftPeopleNum()));

        binding.giftListItem.avatar.setAvatar(mine);
        binding.giftListItem.tvNickname.setText(mine.getNickname());
        binding.giftListItem.tvNickname.setTextColor(getResources().getColor(R.color.white));

        // The badge from IconUtils.getUserBadgeIcon(1, mine) goes to the left of the nickname,
        // with its dp sizes converted to pixels for this screen.
        ViewUtils.setLeftDrawable(this, binding.giftListItem.tvNickname, IconUtils.getUserBadgeIcon(1, mine), 0, DensityUtils.dp2px(this, 21f), DensityUtils.dp2px(this, 1f));
        binding.giftListItem.tvGiftNum.setText(NumberFormatUtils.formatThousand(giftData.getMy().getGiftNum()));
        binding.giftListItem.tvGiftNum.setTextColor(getResources().getColor(R.color.white));
        binding.giftListItem.ivSex.setImageResource(IconUtils.getSexIcon(mine));
        binding.giftListItem.ivLevel.setImageResource(IconUtils.getLevelIcon(mine));
        // The level icon is hidden for any big-V viewer, whether or not the row itself is shown.
        binding.giftListItem.ivLevel.setVisibility(UserManager.isBigv() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void showError(String errMsg) {
        // Stops the refresh indicator first so that a failed load does not leave it running.
        binding.searchRefresh.refreshComplete();
        // A null or empty message falls back to the network-unavailable string resource; otherwise
        // the given text is shown.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
    }
}
