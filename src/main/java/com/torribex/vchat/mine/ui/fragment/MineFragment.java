/*
 * Drives the profile tab: it fills a header with the user's details, a grid of shortcut items and
 * a vertical list of menu rows, and turns taps on them into page launches or MinePresenter2
 * requests. Loads start from initData, from the tab becoming visible, from pull-to-refresh and
 * from several EventBus events. Results come back through the MomentCheckView methods implemented
 * here, which store user data in UserManager and call refreshMenus. refreshMenus rebuilds both
 * item lists from UserManager state, then showSettingRedPoint recomputes the red dots and
 * broadcasts one combined flag. Toggle actions show the shared loading dialog first, and several
 * result callbacks dismiss it.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.ClipboardUtils;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.MineRedPointTipEvent;
import com.torribex.vchat.middleware.event.MineSettingPointEvent;
import com.torribex.vchat.middleware.event.PayGoodNumberEvent;
import com.torribex.vchat.middleware.event.VideoChatSwitchCameraEvent;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.RoomReconnectHelper;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.MineAdapter;
import com.torribex.vchat.mine.adapter.MineHeadAdapter;
import com.torribex.vchat.mine.databinding.FragmentMineLayoutBinding;
import com.torribex.vchat.mine.model.CheckMomentBean;
import com.torribex.vchat.mine.model.MineItemBean;
import com.torribex.vchat.mine.model.MineMenuList;
import com.torribex.vchat.mine.presenter.MinePresenter2;
import com.torribex.vchat.mine.ui.activity.BeautySettingActivity;
import com.torribex.vchat.mine.ui.activity.CommonWebActivity;
import com.torribex.vchat.mine.ui.activity.FansBlackListIntimateRankActivity;
import com.torribex.vchat.mine.ui.activity.MineSettingActivity;
import com.torribex.vchat.mine.ui.activity.MyCollectionActivity;
import com.torribex.vchat.mine.ui.activity.MyGuardActivity;
import com.torribex.vchat.mine.ui.activity.NobilityActivity;
import com.torribex.vchat.mine.ui.activity.SendNoticeActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthInfoActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthInfoIntroActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthUserInfoActivity;
import com.torribex.vchat.mine.ui.activity.SwitchUrlActivity;
import com.torribex.vchat.mine.ui.activity.UploadVideoActivity;
import com.torribex.vchat.mine.view.MomentCheckView;
import com.torribex.vchat.mine.widget.BindPhoneDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under an ARouter path, so other modules can create this fragment by that path without
 * a compile-time reference; as a MomentCheckView it receives presenter results, and as an
 * item-child listener it handles taps on the vertical menu rows.
 */
@Route(path = "/mine/MineFragment")
public class MineFragment extends BaseMvpFragment<FragmentMineLayoutBinding, MinePresenter2> implements MomentCheckView,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Adapter for the vertical menu list; taps on row children reach onItemChildClick, and
     * showSettingRedPoint updates its settings and game-center rows.
     */
    private MineAdapter mineAdapter;
    /**
     * Adapter for the header grid; refreshMenus sets its item width from the screen width, and its
     * item taps are handled by the listener set in initViews.
     */
    private MineHeadAdapter mineHeadAdapter;
    /**
     * Built lazily on the first showLoading call and reused after that; it cannot be cancelled by
     * the user, so a result callback or onDestroy has to dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Kept in a field so the popup's own buttons and onDestroy can close it through
     * dismissIntimacyPopup.
     */
    private BottomPopup intimacyPopup;
    /**
     * onItemChildClick and the camera callback look rows up in this list by adapter position, so
     * it must always be the same list most recently passed to mineAdapter.setNewData.
     */
    private ArrayList<MineItemBean> menuList;
    /**
     * Left unchanged by refreshMenus in audit mode (isAosOn), so it keeps whatever it held before,
     * or null if never set.
     */
    private ArrayList<MineItemBean> headMenuList;
    /**
     * True when any flag in the last showCheckStates list was true; showSettingRedPoint reads it
     * for the decoration-center item (flag 49) and for the combined red-dot event.
     */
    private boolean hasRedPoint;

    /**
     * Creates the dialog on first use with cancel and outside-touch cancel turned off, then shows
     * it; later calls only show the same instance again.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            this.loadingDialog = (new LoadingDialog.Builder(this.context)).setCancelable(false).setCanceledOnTouchOutside(false).build();
            this.loadingDialog.show();
        } else {
            this.loadingDialog.show();
        }
    }

    /**
     * Turning the key off needs no confirmation: when the current value is 1 it sends 0 at once.
     * Turning it on opens a confirm popup, and only the right-hand button (tv_right) sends 1.
     */
    private void showFateKeyDialog() {
        if (UserManager.getUserData().getBigv().getIsRomanceKey() == 1) {
            this.presenter.updateRomanceKey(0);
        } else {
            (new ConfirmPopup(this.context, this.getString(R.string.str_open_fate_key_title),
                    this.getString(R.string.str_let_me_think), this.getString(R.string.str_open),
                    new SingleClickListener() {
                        public void onNoDoubleClick(View view) {
                            if (view.getId() == R.id.tv_right) {
                                MineFragment.this.presenter.updateRomanceKey(1);
                            }
                        }
                    })).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Sends the opposite of the stored flag: 1 becomes 0, and any other value, 0 included, becomes
     * 1.
     */
    private void toggleHideIntimacy() {
        this.presenter.updateHideIntimacy(UserManager.getUserData().getBigvHideIntimacy() == 1 ? 0 : 1);
    }

    // dismisses each showing dialog unless its activity is finishing or destroyed
    private void dismissDialogs(Dialog... dialogs) {
        for (int i = 0; i < dialogs.length; ++i) {
            Dialog dialog = dialogs[i];
            if (dialog != null && dialog.isShowing()) {
                // A dialog's context wraps its host, so the base context is unwrapped to reach the
                // activity; a base that is not an Activity skips the check and the dialog is
                // dismissed.
                Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (baseContext != null && baseContext instanceof Activity) {
                    Activity activity = (Activity) baseContext;
                    // A dialog whose activity is finishing or destroyed is left alone, because
                    // dismissing a window that is being torn down can throw.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        continue;
                    }
                }
                dialog.dismiss();
            }
        }
    }

    private void dismissIntimacyPopup() {
        if (this.intimacyPopup != null) {
            this.intimacyPopup.dismiss();
        }
    }

    /**
     * Type 2 is the login notice and type 3 the recharge notice. When the stored value is 0, a
     * confirm popup asks before sending 1; otherwise 0 is sent at once. Any other type leaves flag
     * false and sends (type, 0).
     */
    private void showNobleNoticeDialog(int type) {
        String tips = "";
        boolean flag = false;
        if (type == 2) {
            flag = UserManager.getUserData().getNobleLoginNotice() == 0;
            tips = getString(R.string.str_open_login_notice);
        } else if (type == 3) {
            flag = UserManager.getUserData().getNobleRechargeNotice() == 0;
            tips = getString(R.string.str_open_recharge_notice);
        }
        if (flag) {
            showSendConfirm(tips, type);
        } else {
            presenter.updateRoomAndIntimateVisibility(type, 0);
        }
    }

    /**
     * Only the right-hand button (tv_right) sends the update with value 1; the other button just
     * closes the popup.
     */
    private void showSendConfirm(String tips, int type) {
        (new ConfirmPopup(context, tips, getString(R.string.str_cancel), getString(R.string.str_sure), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.tv_right) {
                    presenter.updateRoomAndIntimateVisibility(type, 1);
                }
            }
        })).showAtLocation(MineFragment.this.binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * The question popup appears only when the saved "ask" preference is true (it defaults to
     * true) and intimacy is currently visible (isIntimacyIsHide() == 0). In every other case the
     * flag is toggled at once behind the loading dialog.
     */
    private void showIntimacyDialog() {
        if (PrefsHelper.getBoolean(context, "IS_QUESTION_INTIMATE_HIDE", "IS_QUESTION_INTIMATE_HIDE_KEY", true, true) && UserManager.getUserData().isIntimacyIsHide() == 0) {
            View contentView = LayoutInflater.from(this.context).inflate(com.torribex.vchat.middleware.R.layout.popupwindow_confirm_is_inquiry,
                    new LinearLayout(this.context));
            TextView messageTv = contentView.findViewById(R.id.tv_popup_wind_message);
            CheckBox checkBox = contentView.findViewById(R.id.cbQuestion);
            TextView leftTv = contentView.findViewById(R.id.tv_left);
            TextView rightTv = contentView.findViewById(R.id.tv_right);
            messageTv.setText(R.string.str_intimate_hide_title);
            leftTv.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    MineFragment.this.dismissIntimacyPopup();
                }
            });
            rightTv.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A checked box stores false, so later calls take the direct path and never
                    // show the popup again.
                    boolean confirmStatus = !checkBox.isChecked();
                    PrefsHelper.putBoolean(MineFragment.this.context, "IS_QUESTION_INTIMATE_HIDE", "IS_QUESTION_INTIMATE_HIDE_KEY", confirmStatus,true);
                    showLoading();
                    // Toggles from the current stored value, sending 1 to hide or 0 to show;
                    // showIntimacyDialog does not change the stored flag itself.
                    presenter.updateIntimacyHidden(UserManager.getUserData().isIntimacyIsHide() == 1 ? 0 : 1);
                    dismissIntimacyPopup();
                }
            });
            intimacyPopup = new BottomPopup.Builder(this.context).setContentView(contentView).setFocusable(false).setOutsideTouchable(true).build();
            intimacyPopup.showAtLocation(this.binding.getRoot(), Gravity.CENTER, 0, 0);
        } else {
            // Same request as the popup's confirm button, made without asking.
            showLoading();
            presenter.updateIntimacyHidden(UserManager.getUserData().isIntimacyIsHide() == 1 ? 0 : 1);
        }
    }

    private MyUserInfoDataBean getUserInfo() {
        return UserManager.getUserData();
    }

    /**
     * Chooses the list set from UserManager state in this order: audit mode first, then the big-V
     * user, then the normal user. The boolean and type arguments decide which rows appear and how
     * their switches are drawn.
     */
    private void refreshMenus() {
        if (VersionManager.getInstance().isAosOn()) {
            menuList = MineMenuList.getAuditNoVMenuList(UserManager.getNoDisturbing() == 1);
        } else {
            if (UserManager.isBigv()) {
                // The head menu gets true when the big-V freeChatType is 0 or above, and false
                // when it is negative.
                headMenuList = MineMenuList.getMineBigVHeadMenu(getUserInfo().getBigv().getFreeChatType() >= 0);
                this.menuList = MineMenuList.getBigVMenuList(UserManager.getNoDisturbing() == 1,
                        UserManager.getIsOneFree() == 1, UserManager.getBigvType());
            } else {
                this.headMenuList = MineMenuList.getMineUserHeadMenu();
                this.menuList = MineMenuList.getNoVMenuList(UserManager.getNoDisturbing() == 1,
                        CameraPermissionUtils.isCameraReady());
            }
        }
        // The adapter is given the field itself, so positions in onItemChildClick line up with the
        // rows on screen.
        mineAdapter.setNewData(menuList);
        // The size check avoids a division by zero in the width calculation below.
        if (headMenuList != null && headMenuList.size() > 0) {
            mineHeadAdapter.setNewData(headMenuList);
            // Each grid cell is given an equal share of the screen width: on a 1080 px screen with
            // 4 items, each gets 1080 / 4 = 270.
            mineHeadAdapter.setItemType(com.torribex.common.utils.DensityUtils.getScreenWidth(context) / headMenuList.size());
        }
        // Runs after the new data is installed, so the red dots are recomputed against the lists
        // just set.
        showSettingRedPoint(null);
    }

    /**
     * Result callback that ends a toggle request: it closes the loading dialog and redraws the
     * switches from the updated UserManager state.
     */
    @Override
    public void hideCheckLoading() {
        dismissDialogs(loadingDialog);
        this.refreshMenus();
    }

    /**
     * The header is filled first from cached UserManager data so it shows something before the
     * network answers. Pull-to-refresh also calls this method, so the four requests repeat on
     * every refresh.
     */
    @Override
    protected void initData() {
        binding.headLayout.setUserInfo(this.getUserInfo());
        presenter.loadUserInfo();
        presenter.recordMineVisit();
        presenter.loadIntimacyStatus();
        presenter.checkBindPhoneReminder();
    }

    /**
     * Must run before any result callback, because refreshMenus and showSettingRedPoint use both
     * adapters without null checks.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        binding.mineRecyclerView.setLayoutManager(layoutManager);
        mineAdapter = new MineAdapter(this.context);
        binding.mineRecyclerView.setAdapter(mineAdapter);
        binding.mineRecyclerView.setFocusableInTouchMode(false);
        binding.mineRecyclerView.requestFocus();
        this.mineAdapter.setOnItemChildClickListener(this);

        // The grid starts at 4 columns; refreshMenus sets each cell's width separately from the
        // number of head items.
        GridLayoutManager glm = new GridLayoutManager(this.context, 4);
        binding.headRecyclerView.setLayoutManager(glm);
        mineHeadAdapter = new MineHeadAdapter(this.context);
        binding.headRecyclerView.setAdapter(mineHeadAdapter);

        CustomHeaderLayout headerView = new CustomHeaderLayout<>(this.context);
        binding.mineSwipeRefresh.setHeaderView(headerView);
        // A header resistance of 3 makes the pull feel heavier before a refresh triggers.
        binding.mineSwipeRefresh.setResistanceOfHeader(3.0F);
        binding.mineSwipeRefresh.setEnableOverScroll(false);
        binding.mineSwipeRefresh.setDisableRefresh(false);
        binding.mineSwipeRefresh.setDisableLoadMore(false);
        binding.mineSwipeRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Only a real refresh reloads; the load-more direction does nothing. The spinner
                // is stopped later by showCheckUser or showCheckTip through refreshComplete.
                if (isRefresh) {
                    initData();
                }

            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {
            }
        });
        mineHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid position indexes headMenuList, which must match the data last passed to
                // mineHeadAdapter.
                MineItemBean bean = headMenuList.get(position);
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                int flag = bean.getFlag();
                // Flags are shared with the list rows in onItemChildClick, so the same flag opens
                // the same page from either place; flags with no case are ignored.
                switch (flag) {
                    case 2:
                        bundle.putInt("flag", 1);
                        FansBlackListIntimateRankActivity.launchPage(context, 1, UserManager.getUserId(), 0, "");
                        break;
                    case 3:
                        CommonWebActivity.launch(context, AppUrls.getWallHomeUrl(), getString(R.string.my_wallet), 2);
                        break;
                    case 4:
                        CommonWebActivity.launch(context, AppUrls.getDividedPlanFullUrl(), getString(R.string.profit_share), 0);
                        break;
                    case 6:
                        // Users with a positive cpsUserId get the fans-import page, all others the
                        // divided-plan page, both under the profit-share title.
                        String url = UserManager.getUserData().getCpsUserId() > 0 ? AppUrls.getFansImportUrl() : AppUrls.getDividedPlanUrl();
                        CommonWebActivity.launch(context, url, getString(R.string.profit_share), 0);
                        break;
                    case 27:
                        CommonWebActivity.launch(context, AppUrls.getDailyTasksUrl(), getResources().getString(R.string.mine_welfare_center), 0);
                        String today = DateUtils.getCurrentTimeString();
                        // Stores 1 under a per-user file ("MINE_SETTING" + id) with a key holding
                        // today's date string and the id, so the welfare red dot stays off for the
                        // rest of the day.
                        PrefsHelper.putInt(context, "MINE_SETTING" + UserManager.getUserId(), "MINE_EVERYDAY_TASK_" + today + UserManager.getUserId(), 1, true);
                        showSettingRedPoint(null);
                        break;

                    case 28:
                        intent.setClass(context, NobilityActivity.class);
                        startActivity(intent);
                        break;

                    case 20:
                        CommonWebActivity.launch(context, AppUrls.getBigvAnalysisUrl(), getResources().getString(R.string.mine_bigv_center), 0);
                        break;

                    case 46:
                        ARouter.getInstance().build("/mine/SearchMateActivity").navigation(context);
                        break;

                    case 35:
                        intent.setClass(context, MyGuardActivity.class);
                        startActivity(intent);
                        break;
                    case 49:
                        ARouter.getInstance().build("/mine/DecorationCenterActivity").navigation(context);
                        break;
                    case 37:
                        ARouter.getInstance().build("/mine/MineBackPackActivity").navigation(context);
                        break;
                    case 50:
                        UserManager.isBigv();
                        ARouter.getInstance().build("/mine/FanCardActivity").navigation(context);
                        break;
                }
            }
        });
    }

    /**
     * Result callback that only redraws the menus; the count itself is not used.
     */
    @Override
    public void showCheckCount(int i) {
        this.refreshMenus();
    }

    /**
     * Reloads each time the tab becomes visible. The null checks cover calls that arrive before
     * the presenter or root view exist.
     */
    @Override
    protected void dispatchVisibility(Boolean aBoolean) {
        super.dispatchVisibility(aBoolean);
        if (aBoolean && this.presenter != null && this.rootView != null) {
            this.presenter.loadUserInfo();
            this.presenter.checkHasNewMessages(0);
            this.presenter.recordMineVisit();
            presenter.loadIntimacyStatus();
        }

    }

    /**
     * Empty result: only the loading dialog is closed, and the menus keep their old state.
     */
    @Override
    public void showCheckEmpty() {
        dismissDialogs(loadingDialog);
    }

    /**
     * Closes the loading dialog and shows the server text if there is any; an empty message shows
     * no toast.
     */
    @Override
    public void showCheckError(String s) {
        dismissDialogs(loadingDialog);
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showTextToast(s);
        }

    }

    /**
     * Also ends a pull-to-refresh. An empty message falls back to the "network not available"
     * string.
     */
    @Override
    public void showCheckTip(String s) {
        this.refreshMenus();
        binding.mineSwipeRefresh.refreshComplete();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(s);
        }
    }

    /**
     * Only false is acted on: the saved camera flag is cleared and the list is redrawn so the
     * camera row shows off.
     */
    @Override
    public void setCheckEnabled(boolean b) {
        if (!b) {
            CameraPermissionUtils.saveCameraOpen(false);
            this.refreshMenus();
        }
    }

    @Override
    protected MinePresenter2 createPresenter() {
        return new MinePresenter2();
    }

    /**
     * Any other page that changes user data posts this event, and the tab reloads from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserInfoDataBeanUpdate(EmptyEvent.UserInfoDataBeanUpdate event) {
        presenter.loadUserInfo();
    }

    /**
     * When true, all of this user's daily-task flags are wiped, so the welfare red dot reappears.
     */
    @Override
    public void setCheckVisible(boolean b) {
        if (b) {
            PrefsHelper.clear(context, "MINE_SETTING" + UserManager.getUserId(), true);
            showSettingRedPoint(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected boolean isNestedFragment() {
        return true;
    }

    /**
     * Same fallback as showCheckTip, with no menu redraw.
     */
    @Override
    public void showCheckMessage(String s) {
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(s);
        }

    }

    /**
     * Main success path for a user-info load. The data is saved to UserManager before refreshMenus
     * runs, because refreshMenus and showSettingRedPoint read from UserManager, not from this
     * argument.
     */
    @Override
    public void showCheckUser(MyUserInfoDataBean myUserInfoDataBean) {
        // The reconnect check runs only on the first success after the flag was false; later loads
        // skip it.
        if (!UserManager.isBigvFlag()) {
            UserManager.setBigvFlag(true);
            new RoomReconnectHelper(getContext()).checkReconnect();
        }
        // Copies the type up from the nested big-V object so code that reads it from the top-level
        // bean gets the current value.
        myUserInfoDataBean.setBigvType(myUserInfoDataBean.getBigv().getBigvType());
        UserManager.saveUserData(myUserInfoDataBean);
        binding.headLayout.mangoText.setText(String.format(getString(R.string.str_beautly_num), myUserInfoDataBean.getMangguoId()));
        binding.headLayout.goodNumberView.setText(myUserInfoDataBean.getGoodId());
        binding.headLayout.goodNumberView.applyNumberStyle(myUserInfoDataBean.getGoodId(), false);
        // Exactly one id is shown: the special number when it is non-empty, otherwise the plain
        // id.
        if (myUserInfoDataBean.getGoodId() == null || myUserInfoDataBean.getGoodId().length() <= 0) {
            binding.headLayout.mangoText.setVisibility(View.VISIBLE);
            binding.headLayout.goodNumberView.setVisibility(View.GONE);
        } else {
            binding.headLayout.goodNumberView.setVisibility(View.VISIBLE);
            binding.headLayout.mangoText.setVisibility(View.GONE);
        }
        // An icon result of 0 means no badge, so the view is hidden; any other value is used as
        // the image resource.
        if (IconUtils.getUserBadgeIcon(1, myUserInfoDataBean) == 0) {
            binding.headLayout.nobleIcon.setVisibility(View.GONE);
        } else {
            binding.headLayout.nobleIcon.setVisibility(View.VISIBLE);
            binding.headLayout.nobleIcon.setImageResource(IconUtils.getUserBadgeIcon(1, myUserInfoDataBean));
        }
        this.refreshMenus();
        binding.mineSwipeRefresh.refreshComplete();
        binding.headLayout.setUserInfo(myUserInfoDataBean);

        // A new click handler is set on each load, so its one-second click guard starts fresh.
        binding.headLayout.setHandler(new ViewClickHandler());
        EventBus.getDefault().post(new EmptyEvent.FreshSetting());
        LoginCache.updateAccountInfo(myUserInfoDataBean);
        UserManager.savePhoneNumber(myUserInfoDataBean.getPhoneNumber());
        EventBus.getDefault().post(new EmptyEvent.SignChange());
        EventBus.getDefault().post(new EmptyEvent.LoadMineDataSuccess());
    }

    /**
     * Reached through checkMomentStatus from the diamonds area: when moments pass the check it
     * opens the withdraw page, otherwise it asks the user to publish a moment.
     */
    @Override
    public void showCheckMoment(CheckMomentBean bean) {
        if (bean.isCheckMoments()) {
            CommonWebActivity.launch(context, AppUrls.getWithdrawUrl(), context.getString(R.string.str_encashment), 0);
        } else {
            showDynamicPublishedDialog();
        }
    }

    /**
     * The int is used directly as a string resource id.
     */
    @Override
    public void setCheckState(int i) {
        ToastUtils.showResToast(i);
    }

    /**
     * Account-switch event: reloading replaces everything shown with the new account's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshMain(EmptyEvent.FreshMain event) {
        presenter.loadUserInfo();
    }

    /**
     * The bind-phone dialog opens only when no phone is stored, the user id is not 0, and the
     * video-chat page is not in the activity stack. When b is true, it also needs
     * CommonWebActivity to be absent from the stack; when b is false, that last check is skipped.
     */
    @Override
    public void setCheckLoading(boolean b) {
        if (TextUtils.isEmpty(UserManager.getPhoneNumber())
                && UserManager.getUserData().getUserId() != 0
                && !ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/VideoChatClassService"))
                && (!b || !ActivityStack.getInstance().hasActivity(CommonWebActivity.class))) {
            // The dialog needs a support FragmentManager, so it opens only when the top activity
            // is a BaseMvpActivity, which is then cast to AppCompatActivity.
            Activity activity = ActivityStack.getTopActivity();
            if (activity instanceof BaseMvpActivity) {
                BindPhoneDialog.openDialog(context, ((AppCompatActivity) activity).getSupportFragmentManager(), false, true);
            }
            // The settings red dot is forced on whenever the phone conditions hold, even if no
            // dialog could be opened.
            showSettingRedPoint(new MineSettingPointEvent(true));
        }
    }

    /**
     * Used after a local-only save: the loading dialog closes, and the menus and header redraw
     * from the UserManager data already updated.
     */
    @Override
    public void onCheckRefresh() {
        dismissDialogs(loadingDialog);
        this.refreshMenus();
        binding.headLayout.setUserInfo(UserManager.getUserData());
    }

    /**
     * Dialogs are closed before the superclass teardown, while their windows can still be
     * dismissed.
     */
    @Override
    public void onDestroy() {
        dismissDialogs(loadingDialog);
        dismissIntimacyPopup();
        super.onDestroy();
    }

    /**
     * Handles taps on the vertical menu rows. The row's flag, not its position, chooses the
     * action; unknown flags do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The position comes from mineAdapter, so it indexes menuList only while that list is the
        // adapter's data.
        MineItemBean bean = menuList.get(position);
        LogUtils.logError("点击了:" + context.getString(bean.getStr()));
        switch (bean.getFlag()) {
            // Flags 8, 19 and 16 send both switches in one call: the switch being toggled gets 0
            // or 1, and the other argument is passed as -1.
            case 8:

                showLoading();
                presenter.saveInvisibleStatus(UserManager.getNoDisturbing() == 1 ? 0 : 1, -1);
                break;

            case 16:
                showLoading();
                presenter.saveInvisibleStatus(-1, UserManager.getIsOneFree() == 1 ? 0 : 1);
                break;

            case 19:
                showLoading();
                presenter.saveInvisibleStatus(UserManager.getNoDisturbing() == 1 ? 0 : 1, -1);
                break;

            // Only the room flag is toggled; the current intimate value is sent unchanged. The
            // result comes back through onCheckRefresh.
            case 29:
                showLoading();
                presenter.saveInvisibleLocally(UserManager.getUserData().getRoomInvisable() == 1 ? 0 : 1, UserManager.getUserData().getIntimateInvisible());
                break;

            case 30:
                showIntimacyDialog();
                break;

            case 36:
                ARouter.getInstance().build("/home/UserVisitorActivity").withInt("toUserid", UserManager.getUserId()).navigation(context);
                break;

            case 2:
                bundle.putInt("flag", 1);
                FansBlackListIntimateRankActivity.launchPage(context, 1, UserManager.getUserId(), 0, "");
                break;
            case 14:
                MyCollectionActivity.start(context);
                break;

            case 3:
                CommonWebActivity.launch(context, AppUrls.getWallHomeUrl(), getString(R.string.my_wallet), 2);
                break;

            case 6:
                CommonWebActivity.launch(context, AppUrls.getDividedPlanFullUrl(), getString(R.string.profit_share), 0);
                break;

            case 32:
                CommonWebActivity.launch(context, AppUrls.getDividedPlanUrl(), getString(R.string.profit_share), 0);
                break;

            case 31:
                startActivityByClass(MineSettingActivity.class);
                break;

            case 10:
                ARouter.getInstance().build("/message/ChatActivity").withInt("userId", 1).navigation(context);
                break;

            case 27:
                CommonWebActivity.launch(context, AppUrls.getDailyTasksUrl(), getResources().getString(R.string.mine_welfare_center), 0);
                String today = DateUtils.getCurrentTimeString();
                PrefsHelper.putInt(context, "MINE_SETTING" + UserManager.getUserId(), "MINE_EVERYDAY_TASK_" + today + UserManager.getUserId(), 1, true);
                showSettingRedPoint(null);
                break;

            case 28:
                intent.setClass(context, NobilityActivity.class);
                startActivity(intent);
                break;

            case 20:
                CommonWebActivity.launch(context, AppUrls.getBigvAnalysisUrl(), getResources().getString(R.string.mine_bigv_center), 0);
                break;

            case 33:
                showNobleNoticeDialog(2);
                break;

            case 34:
                showNobleNoticeDialog(3);
                break;

            // Big-V users always pass. Others need a noble level at or above the configured
            // minimum: with a minimum of 3 and a level of 2, the toast names level 3.
            case 18:
                int minNobleId = UserManager.getUserData().getCanSendNoticeMinNobleId();
                if (UserManager.isBigv() || UserManager.getUserData().getNobleId() >= minNobleId) {
                    intent.setClass(context, SendNoticeActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showTextToast(String.format(context.getString(R.string.str_send_notice_limit), IconUtils.getNobilityName(minNobleId)));
                }
                break;

            case 1:
                UploadVideoActivity.start(context);
                break;

            // When confirmCloseVideoChat returns true the tap is dropped. Only category 1 users go
            // on: review state 1 opens the auditing page, 2 opens the re-edit page, and anything
            // else opens the intro page.
            case 13:
                if (VideoChatManager.getInstance().confirmCloseVideoChat()) {
                    return;
                }
                if (getUserInfo() != null && getUserInfo().getCategoryId() == 1) {
                    int reviewing = getUserInfo().getIsCelebrityReviewing();
                    if (reviewing == 1) {
                        ARouter.getInstance().build("/mine/CommonWebActivity").
                                withString("title", getString(R.string.set_auth_info_in_auditing)).
                                withString("url", AppUrls.getUserAuditUrl())
                                .navigation();
                    } else if (reviewing == 2) {
                        ARouter.getInstance().build("/mine/CommonWebActivity").
                                withString("title", getString(R.string.str_photo_is_not_audit)).
                                withString("url", AppUrls.getReEditUrl())
                                .navigation();
                    } else {
                        intent.setClass(context, SetAuthInfoIntroActivity.class);
                        startActivity(intent);
                    }
                }

                break;

            case 44:
                showFateKeyDialog();
                break;

            case 45:
                toggleHideIntimacy();
                break;

            // The callback receives the new camera state and updates only that row's icon in
            // place, without refreshing the whole list.
            case 48:
                CameraPermissionUtils.openCameraDefault(getChildFragmentManager(), true, true, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        try {
                            // The row is found by flag 48 rather than the tapped position, since
                            // the list may have been rebuilt while the camera prompt was open.
                            int position = MineMenuList.getMineItemBeanPosition(menuList, 48);
                            ImageView imageView = (ImageView) mineAdapter.getViewByPosition(binding.mineRecyclerView, position, R.id.rightIv);
                            imageView.setImageResource(aBoolean ? R.mipmap.timevalue_on : R.mipmap.timevalue_off);
                            EventBus.getDefault().post(new VideoChatSwitchCameraEvent(aBoolean));
                        } catch (Exception e) {
                            LogUtils.logError(e.getMessage());
                        }
                    }
                });
                break;
            // The beauty page opens only after the camera permission is granted; a refusal does
            // nothing.
            case 7:
                if (VideoChatManager.getInstance().confirmCloseVideoChat()) {
                    return;
                }
                new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Permission permission) {
                        if (permission.granted) {
                            startActivityByClass(BeautySettingActivity.class);
                        }
                    }
                }, Manifest.permission.CAMERA);
                break;

            case 37:
                ARouter.getInstance().build("/mine/MineBackPackActivity").navigation(context);
                break;
            case 38:
                // Records the visit time so showSettingRedPoint turns the game-center red dot off
                // for the rest of today.
                PrefsHelper.putLong(SdkInitializer.getApp(), "sp_game_center", "sp_game_center_time", new Date().getTime(),true);
                ARouter.getInstance().build("/mine/GameCenterActivity").navigation(context);
                break;
            // The URL switcher opens only when the version config reports a debug build.
            case 324:
                if (VersionManager.getInstance().getVersionInfo().getConfig().getIsDebug()) {
                    startActivityByClass(SwitchUrlActivity.class);
                }
                break;
            case 39:
                ARouter.getInstance().build("/mine/PrivilegeSettingActivity").navigation(context);
                break;
        }
    }

    /**
     * Result callback that only redraws the menus; the int is unused.
     */
    @Override
    public void showCheckProgress(int i) {
        this.refreshMenus();
    }

    /**
     * Any true entry sets the flag; an empty list or an all-false list leaves it false.
     */
    @Override
    public void showCheckStates(List<Boolean> list) {
        hasRedPoint = false;
        for (Boolean flag : list) {
            if (flag) {
                hasRedPoint = true;
                break;
            } else {
                hasRedPoint = false;
            }
        }
        showSettingRedPoint(null);
    }

    /**
     * Shown when moments fail the check in showCheckMoment; the go button opens the moment editor,
     * and both buttons close the dialog.
     */
    public void showDynamicPublishedDialog() {
        new CommonDialog.Builder(context, R.layout.dialog_mine_dynamic_published)
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View contentView, View clickView) {
                        if (clickView.getId() == R.id.ivFinish) {
                            dialog.dismiss();
                        } else if (clickView.getId() == R.id.btnGo) {
                            ARouter.getInstance().build("/dynamic/EditDynamicActivity").navigation(context);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBind(View contentView, View clickView) {

                    }
                }, R.id.ivFinish, R.id.btnGo)
                .build().show();
    }

    /**
     * Reloads so the header shows the balance after a recharge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfo(EmptyEvent.RechargeSuccessEvent event) {
        presenter.loadUserInfo();
    }

    /**
     * Reloads so the header shows the newly bought special number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payGoodNumber(PayGoodNumberEvent event) {
        presenter.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMine(EmptyEvent.FreshMine event) {
        presenter.loadUserInfo();
    }

    /**
     * Writes the confirmed value back into the local user data for type 2 or 3, saves it, and
     * redraws, so the menu reflects the change without a reload.
     */
    @Override
    public void showCheckRange(int type, int dayhour) {
        MyUserInfoDataBean user = UserManager.getUserData();
        if (type == 2) {
            user.setNobleLoginNotice(dayhour);
        } else if (type == 3) {
            user.setNobleRechargeNotice(dayhour);
        }
        UserManager.saveUserData(user);
        refreshMenus();
    }

    /**
     * Routes through setCheckLoading(true), so the dialog is skipped while a CommonWebActivity is
     * in the stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBindPhoneDialog(EmptyEvent.ShowBindDialogEvent event) {
        setCheckLoading(true);
    }

    /**
     * Called both as an EventBus subscriber and directly with null. It recomputes four red dots
     * (settings, welfare, decoration, game center) and posts one combined MineRedPointTipEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSettingRedPoint(MineSettingPointEvent bean) {
        boolean redPoint = false;
        if (bean != null && bean.isShow()) {
            redPoint = true;
        }
        boolean gameHomeRedPoint = false;
        if (!redPoint) {
            // With no forcing event, the settings dot comes from needUpdate, or from a missing
            // phone number after any recharge above 0.
            redPoint = getUserInfo().isNeedUpdate();
            MyUserInfoDataBean userInfo = getUserInfo();
            if (TextUtils.isEmpty(userInfo.getPhoneNumber()) && userInfo.getTotalRechargeRmbAmount() > 0) {
                redPoint = true;
            }
            // One distribution channel never shows the computed settings dot; an event that forces
            // the dot on still shows it there.
            if (ChannelHelper.getChannel().equalsIgnoreCase("huawei")) {
                redPoint = false;
            }
        }
        String today = DateUtils.getCurrentTimeString();
        // 0 means the task page has not been opened today. The whole per-user file is then
        // cleared, which drops keys left over from earlier days.
        int showDailyTask = PrefsHelper.getInt(context, "MINE_SETTING" + UserManager.getUserId(), "MINE_EVERYDAY_TASK_" + today + UserManager.getUserId(), 0, true);
        if (showDailyTask == 0) {
            PrefsHelper.clear(context, "MINE_SETTING" + UserManager.getUserId(), true);
        }
        // The game-center dot is checked only for big-V users or when the game center is shown. It
        // lights when the last visit was not today and the current time is at or after the instant
        // returned by getTimeOfDayMillis(10); a visit never recorded reads as 0 and so is never
        // today.
        if (UserManager.isBigv() || UserManager.getUserData().getIsShowGameCenter() == 1) {
            long localGameHomeTime = PrefsHelper.getLong(SdkInitializer.getApp(), "sp_game_center", "sp_game_center_time", 0L,true);
            if (!DateUtils.isSameDay(new Date(), new Date(localGameHomeTime)) && (DateUtils.getTimeOfDayMillis(10) - (new Date()).getTime()) <= 0) {
                gameHomeRedPoint = true;
            } else {
                gameHomeRedPoint = false;
            }
        }

        // Audit mode updates no rows and broadcasts only the settings dot.
        if (VersionManager.getInstance().isAosOn()) {
            EventBus.getDefault().post(new MineRedPointTipEvent(redPoint));
        } else {
            // Each update targets one item by its flag (27, 49, 31, 38) and sets whether its dot
            // shows.
            MineMenuList.updataMenuAdapter(mineHeadAdapter, new MineItemBean(R.mipmap.me_icon_my_task, R.string.mine_welfare_center, 27, showDailyTask == 0));
            MineMenuList.updataMenuAdapter(mineHeadAdapter, new MineItemBean(R.mipmap.me_icon_decoration_center, R.string.str_me_decoration_center, 49, hasRedPoint));
            MineMenuList.updataMenuAdapter(mineAdapter, new MineItemBean(R.mipmap.me_icon_settings, R.string.mine_setting, 31, redPoint));
            MineMenuList.updataMenuAdapter(mineAdapter, new MineItemBean(R.mipmap.me_icon_prize, R.string.str_game_center_626, 38, gameHomeRedPoint));
            // The tab-level dot is on if any one of the four is on.
            EventBus.getDefault().post(new MineRedPointTipEvent(redPoint || showDailyTask == 0 || hasRedPoint || gameHomeRedPoint));
        }

    }

    /**
     * Asks only for the coin balance, not a full user reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateVCoinEvent(EmptyEvent.UpdateVCoinEvent event) {
        presenter.refreshVcoinAmount();
    }

    /**
     * Same toast rule as showCheckMessage: an empty text shows the "network not available" string.
     */
    @Override
    public void showCheckDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    /**
     * Set on the header layout in showCheckUser. It is an inner class so its clicks can use the
     * fragment's presenter and child FragmentManager.
     */
    public class ViewClickHandler {

        /**
         * The guard is kept per handler instance; a new instance from a later load starts with no
         * history.
         */
        private long lastClickTime = 0;
        private int lastClickId = 0;

        // ignores repeated clicks on the same view within one second
        public void onClick(View v) {
            long newTime = Calendar.getInstance().getTimeInMillis();
            // A second click on the same view within 1000 ms of the last accepted click is
            // ignored. Ignored clicks do not move the time: taps at 0, 500, 1000 and 1500 ms
            // accept 0 and 1500. A click on a different id always passes.
            if (this.lastClickId == v.getId() && (newTime - this.lastClickTime) <= 1000) {
                return;
            }
            this.lastClickTime = newTime;
            this.lastClickId = v.getId();
            this.handleClick(v);
        }

        public void handleClick(View view) {
            Context context = view.getContext();
            int id = view.getId();
            if (id == R.id.imag_view_user_compile) {
                MyUserInfoDataBean userInfo = UserManager.getUserData();
                int reviewing = userInfo.getIsCelebrityReviewing();
                // Categories above 1 open the auth-info editor unless review state is 1 or 2,
                // which both show the auditing page; category 1 or lower opens the basic user-info
                // editor.
                if (userInfo.getCategoryId() > 1) {
                    if (reviewing != 1 && reviewing != 2) {
                        SetAuthInfoActivity.start(context, 1, UserManager.getBigvType());
                    } else {
                        ARouter.getInstance().build("/mine/CommonWebActivity").
                                withString("title", SdkInitializer.getApp().getString(R.string.set_auth_info_in_auditing)).
                                withString("url", AppUrls.getUserAuditUrl())
                                .navigation();
                    }
                } else {
                    SetAuthUserInfoActivity.start(context, true);
                }
            } else if (id == R.id.mine_bigv_vb_ll) {
                String url = AppUrls.getRechargeUrl();
                CommonWebActivity.launch(context, url, context.getString(R.string.str_recharge), 1);
                // The preference is submitted as the recharge page opens.
                presenter.submitDefaultPreference();
            } else if (id == R.id.dcaivAvatar) {
                UserHomeNavigator.Companion.navigateToUserHome(UserManager.getUserData());
            } else if (id == R.id.mine_friends) {
                ARouter.getInstance().
                        build("/message/ContactActivity").
                        withInt("type", 0).
                        navigation(context);
            } else if (id == R.id.mine_user_foucs_ll) {
                ARouter.getInstance().
                        build("/message/ContactActivity").
                        withInt("type", 1).
                        navigation(context);
            } else if (id == R.id.tv_user_fans) {
                ARouter.getInstance().
                        build("/message/ContactActivity").
                        withInt("type", 2).
                        navigation(context);
            } else if (id == R.id.mine_user_level_tv) {
                if (!VersionManager.getInstance().isAosOn())
                    ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getLevelUrl())
                            .withString("title", context.getString(R.string.mine_mylevel_title))
                            .navigation(context);
            } else if (id == R.id.mine_bigv_diamonds_ll) {
                // For big-V users the diamonds area leads to the withdraw page or the publish
                // prompt through checkMomentStatus and showCheckMoment; everyone else opens the
                // wallet.
                if (UserManager.isBigv()) {
                    presenter.checkMomentStatus();
                } else {
                    CommonWebActivity.launch(context, AppUrls.getWallHomeUrl(), context.getString(R.string.my_wallet), 2);
                }
            } else if (id == R.id.mine_bigv_lucky_ll) {
                ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getLuckCloverUrl()).navigation(context);
            } else if (id == R.id.tvCopy) {
                // Copies the same id the header shows: the special number when it is non-empty,
                // otherwise the plain id.
                ClipboardUtils.copyToClipboard(MineFragment.this.getContext(),
                        (UserManager.getUserData().getGoodId() == null || UserManager.getUserData().getGoodId().length() <= 0) ?
                                UserManager.getUserData().getMangguoId() : UserManager.getUserData().getGoodId());
                ToastUtils.showResToast(R.string.share_cpoy_success);
            } else if (id == R.id.tvSetPassword) {
                SetVPasswordDialog.show(MineFragment.this.getChildFragmentManager());
            }
        }
    }
}
