/*
 * Shows the first, non-cancelable consent step: a privacy dialog that moves on only after its
 * checkbox is ticked. The agree button's selected state mirrors the checkbox and is the gate. A
 * tap while it is selected opens AgreementDialog and closes this one, and any other tap only shows
 * a toast. The read button and the user-agreement text both open the privacy URL in
 * CommonWebActivity, and disagree exits the app.
 */
package com.torribex.vchat.login.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.CheckDebounceListener;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.DialogPrivacypolicyLayoutBinding;
import com.torribex.vchat.middleware.util.PrivacyPolicyUrl;
import com.torribex.vchat.middleware.util.ToastUtils;

/**
 * 隐私协议弹框
 */
public class PrivacyPolicyDialog extends BaseDialogFragment<DialogPrivacypolicyLayoutBinding, BasePresenter> {

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();

            if (id == R.id.btnAgree) {
                // The gate is the button's selected flag, which refreshAgreeState keeps in step
                // with the checkbox, not the checkbox itself.
                if (v.isSelected()) {
                    // The next dialog is shown through the parent manager, so it does not belong
                    // to this dialog, which is dismissed right after.
                    AgreementDialog.createAndShow(getParentFragmentManager());
                    dismiss();
                } else {
                    ToastUtils.showResToast(R.string.please_check_agree_before_login);
                }
            } else if (id == R.id.btnRead || id == R.id.tv_user_agreement) {
                ARouter.getInstance()
                    .build("/mine/CommonWebActivity")
                    .withString("url", PrivacyPolicyUrl.getPrivacyUrl())
                    .withString("title", getContext().getString(R.string.mine_privacy_agreement))
                    .navigation(getContext());
            } else if (id == R.id.btnDisagree) {
                // With cancel turned off in onStart, refusing leaves the whole app.
                ActivityStack.exitApp(context);
            }
        }
    };

    /**
     * Closes every dialog already shown through fm, then shows a new instance with empty
     * arguments.
     */
    public static PrivacyPolicyDialog createAndShow(FragmentManager fm) {
        BaseDialogFragment.dismissAllDialogs(fm);

        Bundle bundle = new Bundle();
        PrivacyPolicyDialog dlg = new PrivacyPolicyDialog();
        dlg.setArguments(bundle);
        dlg.show(fm, dlg.getTag());

        return dlg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacypolicy_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.btnAgree.setOnClickListener(clickListener);
        binding.btnRead.setOnClickListener(clickListener);
        binding.btnDisagree.setOnClickListener(clickListener);
        binding.tvUserAgreement.setOnClickListener(clickListener);
        // Each debounced checkbox change copies the checked state onto the agree button.
        binding.cbAgreement.setOnCheckedChangeListener(new CheckDebounceListener() {
            @Override
            public void onDebouncedCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                refreshAgreeState();
            }
        });
        // Each new view starts unchecked. The explicit refresh sets the button state even if the
        // reset raised no change event or the debounced listener dropped it.
        resetCheck();
        refreshAgreeState();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter because this dialog makes no requests.
        return null;
    }

    public void resetCheck(){
        binding.cbAgreement.setChecked(false);
    }

    public void refreshAgreeState(){
        // Selected means checked, so the agree tap in clickListener goes ahead only for a ticked
        // box.
        if (binding.cbAgreement.isChecked()){
            binding.btnAgree.setSelected(true);
        }else {
            binding.btnAgree.setSelected(false);
        }
    }

    @Override
    public void onStart() {
        // Before super.onStart, the window is set to wrap its content with a transparent
        // background, and cancel is turned off so only the buttons can close it.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        super.onStart();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Errors from showing are logged, not thrown, so a failed show leaves no dialog on screen.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

}
