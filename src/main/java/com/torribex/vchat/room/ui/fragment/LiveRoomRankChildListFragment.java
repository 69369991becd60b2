/*
 * Shows one ranking list for a room and a rank code, loaded through RankPresenter, which answers
 * through onRankLoaded or onRankFail. initViews reads the arguments and shows a loading state. It
 * also sets up pull-to-refresh, the list adapter, a footer for some codes and a bottom button for
 * others. A load starts when the page becomes visible, on a pull-down refresh, and on retry after
 * a failure. Row taps and bottom-button taps are not handled here; each posts an event on the
 * default EventBus. Hiding the page clears the rows, so stale data does not show when the page
 * returns.
 */
package com.torribex.vchat.room.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.UserDialogEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.LiveRoomRankChildAdapter;
import com.torribex.vchat.room.presenter.RankPresenter;
import com.torribex.vchat.room.databinding.FragmentContributionRankChildListLayoutBinding;
import com.torribex.vchat.room.model.LiveRoomRankListBean;
import com.torribex.vchat.room.view.RoomRankView;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomRankChildListFragment extends BaseMvpFragment<FragmentContributionRankChildListLayoutBinding, RankPresenter> implements RoomRankView {

    private int roomId;
    private int bigVId;

    private int type;
    private LiveRoomRankChildAdapter adapter;
    /**
     * footerText stays null unless the rank code adds a footer, and onRankLoaded checks for null
     * before writing to it.
     */
    TextView footerText;

    /**
     * The bottom view is made clickable only for codes 7 and 11 when the user is not a big V. A
     * click posts SendGiftEveryBody on the default EventBus.
     */
    private SingleClickListener bottomClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.bottomView) {
                EventBus.getDefault().post(new EmptyEvent.SendGiftEveryBody());
            }
        }
    };

    public static LiveRoomRankChildListFragment newInstance(int roomId, int bigVId, int type) {
        LiveRoomRankChildListFragment fragment = new LiveRoomRankChildListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("VIDEO_CHAT_ROOM_ROOM_ID", roomId);
        bundle.putInt("VIDEO_CHAT_ROOM_BIG_V_ID", bigVId);
        // The code is stored under "VIDEO_CHAT_ROOM_TYPE", which is the key initViews reads back.
        bundle.putInt("VIDEO_CHAT_ROOM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // A load is skipped when there is no presenter yet or the page is hidden.
        if (null != presenter && isVisibleState()) {
            presenter.loadRankByCategory(roomId, bigVId, type);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            roomId = arguments.getInt("VIDEO_CHAT_ROOM_ROOM_ID");
            bigVId = arguments.getInt("VIDEO_CHAT_ROOM_BIG_V_ID");
            type = arguments.getInt("VIDEO_CHAT_ROOM_TYPE");
        }

        binding.loadingView.setLoadingBg(R.color.transparent);
        binding.loadingView.showLoading();
        binding.smoothRefreshLayout.setDisableLoadMore(false);
        binding.smoothRefreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        binding.smoothRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isFromTopOrBottomRefreshView) {
                if (isFromTopOrBottomRefreshView) {
                    // A refresh reloads only when the flag is true. A false flag only completes the load-more.
                    presenter.loadRankByCategory(roomId, bigVId, type);
                } else {
                    binding.smoothRefreshLayout.refreshComplete();
                }
            }

            @Override
            public void onRefreshComplete(boolean isFromTopOrBottomRefreshView) {
            }
        });
        binding.smoothRefreshLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // On detach, removes the refresh layout from the view tree's scroll-change
                // listeners, so the detached tree stops notifying it.
                v.getViewTreeObserver().removeOnScrollChangedListener(binding.smoothRefreshLayout);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the rank code along with the context.
        adapter = new LiveRoomRankChildAdapter(context, type);
        binding.recyclerView.setAdapter(adapter);
        // Only these rank types show a footer text below the list
        if (type == 5 || type == 6 || type == 9 || type == 10 || type == 12 || type == 13 || type == 14 || type == 15) {
            View footerView = LayoutInflater.from(context).inflate(R.layout.footer_live_room_rank_list, null, false);
            footerText = footerView.findViewById(R.id.footer_text);
            adapter.addFooterView(footerView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position with no item yields null, and such a tap posts nothing. Otherwise the
                // tapped row's bean is posted in a UserDialogEvent.
                LiveRoomRankListBean listBean = (LiveRoomRankListBean) adapter.getItem(position);
                if (null != listBean)
                    EventBus.getDefault().post(new UserDialogEvent(listBean));
            }
        });
        // For example, code 11 shows the button for a user who is not a big V, while code 8 never
        // shows it.
        if ((type == 7 || type == 11) && !UserManager.isBigv()) {
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.bottomView.setOnClickListener(bottomClickListener);
        }
    }

    @Override
    protected void dispatchVisibility(Boolean visible) {
        super.dispatchVisibility(visible);
        // Becoming visible starts a fresh load, and becoming hidden clears the rows with an empty
        // list.
        if (null != presenter) {
            if (visible) {
                presenter.loadRankByCategory(roomId, bigVId, type);
            } else {
                adapter.setNewData(new ArrayList<>());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribution_rank_child_list_layout;
    }

    @Override
    protected RankPresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    @Override
    public void onRankLoaded(List<LiveRoomRankListBean> rankListBeans, String msg) {
        // Restores the list that onRankFail hides and closes the loading view.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.loadingView.hide();
        adapter.setNewData(rankListBeans);
        // An empty msg keeps whatever footer text was already shown.
        if (null != footerText && !TextUtils.isEmpty(msg)) {
            footerText.setText(msg);
        }

        // Ends any pull-to-refresh in progress, whether or not a refresh started this load.
        binding.smoothRefreshLayout.refreshComplete();
    }

    @Override
    public void onRankFail(String msg) {
        // A failure clears the rows, hides the list and shows the failure view. Its retry listener
        // reloads with the same room, big-V id and code, and each failure replaces that listener.
        adapter.setNewData(new ArrayList<>());
        binding.recyclerView.setVisibility(View.GONE);
        binding.loadingView.showFailure();
        binding.loadingView.setListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.loadRankByCategory(roomId, bigVId, type);
            }
        });
        // Stops the refresh spinner so a failed refresh does not stay pending.
        binding.smoothRefreshLayout.refreshComplete();
    }
}
