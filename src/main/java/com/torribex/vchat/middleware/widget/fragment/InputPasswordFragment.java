/*
 * Password dialog with two modes, chosen by whether the callback field is set. showRoomPassword
 * opens it with room and user ids. In that mode the typed password must reach four characters
 * before it counts as valid. A tap then sends it with those ids through GiftDialogPresenter, and
 * onSuccess closes the dialog while onFailure shows the message. showWithCallback opens it with no
 * ids and a callback instead: the length check is skipped, and the button hands the raw text to
 * the callback and closes.
 */
package com.torribex.vchat.middleware.widget.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.InputPasswordDialogFragmentLayoutBinding;
import com.torribex.vchat.middleware.manager.LoginCache;

/**
 * 输入密码
 */
public class InputPasswordFragment extends BaseDialogFragment<InputPasswordDialogFragmentLayoutBinding, GiftDialogPresenter> implements GiftDialogView {
    /**
     * Room and user ids from the arguments; all stay 0 in callback mode, where the bundle is
     * empty.
     */
    int roomId;
    private int fromUserId;
    private int sourceUserId;
    private int bigvId;
    private String errorMsg;
    /**
     * Non-null only in callback mode; it is set straight on the instance, so it is not kept in the
     * arguments.
     */
    private Callback callback;

    public static void showRoomPassword(FragmentManager manager, int roomId, int bigvId, int fromUserId, int sourceUserId) {
        BaseDialogFragment.dismissAllDialogs(manager);
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        bundle.putInt("fromUserId", fromUserId);
        bundle.putInt("sourceUserId", sourceUserId);
        bundle.putInt("bigvId", bigvId);
        InputPasswordFragment inputPasswordFragment = new InputPasswordFragment();
        inputPasswordFragment.setArguments(bundle);
        inputPasswordFragment.show(manager, inputPasswordFragment.toString());
    }


    public static void showWithCallback(FragmentManager manager, Callback callback) {
        BaseDialogFragment.dismissAllDialogs(manager);
        Bundle bundle = new Bundle();
        InputPasswordFragment inputPasswordFragment = new InputPasswordFragment();
        inputPasswordFragment.callback = callback;
        inputPasswordFragment.setArguments(bundle);
        inputPasswordFragment.show(manager, inputPasswordFragment.toString());
    }

    /**
     * Set only by the text watcher in password mode; it starts false, so tapping enter before
     * typing does nothing there.
     */
    private boolean inputValid = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        roomId = getArguments().getInt("roomId", 0);
        fromUserId = getArguments().getInt("fromUserId", 0);
        sourceUserId = getArguments().getInt("sourceUserId", 0);
        bigvId = getArguments().getInt("bigvId", 0);
        errorMsg = getArguments().getString("erroMsg", "");
        binding.tvInRoom.setOnClickListener(clickListener);
        binding.ivClose.setOnClickListener(clickListener);
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果是编辑模式则不是密码模式
                if (callback != null) {
                    return;
                }
                // Only a lower bound is checked: "123" keeps the button in its default look with
                // the error shown, while "1234" enables it and hides the error.
                if (s.toString().length() < 4) {
                    inputValid = false;
                    binding.tvInRoom.setBackgroundResource(R.drawable.create_free_room_button_default);
                    binding.tvError.setText(R.string.str_4_8_nums);
                    binding.tvError.setVisibility(View.VISIBLE);
                } else {
                    inputValid = true;
                    binding.tvError.setVisibility(View.GONE);
                    binding.tvInRoom.setBackgroundResource(R.drawable.create_free_room_button);
                }
            }
        });
        // With a callback in the dev environment, the dialog changes title and button text and
        // pre-fills AppUrls.getAppKey(). The watcher returns early in this mode, so no
        // length error appears.
        if ("dev".equals(LoginCache.getLoginRes().getConfig().getAppEnv()) && callback != null) {
            binding.tvTitle.setText(getString(R.string.mine_add_appkey));
            binding.tvInRoom.setText(getString(R.string.str_sure));
            binding.etPassword.setText(AppUrls.getAppKey());
            binding.tvInRoom.setBackgroundResource(R.drawable.create_free_room_button);
        }
        // An error text from the arguments is shown once the view is built; an empty or missing
        // value hides the error line.
        if (!TextUtils.isEmpty(errorMsg)) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(errorMsg);
        } else {
            binding.tvError.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_password_dialog_fragment_layout;
    }

    @Override
    protected GiftDialogPresenter createPresenter() {
        return new GiftDialogPresenter();
    }

    @Override
    public void onSuccess() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 298 dp converted to pixels for this screen; the height is left as the window gives it.
        layoutParams.width = DensityUtils.dp2px(context, 298);
        dialogWindow.setAttributes(layoutParams);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onFailure(String code) {
        // The failure text goes into the same error line the length check uses, so the next edit
        // in password mode replaces or hides it.
        binding.tvError.setText(code);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tvInRoom) {
                // Callback mode takes priority and passes the text unchecked, even if empty, then
                // closes.
                if (InputPasswordFragment.this.callback != null) {
                    InputPasswordFragment.this.callback.accept(binding.etPassword.getText().toString());
                    dismiss();
                } else if (inputValid) {
                    // Password mode sends the text with the stored ids; the dialog stays open
                    // unless onSuccess later dismisses it.
                    presenter.showDialog(context, binding.etPassword.getText().toString(), roomId, bigvId, fromUserId, sourceUserId);
                }
            } else if (v.getId() == R.id.ivClose) {
                dismiss();
            }
        }
    };
}
