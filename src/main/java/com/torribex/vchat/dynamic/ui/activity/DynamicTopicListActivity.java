/*
 * Shows a paged list of topics with pull-to-refresh and load-more. initViews sets up the refresh
 * layout, an adapter with an empty view and an item click, then asks the presenter for page 1. The
 * presenter answers through showTopicList or showError. currentPage holds the last page the server
 * reported, and load-more asks for the page after it. Tapping an item opens the topic detail
 * screen with that item's id.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.DynamicTopicListAdapter;
import com.torribex.vchat.dynamic.presenter.TopicListPresenter;
import com.torribex.vchat.dynamic.view.TopicListView;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicTopicListBinding;
import com.torribex.vchat.dynamic.model.DynamicTopicListBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

@Route(path = "/dynamic/DynamicTopicListActivity")
public class DynamicTopicListActivity extends BaseMvpActivity<ActivityDynamicTopicListBinding, TopicListPresenter> implements TopicListView {
    private DynamicTopicListAdapter adapter;
    /**
     * Stays 0 until the first response; after that it holds the server's currPage.
     */
    private int currentPage = 0;
    /**
     * The most recently tapped topic, kept after navigation.
     */
    DynamicTopicListBean.ListBean selectedTopic;

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int vId = view.getId();
            if (vId == R.id.activityBack) {
                finish();
            } else if (vId == R.id.iv_refresh) {
                // The retry icon on the failure view reloads from page 1.
                presenter.loadTopicList(1);
            }
        }
    };

    @Override
    public void showTopicList(DynamicTopicListBean topicListBean) {
        // The loading overlay is hidden on every response, even a null one.
        binding.loadingView.getRoot().setVisibility(View.GONE);
        if (topicListBean != null) {
            this.currentPage = topicListBean.getCurrPage();
            // Page 1 replaces the whole list, as on refresh; any other page is appended.
            if (currentPage == 1) {
                adapter.setNewData(topicListBean.getList());
            } else {
                adapter.addData(topicListBean.getList());
            }
            // At the end, auto load-more is turned off and the no-more-data footer appears.
            // Otherwise both are reset, so paging works again after a refresh.
            if (topicListBean.isIsEnd()) {
                binding.srl.setEnableAutoLoadMore(false);
                binding.srl.setEnableNoMoreData(true);
            } else {
                binding.srl.setEnableAutoLoadMore(true);
                binding.srl.setEnableNoMoreData(false);
            }
        }
        // Called for every response, null included, so the header or footer stops its animation.
        binding.srl.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_topic_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Turns on both pull-to-refresh and pull-up load-more.
        binding.srl.setDisableLoadMore(false);
        binding.srl.setDisableRefresh(false);
        binding.srl.setHeaderView(new CustomHeaderLayout<>(this));
        binding.srl.setFooterView(new CustomFooterLayout<>(this));
        binding.banner.activityTitle.setText(R.string.str_v_liao_topic);
        binding.banner.activityBack.setOnClickListener(clickListener);
        binding.loadingView.ivRefresh.setOnClickListener(clickListener);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvTopicView.setLayoutManager(mLinearLayoutManager);
        adapter = new DynamicTopicListAdapter(this);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_topic_list, null);
        // The adapter shows the empty-topic layout whenever its data is empty.
        adapter.setEmptyView(emptyView);
        binding.rvTopicView.setAdapter(adapter);
        setRefreshListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                //话题项
                selectedTopic = (DynamicTopicListBean.ListBean) adapter.getItem(position);
                // Runs for whichever child views the adapter registers for clicks; the tapped
                // topic's id becomes the detail screen's "topicId" extra.
                ARouter.getInstance().build("/dynamic/DynamicTopicDetailActivity").withInt("topicId", selectedTopic.getTopicId()).navigation(DynamicTopicListActivity.this);
            }
        });
        presenter.loadTopicList(1);
    }

    /**
     * Both a pull-down and a pull-up call the one onRefreshBegin; isRefresh tells them apart.
     */
    public void setRefreshListener() {
        binding.srl.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Load-more requests currentPage plus one. For example, after page 2 it asks
                // for 3. showTopicList then overwrites it with the server's currPage.
                if (isRefresh) {
                    // A refresh always restarts at page 1, so the adapter's data is replaced.
                    presenter.loadTopicList(1);
                } else {
                    presenter.loadTopicList(currentPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
    }

    @Override
    protected TopicListPresenter createPresenter() {
        return new TopicListPresenter();
    }

    @Override
    public void showError(String errMes) {
        // Swaps the loading spinner for the failure layout, which holds the retry icon, and stops
        // any refresh in progress. The toast shows the server message, or a network-unavailable
        // text when the message is null or empty.
        binding.loadingView.llLoading.setVisibility(View.GONE);
        binding.loadingView.llLoadFailure.setVisibility(View.VISIBLE);
        binding.srl.refreshComplete();
        if (TextUtils.isEmpty(errMes)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMes);
        }
    }
}
