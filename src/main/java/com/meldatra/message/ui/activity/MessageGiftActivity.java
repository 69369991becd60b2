/*
 * Shows received-gift records as a paged list with pull-to-refresh and load-more, where each row
 * can be thanked, deleted or opened at its sender's avatar. initViews builds the list and asks the
 * presenter for page 1. The presenter answers through the GiftView callbacks, which fill or extend
 * the adapter and end the refresh indicator. Thanks and delete requests carry the row position so
 * their callbacks can find the row again, and deletes also park the row in pendingDeletes until
 * the answer arrives.
 */
package com.meldatra.message.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.message.R;
import com.meldatra.message.adpter.MessageGiftListAdapter;
import com.meldatra.message.databinding.ActivityMessageGiftBinding;
import com.meldatra.message.model.GiftListBean;
import com.meldatra.message.ui.activity.presenter.GiftPresenter;
import com.meldatra.message.ui.activity.view.GiftView;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class MessageGiftActivity extends BaseMvpActivity<ActivityMessageGiftBinding, GiftPresenter> implements GiftView {

    /**
     * Created in initViews before bindListeners runs, because the listeners are attached to it.
     */
    MessageGiftListAdapter adapter;

    /**
     * Last page number reported by the server in showGiftList; a load-more request asks for the
     * page after it.
     */
    int currPage;

    /**
     * Thank-you text taken from each list response; when it is empty at click time, the bundled
     * string resource is used instead.
     */
    String giftThanks;

    /**
     * Rows whose delete request is in flight, keyed by the position sent with the request.
     */
    private final SparseArray<GiftListBean.DataBean> pendingDeletes = new SparseArray<>();

    @Override

    protected int getLayoutId() {

        return R.layout.activity_message_gift;
    }



    @Override

    protected void initViews(Bundle savedInstanceState) {

        findViewWithCache(R.id.activityBack).setOnClickListener(clickListener);

        TextView titleTv = (TextView) findViewWithCache(R.id.activityTitle);

        titleTv.setText(R.string.message_gift_list);

        binding.refreshLayout.setHeaderView(new CustomHeaderLayout(this));

        binding.refreshLayout.setFooterView(new CustomFooterLayout(this));

        binding.refreshLayout.setDisableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MessageGiftListAdapter(this);

        binding.recyclerView.setAdapter(adapter);

        binding.emptyView.setVisibility(View.GONE);

        binding.loadStatusView.showLoading();

        presenter.loadGiftList(1);

        bindListeners();

    }



    @Override

    protected GiftPresenter createPresenter() {

        return new GiftPresenter();

    }



    private void bindListeners() {

        // b is true for a pull-down refresh and false for a bottom load-more. Example: after page
        // 2 has loaded, currPage is 2, so a load-more asks for page 3, and showGiftList then
        // overwrites currPage with the page the response reports.
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {

            @Override

            public void onRefreshBegin(boolean b) {

                if (b) {

                    //下拉刷新

                    binding.emptyView.setVisibility(View.GONE);

                    presenter.loadGiftList(1);

                }else {

                    //触底加载

                    presenter.loadGiftList(++currPage);

                }



            }



            @Override

            public void onRefreshComplete(boolean b) {



            }

        });



        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override

            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                GiftListBean.DataBean datum = (GiftListBean.DataBean) adapter.getItem(position);

                if(view.getId() == R.id.iv_thinks) {

                    //感谢

                    if(datum != null){

                        if(TextUtils.isEmpty(giftThanks)){

                            giftThanks=getString(R.string.thanks_boss_gift);

                        }



                        // The position is passed through so onGiftSent can mark this row once the
                        // send succeeds.
                        presenter.checkAndSendGift(datum.getUserId(), datum.getRecordId(), position,giftThanks);

                    }



                }else if (view.getId() == R.id.dcaivAvatar) {

                    //点击头像

                    UserHomeNavigator.Companion.navigateToUserHome(datum);

                }

            }

        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {

            @Override

            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                GiftListBean.DataBean datum = (GiftListBean.DataBean) adapter.getItem(position);

                if(datum != null) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(MessageGiftActivity.this);

                    String[] items = new String[]{"删除记录"};

                    builder.setItems(items, new DialogInterface.OnClickListener() {

                        @Override

                        public void onClick(DialogInterface dialogInterface, int i) {

                            if(i == 0) {

                                // Stored before the request so onGiftUsed can still identify the
                                // record if the list has shifted since the long press.
                                pendingDeletes.put(position, datum);

                                presenter.consumeGift(position, datum.getRecordId());

                            }

                        }

                    });

                    builder.show();

                }

                return false;

            }

        });

        this.binding.loadStatusView.setListener(this.clickListener);

    }



    @Override
    public void showGiftList(GiftListBean giftListBean) {

        binding.refreshLayout.setVisibility(View.VISIBLE);

        // Page 1 replaces the adapter data, so a pull refresh drops old rows; any other page is
        // appended.
        currPage = giftListBean.getCurrPage();

        giftThanks = giftListBean.getGiftThanks();

        if(currPage == 1) {

            adapter.setNewData(giftListBean.getData());

        } else {

            adapter.addData(giftListBean.getData());

        }

        // A response that is not the end clears the no-more-data flag again, for example after a
        // pull refresh.
        if(giftListBean.isEnd()) {

            binding.refreshLayout.setEnableNoMoreData(true);

        }else {

            binding.refreshLayout.setEnableNoMoreData(false);

        }



        // The empty view is only ever shown here; it is hidden again when a pull refresh begins.
        if(adapter.getData() == null || adapter.getData().size() == 0) {

            binding.emptyView.setVisibility(View.VISIBLE);

        }



        binding.loadStatusView.hide();

        binding.refreshLayout.refreshComplete();

    }



    @Override
    public void showGiftListError(String message) {

        // Ends the refresh indicator, then hides the whole list so the failure view from
        // loadStatusView takes its place.
        binding.refreshLayout.refreshComplete();

        //处理下拉刷新网络出错

        binding.refreshLayout.setVisibility(View.GONE);

        binding.loadStatusView.showFailure();

    }



    @Override
    public void onGiftSent(int position) {

        // Marks the row thanked by the position the request carried and redraws only that row.
        GiftListBean.DataBean item = adapter.getItem(position);

        if(item != null ) {

            item.setIsSendThank(1);

            adapter.notifyItemChanged(position);

        }

    }



    @Override
    public void showSendError(String message) {

        showErrorMessage(message);

    }



    @Override
    public void onGiftUsed(int position) {

        // The position is the one captured when the long press happened, so the row is looked up
        // again by its record id in the current list.
        GiftListBean.DataBean datum = pendingDeletes.get(position);

        // Removed before the null check so the position is never left mapped to an old row.
        pendingDeletes.remove(position);

        if (datum == null) {

            return;

        }

        // Example: a long press on row 3 holds record 42. If row 1 is removed before the answer
        // arrives, record 42 now sits at index 2, and this loop removes index 2 instead of
        // whatever now sits at index 3. Only the first matching record is removed.
        for (int i = 0; i < adapter.getData().size(); i++) {

            GiftListBean.DataBean item = adapter.getItem(i);

            if (item != null && item.getRecordId() == datum.getRecordId()) {

                adapter.removeAt(i);

                break;

            }

        }

    }



    @Override
    public void showUseError(String message) {

        showErrorMessage(message);

    }



    /**
     * Shared by thanks and delete failures; a null or empty message falls back to the generic
     * network error text.
     */
    private void showErrorMessage(String message) {

        if (TextUtils.isEmpty(message)) {

            ToastUtils.showResToast(R.string.err_network_not_available);

        } else {

            ToastUtils.showTextToast(message);

        }

    }



    /**
     * Also serves as the loadStatusView listener set in bindListeners.
     */
    public SingleClickListener clickListener = new SingleClickListener() {

        public void onNoDoubleClick(View v) {

            if (v.getId() == R.id.activityBack) {

                finish();

            } else if (v.getId() == R.id.iv_refresh) {

                presenter.loadGiftList(1);

            }

        }

    };

}
