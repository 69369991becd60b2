/*
 * Runs the game center screen: a pull-to-refresh vertical list of games whose header holds a
 * horizontal recommended strip, a notice toggle, a help link and a tip icon. The presenter loads
 * data and calls back into showGameCenter, which stores the full game list and the tip text that
 * the other handlers read. Taps on either list go to presenter.checkGameEntry with the game's URL.
 * A bottom popup lets the user pick favourite games; confirming saves the picks as JSON in prefs
 * and reloads through the presenter. gameItems stays null until the first successful load, so the
 * picker does nothing before that.
 */
package com.torribex.vchat.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.LogUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.GameCenterListAdapter;
import com.torribex.vchat.mine.adapter.GameHeadAdapter;
import com.torribex.vchat.mine.adapter.MineGameAdapter;
import com.torribex.vchat.mine.databinding.ActivityGameCenterBinding;
import com.torribex.vchat.mine.databinding.GameCenterHeadBinding;
import com.torribex.vchat.mine.model.GameCenterItemRes;
import com.torribex.vchat.mine.model.GameRecommendItemRes;
import com.torribex.vchat.mine.presenter.GameCenterPresenter;
import com.torribex.vchat.mine.view.GameCenterView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

@Route(path = "/mine/GameCenterActivity")
public class GameCenterActivity extends BaseMvpActivity<ActivityGameCenterBinding, GameCenterPresenter> implements GameCenterView {

    private GameCenterListAdapter listAdapter;
    private GameHeadAdapter headAdapter;
    /**
     * Full game list from the last load; the picker marks selection on these same objects through
     * isDefault and selectTime, and the confirm handler reads them back from here.
     */
    private List<GameCenterItemRes> gameItems;
    private BottomPopup gamePopup;
    private GameCenterHeadBinding headBinding;
    private BottomPopup tipPopup;
    /**
     * Text for the tip popup; it starts empty and is replaced by the appSetting value on each
     * load.
     */
    private String tipText = "";

    /**
     * One debounced listener is shared by the back button, the header controls and the picker
     * popup, and it dispatches on the tapped view's id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.activityBack) {
                finish();
            } else if (viewId == R.id.tv_lucky_grass) {
                showGameSelector();
            } else if (viewId == R.id.activityRight) {
                // 右上角按钮不处理
            } else if (viewId == R.id.tvConfirm) {
                // Saves only the games currently marked default, which the picker has set on the
                // shared gameItems objects. Then it reloads so the list reflects the new picks.
                // This branch is reachable only from the popup, which is built only after
                // gameItems is set.
                List<GameCenterItemRes> gameCenterItemResList = new ArrayList<>();
                for (GameCenterItemRes gameCenterItemRes : gameItems) {
                    if (gameCenterItemRes.isDefault()) {
                        gameCenterItemResList.add(gameCenterItemRes);
                    }
                }
                String json = GsonUtils.toJson(gameCenterItemResList);
                PrefsHelper.putString(SdkInitializer.getApp(), "sp_game_center_list",
                        "sp_game_center_list", json, true);
                presenter.loadGameCenter();
                if (gamePopup != null) {
                    gamePopup.dismiss();
                }
            } else if (viewId == R.id.viewClick) {
                if (gamePopup != null) {
                    gamePopup.dismiss();
                }
            } else if (viewId == R.id.tv_all_prompt) {
                ARouter.getInstance()
                        .build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getLuckCloverUrl())
                        .navigation(GameCenterActivity.this);
            } else if (viewId == R.id.ivMiMsg) {
                // The tip popup is rebuilt on each tap, and any earlier one is dismissed first, so
                // at most one is open.
                View popContent = LayoutInflater.from(GameCenterActivity.this).inflate(R.layout
                        .popup_item_invisible_layout, null);
                TextView textView = popContent.findViewById(R.id.tvDayThreeEveryDay2);
                textView.setText(tipText);
                if (tipPopup != null) {
                    tipPopup.dismiss();
                }
                tipPopup = new BottomPopup.Builder(GameCenterActivity.this)
                        .setContentView(popContent)
                        .setSize(DensityUtils.dp2px(GameCenterActivity.this, 159), DensityUtils.dp2px(GameCenterActivity
                                .this, 56))
                        .setOutsideTouchable(true)
                        .build();
                // Shown to the right of the icon, at icon width plus 6dp along x. It is raised by
                // 28dp plus half the icon height along y; a 40px-tall icon shifts it up by 20px
                // more than the fixed offset.
                tipPopup.showAsDropDown(v, v.getWidth() + DensityUtils.dp2px(GameCenterActivity.this, 6), DensityUtils.dp2px(GameCenterActivity.this, -28) - v.getHeight() / 2);
            } else if (viewId == R.id.ivMi) {
                // Sends the opposite of the current toggle state (0 when selected, 1 when not).
                // The view is updated only when showGameCenterCount reports back.
                presenter.updateGameNotice(v.isSelected() ? 0 : 1);
            }
        }
    };

    @Override
    public void showGameCenter(List<GameCenterItemRes> list, List<GameCenterItemRes> gameItems, String appSetting) {
        // A null list leaves the adapter's old rows in place, but gameItems and tipText are still
        // overwritten.
        tipText = appSetting;
        this.gameItems = gameItems;
        if (list != null) {
            listAdapter.setNewData(list);
        }
        // Ends the refresh animation; the error callback does the same, so a pull always finishes.
        binding.refreshLayout.refreshComplete();
    }

    @Override
    protected GameCenterPresenter createPresenter() {
        return new GameCenterPresenter();
    }

    @Override
    public void showGameCenterError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void showGameCenterCount(int count) {
        // Selected means count is 1, the same rule initViews uses with the user's stored notice
        // flag.
        headBinding.ivMi.setSelected(count == 1);
        ToastUtils.showTextToast("操作成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflated with no parent because it is attached later as the list adapter's header view.
        headBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.game_center_head, null, false);
        LayoutInflater.from(this).inflate(R.layout.footer_game_center, null);


        ((TextView) findViewById(R.id.activityTitle)).setTextColor(ContextCompat.getColor(this, R.color
                .black));
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.str_game_center_626);
        findViewById(R.id.activityRight).setVisibility(View.VISIBLE);

        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        headBinding.tvLuckyGrass.setOnClickListener(clickListener);
        headBinding.tvAllPrompt.setOnClickListener(clickListener);
        headBinding.ivMiMsg.setOnClickListener(clickListener);
        headBinding.ivMi.setOnClickListener(clickListener);
        // The initial toggle state comes from the cached user data. Later changes come only from
        // showGameCenterCount.
        headBinding.ivMi.setSelected(UserManager.getUserData().getNotSendGameNotice() == 1);
        // 下拉刷新
        binding.refreshLayout.setDisableLoadMore(false);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));

        final LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);

        listAdapter = new GameCenterListAdapter(this);
        binding.recyclerView.setAdapter(listAdapter);

        headAdapter = new GameHeadAdapter(this);
        LinearLayoutManager headManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false);
        headBinding.headRecyclerView.setLayoutManager(headManager);
        headBinding.headRecyclerView.setAdapter(headAdapter);
        // Added after both adapters exist, so the header scrolls as the first row of the vertical
        // list.
        listAdapter.addHeaderView(headBinding.getRoot());

        setListeners();
        // The same load runs on pull-to-refresh and after confirming the picker, so every refresh
        // goes through showGameCenter.
        presenter.loadGameCenter();
        LogUtils.logMessage("vchat_visit_game_center");
    }


    @Override
    public void showGameCenterTip(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onGameCenterRefresh() {
        // Not cancelable, so the only way out is the button, which just dismisses it.
        new CommonDialog.Builder(this, R.layout.dialog_game_exeed_layout)
                .setCancelable(false)
                .setOnClickListener(R.id.ikonwBtn, new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View confirm, View cancel) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View confirm, View cancel) {

                    }
                })
                .build()
                .show();
    }

    @Override
    public void showGameCenterBanner(String url) {
        ARouter.getInstance()
                .build("/mine/CommonWebActivity")
                .withString("url", url)
                .navigation(this);
    }

    @Override
    public void hideGameCenterLoading() {

    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes away so the popup window does not outlive it.
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
        super.onDestroy();
    }

    private void setListeners() {
        // 刷新
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean rightPullRefresh) {
                // Loads only when the flag passed by the refresh layout is true; otherwise the
                // callback does nothing, and the layout waits for refreshComplete.
                if (rightPullRefresh) {
                    presenter.loadGameCenter();
                }
            }

            @Override
            public void onRefreshComplete(boolean rightPushLoadMore) {
            }
        });

        // 游戏列表
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item, for example at a position with no data, is ignored rather than
                // passed to the presenter.
                GameCenterItemRes gameCenterItem = (GameCenterItemRes) adapter.getItem(position);
                if (gameCenterItem != null) {
                    presenter.checkGameEntry(gameCenterItem.getUrl());
                }
            }
        });
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameRecommendItemRes gameRecommendItemRes = (GameRecommendItemRes) adapter.getItem(position);
                if (gameRecommendItemRes != null) {
                    // Recommended games use getGameUrl, while list games use getUrl; both feed the
                    // same entry check.
                    presenter.checkGameEntry(gameRecommendItemRes.getGameUrl());
                }
            }
        });
    }

    private void showGameSelector() {
        // Before the first load there is nothing to show, so the tap is ignored.
        if (gameItems != null) {
            final List<GameCenterItemRes> selectedGameItems=new ArrayList<>();
            final ImageView confirm;
            String savedListStr = PrefsHelper.getString(SdkInitializer.getApp(), "sp_game_center_list",
                    "sp_game_center_list", true);
            List<GameCenterItemRes> savedList = GsonUtils.fromJsonType(savedListStr, new TypeToken<List<GameCenterItemRes>>() {
            });
            // Selection state is rebuilt from prefs on every open. Changes made in a popup that
            // was closed without confirming are therefore discarded here. Games absent from the
            // saved list are cleared.
            for (GameCenterItemRes gameItem : gameItems) {
                // contains relies on GameCenterItemRes equality. The inner loop then matches by id
                // to copy the saved selectTime. selectedGameItems becomes a snapshot of the saved
                // choice.
                if (savedList != null && savedList.size() > 0 && savedList.contains(gameItem)) {
                    for (GameCenterItemRes savedItem : savedList) {
                        if (savedItem.getId() == gameItem.getId()) {
                            gameItem.setDefault(true);
                            gameItem.setSelectTime(savedItem.getSelectTime());
                            selectedGameItems.add(gameItem);
                        }
                    }
                } else {
                    gameItem.setDefault(false);
                }
            }
            View view = LayoutInflater.from(this).inflate(R.layout
                    .popup_game_center, null);
            view.findViewById(R.id.viewClick).setOnClickListener(clickListener);
            view.findViewById(R.id.tvConfirm).setOnClickListener(clickListener);
            confirm = view.findViewById(R.id.tvConfirm);
            RecyclerView recyclerView = view.findViewById(R.id.rv);
            // Starts disabled because nothing differs from the saved choice yet.
            confirm.setEnabled(false);
            BaseQuickAdapter<GameCenterItemRes, BaseHolderWrapper> gameAdapter = new MineGameAdapter
                    (this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(gameAdapter);
            gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes gameItems directly, which holds because the popup
                    // adapter is given this same list.
                    if (gameItems != null && position < gameItems.size()) {
                        List<GameCenterItemRes> gameCenterItemResList = new ArrayList<>();
                        for (GameCenterItemRes gameCenterItemRes : gameItems) {
                            if (gameCenterItemRes.isDefault()) {
                                gameCenterItemResList.add(gameCenterItemRes);
                            }
                        }
                        // 处理点击事件
                        GameCenterItemRes item = gameItems.get(position);
                        if (!item.isDefault()) {
                            //已选满3个时取消最早选中的一个，并记录选择时间
                            if (gameCenterItemResList.size() >= 3 && !gameCenterItemResList.contains(item)) {
                                GameCenterItemRes d1 = gameCenterItemResList.get(0);
                                long v = d1.getSelectTime();
                                for (GameCenterItemRes d : gameCenterItemResList) {
                                    if (d.getSelectTime() <= v) {
                                        d1 = d;
                                        v = d.getSelectTime();
                                    }
                                }
                                d1.setDefault(!d1.isDefault());
                            }
                            // Each new pick is stamped with the current time so that it can later
                            // be evicted as the oldest.
                            item.setSelectTime(Calendar.getInstance().getTimeInMillis());
                        }
                        //调整数据后处理button可以点击否
                        item.setDefault(!item.isDefault());
                        adapter.notifyDataSetChanged();
                        gameCenterItemResList.clear();
                        for (GameCenterItemRes gameCenterItemRes : gameItems) {
                            if (gameCenterItemRes.isDefault()) {
                                gameCenterItemResList.add(gameCenterItemRes);
                            }
                        }
                        // Enabled whenever the current picks differ from the saved snapshot. With
                        // a snapshot {A,B}, a current set of {A} passes containsAll, but the sizes
                        // differ, so it is enabled. A current set of {A,B} leaves it disabled.
                        confirm.setEnabled(!selectedGameItems.containsAll(gameCenterItemResList) ||
                                selectedGameItems.size()!= gameCenterItemResList.size());
                    }
                }
            });
            // The adapter shows the shared gameItems objects, so taps change gameItems itself,
            // which the confirm handler then saves.
            gameAdapter.setNewData(gameItems);

            gamePopup = new BottomPopup.Builder(this)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentView(view)
                    .build();
            // Opens full width, directly below the bannerRoot view.
            gamePopup.showAsDropDown(findViewById(R.id.bannerRoot), 0, 0);
        }
    }
}
