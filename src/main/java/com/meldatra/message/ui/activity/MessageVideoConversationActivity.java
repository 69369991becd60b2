/*
 * Shows a paged list of video conversation records, one row per other user, with pull-to-refresh
 * and load-more. Pages are requested through LiveVideoPresenter, which answers in
 * showLiveVideoList, showLiveVideoError, onFailure or onLiveVideoUsed. The page number in the
 * latest response is kept in currPage and is the base for the next load-more. Tapping a row opens
 * the per-user list route with that user's id, and tapping the avatar opens the user's home. A
 * long press offers deletion behind a confirmation popup. toggleStatusViews switches between the
 * loading, failure and content states on the first load and on each retry.
 */
package com.meldatra.message.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.message.R;
import com.meldatra.message.adpter.MessageVideoAdpter;
import com.meldatra.message.databinding.ActivityMessageVideoBinding;
import com.meldatra.message.model.MessageVideoResponse;
import com.meldatra.message.ui.activity.presenter.LiveVideoPresenter;
import com.meldatra.message.ui.activity.view.LiveVideoView;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class MessageVideoConversationActivity extends BaseMvpActivity<ActivityMessageVideoBinding, LiveVideoPresenter> implements LiveVideoView{

    /**
     * Page number of the latest response, 0 until the first one arrives. Load-more asks for
     * currPage + 1, so after page 2 is shown the next request is for page 3.
     */
    private int currPage = 0;
    /**
     * Holds the rows; its data list is what the click, long-click and delete handlers look up.
     */
    private MessageVideoAdpter adapter;

    /**
     * Handles the title bar back button and the retry button on the failure view, both wired in
     * initViews.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {

            int id = v.getId();
            if (id == R.id.activityBack){
                finish();
            }
            else if (id == R.id.iv_refresh){
                // Retry shows the loading state, hides the failure view and reloads from page 1.
                toggleStatusViews(true,false);
                currPage = 1;
                requestPage(currPage);
            }
        }
    };

    /**
     * Every load goes through here, and the result comes back later in showLiveVideoList or
     * onFailure.
     */
    private void requestPage(int page) {
        presenter.loadLiveVideos(page);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_video;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.message_video_conversation_title);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        findViewById(R.id.iv_refresh).setOnClickListener(clickListener);

        // Pull-to-refresh header; both refresh and load-more reach the listener set in
        // initListeners.
        binding.dlsrlRefresh.setHeaderView(new CustomHeaderLayout(this));

        adapter = new MessageVideoAdpter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvRecycler.setLayoutManager(layoutManager);
        binding.rvRecycler.setNestedScrollingEnabled(false);
        binding.rvRecycler.setAdapter(adapter);

        // First load shows the loading state and requests page 1. Listeners are attached after the
        // request; they only read adapter data, which is empty until a response arrives.
        toggleStatusViews(true,false);
        requestPage(1);
        initListeners();
    }

    @Override
    protected LiveVideoPresenter createPresenter() {
        return new LiveVideoPresenter();
    }

    /**
     * Presenter success callback. A page-1 response replaces the rows and any other page appends
     * them, so page 3 adds its list after pages 1 and 2.
     */
    @Override
    public void showLiveVideoList(MessageVideoResponse response) {
        toggleStatusViews(false,false);
        // The page number comes from the response, so load-more stays in step after a retry or a
        // refresh.
        currPage = response.getCurrPage();

        if (response.getCurrPage() == 1){
            adapter.setNewData(response.getData().getList());
        }
        else
            adapter.addData(response.getData().getList());
        // On the last page the refresh layout is told there is no more data. Otherwise it is
        // re-enabled, so a later refresh that returns a non-final page restores load-more.
        if (response.isIsEnd()) {
            binding.dlsrlRefresh.setEnableNoMoreData(true);
        } else
            binding.dlsrlRefresh.setEnableNoMoreData(false);

        // The empty view appears only when no rows remain after the merge, so an empty later page
        // leaves earlier rows visible.
        if (adapter.getData().size() > 0){
            binding.vEmpty.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        else {
            binding.vEmpty.setVisibility(View.VISIBLE);
        }
        // Ends the animation of whichever refresh or load-more started this load.
        binding.dlsrlRefresh.refreshComplete();
    }

    @Override
    public void onLiveVideoUsed(int itemIndex) {
        adapter.remove(itemIndex);
    }

    @Override
    public void showLiveVideoError(String msg) {
        if (TextUtils.isEmpty(msg)){
            ToastUtils.showResToast(R.string.err_network_not_available);
        }else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onFailure(String msg) {
        toggleStatusViews(false,true);
        if (TextUtils.isEmpty(msg)){
            ToastUtils.showResToast(R.string.err_network_not_available);
        }else {
            ToastUtils.showTextToast(msg);
        }
        binding.dlsrlRefresh.refreshComplete();
    }


    /**
     * The two flags are independent. loadingContainer is hidden here when both are false, and
     * shown again otherwise.
     */
    private void toggleStatusViews(boolean loading, boolean error) {
        // For example (true,false) shows the spinner, (false,true) shows the retry view, and
        // (false,false) hides the whole loading layout so the list is visible.
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.ll_load_failure).setVisibility(error ? View.VISIBLE : View.GONE);
        if (!loading && !error) {
            binding.loadingLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化监听
     */
    private void initListeners() {


        // isRefresh is true for a pull-down, which reloads page 1. It is false for load-more,
        // which asks for the page after currPage.
        binding.dlsrlRefresh.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                if (isRefresh) {
                    requestPage(1);
                } else {
                    requestPage(currPage + 1);
                }
            }
        });

        // Of the child views, only the avatar acts, opening the home of that row's user.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                final MessageVideoResponse.DataBean bean = (MessageVideoResponse.DataBean) adapter.getData().get(position);
                if (id == R.id.dcaivAvatar){
                    UserHomeNavigator.Companion.navigateToUserHome(bean.getUserBaseData());
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the list screen routed at this path and passes the row user's id
                // as the userId extra.
                if (position < adapter.getItemCount()){
                    MessageVideoResponse.DataBean bean = (MessageVideoResponse.DataBean) adapter.getData().get(position);
                    ARouter.getInstance().build("/message/MessageVideoListActivity")
                            .withInt("userId",bean.getUserBaseData().getUserId())
                            .navigation(MessageVideoConversationActivity.this);
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The bounds and null checks keep a stale position from reaching the list lookup.
                if (position >= 0 && position < adapter.getData().size()){
                    final MessageVideoResponse.DataBean bean = (MessageVideoResponse.DataBean) adapter.getData().get(position);
                    if (bean != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MessageVideoConversationActivity.this);
                        // The dialog has a single item, so which == 0 is the only choice that goes
                        // on to confirmation.
                        builder.setItems(new String[]{"删除记录"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    // The confirmation popup uses this module's prompt string and
                                    // the mine module's cancel and confirm strings.
                                    PopupWindow window = new ConfirmPopup(MessageVideoConversationActivity.this,
                                            getString(R.string.str_sure_delete_im),
                                            getString(com.torribex.vchat.mine.R.string.str_cancel),
                                            getString(com.torribex.vchat.mine.R.string.str_sure), new SingleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            int id = v.getId();
                                            // Only tv_right sends the request. The row's position
                                            // is looked up again at confirmation, since the list
                                            // may have changed while the popup was open.
                                            if (id == R.id.tv_right) {
                                                int current = adapter.getData().indexOf(bean);
                                                if (current >= 0) {
                                                    presenter.useLiveCoupon(current,bean.getUserBaseData().getUserId());
                                                }
                                            }
                                        }
                                    });

                                    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                                    // The popup is shown centred over the activity's root view.
                                    window.showAtLocation(binding.getRoot(),
                                            Gravity.CENTER, 0, 0);
                                }
                            }
                        });
                        builder.show();

                    }
                }
                // Returning true consumes the long press.
                return true;
            }
        });
    }
}
