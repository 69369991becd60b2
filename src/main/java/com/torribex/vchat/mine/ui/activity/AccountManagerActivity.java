/*
 * Manages login accounts on one screen: a header list shows the accounts the presenter loads for
 * the current user, and the main list below it shows cached history accounts that can be switched
 * to or removed. initViews sets up the title bar, builds both RecyclerViews, binds the clicks and
 * then asks LoginPresenter for the account list. The header view holding the swipe list is
 * attached to the main adapter. AccountListView callbacks fill the lists, drop deleted rows and
 * handle a successful login by routing elsewhere or finishing this screen. Switching and adding
 * accounts first check whether the user owns a live room or has a video chat that needs closing.
 */
package com.torribex.vchat.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.listener.SwipeDebounceListener;
import com.torribex.common.listener.ViewDebounceListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.DensityUtil;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.login.AccountBean;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.model.user.AccountManagerUserDataBean;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.AccountManagerListAdapter;
import com.torribex.vchat.mine.adapter.CurrentAccountManagerListAdapter;
import com.torribex.vchat.mine.presenter.LoginPresenter;
import com.torribex.vchat.mine.databinding.ActivityAccountManagerLayoutBinding;
import com.torribex.vchat.mine.databinding.HeadAccountManagerBinding;
import com.torribex.vchat.mine.view.AccountListView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 账号管理
 */
public class AccountManagerActivity extends BaseMvpActivity<ActivityAccountManagerLayoutBinding, LoginPresenter> implements AccountListView {

    private CurrentAccountManagerListAdapter currentAccountAdapter;//当前账号列表

    /**
     * Binding for the header view placed in accountAdapter; its swipeRecyclerView is backed by
     * currentAccountAdapter.
     */
    private HeadAccountManagerBinding headBinding;
    /**
     * Footer row of accountAdapter; it holds the tvAddNewAccount button that bindClickListeners
     * wires up.
     */
    private View footerView;

    private AccountManagerListAdapter accountAdapter;//底部添加的列表

    /**
     * Built on the first showLoading call and reused after that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Builds one red delete item on the right of each row, 80dp wide and 62dp tall, converted to
     * pixels for the current screen density.
     */
    SwipeMenuCreator swipeDeleteMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = DensityUtil.dp2px(AccountManagerActivity.this, 80.0F);
            int height = DensityUtil.dp2px(AccountManagerActivity.this, 62.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(AccountManagerActivity.this);
            deleteItem
                    .setText(getString(R.string.str_del))
                    .setBackgroundColor(ContextCompat.getColor(AccountManagerActivity.this, R.color.color_ff3832))
                    .setTextColor(ContextCompat.getColor(AccountManagerActivity.this, R.color.color_ffffff))
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        }
    };


    /**
     * Attached to the header swipe list in initRecyclerViews, so each row can show one right-side
     * delete item of 80dp by 62dp. Whether a row can actually be swiped is decided per index in
     * showAccountList.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = DensityUtil.dp2px(AccountManagerActivity.this, 80.0F);
            int height = DensityUtil.dp2px(AccountManagerActivity.this, 62.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(AccountManagerActivity.this);
            deleteItem
                    .setText(getString(R.string.str_del))
                    .setBackgroundColor(ContextCompat.getColor(AccountManagerActivity.this, R.color.color_ff3832))
                    .setTextColor(ContextCompat.getColor(AccountManagerActivity.this, R.color.color_ffffff))
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        }
    };

    /**
     * Opens this screen from the given Context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager_layout;
    }

    /**
     * Order matters: initRecyclerViews creates footerView and both adapters, which
     * bindClickListeners and the list callbacks rely on, so the account request is sent last.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initTitleBar();
        initRecyclerViews();
        bindClickListeners();
        requestAccountList();
    }

    /**
     * Handles the back button, the footer add button and the title's right button. The right
     * button shows the loading dialog before asking the presenter for user info.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.tvAddNewAccount) {
                addAccount("-1");
            } else if (id == R.id.activityRight) {
                showLoading();
                presenter.fetchUserInfo();
            }
        }
    };

    /**
     * Returns history accounts whose userId is not already in the header list and whose child flag
     * is explicitly false; a null child flag also excludes the entry. Example: history ids 5, 7
     * and 9 with child flags false, false and null, and a header list holding id 7, gives only id
     * 5. It reads currentAccountAdapter's data, so it must run after that adapter has been filled.
     */
    private List<AccountBean> getAddableAccounts() {
        List<AccountBean> addableAccounts = new ArrayList<>();
        List<AccountBean> historyAccounts = LoginCache.getHistoryAccounts();
        for (int i = 0; i < historyAccounts.size(); i++) {
            AccountBean element = historyAccounts.get(i);
            boolean inList = false;
            List<AccountManagerUserDataBean> currentAccounts = currentAccountAdapter.getData();
            for (int j = 0; j < currentAccounts.size(); j++) {
                AccountManagerUserDataBean virtualAccount = currentAccounts.get(j);
                if (virtualAccount.getUserId() == element.getUserId()) {
                    inList = true;
                }
            }
            if (!inList) {
                // The null check comes first because the negation unboxes the Boolean, which would
                // throw on null.
                if (element.getChild() != null && !element.getChild()) {
                    addableAccounts.add(element);
                }
            }
        }
        return addableAccounts;
    }

    /**
     * Only delegates to the presenter; showAccountList is the view callback that takes a list and
     * fills both adapters.
     */
    private void requestAccountList() {
        presenter.loadAccountList();
    }

    /**
     * 初始化所有列表
     */
    private void initRecyclerViews() {
        //加头部
        View headView = getLayoutInflater().inflate(R.layout.head_account_manager, null);
        // Binding the inflated header lets the swipe list inside it be reached later through
        // headBinding.
        headBinding = DataBindingUtil.bind(headView);
        binding.accountList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accountAdapter = new AccountManagerListAdapter(this);
        //加尾部
        footerView = View.inflate(this, R.layout.account_foot_layout, null);

        // Adding the header and footer to the history adapter makes the header list, the history
        // rows and the add button scroll as one RecyclerView.
        accountAdapter.addHeaderView(headView);
        accountAdapter.addFooterView(footerView);
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position passed to this listener indexes the adapter's data list, not the
                // raw row that includes the header.
                AccountBean bean = accountAdapter.getData().get(position);
                // Tapping a row flagged selectType does nothing; otherwise the row's own userId
                // and userKey are sent, and its userId is also passed as the target account id.
                if (!bean.isSelectType()) {
                    switchAccount(bean.getUserId(), bean.getUserKey(), bean.getNumber(), bean.getUserId(), position);
                }
            }
        });
        accountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child view tap in a history row asks to delete that cached account; true
                // selects the history-list branch in showDeleteConfirm.
                showDeleteConfirm(true, position);

            }
        });
        binding.accountList.setAdapter(accountAdapter);


        headBinding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        currentAccountAdapter = new CurrentAccountManagerListAdapter(this);
        headBinding.swipeRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        headBinding.swipeRecyclerView.setSwipeItemClickListener(new ViewDebounceListener() {
            @Override
            public void onDebouncedItemClick(View itemView, int position) {
                AccountManagerUserDataBean bean = currentAccountAdapter.getData().get(position);
                if(!bean.isSelectType()) {
                    // Unlike history rows, header rows send the logged-in user's id and key from
                    // UserManager, together with the row's mangGuoId as the number and the row's
                    // userId as the target.
                    switchAccount(UserManager.getUserId(), UserManager.getUserKey(), bean.getMangGuoId(), bean.getUserId(), position);
                }
            }
        });
        headBinding.swipeRecyclerView.setSwipeMenuItemClickListener(new SwipeDebounceListener() {
            @Override
            public void onItemSwiped(SwipeMenuBridge menuBridge, int position) {
                // The swipe menu is closed before the popup opens, so the row does not stay swiped
                // open behind it.
                menuBridge.closeMenu();
                // false selects the header-list branch, which goes through
                // presenter.updateAccountStatus instead of removing the row locally.
                showDeleteConfirm(false, position);

            }
        });
        headBinding.swipeRecyclerView.setAdapter(currentAccountAdapter);
    }


    private void bindClickListeners() {
        binding.bannerLayout.activityBack.setOnClickListener(clickListener);
        footerView.findViewById(R.id.tvAddNewAccount).setOnClickListener(clickListener);
        binding.bannerLayout.activityRight.setOnClickListener(clickListener);
    }


    private void initTitleBar() {
        binding.bannerLayout.activityTitle.setText(getString(R.string.str_account_title));
        // The right title action is made visible only when the user is neither Bigv nor a child
        // account; otherwise it keeps whatever visibility the layout gives it.
        if (!UserManager.isBigv() && !UserManager.isChild()) {
            binding.bannerLayout.activityRight.setVisibility(View.VISIBLE);
            binding.bannerLayout.activityRightTv.setText(getString(R.string.str_add_the_trumpet));
            binding.bannerLayout.activityRightTv.setTextColor(ContextCompat.getColor(this, R.color.color_ff5e98));
        }
    }

    /**
     * 添加账号
     */
    private void addAccount(String userKey) {
        // When the user owns a live room, a popup appends a warning tip, and only its right button
        // leaves and exits the room before opening the login route. Without a room, the login
        // route opens only when confirmCloseVideoChat returns false.
        CharSequence content = getString(R.string.str_change_account_or_not2);
        if (LiveRoomManager.getInstance().isOwnerCheck(true)) {
            SpannableString spannableString = new SpannableString(content + getString(R.string.str_change_close_room_tip2));
            // Both spans run from content.length() + 1 to the end of the combined text. Example:
            // content of 10 chars plus a tip of 8 styles indices 11 to 17, leaving index 10 in the
            // default style.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff2f79)), content.length() + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) DensityUtil.sp2px(this, 12.0F)), content.length() + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ConfirmPopup popup = new ConfirmPopup(this, spannableString, getString(R.string.str_cancel), getString(R.string.str_confirm), new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (v.getId() == R.id.tv_right) {
                        LiveRoomFacade.leaveLiveRoom();
                        LiveRoomFacade.exitLiveRoom();
                        // The login route is opened with hasBack set to true.
                        ARouter.getInstance().build("/login/LoginQuickActivity").withBoolean("hasBack", true).navigation();
                    }
                }
            });
            popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        } else if (!VideoChatManager.getInstance().confirmCloseVideoChat()) {
            //直接登录页面
            ARouter.getInstance().build("/login/LoginQuickActivity").withBoolean("hasBack", true).navigation();
        }
    }

    /**
     * 删除
     *
     * @param isCurrentAccount true--底部账号列表 false--当前账号列表
     * @param position         位置
     */
    private void showDeleteConfirm(boolean isCurrentAccount, int position) {
        // In this popup the left button is confirm and the right is cancel. The two text colours
        // swap depending on which list the delete came from.
        PopupWindow confirmPopup = new ConfirmPopup(
                this,
                getString(isCurrentAccount ? R.string.str_sure_delete_now_account : R.string.str_sure_delete_child_account),
                getString(R.string.confirm),
                getString(R.string.cancel),
                ContextCompat.getColor(this, isCurrentAccount ? R.color.upload_video_text_color_2 : R.color.main_color),
                ContextCompat.getColor(this, isCurrentAccount ? R.color.main_color : R.color.upload_video_text_color_2),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Only tv_left, the confirm button here, acts. position was captured when
                        // the popup was built, so it must still point to the same row when confirm
                        // is pressed.
                        if (v.getId() == R.id.tv_left) {
                            if (isCurrentAccount) {
                                // Passes the row's userId to LoginCache.removeAllAccounts and then
                                // drops the row from the history adapter right away.
                                LoginCache.removeAllAccounts(accountAdapter.getData().get(position).getUserId());
                                accountAdapter.remove(position);
                            } else {
                                // Header rows are not removed here; the row's id goes to the
                                // presenter, and removal happens in showAccountCount.
                                presenter.updateAccountStatus(position, currentAccountAdapter.getData().get(position).getId());
                            }
                        }
                    }
                }
        );
        confirmPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 切换账号
     */
    private void switchAccount(long userId, String userKey, String number, final long accountUserId, final int position) {
        // Uses the same live-room check and highlighted tip as addAccount. Either path shows the
        // loading dialog and calls presenter.login with position passed through unchanged.
        CharSequence content = getString(R.string.str_change_account_or_not);
        if (LiveRoomManager.getInstance().isOwnerCheck(true)) {
            SpannableString spannableString = new SpannableString(content + getString(R.string.str_change_close_room_tip));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff2f79)), content.length() + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) DensityUtil.sp2px(this, 12.0F)), content.length() + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            PopupWindow confirmPopup = new ConfirmPopup(this,
                    spannableString,
                    getString(R.string.str_cancel),
                    getString(R.string.str_confirm),
                    new SingleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            if (v.getId() == R.id.tv_right) {
                                showLoading();
                                presenter.login(userId, userKey, number, accountUserId, position);
                            }
                        }
                    });
            confirmPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        } else if (!VideoChatManager.getInstance().confirmCloseVideoChat()) {
            showLoading();
            presenter.login(userId, userKey, number, accountUserId, position);
        }
    }

    /**
     * 重新登录提示
     */
    private void showReLoginDialog(String userKey) {
        // Confirming with tv_right runs the add-account path, which leads to the login screen.
        PopupWindow confirmPopup = new ConfirmPopup(this,
                getString(R.string.str_for_your_account_safe_to_login_again),
                getString(R.string.cancel),
                getString(R.string.confirm),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (v.getId() == R.id.tv_right) {
                            addAccount("-1");
                        }
                    }
                });
        confirmPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }


    /**
     * Drops the header-list row at position from currentAccountAdapter; the swipe-menu state set
     * per index in showAccountList is not recomputed here.
     */
    @Override
    public void showAccountCount(int position) {
        currentAccountAdapter.remove(position);
    }

    /**
     * Hides the loading dialog first, then falls back to the network-unavailable string when the
     * message is null or empty.
     */
    @Override
    public void showMessage(String message) {
        dismissLoading();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(message);
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    /**
     * For each row, swipe delete is enabled only for child accounts that are not the user itself,
     * and selectType marks the row whose userId matches the logged-in user. Example: rows for
     * self, another child and a non-child get swipe off, on and off. The header data is set before
     * the history list is rebuilt, because getAddableAccounts filters against it.
     */
    @Override
    public void showAccountList(List<AccountManagerUserDataBean> accountList) {
        for (int i = 0; i < accountList.size(); i++) {
            AccountManagerUserDataBean bean = accountList.get(i);
            headBinding.swipeRecyclerView.setSwipeItemMenuEnabled(i, !bean.isSelf() && bean.isChild());
            bean.setSelectType(bean.getUserId() == UserManager.getUserId());
        }
        currentAccountAdapter.setNewData(accountList);
        accountAdapter.setNewData(getAddableAccounts());
    }

    /**
     * Shows data as the title of a cancelable dialog whose single button only dismisses it.
     */
    @Override
    public void showUnbindError(String data) {
        Dialog dialog = new CommonDialog.Builder(this, R.layout.dialog_change_role_layout)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setText(R.id.titleTv, data)
                .setText(R.id.ikonwBtn, getString(R.string.str_confirm))
                .setOnClickListener(R.id.ikonwBtn, new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View leftBtn, View rightBtn) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View leftBtn, View rightBtn) {
                    }

                }).build();
        dialog.show();
    }

    /**
     * The message is not shown; the loading dialog is hidden and the user is asked to log in again
     * through showReLoginDialog.
     */
    @Override
    public void showLogoutError(String message) {
        dismissLoading();
        showReLoginDialog("-1");
    }

    @Override
    public void onLoginSuccess(LoginRes loginRes, int position) {
        dismissLoading();
        ToastUtils.showResToast(R.string.str_change_account_success);
        // A banned user (banned == 1) is sent to the chat screen with userId 1, and every other
        // activity is finished.
        if (UserManager.getUserInfo().getBanned() == 1) {
            //禁言跳转到会话界面
            ARouter.getInstance().build("/message/ChatActivity").withInt("userId", 1).navigation(AccountManagerActivity.this);
            ActivityStack.finishOthers();
        } else {
            // Teenager mode must be both started and open, each equal to 1, before the teenager
            // web page opens in place of the normal flow.
            if (loginRes.getConfig().getTeenagerModeStart() == 1 && loginRes.getConfig().getIsOpenTeenagerMode() == 1) {
                ARouter.getInstance().build("/home/YoungModuleWebActivity").navigation(AccountManagerActivity.this);
                ActivityStack.finishOthers();
            } else {
                // Normal path: the history list is recomputed, a FreshMain event is posted on the
                // default EventBus, and this screen and MineSettingActivity are finished.
                accountAdapter.setNewData(getAddableAccounts());
                org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEvent.FreshMain());
                ActivityStack.finishActivityByClass(AccountManagerActivity.class);
                ActivityStack.finishActivityByClass(MineSettingActivity.class);
            }
        }
    }

    @Override
    public void showAccountTip(String message) {
        dismissLoading();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(message);
        }
    }

    /**
     * Builds the dialog once and skips show() when it is already visible, so repeated calls do not
     * stack dialogs. It can be cancelled with back but not by touching outside it.
     */
    public void showLoading() {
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
     * Does nothing when the dialog was never built or is already hidden, so callbacks can call it
     * without checking first.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
