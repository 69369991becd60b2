/*
 * Shows a list of privilege switches, sends each change to the server and then rebuilds the list.
 * Taps on list children reach onItemChildClick, which maps the item's flag either to the
 * intimacy-hide toggle or to a notice toggle of type 2, 3 or 5. Turning a setting on may first go
 * through a confirmation popup, and the IntimacyPresenter carries out the request. showStatusRange
 * writes the new value into the cached user data from UserManager, saves it and reloads the list,
 * so that cached user object is the state this screen reads and writes.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.MineAdapter;
import com.torribex.vchat.mine.presenter.IntimacyPresenter;
import com.torribex.vchat.mine.databinding.ActivityPrivilegeSettingBinding;
import com.torribex.vchat.mine.view.StatusView;
import com.torribex.vchat.mine.model.MineItemBean;
import com.torribex.vchat.mine.model.MineMenuList;

import java.util.ArrayList;

@Route(path = "/mine/PrivilegeSettingActivity")
public class PrivilegeSettingActivity extends BaseMvpActivity<ActivityPrivilegeSettingBinding, IntimacyPresenter> implements StatusView, BaseQuickAdapter.OnItemChildClickListener {
    private MineAdapter adapter;
    /**
     * Items the adapter shows; onItemChildClick indexes it by adapter position, so it must always
     * be replaced together with the adapter data, as loadPrivilegeSetting does.
     */
    private ArrayList<MineItemBean> list;
    /**
     * Popup for the intimacy-hide confirmation; it is reassigned on every showing, so dismissPopup
     * only closes the most recent one.
     */
    private BottomPopup confirmPopup;
    /**
     * Popup asking to switch a notice on; reassigned on each showConfirmDialog call.
     */
    private ConfirmPopup noticePopup;

    public SingleClickListener backClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // Closes the screen only when the click comes from the activityBack view.
            int id = view.getId();
            if(id == R.id.activityBack) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privilege_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView tvTitle = findViewWithCache(R.id.activityTitle);
        tvTitle.setText(R.string.str_privilege_setting);
        View back = findViewWithCache(R.id.activityBack);
        back.setOnClickListener(backClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MineAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // The field and the adapter receive the same list, which keeps positions in
        // onItemChildClick in step with what is displayed.
        list = MineMenuList.getPrivilegeSetting();
        adapter.setNewData(list);
        // Only child-view clicks are routed to this activity; plain item clicks have no listener
        // here.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected IntimacyPresenter createPresenter() {
        return new IntimacyPresenter();
    }

    @Override
    public void setStatusState(int resId) {
        ToastUtils.showResToast(resId);
    }

    @Override
    public void onStatusRefresh() {
        loadPrivilegeSetting();
    }

    @Override
    public void showStatusTip(String msg) {
        // A null or empty message falls back to the network-unavailable text.
        if(TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showStatusError(String msg) {
        if(TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void hideStatusLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both popups are dismissed here so that neither outlives the activity.
        if(noticePopup != null) {
            noticePopup.dismiss();
        }
        dismissPopup();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position maps straight into list, which matches the adapter because both were set from
        // the same list instance.
        MineItemBean item = list.get(position);
        int id = item.getFlag();
        // Flag 30 toggles intimacy hiding; 33, 34 and 55 toggle notice types 2, 3 and 5. Any other
        // flag is ignored.
        switch (id) {
            case 30:
                showIntimacyHidePopup();
                break;
            case 33:
                handleNoticeToggle(2);
                break;
            case 34:
                handleNoticeToggle(3);
                break;
            case 55:
                handleNoticeToggle(5);
                break;
        }
    }

    @Override
    public void showStatusRange(int type, int status) {
        // Mutates the cached user object in place, then persists it. Type 2 is the login notice, 3
        // the recharge notice and 5 the game-notice shield; other types change nothing but still
        // save and reload.
        MyUserInfoDataBean myUserInfoBean = UserManager.getUserData();
        if(type == 2) {
            myUserInfoBean.setNobleLoginNotice(status);
        } else if(type == 3) {
            myUserInfoBean.setNobleRechargeNotice(status);
        } else if(type == 5) {
            myUserInfoBean.setIsShieldGameNotice(status);
        }
        UserManager.saveUserData(myUserInfoBean);
        // Rebuilding the list afterwards makes the switches show the value just saved.
        loadPrivilegeSetting();
    }

    private void loadPrivilegeSetting() {
        list = MineMenuList.getPrivilegeSetting();
        adapter.setNewData(list);
    }

    private void showIntimacyHidePopup() {
        // The default is true, so the first tap on this item shows the prompt.
        boolean isTipNow = PrefsHelper.getBoolean(this, "IS_QUESTION_INTIMATE_HIDE", "IS_QUESTION_INTIMATE_HIDE_KEY", true, true);
        // The prompt appears only when hiding is about to be switched on (current value 0);
        // switching it back off never asks.
        if(isTipNow && UserManager.getUserData().isIntimacyIsHide() == 0) {
            LinearLayout layout = new LinearLayout(this);
            // Inflating into the new LinearLayout attaches the content, and the returned view is
            // that layout, so the findViewById calls search inside it.
            View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_confirm_is_inquiry, layout);
            TextView tvMessage = view.findViewById(R.id.tv_popup_wind_message);
            CheckBox checkBox = view.findViewById(R.id.cbQuestion);
            TextView tvLeft = view.findViewById(R.id.tv_left);
            TextView tvRight = view.findViewById(R.id.tv_right);
            tvMessage.setText(R.string.str_intimate_hide_title);

            tvLeft.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    dismissPopup();
                }
            });
            tvRight.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Stores the negation: ticking the box stores false, which makes later taps
                    // skip the prompt.
                    PrefsHelper.putBoolean(PrivilegeSettingActivity.this, "IS_QUESTION_INTIMATE_HIDE", "IS_QUESTION_INTIMATE_HIDE_KEY", !checkBox.isChecked(), true);
                    // The value is flipped; because the popup only shows while the value is 0,
                    // this always sends 1 here.
                    presenter.setIntimacyHidden(UserManager.getUserData().isIntimacyIsHide() == 1 ? 0 : 1);
                    dismissPopup();
                }
            });

            confirmPopup = new BottomPopup.Builder(this)
                    .setContentView(view)
                    .setOutsideTouchable(false)
                    .setFocusable(true)
                    .build();
            confirmPopup.show(binding.getRoot(), Gravity.CENTER, 0, 0);
        } else {
            // Either the prompt was turned off or hiding is already on. Example: value 1 sends 0
            // with no popup; value 0 with the prompt disabled sends 1.
            presenter.setIntimacyHidden(UserManager.getUserData().isIntimacyIsHide() == 1 ? 0 : 1);
        }
    }

    private void dismissPopup() {
        if(confirmPopup != null) {
            confirmPopup.dismiss();
        }
    }

    // 当前未开启时先弹窗确认开启，否则直接关闭
    private void handleNoticeToggle(final int type) {
        // isOpen means the setting is currently off and needs a confirmation before it is switched
        // on.
        boolean isOpen = true;
        String message = "";
        // Example: type 2 with a login-notice value of 0 shows the dialog; with 1 it skips the
        // dialog and sends updateIntimacy(2, 0).
        if(type == 2) {
            message = getString(R.string.str_open_login_notice);
            if(UserManager.getUserData().getNobleLoginNotice() != 0) {
                isOpen = false;
            }
        } else if(type == 3) {
            message = getString(R.string.str_open_recharge_anonymous);
            if(UserManager.getUserData().getNobleRechargeNotice() != 0) {
                isOpen = false;
            }
        } else if(type == 5) {
            message = getString(R.string.str_open_activity_notice);
            if(UserManager.getUserData().getIsShieldGameNotice() != 0) {
                isOpen = false;
            }
        } else {
            // An unknown type never shows a dialog and sends 0 directly.
            isOpen = false;
        }

        if(isOpen) {
            showConfirmDialog(message, type);
        } else {
            presenter.updateIntimacy(type, 0);
        }
    }

    private void showConfirmDialog(String msg, final int type) {
        noticePopup = new ConfirmPopup(this, msg, getString(R.string.str_cancel), getString(R.string.str_confirm), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                int id = view.getId();
                // Only the confirm button's id sends the request with 1; any other id does nothing
                // in this listener.
                if(id == R.id.tv_right) {
                    presenter.updateIntimacy(type, 1);
                }
            }
        });
        noticePopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }
}
