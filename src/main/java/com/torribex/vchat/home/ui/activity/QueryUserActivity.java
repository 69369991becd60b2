/*
 * Lists users under a chosen filter with paging, pull-to-refresh and a filter popup. Requests go
 * to QueryUserPresenter as queryUser(filterType, page). Answers come back through showQueryUser,
 * which carries the filter the request was made for, and responses for any other filter are
 * dropped. page and filterType are the state shared between the refresh listener, the popup and
 * showQueryUser. A SayHelloRefreshEvent on the EventBus only redraws the rows. Row clicks open a
 * profile, open a chat or send a greeting.
 */
package com.torribex.vchat.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.QueryUserAdapter;
import com.torribex.vchat.home.presenter.QueryUserPresenter;
import com.torribex.vchat.home.databinding.ActivityQueryUserBinding;
import com.torribex.vchat.home.model.QueryUserBean;
import com.torribex.vchat.home.view.QueryUserView;
import com.torribex.vchat.home.widget.FilterPopup;
import com.torribex.vchat.middleware.event.SayHelloRefreshEvent;
import com.torribex.vchat.middleware.util.KeyboardUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/QueryUserActivity")
public class QueryUserActivity extends BaseMvpActivity<ActivityQueryUserBinding, QueryUserPresenter> implements QueryUserView {
    QueryUserAdapter queryAdapter;
    /**
     * Created once in initViews; showFilterMenu sets a fresh listener on it each time it opens.
     */
    FilterPopup menuPopup;
    /**
     * Last page applied from a response; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * One more than the position of the selected filter item. It starts at 1, which the label
     * below shows as "全部".
     */
    private int filterType = 1;

    @Override
    protected QueryUserPresenter createPresenter() {
        return new QueryUserPresenter();
    }

    @Override
    protected boolean useEventBus() {
        // Returns true, so EventBus use is turned on for this screen; onEventBus below relies on
        // it.
        return true;
    }

    /**
     * Redraws every row from the data already held, without a network request. The null check
     * covers an event that arrives before initViews has created the adapter.
     */
    public void refreshAdapter() {
        if (queryAdapter != null) {
            queryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_user;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        menuPopup = new FilterPopup(this);
        binding.back.setOnClickListener(clickListener);
        binding.llMenu.setOnClickListener(clickListener);
        binding.tvItemType.setText("全部");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        queryAdapter = new QueryUserAdapter(this);
        binding.recyclerView.setAdapter(queryAdapter);
        binding.refreshLayout.setDisableRefresh(false);
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(this));
        setListeners();
        // First load is page 1 of filter 1.
        presenter.queryUser(filterType, page);
    }

    @Override
    public void showQueryUser(QueryUserBean queryUserBean, int sort) {
        // Drops late answers. If filter 1 page 2 is still loading when the user picks filter 2,
        // its response arrives with sort 1 and is ignored, so it is not mixed into filter 2's
        // list.
        if (queryUserBean != null && sort == filterType) {
            page = queryUserBean.getPage();
            if (queryUserBean.getPage() == 1) {
                queryAdapter.setNewData(queryUserBean.getData());
            } else {
                queryAdapter.addData(queryUserBean.getData());
            }
            // The empty hint shows only when the first page has no rows; an empty later page keeps
            // the rows already loaded.
            if (page == 1 && queryUserBean.getData().size() == 0) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
            }
            // The end flag turns off auto load-more and shows the no-more-data footer.
            if (queryUserBean.isIsEnd()) {
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.setEnableNoMoreData(true);
            } else {
                binding.refreshLayout.setEnableAutoLoadMore(true);
                binding.refreshLayout.setEnableNoMoreData(false);
            }
            binding.refreshLayout.refreshComplete();
        }

    }

    /**
     * Only stops the refresh indicator; the list and the empty hint stay as they are.
     */
    @Override
    public void showQueryEmpty() {
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Hides the soft keyboard before closing, on every path that calls finish.
     */
    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
        super.finish();
    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SayHelloRefreshEvent sayHelloRefreshEvent) {
        refreshAdapter();
    }

    private void setListeners() {
        queryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read straight from the adapter's list by position. The cast shows
                // DataBean is a DynamicUserBean, which the navigator accepts.
                DynamicUserBean userBean = (QueryUserBean.DataBean) adapter.getData().get(position);
                if (userBean != null) {
                    int id = view.getId();
                    if (id == R.id.dcaivAvatar) {
                        UserHomeNavigator.Companion.navigateToUserHome(userBean);
                    } else if (id == R.id.relative_query_user) {
                        // Opens the chat screen by route, passing the row's user id and nickname.
                        ARouter.getInstance().build("/message/ChatActivity")
                                .withInt("userId", userBean.getUserId())
                                .withString("nickname", userBean.getNickname())
                                .navigation(QueryUserActivity.this);
                    } else if (id == R.id.tv_send_message) {
                        sayHello(userBean.getUserId());
                    }
                }
            }
        });
        // Refresh hides the empty hint and reloads page 1 for the current filter. Load-more
        // requests page + 1, so with page 3 shown it requests 4. showQueryUser then resets page
        // from the response.
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean refresh) {
                if (refresh) {
                    binding.tvEmpty.setVisibility(View.GONE);
                    presenter.queryUser(filterType, 1);
                } else {
                    presenter.queryUser(filterType, page + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
    }

    /**
     * A field initializer, so it exists from construction and is ready when initViews attaches it.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_menu) {
                showFilterMenu();
            }
        }
    };

    /**
     * Shows the popup under the menu row and a dimming view behind it; onDismiss2 hides the
     * dimming view again.
     */
    private void showFilterMenu() {
        if (menuPopup != null) {
            menuPopup.showAt(binding.llMenu);
            binding.viewBackground.setVisibility(View.VISIBLE);
            menuPopup.setListener(new FilterPopup.FilterListener() {
                @Override
                public void onDismiss2() {
                    binding.viewBackground.setVisibility(View.GONE);
                }

                @Override
                public void onItemSelected(int position, String title) {
                    // Popup positions are 0-based, so the first item gives filterType 1.
                    filterType = position + 1;
                    binding.tvItemType.setText(title);
                    // Requests page 1 of the new filter. page keeps its old value until the
                    // response resets it.
                    presenter.queryUser(filterType, 1);
                    binding.tvEmpty.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 打招呼
     *
     * @param userId
     */
    private void sayHello(int userId) {
        // Sends a greeting for the row's user through the presenter.
        presenter.greetUser(userId);
    }
}
