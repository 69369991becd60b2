/*
 * Shows a paged list of evaluations in a single MessageEvaluaAdpter, loaded through
 * MessageEvaluatePresenter.requestEvaluate. Responses arrive in showEvaluate, which replaces the
 * list for page 1 and appends later pages, or in onFailure, which shows the failure view and a
 * toast. pageNum tracks the last page the server returned; load-more asks for the next page, while
 * pull-to-refresh and the retry button go back to page 1.
 */
package com.meldatra.message.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldatra.message.R;
import com.meldatra.message.adpter.MessageEvaluaAdpter;
import com.meldatra.message.databinding.ActivityMessageEvaluateBinding;
import com.meldatra.message.model.MessageEvaluateResponse;
import com.meldatra.message.ui.activity.presenter.MessageEvaluatePresenter;
import com.meldatra.message.ui.activity.view.MessageEvaluateView;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.util.RefreshLayoutConfig;
import com.torribex.vchat.middleware.util.ToastUtils;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class MessageEvaluateActivity extends BaseMvpActivity<ActivityMessageEvaluateBinding, MessageEvaluatePresenter> implements MessageEvaluateView {

    private MessageEvaluaAdpter adapter;
    /**
     * 0 until the first response, then the server's currPage; for example, after page 3 arrives
     * the next load-more asks for page 4.
     */
    private int pageNum = 0;

    /**
     * The retry button shows the loading view and restarts at page 1; the back view closes the
     * screen.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            } else if (v.getId() == R.id.iv_refresh) {
                showLoadState(true, false);
                pageNum = 1;
                requestData(pageNum);
            }
        }
    };

    /**
     * Only forwards page to the presenter and does not touch pageNum.
     */
    private void requestData(int page) {
        presenter.requestEvaluate(page);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_evaluate;
    }

    /**
     * showEvaluate uses the adapter, so initRecyclerView has to create it before a response to
     * this first request is delivered.
     */
    @Override
    protected void initViews(Bundle state) {
        requestData(1);
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.message_evaluate_title);
        binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.iv_refresh).setOnClickListener(clickListener);
        initRefresh();
        initRecyclerView();
        showLoadState(true, false);
    }

    private void initRecyclerView() {
        adapter = new MessageEvaluaAdpter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-down reloads page 1 and pull-up asks for pageNum + 1; refreshComplete runs right after
     * the request is sent.
     */
    private void initRefresh() {
        RefreshLayoutConfig.setupRefresh(binding.refreshLayout, this);
        binding.refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(final boolean isRefresh) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isRefresh) {
                            requestData(1);
                        } else {
                            requestData(pageNum + 1);
                        }
                        binding.refreshLayout.refreshComplete();
                    }
                });
            }
        });
    }

    private void showLoadState(boolean isLoading, boolean isFailed) {
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.ll_load_failure).setVisibility(isFailed ? View.VISIBLE : View.GONE);
        // When both flags are false the whole state layout is hidden. Otherwise it is shown again
        // along with the chosen child view.
        if (!isLoading && !isFailed) {
            binding.loadingBinding.getRoot().setVisibility(View.GONE);
        } else {
            binding.loadingBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MessageEvaluatePresenter createPresenter() {
        return new MessageEvaluatePresenter();
    }

    /**
     * Page 1 replaces the items and later pages append. isEnd sets or clears the no-more-data
     * state. The empty text shows only when the adapter holds no items after the merge.
     */
    @Override
    public void showEvaluate(MessageEvaluateResponse data) {
        showLoadState(false, false);
        pageNum = data.getCurrPage();
        if (data.getCurrPage() == 1)
            adapter.setNewData(data.getData());
        else
            adapter.addData(data.getData());
        if (data.isIsEnd()) {
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableNoMoreData(false);
        }
        if (adapter.getData().size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The failure view is shown first; a null or empty message falls back to the
     * network-unavailable string.
     */
    @Override
    public void onFailure(String error) {
        showLoadState(false, true);
        if (TextUtils.isEmpty(error))
            ToastUtils.showResToast(R.string.err_network_not_available);
        else
            ToastUtils.showTextToast(error);
    }
}
