/*
 * Shows a paged list of a user's visitors, fetched through VisitorPresenter and drawn by
 * VisitorAdapter inside a pull-to-refresh layout. initViews loads page 1. A pull-down reloads page
 * 1 and load-more asks for currentPage + 1. showVisitor replaces or appends the list depending on
 * the page the server reports. Item taps open a visitor's home, send one greeting, or toggle
 * following. The greet-all button greets every listed visitor not yet greeted, and results return
 * through the VisitorView callbacks and a SayHelloRefreshEvent from EventBus.
 */
package com.torribex.vchat.home.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.bigVhome.VisitorAdapter;
import com.torribex.vchat.home.presenter.bigVhome.VisitorPresenter;
import com.torribex.vchat.home.view.bigvhome.VisitorView;
import com.torribex.vchat.home.databinding.ActivityVisitorBinding;
import com.torribex.vchat.middleware.event.SayHelloRefreshEvent;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.UserVisitorBean;
import com.torribex.vchat.middleware.model.UserVisitorResponse;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/UserVisitorActivity")
public class UserVisitorActivity extends BaseMvpActivity<ActivityVisitorBinding, VisitorPresenter> implements VisitorView {

    /**
     * Filled from the "toUserid" intent extra by ARouter injection and stays 0 if the extra is
     * missing. It is compared with the logged-in user id to decide whether this is the viewer's
     * own visitor list.
     */
    @Autowired(name = "toUserid")
    int visitedUserId;

    /**
     * Page numbers start at 1. Load-more requests the page after this one, and each response
     * overwrites it with the server's current page.
     */
    private int currentPage = 1;

    /**
     * Created in initViews before initListeners runs, because initListeners attaches the item
     * child click listener to it.
     */
    private VisitorAdapter visitorAdapter;

    //是否允许真人打招呼
    private boolean greetingEnabled = false;
    /**
     * Latest server count of visitors that can still be greeted. It is multiplied by the
     * configured per-greeting amount for the reward text: 3 greetable visitors with an amount of
     * 10 show " +30".
     */
    private int canGreetingCount;

    @Override
    protected VisitorPresenter createPresenter() {
        // Injection runs before the presenter exists, and initViews needs the presenter, so
        // visitedUserId already holds the intent extra when the adapter is built and page 1 is
        // requested.
        ARouter.getInstance().inject(this);
        return new VisitorPresenter();
    }

    @Override
    protected boolean useEventBus() {
        // Registers this activity with EventBus so onEventBus receives SayHelloRefreshEvent.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Greet-all is offered only when the config flag equals 1. The flag is read once, when the
        // views are set up.
        greetingEnabled = LoginCache.getConfig().getGreetingGivingStart() == 1;

        // Load-more is switched on here. Whether it fires automatically is set later for each
        // response from isEnd.
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout(this));
        binding.refreshLayout.setFooterView(new CustomFooterLayout(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The second argument tells the adapter whether the listed visitors belong to the
        // logged-in user.
        visitorAdapter = new VisitorAdapter(this, (UserManager.getUserId() == visitedUserId));
        binding.recyclerView.setAdapter(visitorAdapter);
        initListeners();
        // The first load uses currentPage, which is still 1 at this point.
        presenter.loadVisitors(visitedUserId, currentPage);
    }

    private void initListeners() {
        binding.ivBack.setOnClickListener(noDoubleClickListener);
        binding.tvHelloAll.setOnClickListener(noDoubleClickListener);
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // isRefresh is true for a pull-down, which always asks for page 1. Otherwise it is
                // a load-more for the page after the last one received: currentPage 2 asks for
                // page 3.
                if (isRefresh) {
                    presenter.loadVisitors(visitedUserId, 1);
                } else {
                    presenter.loadVisitors(visitedUserId, currentPage + 1);
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
        visitorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Adapter data holds UserVisitorBean.ListBean items, so the clicked row is cast to
                // that type.
                UserVisitorBean.ListBean bean = ((UserVisitorBean.ListBean) adapter.getData().get(position));
                if (id == R.id.dcaivAvatar) {
                    UserHomeNavigator.Companion.navigateToUserHome(bean);
                } else if (id == R.id.iv_focus) {
                    // If SayHelloManager has no record of this visitor, the button sends one
                    // greeting with this row as the position to update. Once the visitor is
                    // greeted, the same button toggles follow instead.
                    if (!SayHelloManager.INSTANCE.containsId(bean.getUserId())) {
                        presenter.sayHello(position, false, Collections.singletonList(bean.getUserId()));
                    } else {
                        // A focused value of 1 means already followed, so 0 is sent to unfollow.
                        // Any other value sends 1 to follow.
                        if (bean.getFocused() == 1) {
                            presenter.follow(bean.getUserId(), 0, position);
                        } else {
                            presenter.follow(bean.getUserId(), 1, position);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showVisitor(UserVisitorResponse responseBody) {
        // A null response or null data leaves the list, counts and layout unchanged.
        if (responseBody != null && responseBody.getData() != null) {
            // The page number comes from the server, so the next load-more asks for one page past
            // what was actually returned.
            currentPage = responseBody.getCurrPage();
            binding.tvVisitorNum.setText(getString(R.string.str_visitor_num_thirty_day, responseBody.getData().getTotalNum() + "", responseBody.getData().getTodayNum() + ""));
            canGreetingCount = responseBody.getData().getCanGreetingCount();
            // The greet-all row is considered only when the logged-in user is a big-V account, is
            // viewing their own visitors, and has a bigvType other than 1.
            if (UserManager.isBigv() && visitedUserId == UserManager.getUserId() && UserManager.getBigvType() != 1) {
                // The button is enabled only if greeting is configured on, at least one visitor
                // can be greeted, and bigvType is 0. Otherwise it is shown but disabled.
                if (greetingEnabled && canGreetingCount > 0 && UserManager.getBigvType() == 0) {
                    binding.tvHelloAll.setEnabled(true);
                    binding.greetingTip.setVisibility(View.GONE);
                    binding.tvHelloAll.setVisibility(View.VISIBLE);
                    binding.tvGreetingReward.setText(" +" + (canGreetingCount * LoginCache.getConfig().getGreetingGivingNum()));
                } else {
                    binding.tvHelloAll.setEnabled(false);
                    binding.greetingTip.setVisibility(View.GONE);
                    binding.tvHelloAll.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvHelloAll.setVisibility(View.GONE);
                binding.greetingTip.setVisibility(View.GONE);
            }

            // Page 1 replaces the list, which covers the first load and a pull-down. Any other
            // page is appended.
            if (responseBody.getCurrPage() == 1) {
                visitorAdapter.setNewData(responseBody.getData().getList());
            } else {
                visitorAdapter.addData(responseBody.getData().getList());
            }
            // On the last page, auto load-more is turned off and the no-more-data footer is shown.
            // Otherwise both are reversed so later pages can still load.
            if (responseBody.isEnd()) {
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
     * Shared by the back and greet-all buttons. Both go through onNoDoubleClick of
     * SingleClickListener.
     */
    private SingleClickListener noDoubleClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv_hello_all) {
                //真人打招呼
                List<UserVisitorBean.ListBean> list = visitorAdapter.getData();
                // A set drops duplicate user ids so each visitor is greeted at most once per
                // request. The same user shown on two rows yields one id.
                Set<Integer> randomIdSet = new HashSet<>();
                for (int i = 0; i < list.size(); i++) {
                    UserVisitorBean.ListBean bean = list.get(i);
                    if (!SayHelloManager.INSTANCE.containsId(bean.getUserId())) {
                        randomIdSet.add(bean.getUserId());
                    }
                }
                // Passes -1 as position and true, whereas the per-row call passes its row and
                // false.
                presenter.sayHello(-1, true, new ArrayList<>(randomIdSet));
            }
        }
    };

    @Override
    public void updateFollowState(int isFocused, int position) {
        //更改关注按钮状态
        UserVisitorBean.ListBean listBean = visitorAdapter.getItem(position);
        // When getItem returns null, only the bean update is skipped. The row is still redrawn and
        // the toast still shows.
        if (listBean != null) {
            listBean.setFocused(isFocused);
        }
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Redraws only the changed row. Change animations were disabled on the line before, so the
        // row is updated without the change animation.
        visitorAdapter.notifyItemChanged(position);
        if (isFocused == 1) {
            ToastUtils.showResToast(R.string.focus_v_success);
        } else {
            ToastUtils.showResToast(R.string.str_cancel_attention);
        }
    }

    @Override
    public void showVisitorError(String message) {
        // An empty or null message falls back to the generic network error text.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void showVisitorMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
        // Unlike showVisitorError, this method also ends the refresh or load-more indicator.
        binding.refreshLayout.refreshComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SayHelloRefreshEvent event) {
        // Delivered on the main thread because the handler touches views.
        refreshAfterSayHello(event.isOneKey());
    }

    /**
     * After a one-key greeting, autoRefresh starts a pull-down that reloads page 1 through
     * onRefreshBegin, and greet-all is disabled. After a single greeting, only the existing rows
     * are redrawn.
     */
    public void refreshAfterSayHello(boolean isOneKey) {
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        if (isOneKey) {
            binding.refreshLayout.autoRefresh();
            binding.tvHelloAll.setEnabled(false);
            binding.greetingTip.setVisibility(View.GONE);
        } else {
            visitorAdapter.notifyDataSetChanged();
        }
        ToastUtils.showResToast(R.string.send_success);
    }

    @Override
    public void finish() {
        super.finish();
        // Closes any open QuickInputPopup windows as the screen finishes.
        QuickInputPopup.dismissAll();
    }
}
