/*
 * Shows a live feed of user actions from a websocket presenter, newest first, and lets the user
 * greet or chat with the people in it. The presenter connects in onCreate, reconnects or
 * disconnects as dispatchVisibility reports the fragment shown or hidden, and is destroyed and
 * cleared in onDestroy. New actions arrive through showUserAction or the event bus and pass
 * through addAction, which changes actionList, the list the adapter shows. Greetings go back
 * through presenter.sendSelectionResult, either for all users in the feed not yet greeted or for
 * one row.
 */
package com.torribex.vchat.home.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.DynamicAdapter;
import com.torribex.vchat.home.presenter.HomeWebSocketPresenter;
import com.torribex.vchat.home.databinding.HomeSquareFragmentLayoutBinding;
import com.torribex.vchat.home.view.UserActionView;
import com.torribex.vchat.middleware.event.SayHelloRefreshEvent;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.notice.UserActionBean;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends BaseMvpFragment<HomeSquareFragmentLayoutBinding, HomeWebSocketPresenter> implements UserActionView
        , BaseQuickAdapter.OnItemChildClickListener {

    /**
     * True while a touch that began outside the feed list is held; while it is true, addAction
     * does not jump to the top.
     */
    private boolean touchOutside;
    private int toUserType;
    private DynamicAdapter dynamicAdapter;
    /**
     * Handed to the adapter by setNewData, so its indexes are adapter positions for the notify
     * calls and onItemChildClick.
     */
    public ArrayList<UserActionBean> actionList;
    boolean initialized2 = false;

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tvSayAll) {
                sayToAll();
            } else if (v.getId() == R.id.tvSayConfig) {
                GreetConfigDialog.showDialog(getChildFragmentManager());
            }
        }
    };

    private void addAction(UserActionBean bean) {
        if (actionList != null) {
            // Caps the feed at 1000 by dropping the oldest row first: at size 1000, index 999 is
            // removed, leaving 999, and the new row at index 0 brings it back to 1000.
            if (actionList.size() == 1000) {
                actionList.remove(999);
                dynamicAdapter.notifyItemRemoved(999);
            }
        } else {
            actionList = new ArrayList<>();
        }
        actionList.add(0, bean);
        dynamicAdapter.notifyItemInserted(0);
        // Scrolls to the new top row only if the list was already at the top, so a user reading
        // further down keeps their place.
        if (!binding.registerView.canScrollVertically(-1)) {
            if (!touchOutside) binding.registerView.scrollToPosition(0);
        }
    }

    private void setUserVisible(boolean isUesVisible) {
        if (isUesVisible) {
            resumePresenter();
        } else {
            pausePresenter();
        }
    }

    public static SquareFragment newInstance() {
        Bundle args = new Bundle();
        SquareFragment fragment = new SquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean notifiesHostActivity() {
        return true;
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    private void sayToAll() {
        // A HashSet keeps one id per user even if that user has several actions in the feed; users
        // SayHelloManager already holds are skipped.
        Set<Integer> userIds = new HashSet<>();
        for (int i = 0; i < actionList.size(); i++) {
            DynamicUserBean dynamicUserBean = actionList.get(i);
            if (!SayHelloManager.INSTANCE.containsId(dynamicUserBean.getUserId())) {
                userIds.add(dynamicUserBean.getUserId());
            }
        }
        // The batch goes out with code 2 and position -1, unlike the single-row send with code 1
        // in onItemChildClick.
        presenter.sendSelectionResult(2, -1, new ArrayList<>(userIds));
    }

    /**
     * The null checks make both helpers do nothing once onDestroy has cleared presenter.
     */
    private void resumePresenter() {
        if (presenter != null) {
            presenter.reconnect();
        }
    }

    private void pausePresenter() {
        if (presenter != null) {
            presenter.disconnect();
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_square_fragment_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only toUserType is restored; the feed always starts empty and fills from live actions.
        if (savedInstanceState != null) {
            toUserType = savedInstanceState.getInt("toUserType");
        }
        initialized2 = true;
        binding.tvSayConfig.setVisibility(View.GONE);
        binding.registerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.registerView.setLayoutManager(layoutManager);
        dynamicAdapter = new DynamicAdapter(context);
        binding.registerView.setAdapter(dynamicAdapter);
        actionList = new ArrayList<>();
        dynamicAdapter.setNewData(actionList);
        dynamicAdapter.setOnItemChildClickListener(this);
        binding.tvSayConfig.setOnClickListener(clickListener);
        binding.tvSayAll.setOnClickListener(clickListener);
    }

    @Override
    protected void dispatchVisibility(Boolean visibility) {
        super.dispatchVisibility(visibility);
        setUserVisible(visibility);
    }

    @Override
    protected HomeWebSocketPresenter createPresenter() {
        return new HomeWebSocketPresenter();
    }

    public void refreshList() {
        // Redraws every row; the null check covers calls made before initViews creates the
        // adapter.
        if (dynamicAdapter != null)
            dynamicAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the connection with the current visibility hint as its starting state.
        presenter.connect(getUserVisibleHint());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        // After destroy, presenter is set to null so that later resume and pause calls do nothing.
        presenter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UserActionBean bean) {
        addAction(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SayHelloRefreshEvent event) {
        refreshList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Avatar opens the user dialog, with the big-V role if the viewer is big-V; the row opens
        // chat; the action button greets this one user.
        DynamicUserBean userBean = actionList.get(position);
        if (view.getId() == R.id.dcaivAvatar) {
            NewUserDialog.newInstanceDefault(getParentFragmentManager(), userBean, UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER
                    , NewUserDialog.Role.USER, 2);
        } else if (view.getId() == R.id.parentLayout) {
            ARouter.getInstance().build("/message/ChatActivity").withInt("userId", userBean.getUserId()).withString("nickname", userBean.getNickname())
                    .navigation(context);
        } else if (view.getId() == R.id.action_tv) {
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add(userBean.getUserId());
            presenter.sendSelectionResult(1, position, ids);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("toUserType", toUserType);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Skips the hit test while there is no binding, leaving touchOutside unchanged.
            if (binding != null && binding.registerView != null) {
                if (DensityUtils.isTouchInView(binding.registerView, event)) {
                    touchOutside = false;
                } else {
                    touchOutside = true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchOutside = false;
        }
    }

    @Override
    public void showUserAction(UserActionBean bean) {
        addAction(bean);
    }
}
