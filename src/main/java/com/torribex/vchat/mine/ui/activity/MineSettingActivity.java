/*
 * Builds the account settings screen as a vertical list of menu items and dispatches taps on those
 * items to dialogs, other screens, presenter requests or local preference writes. refreshMenu
 * builds the list from MineMenuList: the audit variant when VersionManager.isAosOn() is true,
 * otherwise the normal variant, which also takes the stored notification-tone value. It runs again
 * on every onResume and after each presenter result that changes user data. onItemChildClick picks
 * the action from the tapped item's flag, and the presenter reports back through the PrivacyView
 * callbacks, which save user data, show toasts or log the user out. Two booleans track the account
 * and update red dots, and their OR is posted as a MineSettingPointEvent each time either one
 * changes.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrimex.txnim.im.TextTruncateUtils;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.MineBindPhoneEvent;
import com.torribex.vchat.middleware.event.MineSettingPointEvent;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.UserSessionUtils;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.login.CheckVersionRes;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.DiskCache;
import com.torribex.vchat.middleware.util.NotificationHelper;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.PrivacyPolicyUrl;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.fragment.InputPasswordFragment;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.ChangeUrlAdapter;
import com.torribex.vchat.mine.adapter.MineAdapter;
import com.torribex.vchat.mine.presenter.AccountRecoveryPresenter;
import com.torribex.vchat.mine.databinding.MineSettingLayoutBinding;
import com.torribex.vchat.mine.view.PrivacyView;
import com.torribex.vchat.mine.model.MineItemBean;
import com.torribex.vchat.mine.model.MineMenuList;
import com.torribex.vchat.mine.ui.fragment.AccountChangeFragment;
import com.torribex.vchat.mine.ui.fragment.CancellationFragmentDialog;
import com.torribex.vchat.mine.widget.BindPhoneDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSettingActivity extends BaseMvpActivity<MineSettingLayoutBinding, AccountRecoveryPresenter> implements PrivacyView, BaseQuickAdapter.OnItemChildClickListener {
    //显示dialog
    private ConfirmPopup cancelDialog;
    /**
     * The list currently in the adapter. onItemChildClick indexes it by adapter position, so
     * refreshMenu always replaces this field and the adapter data together.
     */
    private ArrayList<MineItemBean> menuListDate;
    private MineAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * The account and update red-dot states. They are kept separately because each update posts
     * accountLevel || updateLevel, and that needs the other item's last value.
     */
    private boolean accountLevel = false;
    private boolean updateLevel = false;
    /**
     * This holds the tone preference of the current user. When none is stored, reads fall back
     * to true.
     */
    private boolean isOpen = true;
    /**
     * Holds the most recent push popup so clickListener and onDestroy can dismiss it. Each
     * showPushSettingPopup call overwrites it.
     */
    private BottomPopup pushPopup;

    @Override
    protected AccountRecoveryPresenter createPresenter() {
        return new AccountRecoveryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_layout;
    }

    /**
     * Also called with a null bundle by changeAccountAndRefreshSetting, which rebuilds the adapter
     * and menu for the new account.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initTitleBar();
        initRecyclerView();
        // Runs after initRecyclerView, so the adapter exists when updataMenuAdapter receives it.
        updateUpdateRedTip(UserManager.getUserData().isNeedUpdate());
    }

    /**
     * 修改环境
     */
    private void showChangeUrlDialog() {
        List<String> list = Arrays.asList("server-a.example", "server-b.example", "server-c.example", "server-d.example");
        // This local adapter shadows the MineAdapter field, so the settings list is not touched.
        BaseQuickAdapter<String, BaseHolderWrapper> adapter = new ChangeUrlAdapter(this, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen host is written to the "CHANGE_URL" preference file under "baseurl"
                // before the app exits, so it is stored before the process goes away.
                PrefsHelper.putString(MineSettingActivity.this, "CHANGE_URL", "baseurl", list.get(position), false);
                ActivityStack.exitApp(MineSettingActivity.this);
            }
        });
        new CommonDialog.Builder(this, R.layout.dialog_change_url_layout)
                .setRecyclerView(R.id.rv, new LinearLayoutManager(this), adapter)
                .build()
                .show();
    }

    /**
     * refreshMenu fills the adapter before the listener is attached. Clicks arrive as child-view
     * clicks, not whole-item clicks.
     */
    private void initRecyclerView() {
        LinearLayoutManager layManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        binding.rvSetting.setLayoutManager(layManager);
        adapter = new MineAdapter(this);
        binding.rvSetting.setAdapter(adapter);
        refreshMenu();
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Both branches pass the current system push state as text. Only the normal branch reads the
     * tone preference and refreshes isOpen from it.
     */
    private void refreshMenu() {
        if (VersionManager.getInstance().isAosOn()) {//屏蔽
            menuListDate = MineMenuList.getAuditMineSettingMenuList(getPushStatusText());
        } else {//不屏蔽
            // The key is per user: the file name followed by the user id, so user id 123 gives
            // "sp_im_notification_tone123". saveNotificationTone writes the same key.
            String key = "sp_im_notification_tone" + UserManager.getUserId();
            // If the user has no stored value, the toggle defaults to on.
            isOpen = PrefsHelper.getBoolean(MineSettingActivity.this, "sp_im_notification_tone", key, true, false);
            menuListDate = MineMenuList.getMineSettingMenuList(getPushStatusText(), isOpen);
        }
        adapter.setNewData(menuListDate);
    }

    private void initTitleBar() {
        binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);
        ((TextView) binding.getRoot().findViewById(R.id.activityTitle)).setText(getString(R.string.mine_setting));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The switch acts on the item's flag, not on the position, so reordering the menu does not
        // change behaviour.
        MineItemBean itemBean = menuListDate.get(position);
        switch (itemBean.getFlag()) {
            case 56:
                // Sends 0 when greetSwitch is 1, and 1 for any other value. setPrivacyLevel stores
                // the result when the presenter answers.
                presenter.setPrivacyOption(UserManager.getUserData().getGreetSwitch() == 1 ? 0 : 1);
                break;
            case 15:
                // Only logs the DiskCache size. The confirm action clears session data through
                // UserSessionUtils.
                LogUtils.logInfo("onMineItemClick: " + DiskCache.getDefault().getCacheSize());
                ConfirmPopup confirm = new ConfirmPopup(this, getString(R.string.newmine_clean_cache_conten), new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Only the right-hand button clears data. Any other view id does nothing
                        // here.
                        if (v.getId() == R.id.tv_right) {
                            UserSessionUtils.clearSessionData();
                            ToastUtils.showTextToast("清除成功");
                        }
                    }
                });
                confirm.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                break;
            case 42:
                // When confirmCloseVideoChat() returns true, the tap is dropped. Flags 42, 12 and
                // 23 all use this same check.
                if (VideoChatManager.getInstance().confirmCloseVideoChat()) {
                    return;
                }
                AccountManagerActivity.start(this);
                break;
            case 17:
                // With no stored phone number the bind dialog opens; otherwise the bound-phone
                // screen opens.
                if (TextTruncateUtils.isEmpty(UserManager.getPhoneNumber())) {
                    BindPhoneDialog.openDialogOrPromo(this, getSupportFragmentManager(), true, true, false);
                } else {
                    PhoneBoundActivity.start(this);
                }
                break;
            case 12://账号管理
                if (VideoChatManager.getInstance().confirmCloseVideoChat())
                    return;
                showAccountChangeDialog();
                break;
            case 23://注销账号
                if (VideoChatManager.getInstance().confirmCloseVideoChat())
                    return;
                // Users for whom isBigv() is true never reach the cancellation flow. They are sent
                // to the chat screen with userId 1 instead.
                if (UserManager.isBigv()) {
                    ARouter.getInstance().build("/message/ChatActivity")
                            .withInt("userId", 1)
                            .navigation(this);
                    return;
                }
                // A total recharge above 0 is passed as the `free` argument, and getHadCancel() is
                // passed as the step.
                boolean hasRecharge = UserManager.getUserData().getTotalRechargeRmbAmount() > 0;
                onCancellationRequested(hasRecharge, UserManager.getUserData().getHadCancel());
                break;
            case 47://新消息提示
                showPushSettingPopup();
                break;
            case 43:
                showPasswordInput();
                break;
            case 57:
                ARouter.getInstance().build("/mine/UnlockAddFriendActivity")
                        .navigation();
                break;
            case 55:
                // handleNoticeSwitch also accepts 2 and 3, but only 5 is passed from this switch.
                handleNoticeSwitch(5);
                break;
            case 52:
                // The flag is flipped first, so the icon, the saved preference and the posted
                // NotificationToneEvent all carry the new value.
                isOpen = !isOpen;
                if (isOpen) {
                    itemBean.setRightImageId(R.mipmap.timevalue_on);
                } else {
                    itemBean.setRightImageId(R.mipmap.timevalue_off);
                }
                MineMenuList.updataMenuAdapter(this.adapter, itemBean);
                saveNotificationTone();
                EventBus.getDefault().post(new EmptyEvent.NotificationToneEvent());
                break;
            case 51:
                showChangeUrlDialog();
                break;
            case 21:
                // onSuccess refreshes the update red dot from hasNew either way. The up-to-date
                // toast appears only when there is no new version.
                VersionManager.getInstance().checkVersion(1, new VersionManager.UpdateCallback() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showTextToast(msg);
                    }

                    @Override
                    public void onSuccess(CheckVersionRes response) {
                        updateUpdateRedTip(response.getData().isHasNew());
                        if (!response.getData().isHasNew()) {
                            ToastUtils.showResToast(R.string.str_is_new_version);
                        }
                    }
                });
                break;
            case 22:
                CommonWebActivity.launch(this, PrivacyPolicyUrl.getPrivacyUrl(), getString(R.string.mine_privacy_agreement), 0);

                break;
            case 40:
                ARouter.getInstance().build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getLiveProtocolUrl())
                        .withString("title", getString(R.string.bearing_green_book))
                        .withInt("incomeType", 0)
                        .navigation(this);
                break;
            case 41:
                ARouter.getInstance().build("/home/YoungModuleIntroduceActivity")
                        .withInt("incomeType", 1)
                        .navigation(MineSettingActivity.this);
                break;
            // Flags 9 and 25 open the same page with the same arguments.
            case 9:
            case 25:
                FansBlackListIntimateRankActivity.launchPage(this, 2, UserManager.getUserId(), 0, "");
                break;
        }
    }

    /**
     * Uses the same file and per-user key that refreshMenu reads, so the next refresh shows the
     * saved value.
     */
    private void saveNotificationTone() {
        String key = "sp_im_notification_tone" + UserManager.getUserId();
        PrefsHelper.putBoolean(MineSettingActivity.this, "sp_im_notification_tone", key, isOpen, false);

    }

    /**
     * 展示推送设置弹框
     */
    private void showPushSettingPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_message_push_layout, null);
        TextView tvNotAcceptPush = contentView.findViewById(R.id.tvNotAcceptPush);
        TextView tvAcceptPush = contentView.findViewById(R.id.tvAcceptPush);
        TextView tvHelp = contentView.findViewById(R.id.tvHelp);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvNotAcceptPush.setOnClickListener(clickListener);
        tvAcceptPush.setOnClickListener(clickListener);
        tvHelp.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
        // The option that matches the current system notification state is drawn in color_ff5e98,
        // and the other in color_4f4f4f.
        tvNotAcceptPush.setTextColor(NotificationHelper.areNotificationsEnabled(this) ? ContextCompat.getColor(this, R.color.color_4f4f4f) : ContextCompat.getColor(this, R.color.color_ff5e98));
        tvAcceptPush.setTextColor(NotificationHelper.areNotificationsEnabled(this) ? ContextCompat.getColor(this, R.color.color_ff5e98) : ContextCompat.getColor(this, R.color.color_4f4f4f));
        // A new popup is built on every call. Only the newest one stays reachable through
        // pushPopup.
        pushPopup = new BottomPopup.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .build();
        pushPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Flags 2, 3 and 5 each check one notice field in the cached user data. If it is 0, a confirm
     * dialog asks first, and confirming sends (flag, 1). Otherwise (flag, 0) is sent at once. For
     * example, flag 5 with isShieldGameNotice 1 calls setInvisibleLevels(5, 0) directly. Any other
     * flag leaves showConfirm false and sends (flag, 0).
     */
    private void handleNoticeSwitch(int flag) {
        boolean showConfirm = false;
        String str = "";
        if (flag == 2) {
            str = getString(R.string.str_open_login_notice);
            showConfirm = UserManager.getUserData().getNobleLoginNotice() == 0;
        } else if (flag == 3) {
            str = getString(R.string.str_open_recharge_notice);
            showConfirm = UserManager.getUserData().getNobleRechargeNotice() == 0;
        } else if (flag == 5)  {
            str = getString(R.string.str_open_activity_notice);
            showConfirm = UserManager.getUserData().getIsShieldGameNotice() == 0;
        }
        if (showConfirm) {
            showNoticeConfirmDialog(str, flag);
        } else {
            presenter.setInvisibleLevels(flag, 0);
        }
    }

    /**
     * Dismisses every popup and dialog this activity may still hold, so none outlives the activity
     * window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.cancelDialog != null) {
            this.cancelDialog.dismiss();
        }
        dismissLoading();
        dismissPushPopup();
    }

    /**
     * Rebuilding here lets the push status text reflect changes made in system notification
     * settings, which the push popup opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshMenu();
    }

    /**
     * 设置红点
     */
    private void updateAccountRedTip(boolean tip) {
        accountLevel = tip;
        MineItemBean itemBean = new MineItemBean(R.mipmap.me_icon_safe, R.string.mine_account, 17, tip);
        MineMenuList.updataMenuAdapter(adapter, itemBean);
        EventBus.getDefault().post(new MineSettingPointEvent(accountLevel || updateLevel));
    }

    /**
     * 更新红点
     */
    private void updateUpdateRedTip(boolean tip) {
        // Same as updateAccountRedTip, but for the item with flag 21 and the updateLevel half of
        // the combined state.
        updateLevel = tip;
        MineItemBean itemBean = new MineItemBean(R.mipmap.me_icon_update, R.string.str_check_update, 21, tip);
        MineMenuList.updataMenuAdapter(adapter, itemBean);
        EventBus.getDefault().post(new MineSettingPointEvent(accountLevel || updateLevel));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideBindPhoneRedTip(MineBindPhoneEvent e) {
        updateAccountRedTip(e.isHasBind());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshSetting(EmptyEvent.FreshSetting e) {
        // Re-runs the whole view setup, which re-reads the update flag from the user data now in
        // UserManager.
        initViews(null);
        LogUtils.logError("changeAccountAndRefreshSetting");
    }

    /**
     * A non-zero step skips the first dialog and goes straight to the secondary dialog. With step
     * 0, the callback must deliver a Boolean, because it is cast directly; true does nothing. With
     * false and free, a deletion request is sent and the secondary dialog opens with step 1. With
     * false and not free, it opens with step 0.
     */
    private void onCancellationRequested(boolean free, int step) {
        if (step != 0) {
            showSecondaryCancelDialog(free, step);
        } else {
            CancellationFragmentDialog.show(free, getSupportFragmentManager(), new Callback() {
                @Override
                public void accept(Object obj) {
                    if (!(boolean) obj) {
                        if (free) {
                            presenter.cancelDeletionRequest(true);
                            showSecondaryCancelDialog(true, 1);
                        } else {
                            showSecondaryCancelDialog(false, step);
                        }
                    }
                }
            });
        }
    }

    private void showAccountChangeDialog() {
        AccountChangeFragment.show(getSupportFragmentManager(), new AccountChangeFragment.AccountChangeCallback() {
            @Override
            public void onExit() {
                // The account is removed from LoginCache before logout, the same order
                // onPrivacyRefresh uses.
                LoginCache.removeAccount(UserManager.getUserId());
                UserSessionUtils.logout();
            }

            @Override
            public void onChangeAccount() {
                AccountManagerActivity.start(MineSettingActivity.this);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Labels and colour depend on free. On the right button, a non-zero step restores the account;
     * step 0 sends cancelDeletionRequest(free) and shows loading only when free is false. For
     * example, the free path from onCancellationRequested passes step 1, so its right button calls
     * restoreAccount.
     */
    private void showSecondaryCancelDialog(boolean free, int step) {
        ConfirmPopup popup = new ConfirmPopup(this, getString(free ? R.string.str_secondary_cancellation_tip_2 : R.string.str_secondary_cancellation_tip), getString(free ? R.string.str_await : R.string.str_cancel),
                getString(free ? R.string.str_give_up_cancellation : R.string.str_confirm_cancellation),
                ContextCompat.getColor(this, free ? R.color.color_fc2f79 : R.color.color_505050),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (v.getId() == R.id.tv_right) {
                            if (step != 0) {
                                presenter.restoreAccount();
                            } else {
                                if (!free) {
                                    showLoading();
                                }
                                presenter.cancelDeletionRequest(free);
                            }
                        }
                    }
                }
        );
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 输入全局密码
     */
    private void showPasswordInput() {
        // A null result is ignored. Otherwise its toString() is stored under "appkey" in the
        // "appkey" preference file.
        InputPasswordFragment.showWithCallback(getSupportFragmentManager(), new Callback() {
            @Override
            public void accept(Object obj) {
                if (obj != null) {
                    PrefsHelper.putString(MineSettingActivity.this, "appkey", "appkey", obj.toString(), false);
                }
            }
        });
    }

    /**
     * invisibleLevel selects the same fields that handleNoticeSwitch checks (2, 3, 5), and flag is
     * the new value. The data is saved before refreshMenu, so the rebuilt menu reads the updated
     * values. Other levels save the data unchanged.
     */
    @Override
    public void showPrivacyRange(int invisibleLevel, int flag) {
        MyUserInfoDataBean data = UserManager.getUserData();
        if (invisibleLevel == 2) {
            data.setNobleLoginNotice(flag);
        } else if (invisibleLevel == 3) {
            data.setNobleRechargeNotice(flag);
        } else if (invisibleLevel == 5) {
            data.setIsShieldGameNotice(flag);
        }
        UserManager.saveUserData(data);
        refreshMenu();
    }

    @Override
    public void showPrivacyError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void setPrivacyLevel(int invisibleLevel) {
        ToastUtils.showResToast(R.string.edit_success);
        UserManager.getUserData().setGreetSwitch(invisibleLevel);
        refreshMenu();
    }

    @Override
    public void showPrivacyTip(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void hidePrivacyLoading() {
        // Only shows the network-unavailable toast.
        ToastUtils.showResToast(R.string.err_network_not_available);
    }

    @Override
    public void showPrivacyNotice(String msg) {
        // Dismisses the loading dialog that showSecondaryCancelDialog may have opened before
        // showing the message. An empty message shows no toast.
        dismissLoading();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onPrivacyRefresh() {
        dismissLoading();
        LoginCache.removeAccount(UserManager.getUserId());
        UserSessionUtils.logout();
    }

    public void showLoading() {
        // The dialog is created once and reused. The isShowing check stops repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    /**
     * Shared by the title back button and the four push-popup views. Both push options open the
     * system notification settings, whichever one is tapped.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.tvNotAcceptPush) {//打开系统设置
                NotificationHelper.openNotificationSettings(MineSettingActivity.this);
                dismissPushPopup();
            } else if (id == R.id.tvAcceptPush) {//打开系统设置
                NotificationHelper.openNotificationSettings(MineSettingActivity.this);
                dismissPushPopup();
            } else if (id == R.id.tvHelp) {
                ARouter.getInstance().build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getHelpsUrl())
                        .withString("title", getString(R.string.help_center))
                        .navigation(MineSettingActivity.this);
                dismissPushPopup();
            } else if (id == R.id.tv_cancel) {
                dismissPushPopup();
            }
        }
    };

    /**
     * Safe to call before showLoading has ever run, because a null dialog is skipped.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissPushPopup() {
        if (pushPopup != null) {
            pushPopup.dismiss();
        }
    }

    /**
     * 获取消息推送状态的文字
     *
     * @return 文字
     */
    private String getPushStatusText() {
        // Reads the live system notification state on each call, so every refreshMenu picks up the
        // current value.
        return getString(NotificationHelper.areNotificationsEnabled(this) ? R.string.str_accept_push : R.string.str_not_accept_push);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    /**
     * 开启通知前的确认弹框
     */
    private void showNoticeConfirmDialog(String title, int flag) {
        // Stored in cancelDialog so onDestroy can dismiss it. Only the right button sends (flag,
        // 1).
        cancelDialog = new ConfirmPopup(this, title, getString(R.string.str_cancel), getString(R.string.str_confirm),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (v.getId() == R.id.tv_right) {
                            presenter.setInvisibleLevels(flag, 1);
                        }
                    }
                });
        cancelDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

}
