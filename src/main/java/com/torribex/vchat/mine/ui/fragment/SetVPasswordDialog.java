/*
 * Shows a centred dialog for changing the public password kept in UserManager's user data.
 * initViews wires the close and OK buttons and fills the field with the current password when one
 * exists. While the user types, the OK background switches to the active drawable only if the text
 * has at least six characters and differs from the stored password. OK submits under the same rule
 * through GoodIdPresenter.submitGoodId. Success returns through setSwitchState, which saves the
 * text, shows a toast and closes; failure returns through showSwitchError.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.GoodIdPresenter;
import com.torribex.vchat.mine.databinding.DialogSetVPasswordBinding;
import com.torribex.vchat.mine.view.ToggleView;

public class SetVPasswordDialog extends BaseDialogFragment<DialogSetVPasswordBinding, GoodIdPresenter> implements ToggleView, TextWatcher {

    /**
     * Other dialogs are closed first, and the arguments bundle is left empty.
     */
    public static SetVPasswordDialog show(FragmentManager fragmentManager) {
        BaseDialogFragment.dismissAllDialogs(fragmentManager);
        Bundle bundle = new Bundle();
        SetVPasswordDialog centerDialog = new SetVPasswordDialog();
        centerDialog.setArguments(bundle);
        centerDialog.show(fragmentManager, "");
        return centerDialog;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.ivClose.setOnClickListener(clickListener);
        binding.btnOk.setOnClickListener(clickListener);
        // The watcher is attached before the prefill, so setText runs onTextChanged. A prefilled
        // password equal to the stored one therefore starts with the inactive background.
        binding.editText.addTextChangedListener(this);
        if (UserManager.getUserData().getPublicPwd() != null && UserManager.getUserData().getPublicPwd().length() > 0) {
            binding.editText.setText(UserManager.getUserData().getPublicPwd());
        }
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivClose) {
                dismiss();
            } else if (id == R.id.btnOk) {
                // Uses the same rule as onTextChanged. With "123456" stored, typing "123456" or
                // "12345" sends nothing, while "1234567" is submitted.
                if (binding.editText.getText().length() >= 6
                        && !binding.editText.getText().toString().equals(UserManager.getUserData().getPublicPwd())) {
                    presenter.submitGoodId(binding.editText.getText().toString());
                }
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_v_password;
    }

    @Override
    protected GoodIdPresenter createPresenter() {
        return new GoodIdPresenter();
    }

    @Override
    public void setSwitchState(boolean isApply) {
        // Reads the field again at callback time and stores that text as the new public password
        // in user data.
        UserManager.getUserData().setPublicPwd(binding.editText.getText().toString());
        ToastUtils.showResToast(R.string.edit_success);
        dismiss();
    }

    @Override
    public void showSwitchError(String errStr) {
        // An empty error message falls back to the network-unavailable text.
        if (!TextUtils.isEmpty(errStr)) {
            ToastUtils.showTextToast(errStr);
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, and then the window setup is skipped.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Full screen width, vertically centred. The transparent background lets the layout's
            // own shape show.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recomputed on every change, so the button look always matches what a click on OK would
        // do.
        binding.btnOk.setBackgroundResource(binding.editText.getText().length() >= 6
                && !binding.editText.getText().toString().equals(UserManager.getUserData().getPublicPwd())
                ? R.drawable.bg_fd5b98_f678f8_radius_21 : R.drawable.bg_dailysing_e5e5e5_radius_21);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
