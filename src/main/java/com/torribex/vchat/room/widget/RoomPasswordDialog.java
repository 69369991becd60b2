/*
 * Dialog for entering a room password, or choosing none, and sending it through
 * RoomMessagePresenter for the room given in its arguments. initViews restores a password saved
 * per user and room. It also wires a length check that enables the confirm button, and a
 * no-password checkbox that clears and locks the field. The presenter answers through the
 * RoomTipView callbacks: onTipShown shows an error toast, and onTipHidden saves the accepted
 * password for next time and closes the dialog.
 */
package com.torribex.vchat.room.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.databinding.DialogSettingPasswordLayoutBinding;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.presenter.RoomMessagePresenter;
import com.torribex.vchat.room.view.RoomTipView;

public class RoomPasswordDialog extends BaseDialogFragment<DialogSettingPasswordLayoutBinding, RoomMessagePresenter> implements RoomTipView {

    /**
     * Read from the arguments in initViews; they stay 0 when no arguments are set.
     */
    private int roomId, roomType;

    /**
     * One listener serves three views and dispatches on the clicked view's id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tvGetInto) {
                // Sends the field text, which is empty when the no-password box is checked.
                presenter.sendRoomMessage(binding.etPassword.getText().toString(), roomId, roomType);
            } else if (v.getId() == R.id.ivClose) {
                dismiss();
            } else if (v.getId() == R.id.layoutNoPassWord) {
                // Toggling the box fires its change listener, so tapping the row acts like tapping
                // the box.
                binding.cbNoPassword.setChecked(!binding.cbNoPassword.isChecked());
            }
        }
    };

    /**
     * The ids travel in the argument bundle, so they come back with the fragment's arguments; the
     * dialog is shown with an empty tag.
     */
    public static RoomPasswordDialog showDialog(FragmentManager manager, int id, int type) {
        RoomPasswordDialog dialog = new RoomPasswordDialog();
        Bundle b = new Bundle();
        b.putInt("roomId", id);
        b.putInt("roomType", type);
        dialog.setArguments(b);
        dialog.show(manager, "");
        return dialog;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b != null) {
            roomId = b.getInt("roomId");
            roomType = b.getInt("roomType");
        }
        // Read under the same two strings that onTipHidden writes, built from the cached user id
        // and the room id.
        String password = PrefsHelper.getString(context, "CREATE_ROOM_PASSWORD_" + UserManager.getCachedUserId(), "" + roomId, true);

        // Revalidates the confirm button after every edit.
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });
        binding.cbNoPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking clears and locks the field; the cleared text also fires the watcher
                // before the state is checked again below.
                if (isChecked) {
                    binding.etPassword.setText("");
                    binding.etPassword.setEnabled(false);
                } else {
                    binding.etPassword.setEnabled(true);
                }
                updateConfirmState();
            }
        });

        // The field is filled after the listeners are attached, so the watcher validates the
        // restored password.
        if (!TextUtils.isEmpty(password)) {
            binding.etPassword.setText(password);
            binding.etPassword.setSelection(password.length());
        }
        binding.tvGetInto.setOnClickListener(clickListener);
        binding.ivClose.setOnClickListener(clickListener);
        binding.layoutNoPassWord.setOnClickListener(clickListener);
    }

    @Override
    public void onTipShown(String tip) {
        // An empty tip falls back to a generic network error message.
        if (TextUtils.isEmpty(tip)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(tip);
        }
    }

    @Override
    protected RoomMessagePresenter createPresenter() {
        return new RoomMessagePresenter();
    }

    @Override
    protected void initData() {

    }

    /**
     * Confirm is enabled when no-password is checked or the text has at least 4 characters; e.g.
     * "abc" disables it and shows the tip, while "abcd" enables it and hides the tip.
     */
    public void updateConfirmState() {
        if (binding.cbNoPassword.isChecked()) {
            binding.tvGetInto.setEnabled(true);
            binding.tvPasswordTip.setVisibility(View.INVISIBLE);
        } else {
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(password) || password.length() < 4) {
                binding.tvGetInto.setEnabled(false);
                binding.tvPasswordTip.setVisibility(View.VISIBLE);
            } else {
                binding.tvGetInto.setEnabled(true);
                binding.tvPasswordTip.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTipHidden(String password) {
        ToastUtils.showResToast(R.string.str_modify_success);
        PrefsHelper.putString(context, "CREATE_ROOM_PASSWORD_" + UserManager.getCachedUserId(), "" + roomId, password, true);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_setting_password_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog window exists: a fixed 297.2dp width, no dismissal by
        // touching outside, and a transparent background so only the layout's own drawing shows.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dipToPx(context, 297.2f);

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
