/*
 * Shows a paged list of appointments. Its adapter and its tap actions depend on
 * UserManager.isBigv(). initRecyclerView attaches one of two adapters, and showAppointment fills
 * whichever one the same check picks. Pages are requested through
 * AppointmentPresenter.loadAppointment. Results come back through showAppointment or
 * showAppointmentError, and both also switch the loading and failure views. pageNum holds the last
 * page the server reported; load-more asks for the page after it, while pull-to-refresh and the
 * retry button restart at page 1. Tapping a row's right area starts a video call and submits ids
 * for that entry through the presenter.
 */
package com.meldatra.message.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.message.R;
import com.meldatra.message.adpter.MyAppointmentAdpter;
import com.meldatra.message.adpter.MyAppointmentBigVAdapter;
import com.meldatra.message.databinding.ActivityMessageAppointBinding;
import com.meldatra.message.model.AppointmentResponse;
import com.meldatra.message.ui.activity.presenter.AppointmentPresenter;
import com.meldatra.message.ui.activity.view.AppointmentView;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.RefreshLayoutConfig;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class MessageAppointmentActivity extends BaseMvpActivity<ActivityMessageAppointBinding, AppointmentPresenter> implements AppointmentView {

    /**
     * Last page number reported by the server, 0 until the first response. Load-more requests
     * pageNum + 1, so after page 2 arrives the next request is for page 3.
     */
    private int pageNum = 0;

    private MyAppointmentBigVAdapter bigVAdapter;

    private MyAppointmentAdpter appointmentAdapter;

    /**
     * The retry button shows the loading view, resets pageNum to 1 and requests page 1; the back
     * view closes the screen.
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

    @Override
    protected AppointmentPresenter createPresenter() {
        return new AppointmentPresenter();
    }

    /**
     * A null or empty message falls back to the network-unavailable string, since
     * TextUtils.isEmpty covers both cases; the failure view then replaces the loading view.
     */
    @Override
    public void showAppointmentError(String err) {
        if (TextUtils.isEmpty(err))
            ToastUtils.showResToast(R.string.err_network_not_available);
        else
            ToastUtils.showTextToast(err);
        showLoadState(false, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_appoint;
    }

    /**
     * Page 1 replaces the list and later pages append to it. The same isBigv check as in
     * initRecyclerView picks the adapter, so the data goes to the one attached to the
     * RecyclerView. isEnd switches the refresh layout's no-more-data state on, and a later page
     * with isEnd false switches it off again.
     */
    @Override
    public void showAppointment(AppointmentResponse data) {
        showLoadState(false, false);
        pageNum = data.getCurrPage();
        if (data.getCurrPage() == 1) {
            if (UserManager.isBigv())
                bigVAdapter.setNewData(data.getData());
            else
                appointmentAdapter.setNewData(data.getData());
        } else {
            if (UserManager.isBigv())
                bigVAdapter.addData(data.getData());
            else
                appointmentAdapter.addData(data.getData());
        }
        if (data.isIsEnd()) {
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableNoMoreData(false);
        }

        // Only the adapter picked by isBigv receives data in this method, so this checks whether
        // the shown list is empty; for example, a page 1 with no items shows the empty text.
        if (bigVAdapter.getData().size() <= 0 && appointmentAdapter.getData().size() <= 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            bigVAdapter.notifyDataSetChanged();
        }
    }

    /**
     * showAppointment reads both adapters, so initRecyclerView has to create them before a
     * response to this first request is delivered.
     */
    @Override
    protected void initViews(Bundle state) {
        requestData(1);
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.message_subscribe_title);
        binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.getRoot().findViewById(R.id.iv_refresh).setOnClickListener(clickListener);
        initRecyclerView();
        initRefresh();
        showLoadState(true, false);
    }

    /**
     * Both adapters are always created, even though only one is attached, because showAppointment
     * reads the size of both.
     */
    private void initRecyclerView() {
        bigVAdapter = new MyAppointmentBigVAdapter(this);
        appointmentAdapter = new MyAppointmentAdpter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        if (UserManager.isBigv()) {
            binding.recyclerView.setAdapter(bigVAdapter);
            setBigVListener();
        } else {
            binding.recyclerView.setAdapter(appointmentAdapter);
            setAppointmentListener();
        }
    }

    /**
     * Pull-down (isRefresh true) reloads page 1 and pull-up asks for pageNum + 1. refreshComplete
     * is called as soon as the request is sent, not when the response arrives.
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

    /**
     * When both flags are false the whole state layout is hidden. Otherwise it is shown and the
     * two child views are toggled.
     */
    private void showLoadState(boolean isLoading, boolean isFailed) {
        // Both child views are looked up from the root on each call; for example, (false, true)
        // after an error hides the spinner and shows the failure view.
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.ll_load_failure).setVisibility(isFailed ? View.VISIBLE : View.GONE);
        if (!isLoading && !isFailed) {
            binding.loadingBinding.getRoot().setVisibility(View.GONE);
        } else {
            binding.loadingBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * For the regular list, the avatar opens the user's home page. The right area acts only when
     * status is 0: it starts a call to getBigvId through startCallWithText, then submits
     * getBigvType together with the fixed 6 for that bigvId.
     */
    private void setAppointmentListener() {
        appointmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                AppointmentResponse.DataBean bean = (AppointmentResponse.DataBean) adapter.getData().get(position);
                if (id == R.id.dcaivAvatar) {
                    UserHomeNavigator.Companion.navigateToUserHome(bean);
                } else if (id == R.id.rightLayout) {
                    if (bean.getStatus() == 0) {
                        VideoChatManager.getInstance().startCallWithText(MessageAppointmentActivity.this, bean.getBigvType(),
                                bean.getBigvId(), bean.getAvatar(), ChatScene.APPOINTMENT);
                        Integer[] ids = new Integer[]{bean.getBigvType(), 6};
                        presenter.submitAppointmentIds(bean.getBigvId(), ids);
                    }
                }
            }
        });

    }

    /**
     * For the BigV list, the right area acts whatever the status is. The call goes to getUserId,
     * while the submission still uses getBigvId; the avatar opens the user's home page.
     */
    private void setBigVListener() {
        bigVAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                AppointmentResponse.DataBean bean = (AppointmentResponse.DataBean) adapter.getData().get(position);
                if (id == R.id.rightLayout) {
                    VideoChatManager.getInstance().startCallWithText(MessageAppointmentActivity.this, bean.getBigvType(),
                            bean.getUserId(), bean.getAvatar(), ChatScene.APPOINTMENT);
                    Integer[] ids = new Integer[]{bean.getBigvType(), 6};
                    presenter.submitAppointmentIds(bean.getBigvId(), ids);
                } else if (id == R.id.dcaivAvatar) {
                    UserHomeNavigator.Companion.navigateToUserHome(bean);
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so this call leaves pageNum unchanged; only a response
     * updates it.
     */
    private void requestData(int pageNum) {
        presenter.loadAppointment(pageNum);

    }

}
