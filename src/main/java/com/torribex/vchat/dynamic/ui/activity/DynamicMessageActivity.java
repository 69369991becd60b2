/*
 * Shows the current user's moment-message list with pull-to-refresh, paged load-more,
 * swipe-to-delete and a clear-up button, and opens a moment's detail when a row is tapped. Page
 * requests and deletions go to DynamicMessagePresenter. Results come back through the MessageView
 * methods: showMessages fills or extends the adapter, and onMessagesCleared removes rows or
 * reloads. currentPage is the only paging state, and it is always taken from the latest response.
 * The swipe handler and the row-click handler both index into the adapter's data by position.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.listener.SwipeDebounceListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.DynamicMessageAdapter;
import com.torribex.vchat.dynamic.presenter.DynamicMessagePresenter;
import com.torribex.vchat.dynamic.view.MessageView;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicMessageLayoutBinding;
import com.torribex.vchat.dynamic.model.DynamicMessageBean;
import com.torribex.vchat.dynamic.model.DynamicMessageResponse;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>动态消息</p>
 */

@Route(path = "/dynamic/DynamicMessageActivity")
public class DynamicMessageActivity extends BaseMvpActivity<ActivityDynamicMessageLayoutBinding, DynamicMessagePresenter> implements MessageView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the loaded rows, and positions from swipe and click callbacks index directly into its
     * data list.
     */
    private DynamicMessageAdapter adapter;
    /**
     * Last page number reported by a response; it stays 0 until the first page arrives, so a
     * load-more before that requests page 1.
     */
    private int currentPage;

    /**
     * Sends the same request as a pull-down refresh; initViews calls it last, after the adapter
     * and refresh layout exist.
     */
    private void loadFirstPage() {
        presenter.loadMessages(1);
    }

    /**
     * 侧滑点击事件监听
     */
    private SwipeDebounceListener swipeItemClickListener = new SwipeDebounceListener() {
        @Override
        public void onItemSwiped(SwipeMenuBridge swipeMenuBridge, int position) {
            swipeMenuBridge.closeMenu();
            presenter.clearMessages(adapter.getData().get(position).getMessageId());
        }
    };

    /**
     * One debounced handler serves both banner buttons and branches on the clicked view's id.
     */
    private SingleClickListener noDoubleClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityRight) {
                // A message id of 0 is used for the clear-up button, matching the zero case in
                // onMessagesCleared, which reloads page one instead of removing a row.
                presenter.clearMessages(0);
            } else if (id == R.id.activityBack) {
                finish();
            }
        }
    };

    /**
     * 菜单创建器。
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem addItem = new SwipeMenuItem(DynamicMessageActivity.this);
            addItem.setText(getString(R.string.str_del)) // 文字。
                    .setBackgroundColor(ContextCompat.getColor(DynamicMessageActivity.this, R.color.color_ff3832)) // 背景色。
                    .setTextColor(ContextCompat.getColor(DynamicMessageActivity.this, R.color.color_ffffff)) // 文字颜色。
                    .setTextSize(14)
                    .setWidth(DensityUtils.dp2px(DynamicMessageActivity.this, 80.0F)) // 宽度。
                    .setHeight(DensityUtils.dp2px(DynamicMessageActivity.this, 71.0F)); // 高度。
            rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_message_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.bannerBinding.activityTitle.setText(R.string.str_dynamic_message);
        binding.bannerBinding.activityRightTv.setText(R.string.str_clear_up);
        binding.bannerBinding.activityRight.setVisibility(View.VISIBLE);
        binding.bannerBinding.activityRight.setOnClickListener(noDoubleClickListener);
        binding.bannerBinding.activityBack.setOnClickListener(noDoubleClickListener);

        // Vertical and not reversed, so adapter index 0 is the top row.
        binding.rcvMessage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 设置监听器。
        binding.rcvMessage.setSwipeMenuCreator(swipeMenuCreator);
        binding.rcvMessage.setSwipeMenuItemClickListener(swipeItemClickListener);

        adapter = new DynamicMessageAdapter(DynamicMessageActivity.this);
        adapter.setOnItemClickListener(this);
        binding.rcvMessage.setAdapter(adapter);

        // Both directions start enabled; showMessages later switches auto load-more and the
        // no-more-data footer on or off according to each response.
        binding.srl.setDisableLoadMore(false);
        binding.srl.setDisableRefresh(false);
        binding.srl.setHeaderView(new CustomHeaderLayout<>(DynamicMessageActivity.this));
        binding.srl.setFooterView(new CustomFooterLayout<>(DynamicMessageActivity.this));
        binding.srl.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // True for a pull-down from the top, false for a footer load-more.
                if (isRefresh) {
                    presenter.loadMessages(1);
                } else {
                    // Sends the page after the last one loaded, e.g. page 3 after page 2, without
                    // changing the counter. showMessages then replaces the counter with the page
                    // the response reports.
                    presenter.loadMessages(currentPage + 1);
                }
            }
        });

        loadFirstPage();

    }

    @Override
    public void showError(String erroText) {
        // TextUtils.isEmpty covers both null and "", and either one falls back to the generic
        // network-error string.
        if (TextUtils.isEmpty(erroText)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(erroText);
        }
    }

    @Override
    public void onMessagesCleared(int messageId) {

        if (messageId == 0) {
            presenter.loadMessages(1);
        } else {
            // Removes every row with a matching id, and i-- keeps the index on the row that slid
            // into the freed slot. Example: ids [5,5,7] cleared by 5 remove index 0, step back,
            // then remove index 0 again, leaving [7].
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getItem(i).getMessageId() == messageId) {
                    adapter.remove(i);
                    i--;
                }
            }
        }

    }

    @Override
    protected DynamicMessagePresenter createPresenter() {
        return new DynamicMessagePresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter, not from the callback parameter of the same name.
        DynamicMessageBean msg = this.adapter.getItem(position);
        // The detail screen receives the tapped row's moment id under the "momId" extra.
        startActivity(new Intent(this, DynamicDetailActivity.class).putExtra("momId", msg.getMomId()));

    }

    @Override
    public void showMessages(DynamicMessageResponse response) {
        // Posted on every page that arrives, load-more pages included, not only on the first.
        EventBus.getDefault().post(new EmptyEvent.ClearDynamicMsg());
        currentPage = response.getCurrPage();
        // Page 1, from a refresh, a clear-all or the first load, replaces the list; any other page
        // is appended to it.
        if (currentPage == 1) {
            adapter.setNewData(response.getList());
        } else {
            adapter.addData(response.getList());
        }

        // On the last page, auto load-more stops and the footer shows no more data; otherwise both
        // settings are reset for further paging.
        if (response.isEnd()) {
            binding.srl.setEnableAutoLoadMore(false);
            binding.srl.setEnableNoMoreData(true);
        } else {
            binding.srl.setEnableAutoLoadMore(true);
            binding.srl.setEnableNoMoreData(false);
        }
        // The empty view depends on the total row count after merging, so an empty later page does
        // not hide rows that are already loaded.
        binding.layoutEmpty.setVisibility(adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        // Ends whichever indicator is running, the header after a refresh or the footer after a
        // load-more.
        binding.srl.refreshComplete();
    }

    @Override
    public void showToast(String text) {
        // Stops the refresh or load indicator before showing the message, so it does not keep
        // spinning after a load ends this way.
        binding.srl.refreshComplete();
        showError(text);
    }
}
