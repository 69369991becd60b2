/*
 * Shows the video call records with one other user, identified by the userId extra that ARouter
 * injects. A header shows that user's avatar, badge, nickname and sex icon, with call and message
 * buttons. Pages load through VideoPresenter.loadVideoList and arrive in showVideoList, which also
 * stores the response's main data in mainData. The call, message and row-tap handlers read the
 * peer's details from mainData. Pull-down reloads page 1 and load-more asks for currPage + 1. A
 * long press sends the row's record id to the presenter, and onVideoUsed then removes the row.
 */
package com.meldatra.message.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.message.R;
import com.meldatra.message.adpter.MessageListAdapter;
import com.meldatra.message.databinding.ActivityMessageVideoListBinding;
import com.meldatra.message.databinding.MessageListHeadBinding;
import com.meldatra.message.model.MessageVideoResponse;
import com.meldatra.message.ui.activity.presenter.VideoPresenter;
import com.meldatra.message.ui.activity.view.VideoView2;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

/**
 * This is the route that a row tap in MessageVideoConversationActivity opens, passing the userId
 * extra.
 */
@Route(path = "/message/MessageVideoListActivity")
public class MessageVideoListActivity extends BaseMvpActivity<ActivityMessageVideoListBinding, VideoPresenter> implements VideoView2 {

    /**
     * Page number of the latest response, 0 before any arrives; load-more requests currPage + 1.
     */
    private int currPage = 0;
    private MessageListAdapter adapter;
    /**
     * Header view inflated with no parent and added to the adapter, so it scrolls with the rows
     * and is redrawn on each response.
     */
    private MessageListHeadBinding headBinding;
    /**
     * Set from the userId intent extra by ARouter.inject in createPresenter; every page request
     * sends it.
     */
    @Autowired
    int userId;
    /**
     * Null until the first showVideoList. The call and message handlers do nothing while it is
     * null; the item-click handler dereferences it.
     */
    private MessageVideoResponse.MainDataBean mainData;

    /**
     * Handles back, the header's video and message buttons, and the failure view's retry.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.videoChat) {//视频聊天
                if (mainData == null) return;
                // Starts a call to the peer with scene V_DETAIL, then reports the peer id and an
                // array of its bigvType and 5 to the presenter.
                VideoChatManager.getInstance().startCallWithText(
                        MessageVideoListActivity.this,
                        mainData.getToUser().getBigvType(),
                        mainData.getToUser().getUserId(),
                        mainData.getToUser().getAvatar(),
                        ChatScene.V_DETAIL);
                Integer[] integers = new Integer[]{mainData.getToUser().getBigvType(), 5};
                presenter.submitVideoIds(mainData.getToUser().getUserId(), integers);
            } else if (id == R.id.messageChat) {//留言
                if (mainData == null) return;
                // Opens the chat route with the peer's id and nickname as extras.
                ARouter.getInstance().build("/message/ChatActivity")
                        .withInt("userId", mainData.getToUser().getUserId())
                        .withString("nickname",mainData.getToUser().getNickname())
                        .navigation(MessageVideoListActivity.this);
            } else if (id == R.id.iv_refresh) {
                // Retry turns the loading state on and reloads page 1.
                toggleStatusViews(true, false);
                currPage = 1;
                loadData(currPage);
            }
        }
    };

    /**
     * Works as on the conversation screen: the loading and failure views follow their flags, and
     * the loading layout is hidden only when both flags are false.
     */
    private void toggleStatusViews(boolean loading, boolean error) {
        binding.getRoot().findViewById(R.id.ll_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.ll_load_failure).setVisibility(error ? View.VISIBLE : View.GONE);
        if (!loading && !error) {
            binding.loadingLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_video_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.message_video_list_title);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        findViewById(R.id.iv_refresh).setOnClickListener(clickListener);

        // Inflated with a null parent because the adapter hosts it as a header rather than the
        // activity layout holding it.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.message_list_head, null, false);
        headBinding.videoChat.setOnClickListener(clickListener);
        headBinding.messageChat.setOnClickListener(clickListener);

        binding.refreshLayout.setHeaderView(new CustomHeaderLayout(this));

        adapter = new MessageListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter.addHeaderView(headBinding.getRoot());

        // First load requests page 1 for the injected userId.
        toggleStatusViews(true, false);
        loadData(1);
        initListeners();
    }

    private void initListeners() {

        // A pull-down (isRefresh true) reloads page 1; load-more asks for the page after currPage.
        binding.refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                if (isRefresh) {
                    loadData(1);
                } else {
                    loadData(currPage + 1);
                }
            }
        });


        // Every row tap starts the same call to the conversation peer, whichever row it is. It
        // uses scene CALL_RECORD rather than the header's V_DETAIL and sends the same report to
        // the presenter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < adapter.getItemCount()) {
                    VideoChatManager.getInstance().startCallWithText(MessageVideoListActivity.this,
                            mainData.getToUser().getBigvType(),
                            mainData.getToUser().getUserId(),
                            mainData.getToUser().getAvatar(), ChatScene.CALL_RECORD);
                    Integer[] integers = new Integer[]{mainData.getToUser().getBigvType(), 5};
                    presenter.submitVideoIds(mainData.getToUser().getUserId(), integers);
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The position is checked against the data list before the row is read.
                if (position >= 0 && position < adapter.getData().size()) {
                    final MessageVideoResponse.DataBean bean = (MessageVideoResponse.DataBean) adapter.getData().get(position);
                    if (bean != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MessageVideoListActivity.this);
                        builder.setItems(new String[]{"删除记录"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    // Sends the position captured at long-press time and the row's
                                    // record id; onVideoUsed later removes the row at that
                                    // position.
                                    presenter.useVideoCoupon(position,bean.getRecordId());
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

    @Override
    protected VideoPresenter createPresenter() {
        // loadData sends whatever userId holds, so the injection has to run before the first load
        // or the request carries the field's default of 0.
        ARouter.getInstance().inject(this);
        return new VideoPresenter();
    }

    private void loadData(int page) {
        presenter.loadVideoList(page, userId);
    }

    /**
     * Presenter success callback. It stores the main data for the handlers and replaces the rows
     * on page 1, appending them on any later page. It sets no-more-data from isIsEnd and redraws
     * the header from the peer in each response.
     */
    @Override
    public void showVideoList(MessageVideoResponse response) {
        toggleStatusViews(false, false);
        currPage = response.getCurrPage();
        mainData = response.getData();
        if (response.getCurrPage() == 1) {
            adapter.setNewData(response.getData().getList());
        } else
            adapter.addData(response.getData().getList());
        // A non-final page re-enables the load-more that an earlier final page had turned off.
        if (response.isIsEnd()) {
            binding.refreshLayout.setEnableNoMoreData(true);
        } else
            binding.refreshLayout.setEnableNoMoreData(false);

        if (adapter.getData().size() > 0) {
            adapter.notifyDataSetChanged();
        }

        headBinding.avatarView.setAvatar(response.getData().getToUser());
        // A badge lookup of 0 means there is no icon, so the badge view is hidden; otherwise it
        // shows that resource.
        if (IconUtils.getUserBadgeIcon(1, response.getData().getToUser()) == 0) {
            headBinding.topImage.setVisibility(View.GONE);
        } else {
            headBinding.topImage.setVisibility(View.VISIBLE);
            headBinding.topImage.setImageResource(IconUtils.getUserBadgeIcon(1, response.getData().getToUser()));
        }
        headBinding.nicknameText.setText(response.getData().getToUser().getNickname());
        headBinding.sexImage.setImageResource(IconUtils.getSexIcon(response.getData().getToUser()));
        // Ends the animation of whichever refresh or load-more started this load.
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void onVideoUsed(int itemIndex) {
        adapter.remove(itemIndex);
    }

    @Override
    public void showVideoError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onFailure(String msg) {
        toggleStatusViews(false, true);
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
        binding.refreshLayout.refreshComplete();
    }
}
