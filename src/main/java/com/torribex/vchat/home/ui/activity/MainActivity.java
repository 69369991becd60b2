/*
 * Runs the app's main screen: a bottom bar of tab buttons over a frame that shows one route-keyed
 * fragment at a time. updateTabs reads the login config into tabBarChanged and fateEnabled,
 * initTabRoutes turns those flags into the ordered tabRoutes list, setupFragments creates or
 * restores one fragment per route, and switchFragment shows the chosen one, selects its tab and
 * records currentTab. initViews also starts push registration on a background thread and a chain
 * of startup dialogs: permission guide, teenager-mode dialog, then pop activity or daily sign.
 * Most steps start the next one from a dismissal or a presenter result. EventBus subscribers
 * update unread dots and bar visibility, and an account-change event rebuilds the tabs.
 */
package com.torribex.vchat.home.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.tencent.imsdk.utils.IMFunc;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.agora.model.MyFaceBeauty;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.MainPresenter;
import com.torribex.vchat.home.databinding.ActivityMainBinding;
import com.torribex.vchat.home.ui.fragment.HomeFragment;
import com.torribex.vchat.home.view.RewardView;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.MainRefreshListEvent;
import com.torribex.vchat.middleware.event.MineRedPointTipEvent;
import com.torribex.vchat.middleware.event.MsgUnreadEvent;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.event.ScrollEvent;
import com.torribex.vchat.middleware.event.SlyzInitEvent;
import com.torribex.vchat.middleware.event.SlyzSendRewardEvent;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.FloatViewManager;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.PopActivityDialog;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.DailyBean;
import com.torribex.vchat.middleware.model.PopActivityBean;
import com.torribex.vchat.middleware.model.gift.UserReturnReward;
import com.torribex.vchat.middleware.service.DownLoadAudioWorker;
import com.torribex.vchat.middleware.service.DownLoadGiftWorker;
import com.torribex.vchat.middleware.service.DownLoadWorker;
import com.torribex.vchat.middleware.thirdpush.OppoPushCallback;
import com.torribex.vchat.middleware.thirdpush.PushTokenManager;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.CustomOldBackDialog;
import com.torribex.vchat.middleware.widget.PermissionGuideDialog;
import com.torribex.vchat.middleware.widget.dailySign.DailySignDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/MainActivity")
public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainPresenter> implements RewardView {
    /**
     * Filled from the intent by ARouter.inject in createPresenter; when true, showYoungModeDialog
     * skips the teenager-mode dialog and goes straight to checkFirstOpenGuide.
     */
    @Autowired(name = "isCloseYoungModuleEnter")
    boolean closeYoungModuleEnter = false;
    /**
     * Filled the same way; when true, downloadResources queues no downloads.
     */
    @Autowired(name = "isChangeAccount")
    boolean changeAccount = false;
    /**
     * Lottie icons of the five tab buttons in bar order, built on first use by updateTabIcons.
     */
    private List<LottieAnimationView> tabAnimations;
    /**
     * Index into tabRoutes of the shown tab; it becomes -1 when switchFragment is given a route
     * not in tabRoutes, and it is saved as lastShow across recreation.
     */
    private int currentTab = 0;
    /**
     * Route path to fragment; a value is null when ARouter returned no fragment or the fragment
     * manager had none under that tag, and switchFragment skips such entries.
     */
    private Map<String, Fragment> fragments = new HashMap<>();
    /**
     * Routes in tab-index order as built by initTabRoutes: four entries in fate mode, five
     * otherwise.
     */
    private List<String> tabRoutes = new ArrayList<>();
    private int timUnReadNum = 0;
    boolean bottomBarShown = false;
    /**
     * Both flags are refreshed from LoginCache by updateTabs and decide route order, labels,
     * selection mapping and which refresh type a repeat tap posts.
     */
    private boolean tabBarChanged = false;
    private boolean fateEnabled = false;
    /**
     * Shared by all tab buttons; a click first brings back a bottom bar that a scroll event hid,
     * then maps the clicked view id to a route.
     */
    private SingleClickListener tabClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (binding.mainTab.bottomBar.getVisibility() == View.GONE) {
                binding.mainTab.bottomBar.setVisibility(View.VISIBLE);
            }
            if (id == R.id.main_bar0) {
                binding.mainTab.dynamicRedDot.setVisibility(View.GONE);
                switchFragment("/dynamic/DynamicFragment");
            } else if (id == R.id.main_bar1) {
                // The route chosen here matches what initTabRoutes puts at index 1:
                // MineFateFragment in fate mode, DiscoverFragment when tabs are swapped,
                // HomeFragment otherwise.
                switchFragment(fateEnabled ? "/home/MineFateFragment" : (tabBarChanged ? "/live/DiscoverFragment" : "/home/HomeFragment"));
            } else if (id == R.id.main_bar2) {
                // Index 2 holds HomeFragment when swapped and DiscoverFragment otherwise,
                // mirroring the swap at index 1.
                switchFragment(tabBarChanged ? "/home/HomeFragment" : "/live/DiscoverFragment");
            } else if (id == R.id.main_bar3) {//消息
                switchFragment("/message/MessageItemFragment");
            } else if (id == R.id.main_bar4) {//我的
                switchFragment("/mine/MineFragment");
            } else if (id == R.id.btnTestTim) {
                navigateTo(CheckTimAccountActivity.class);
            }
        }
    };

    private void updateTabs() {
        // A config value of 1 swaps the HomeFragment and DiscoverFragment positions.
        tabBarChanged = LoginCache.getLoginRes().getConfig().getIsTabBarChange() == 1;//tab调换
        fateEnabled = LoginCache.isDisabled();
        // Under isAosOn the labels only follow the swap; otherwise fate mode also hides tab2Button
        // and puts the fate string on the first-page slot.
        if (VersionManager.getInstance().isAosOn()) {
            binding.mainTab.tab1Text.setText(getString(tabBarChanged ? R.string.str_main_tab_room : R.string.str_face_value));
            binding.mainTab.tab2Text.setText(getString(tabBarChanged ? R.string.str_face_value : R.string.str_main_tab_room));
        } else {
            binding.mainTab.tab2Button.setVisibility(fateEnabled ? View.GONE : View.VISIBLE);
            binding.mainTab.tab1Text.setText(getString(fateEnabled ? R.string.str_fate : (tabBarChanged ? R.string.str_main_tab_room : R.string.str_main_tab_first)));
            binding.mainTab.tab2Text.setText(getString(tabBarChanged ? (fateEnabled ? R.string.str_fate : R.string.str_main_tab_first) : R.string.str_main_tab_room));
        }

        // tab0Button is hidden under isAosOn or on the huawei channel (compared
        // case-insensitively), yet DynamicFragment stays at route index 0.
        binding.mainTab.tab0Button.setVisibility(VersionManager.getInstance().isAosOn() || ChannelHelper.getChannel().equalsIgnoreCase("huawei") ? View.GONE : View.VISIBLE);
    }

    private void bindTabClicks() {
        binding.mainTab.tab0Button.setOnClickListener(tabClickListener);
        binding.mainTab.tab1Button.setOnClickListener(tabClickListener);
        binding.mainTab.tab2Button.setOnClickListener(tabClickListener);
        binding.mainTab.tab3Button.setOnClickListener(tabClickListener);
        binding.mainTab.tab4Button.setOnClickListener(tabClickListener);
    }

    /**
     * Skips null entries and dialogs already closed, so any mix of dialogs can be passed.
     */
    private void dismissDialogs(Dialog... dialogs) {
        for (int i = 0; i < dialogs.length; i++) {
            if (dialogs[i] != null && dialogs[i].isShowing()) {
                dialogs[i].dismiss();
            }
        }
    }

    private void checkFirstOpenGuide() {
        // The stored value is a comma-separated list of user ids; for "12,34" user 34 goes to
        // showDailySignPop, while user 56 gets the presenter's pop-activity request first.
        String isFirstOpen = PrefsHelper.getString(this, "sp_first_open", "MAIN_ACTIVITY", true);
        if (!Arrays.asList(isFirstOpen.split(",")).contains("" + UserManager.getUserInfo().getUserId())) {
            presenter.loadPopActivity();
        } else {
            showDailySignPop();

        }
    }


    private void showDebugInfo() {
        // Both the version info and its config are null-checked before isDebug is read; the panel
        // shows the IM account, push account and online group id, the first two built from a
        // config prefix plus the user id.
        if (VersionManager.getInstance().getVersionInfo() != null && VersionManager.getInstance().getVersionInfo().getConfig() != null) {
            if (VersionManager.getInstance().getVersionInfo().getConfig().getIsDebug()) {
                binding.debugView.setVisibility(View.VISIBLE);
                String debugInfo = "腾讯IM账号= " + LoginCache.getConfig().getIdentifierPre() + UserManager.getUserId() + "\n"
                        + "阿里云推送账号= " + LoginCache.getConfig().getAliyunPushPre() + UserManager.getUserId() + "\n"
                        + "在线广播群号= " + LoginCache.getConfig().getOnlineGroupId();
                binding.debugView.setText(debugInfo);
            }
        }
    }

    private void downloadResources() {
        // On an account switch nothing is queued; otherwise the gift worker runs and every URL in
        // fatepair_mp3_url goes to DownLoadAudioWorker.
        if (!changeAccount) {
            DownLoadGiftWorker.enqueue(SdkInitializer.getContext(), DownLoadGiftWorker.class);
            List<String> values = Arrays.asList(getResources().getStringArray(R.array.fatepair_mp3_url));
            DownLoadWorker.enqueueDownload(SdkInitializer.getContext(), values, DownLoadAudioWorker.class);
        }
    }

    private void switchFragment(String routePath) {
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        // indexOf gives -1 for a route not in tabRoutes; every existing fragment is then hidden
        // and no tab gets selected.
        int targetIndex = tabRoutes.indexOf(routePath);
        // Only the fragment keyed by routePath is shown and every other non-null fragment hidden,
        // all in one transaction.
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (fragment != null) {
                if (routePath.equals(entry.getKey())) {
                    tx.show(fragment);
                } else {
                    tx.hide(fragment);
                }
            }
        }
        selectTab(targetIndex);
        // commitAllowingStateLoss lets the switch go through even after state has been saved,
        // where commit would throw IllegalStateException.
        tx.commitAllowingStateLoss();

        // A repeat tap on the shown tab posts a list-refresh event, except on the last tab; the
        // check uses currentTab before it is updated below, so the call setupFragments makes for
        // the start tab also posts one.
        boolean isHomePage = false;
        int tabNum = tabRoutes.size();
        //重复点击当前tab（最后一个tab除外）时刷新列表
        if (targetIndex != tabNum - 1 && (targetIndex == currentTab)) {
            isHomePage = true;
        }

        if (isHomePage) {
            MainRefreshListEvent eventBus = new MainRefreshListEvent();
            // When swapped, indexes 1 and 2 are mapped back so the type names the unswapped
            // position: re-tapping HomeFragment at index 2 posts type 1, DiscoverFragment at index
            // 1 posts type 2; other indexes pass through unchanged.
            if (tabBarChanged) {
                if (currentTab == 1) {
                    eventBus.setType(2);
                } else if (currentTab == 2) {
                    eventBus.setType(1);
                } else {
                    eventBus.setType(currentTab);
                }
            } else {
                eventBus.setType(currentTab);
            }
            EventBus.getDefault().post(eventBus);
        }
        currentTab = targetIndex;

        // The heart-beat frame shows only outside fate mode on indexes 1 and 3, and the float
        // banner only on index 4.
        binding.heartBeatFrame.setVisibility(!fateEnabled && (currentTab == 1 || currentTab == 3) ? View.VISIBLE : View.GONE);
        FloatViewManager.getInstance().setBannerVisible(currentTab == 4);
    }


    /**
     * 检查相关权限
     */
    private void checkPressionGuide() {
        showPressionGuide();
    }

    /**
     * 投递到消息队列末尾刷新主界面
     */
    private void postRefreshMainView() {
        binding.rootFrame.post(() -> refreshMainView());
    }

    private void initTabRoutes() {
        // Resulting orders: default [Dynamic, Home, Discover, Message, Mine]; swapped [Dynamic,
        // Discover, Home, Message, Mine]; fate [Dynamic, MineFate, Message, Mine], so the last
        // index is 4, 4 and 3.
        tabRoutes = new ArrayList<>(Arrays.asList("/dynamic/DynamicFragment", "/message/MessageItemFragment", "/mine/MineFragment"));
        if(fateEnabled){
            tabRoutes.add(1, "/home/MineFateFragment");
        }else{
            tabRoutes.add(1, "/live/DiscoverFragment");
            // Inserting HomeFragment at 1 pushes DiscoverFragment to 2; inserting at 2 leaves
            // DiscoverFragment at 1.
            tabRoutes.add(tabBarChanged ? 2 : 1, "/home/HomeFragment");
        }
    }

    private void showPressionGuide() {
        // On the first run the permission guide is shown, the flag is set and the chain stops
        // there; on later calls this step passes straight to the teenager-mode dialog.
        if (PrefsHelper.getBoolean(this, "sp_first_open", "MAIN_PRESSION", false, false)) {
            showYoungModeDialog();
        } else {
            new PermissionGuideDialog(this, 1).showNoticeDialog();
            PrefsHelper.putBoolean(this, "sp_first_open", "MAIN_PRESSION", true, false);
        }
    }

    private void setupFragments(Bundle savedInstanceState) {
        // updateTabs must run before initTabRoutes, which builds the route list from the flags it
        // sets.
        updateTabs();
        initTabRoutes();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // On recreation the fragment manager has already restored the fragments, so they are
        // looked up by their route tags instead of being created again.
        if (savedInstanceState != null) {
            // 恢复Fragment活动状态
            currentTab = savedInstanceState.getInt("lastShow");
            fragments.clear();
            for (int j = 0; j < tabRoutes.size(); j++) {
                String route = tabRoutes.get(j);
                // findFragmentByTag returns null for a route whose fragment was not restored;
                // switchFragment skips null entries.
                fragments.put(route, fm.findFragmentByTag(route));
            }
        } else {
            Map<String, Fragment> freshFragments = new HashMap<>();
            for (int i = 0; i < tabRoutes.size(); i++) {
                String route = tabRoutes.get(i);
                // On a rebuild, a fragment whose route is still present is kept and taken out of
                // the old map, so what remains there afterwards belongs to routes that were
                // dropped.
                if (fragments.containsKey(route)) {
                    freshFragments.put(route, fragments.get(route));
                    fragments.remove(route);
                } else {
                    // New fragments come from ARouter by route and are added with the route as
                    // tag, which the restore branch relies on.
                    Fragment fragment = (Fragment) ARouter.getInstance().build(route).navigation();
                    if (fragment != null) {
                        tx.add(R.id.main_frame, fragment, tabRoutes.get(i));
                    }
                    freshFragments.put(route, fragment);
                }
            }

            // Fragments of dropped routes are detached, for example HomeFragment and
            // DiscoverFragment when fate mode turns on.
            for (Fragment staleFragment : fragments.values()) {
                tx.detach(staleFragment);
            }
            fragments = freshFragments;
            // The start tab is HomeFragment, which sits at index 2 only when swapped outside fate
            // mode; in fate mode it is MineFateFragment at index 1.
            currentTab = (fateEnabled || !tabBarChanged) ? 1 : 2;
        }
        // The add and detach transaction is committed before switchFragment opens its own, which
        // shows the current tab and hides the rest.
        tx.commitAllowingStateLoss();
        switchFragment(tabRoutes.get(currentTab));
        bindTabClicks();
    }

    private void handleBigVRoomIntent() {
        // The bundle carries the room and host ids; getInt gives 0 for a missing key, and the room
        // is joined right away whenever the bundle exists.
        Bundle bundle = getIntent().getBundleExtra("bigVCreatRoomExtraBundle");
        LogUtils.logError("bundle  检查");
        if (bundle != null) {
            LiveRoomJoiner joiner = new LiveRoomJoiner(this);
            joiner.joinRoom(bundle.getInt("VIDEO_CHAT_ROOM_ROOM_ID"), bundle.getInt("BIG_V_ID"), 1);

            LogUtils.logError("bundle  检查不为空" + bundle.getInt("VIDEO_CHAT_ROOM_ROOM_ID") + "," + bundle.getInt("BIG_V_ID"));
        }
    }

    @Override
    public void showRewardEmpty() {
        // An empty reward result moves the startup chain on to the daily sign step.
        showDailySignPop();
    }

    @Override
    public void showRewardError() {
    }

    private void refreshMainView() {
        binding.slyzView.refreshSlyz();
    }

    private void updateTabIcons() {
        if (tabAnimations == null) {
            tabAnimations = Arrays.asList(binding.mainTab.tab0Icon, binding.mainTab.tab1Icon, binding.mainTab.tab2Icon, binding.mainTab.tab3Icon, binding.mainTab.tab4Icon);
        }
        for (int i = 0; i < tabAnimations.size(); i++) {
            tabAnimations.get(i).cancelAnimation();
            // Every icon is stopped and reset to its unselected image first, so selectTab only
            // animates the chosen one; the flag passed is the inverse of tabBarChanged.
            tabAnimations.get(i).setImageResource(IconUtils.getTabUnselectIcon(i, !tabBarChanged));
        }
    }

    /**
     * 青少年模式弹窗
     */
    public void showYoungModeDialog() {
        // The user IP is refreshed each time this step is reached, including from the
        // LogiStartActivityEvent subscriber.
        presenter.updateUserIp(this);
        // A teenagerModeStart of 0 in the config turns the dialog off and moves on to
        // checkFirstOpenGuide.
        if (LoginCache.getConfig().getTeenagerModeStart() == 0) {
            checkFirstOpenGuide();
            return;
        }
        //在其他界面进入的时候，不需要显示青少年模式的弹窗
        if (closeYoungModuleEnter) {
            checkFirstOpenGuide();
            return;
        }

        // Only the enter button and the three cancel areas get clicks; onYoungDialogDismiss,
        // passed to build, continues the chain to checkFirstOpenGuide.
        new CommonDialog.Builder(this, R.layout.young_modul_dialog_layout)
                .setStyle(R.style.Dialog)
                .setCancelable(true)
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View contentView, View view) {
                        int id = view.getId();
                        if (id == R.id.tv_enter_young) {
                            ARouter.getInstance().build("/home/YoungModuleIntroduceActivity").navigation(MainActivity.this);
                            // Both the enter and the cancel paths end in a dismiss.
                            dismissDialogs(dialog);
                        } else if (id == R.id.tv_cancel || id == R.id.layout || id == R.id.root_layout) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBind(View contentView, View view) {

                    }
                }, R.id.tv_enter_young, R.id.tv_cancel, R.id.layout, R.id.root_layout)
                .build(this::onYoungDialogDismiss)
                .show();

        // Stores the time the dialog was shown, keyed by user id, in the YOUNG_MODULE preferences.
        PrefsHelper.putString(this, "YOUNG_MODULE", "" + UserManager.getUserId(), DateUtils.getCurrentTimeString(), true);
    }

    private void onYoungDialogDismiss(DialogInterface dialog) {
        checkFirstOpenGuide();
    }

    @Override
    public void showRewards(List<UserReturnReward> bean) {
        // An empty list shows nothing and, unlike showRewardEmpty, does not move the chain on.
        if (bean.size() > 0) {
            CustomOldBackDialog.newInstance(getSupportFragmentManager(), bean);
        }
    }

    /**
     * 每日签到弹窗
     */
    private void showDailySignPop() {
        // Big V users skip daily sign and go to the final no-disturbing step.
        if (UserManager.isBigv()) {
            showNoDisturbingPop(null);
            return;
        }
        String time = PrefsHelper.getString(this, "OPEN_DAILY_SIGN", "DAILY_SIGN_KEY", false);
        // The preference holds a millisecond timestamp as text, and Long.valueOf throws
        // NumberFormatException for any non-numeric value; daily sign is requested only when
        // nothing is stored or the stored day is not today.
        if (TextUtils.isEmpty(time) || !DateUtils.isSameDay(new Date(System.currentTimeMillis()), new Date(Long.valueOf(time)))) {
            presenter.loadDailySign();
        } else {
            showNoDisturbingPop(null);
        }
    }

    /**
     * The dialog reads the week from its "dailyBean" argument; closing it posts ShowNoDisturbingPop.
     */
    @Override
    public void showDailySign(DailyBean dailyBean) {
        Bundle args = new Bundle();
        args.putParcelable("dailyBean", dailyBean);
        DailySignDialogFragment dialogFragment = new DailySignDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), "DailySignDialogFragment");
    }

    @Override
    public void showDailySignError() {
        // A failed daily sign request still moves on to the final step.
        showNoDisturbingPop(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNoDisturbingPop(EmptyEvent.ShowNoDisturbingPop pop) {
    }

    /**
     * super.onBackPressed is not called, so Back never finishes the activity and its fragments
     * stay alive.
     */
    @Override
    public void onBackPressed() {
        // 点击back，直接退到桌面
        moveTaskToBack(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDealBottomBar(ScrollEvent event) {
        // A show event slides a hidden bar up and a hide event slides a visible bar down;
        // bottomBarShown tracks the result.
        if (event.isShow() && binding.mainTab.bottomBar.getVisibility() == View.GONE) {
            binding.mainTab.bottomBar.setAnimation(ViewAnimations.createSlideUpAnimation());
            binding.mainTab.bottomBar.setVisibility(View.VISIBLE);
            bottomBarShown = true;
            LogUtils.logError("main  event = true ");
        } else if (!event.isShow() && binding.mainTab.bottomBar.getVisibility() == View.VISIBLE) {
            // Hiding happens only on index 0, or on index 2 when swapped and index 1 otherwise;
            // with swapped tabs a hide event on index 1 leaves the bar visible.
            if ((tabBarChanged ? currentTab == 2 : currentTab == 1) || currentTab == 0) {
                binding.mainTab.bottomBar.setAnimation(ViewAnimations.createSlideDownAnimation());
                binding.mainTab.bottomBar.setVisibility(View.GONE);
                bottomBarShown = false;
                LogUtils.logError("main  event = false");
            }
        }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // Sets the status bar style as a side effect before handing over the layout.
        setTranslucentStatus(false);
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        // ARouter.inject fills the two @Autowired flags from the intent extras; they must be set
        // before showYoungModeDialog and downloadResources read them.
        ARouter.getInstance().inject(this);
        return new MainPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MineHideToDoRedPoint(MineRedPointTipEvent lastLeavedMessageEvent) {
        // Visibility changes only when it differs from what the event asks for.
        if (lastLeavedMessageEvent.isShow() && binding.mainTab.mineRedPoint.getVisibility() == View.GONE) {
            binding.mainTab.mineRedPoint.setVisibility(View.VISIBLE);
        } else if (lastLeavedMessageEvent.isShow() == false && binding.mainTab.mineRedPoint.getVisibility() == View.VISIBLE) {
            binding.mainTab.mineRedPoint.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshMain(SlyzSendRewardEvent event) {
        // The result dialog is shown only while this activity is on top, otherwise the event is
        // dropped; a showType of 0 uses the lose text and next-round button, any other value
        // formats the win text with gift name and count.
        if (ActivityStack.isActivityTop(this)) {
            new CommonDialog.Builder(this, R.layout.slyz_end_layout).setCancelable(true)
                    .setText(R.id.tvMsg, event.getShowType() == 0 ?
                            getString(R.string.str_slyz_end_success_lose) :
                            getString(R.string.str_slyz_end_success_win, event.getGiftName(), event.getGiftNum()))
                    .setText(R.id.tvBtn, event.getShowType() == 0 ?
                            getString(R.string.str_slyz_end_next) : getString(R.string.str_set_up_later))
                    .setOnClickListener(new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View contentView, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onBind(View contentView, View view) {

                        }
                    }, R.id.mainCl)
                    .build()
                    .show();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSlyzInitEvent(SlyzInitEvent event) {
        // A showType of 1 clears the stored sign-up click and success flags before the view
        // refreshes.
        if (event.getShowType() == 1) {
            PrefsHelper.putBoolean(this, "sp_live_slyz_view", "sp_slyz_sign_up_is_click", false, true);
            PrefsHelper.putBoolean(this, "sp_live_slyz_view", "sp_slyz_sign_up_is_success", false, true);
        }
        binding.slyzView.refreshSlyz();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshMain(EmptyEvent.FreshMain freshMain) {
        // Passing null takes setupFragments' rebuild path after updateTabs rereads the flags for
        // the new account, keeping fragments whose routes survive and detaching the rest.
        setupFragments(null);
        presenter.release();
        // The startup chain restarts from the permission step.
        showPressionGuide();
        UserSessionUtils.cleanUpLogs();
        presenter.updateUserIp(this);
        presenter.loadData();
        LogUtils.logError("changeAccountAndRefreshMain");
        postRefreshMainView();
    }

    /**
     * ASYNC delivery runs the JSON conversion and upload request on a background thread; only big
     * V users upload.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onFuParamUpload(MyFaceBeauty myFaceBeauty) {
        if (UserManager.isBigv()) {
            presenter.uploadFacialData(GsonUtils.toJson(myFaceBeauty));
        }
    }

    /**
     * 收到打招呼事件时弹出一键打招呼弹窗
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onGreetingPopEvent(EmptyEvent.GreetingPopEvent greetingPopEvent) {
        // The greeting dialog opens only for big V users while no PK and no video chat page is
        // active; REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
        // one.
        if (!LiveRoomManager.getInstance().isPkInProgress() && !VideoChatManager.getInstance().isVideoChatPageOpen()
                && UserManager.isBigv()) {
            ARouter.getInstance().build("/home/OneKeySayHelloDialog")
                    .withInt("greetType", 2)
                    .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .navigation();
        }

    }

    public int getTimUnReadNum() {
        return timUnReadNum;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgHasUnread(MsgUnreadEvent event) {
        // The count is kept for getTimUnReadNum and saved across recreation; the dot follows
        // isHasUnread, not the count.
        timUnReadNum = event.getTimUnReadNum();
        if (event.isHasUnread()) {
            binding.mainTab.msgUnreadDot.setVisibility(View.VISIBLE);
        } else {
            binding.mainTab.msgUnreadDot.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushDynamicSuccess(EmptyEvent.PushDynamicSuccess event) {
        // After a moment is posted the dynamic tab is shown.
        switchFragment("/dynamic/DynamicFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisableInLiving(EmptyEvent.LogiStartActivityEvent event) {
        // Restarts the chain from the teenager-mode step.
        showYoungModeDialog();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only the unread count is read here; lastShow is read in setupFragments.
        if (savedInstanceState != null) {
            timUnReadNum = savedInstanceState.getInt("timUnReadNum");
        }
        // Push registration runs first, on its own thread, so it does not wait for the dialogs or
        // fragments.
        initPush();
        checkPressionGuide();
        setupFragments(savedInstanceState);
        showDebugInfo();
        handleBigVRoomIntent();
        downloadResources();
        UserSessionUtils.cleanUpLogs();
        presenter.updateUserIp(this);
        presenter.loadData();
        // Only big V users get the posted slyz refresh here; onResume refreshes the view for
        // everyone.
        if (UserManager.isBigv()) {
            postRefreshMainView();
        }
    }

    @Override
    public void showPopActivity(PopActivityBean popActivityBeans) {
        // The callback moves on to daily sign whatever Boolean the dialog reports.
        new PopActivityDialog().showPopDialog(this, popActivityBeans, 0, new Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                showDailySignPop();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by setupFragments and initViews when the activity is recreated.
        outState.putInt("lastShow", currentTab);
        outState.putInt("timUnReadNum", timUnReadNum);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only the first true flag is acted on, in the order square, dynamic, message.
            boolean isSquareFragment = intent.getBooleanExtra("isSquareFragment", false);
            boolean isDynamicFragment = intent.getBooleanExtra("isToDynamic", false);
            boolean isToMessage = intent.getBooleanExtra("isToMessage", false);
            if (isSquareFragment) {
                // HomeFragment is absent in fate mode, so the square request then does nothing;
                // otherwise the tab is shown and then reset with resetToFirstTab.
                Fragment homeFragment = fragments.get("/home/HomeFragment");
                if (homeFragment != null) {
                    switchFragment("/home/HomeFragment");
                    ((HomeFragment) homeFragment).resetToFirstTab();
                }
            } else if (isDynamicFragment) {
                switchFragment("/dynamic/DynamicFragment");
            } else if (isToMessage) {
                switchFragment("/message/MessageItemFragment");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMoment(NewMomentEvent event) {
        if (event != null) {
            // The dot is shown only when a positive count arrives while another tab is shown;
            // tapping the dynamic tab hides it.
            if (event.getCount() > 0 && currentTab != 0) {
                binding.mainTab.dynamicRedDot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slyz view is refreshed on every resume.
        binding.slyzView.refreshSlyz();
    }

    public void selectTab(int index) {
        // updateTabIcons resets every icon first; an index outside 0 to 4, such as -1, then
        // changes no selection.
        updateTabIcons();
        switch (index) {
            case 0:
                binding.mainTab.tab0Button.setSelected(true);
                binding.mainTab.tab1Button.setSelected(false);
                binding.mainTab.tab2Button.setSelected(false);
                binding.mainTab.tab3Button.setSelected(false);
                binding.mainTab.tab4Button.setSelected(false);
                playTabAnimation(binding.mainTab.tab0Icon, index);
                break;
            case 1:
                binding.mainTab.tab0Button.setSelected(false);
                binding.mainTab.tab1Button.setSelected(true);
                binding.mainTab.tab2Button.setSelected(false);
                binding.mainTab.tab3Button.setSelected(false);
                binding.mainTab.tab4Button.setSelected(false);
                playTabAnimation(binding.mainTab.tab1Icon, index);
                break;
            case 2:
                binding.mainTab.tab0Button.setSelected(false);
                binding.mainTab.tab1Button.setSelected(false);
                // In fate mode tab2Button is hidden and the route list is one shorter, so index 2
                // selects tab3Button and animates it as tab 3.
                binding.mainTab.tab2Button.setSelected(!fateEnabled);
                binding.mainTab.tab3Button.setSelected(fateEnabled);
                binding.mainTab.tab4Button.setSelected(false);
                playTabAnimation(fateEnabled ? binding.mainTab.tab3Icon : binding.mainTab.tab2Icon, fateEnabled ? 3 : index);
                break;
            case 3:
                binding.mainTab.tab0Button.setSelected(false);
                binding.mainTab.tab1Button.setSelected(false);
                binding.mainTab.tab2Button.setSelected(false);
                binding.mainTab.tab3Button.setSelected(!fateEnabled);
                binding.mainTab.tab4Button.setSelected(fateEnabled);
                // Same shift: index 3 in fate mode selects tab4Button and animates it as tab 4.
                playTabAnimation(fateEnabled ? binding.mainTab.tab4Icon : binding.mainTab.tab3Icon, fateEnabled ? 4 : index);
                break;
            case 4:
                binding.mainTab.tab0Button.setSelected(false);
                binding.mainTab.tab1Button.setSelected(false);
                binding.mainTab.tab2Button.setSelected(false);
                binding.mainTab.tab3Button.setSelected(false);
                binding.mainTab.tab4Button.setSelected(true);
                playTabAnimation(binding.mainTab.tab4Icon, index);
                break;
        }
    }

    private void playTabAnimation(LottieAnimationView lottieAnimationView, int tab) {
        // The running animation is cancelled before the tab's Lottie asset is loaded, and a repeat
        // count of 0 plays it once.
        lottieAnimationView.cancelAnimation();
        ViewUtils.playLottie(lottieAnimationView, IconUtils.getTabText(tab, !tabBarChanged));
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.playAnimation();
    }

    private void initPush() {
        // A separate thread is used because the Huawei token call blocks and must not run on the
        // main thread.
        new Thread() {
            @Override
            public void run() {
                // The token already held is uploaded first; the brand branches below upload again
                // once they obtain a new one.
                PushTokenManager.getInstance().uploadToken();
                //华为手机获取推送token
                if (IMFunc.isBrandHuawei()) {
                    try {
                        // The app id comes from the bundled AGConnect config under client/app_id;
                        // any exception from the config or token call is logged and ends the
                        // Huawei branch.
                        String appId = AGConnectServicesConfig.fromContext(SdkInitializer.getContext()).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(SdkInitializer.getContext()).getToken(appId, "HCM");
                        LogUtils.logErrorWithTag("MainActivity", "huawei get token:" + token);
                        // An empty token is neither stored nor uploaded.
                        if (!TextUtils.isEmpty(token)) {
                            PushTokenManager.getInstance().setToken(token);
                            PushTokenManager.getInstance().uploadToken();
                        }
                    } catch (Exception e) {
                        LogUtils.logErrorWithTag("MainActivity", "huawei get token failed, " + e);
                    }
                    //vivo手机，需要开启vivo推送，才能获取到推送token
                } else if (IMFunc.isBrandVivo()) {
                    // turnOnPush reports asynchronously; state 0 means push is on and the regId
                    // can be read and uploaded, any other state is only logged.
                    PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                        @Override
                        public void onStateChanged(int state) {
                            if (state == 0) {

                                final String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                                LogUtils.logErrorWithTag("MainActivity", "vivopush open vivo push success regId = " + regId);
                                PushTokenManager.getInstance().setToken(regId);
                                PushTokenManager.getInstance().uploadToken();
                            } else {
                                LogUtils.logErrorWithTag("MainActivity", "vivopush open vivo push fail state = " + state);
                            }
                        }
                    });
                } else if (HeytapPushManager.isSupportPush(MainActivity.this)) {
                    // On Heytap-supported devices the notification channel is created before
                    // registering, and the callback receives the registration result.
                    OppoPushCallback callback = new OppoPushCallback();
                    callback.createNotificationChannel(MainActivity.this);
                    HeytapPushManager.register(MainActivity.this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", callback);
                }
            }
        }.start();
    }
}
