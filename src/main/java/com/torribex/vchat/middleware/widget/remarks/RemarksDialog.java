/*
 * Shows a centered dialog that loads a user's current nickname and remark through
 * RemarksPresenter, lets both be edited, and sends the trimmed text back through the presenter.
 * getLayoutId runs ARouter injection, which sets userId from the arguments; initData reads userId
 * to start the load. The loaded values are cached in nickname and remarkDescription, and each text
 * change compares the fields with them to turn the confirm view on or off. On a successful save
 * the dialog posts a RemarkEvent, shows a toast and dismisses itself.
 */
package com.torribex.vchat.middleware.widget.remarks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.RemarksDialogLayoutBinding;
import com.torribex.vchat.middleware.event.RemarkEvent;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog for editing the nickname (extraEdit) and remark (remarkEdit) of userId. It loads the
 * current values first, and the confirm view is enabled only while the text differs
 * from them.
 */
public class RemarksDialog extends BaseDialogFragment<RemarksDialogLayoutBinding, RemarksPresenter> implements RemarksView {

    /**
     * Set by showUserInfo and null until a load succeeds. hasChanged compares the edited text
     * against these two values.
     */
    private String remarkDescription;
    private String nickname;

    /**
     * The id travels in the arguments Bundle under "userId", the same key the ARouter injector
     * reads back. The dialog tag is the id as text, so userId 42 gives the tag "42".
     */
    public static Fragment showRemarksDialog(FragmentManager fragmentManager, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        RemarksDialog remarksDialog = new RemarksDialog();
        remarksDialog.setArguments(bundle);
        remarksDialog.show(fragmentManager, userId + "");
        return remarksDialog;
    }

    /**
     * Confirm goes to submitRemark and cancel goes to dismiss. Any other view id does nothing.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int vId = v.getId();
            if (vId == R.id.confirm) {
                submitRemark();
            } else if (vId == R.id.cancel) {
                dismiss();
            }
        }
    };

    /**
     * Reads the raw, untrimmed text. Adding only trailing spaces therefore counts as a change,
     * even though submitRemark trims them away.
     */
    private void updateConfirmButton() {
        String newNickname = binding.extraEdit.getText().toString();
        String newRemark = binding.remarkEdit.getText().toString();
        binding.confirm.setEnabled(
                hasChanged(newNickname, newRemark));
    }

    /**
     * The presenter answers through onSaveSuccess or showError, so the dialog stays open until the
     * request finishes.
     */
    private void submitRemark() {
        String newNickname = binding.extraEdit.getText().toString().trim();
        String newRemark = binding.remarkEdit.getText().toString().trim();
        presenter.submitRemark(userId, newNickname, newRemark);
    }

    /**
     * True when either field differs from its cached value. While the cached values are still
     * null, any text, even an empty one, counts as changed.
     */
    private boolean hasChanged(String newNickname, String newRemark) {
        return !newNickname.equals(nickname) || !newRemark.equals(remarkDescription);
    }


    @Override
    protected int getLayoutId() {
        // Injection happens as a side effect of the layout lookup; initData depends on userId
        // having been set by it.
        ARouter.getInstance().inject(this);
        return R.layout.remarks_dialog_layout;
    }


    /**
     * Set from the "userId" argument by ARouter injection, and 0 until that runs.
     */
    @Autowired
    int userId;

    @Override
    protected void initData() {
        presenter.loadUserInfo(userId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.cancel.setOnClickListener(clickListener);
        binding.confirm.setOnClickListener(clickListener);
        // Starts disabled; only an edit that makes the text differ from the cached values enables
        // it.
        binding.confirm.setEnabled(false);
        binding.extraEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText calls in showUserInfo. That is why
                // showUserInfo stores the cached values before it sets the text.
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // At 10 or more characters confirmText becomes visible, so 9 characters keeps it
                // hidden and 10 shows it. INVISIBLE keeps its layout space, and the text itself is
                // not shortened here.
                if (input.length() >= 10) {
                    binding.confirmText.setVisibility(View.VISIBLE);
                } else {
                    binding.confirmText.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the remark at 50 characters by deleting the excess, so pasting 60
                // characters leaves 50. The delete calls this watcher again; that second pass sees
                // length 50 and only updates the counter.
                if (s.length() > 50) {
                    s.delete(50, s.length());
                }
                // The counter uses the length after any cut, formatted with the describe_num
                // string.
                binding.actionText.setText(String.format(getString(R.string.describe_num), s.length()));
            }
        });
    }

    @Override
    protected RemarksPresenter createPresenter() {
        return new RemarksPresenter();
    }

    @Override
    public void showError(String msg) {
        // An empty message, which the presenter sends on a request failure, falls back to the
        // network-unavailable text.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showUserInfo(ApiResult<UserSimpleBean> data) {
        // A null payload leaves both fields and the cached values untouched.
        if (data.getData() != null) {
            nickname = data.getData().getNickname();
            remarkDescription = data.getData().getRemarkDesciption();
            binding.extraEdit.setText(nickname);
            binding.remarkEdit.setText(remarkDescription);
            // Moves the cursor to the end of the loaded nickname; this is skipped when the
            // nickname is empty.
            if (!TextUtils.isEmpty(nickname)) {
                binding.extraEdit.setSelection(binding.extraEdit.getText().length());
            }
        }
    }

    @Override
    public void onSaveSuccess(int userId, String remark) {
        // The presenter passes the submitted nickname as remark, so RemarkEvent subscribers
        // receive the nickname and not the remarkEdit text.
        EventBus.getDefault().post(new RemarkEvent(userId, remark));
        ToastUtils.showResToast(R.string.edit_success);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the screen width minus 26dp. For example, a 1080px screen at density 3 gives
        // 1080 - 78 = 1002px. The transparent background lets the layout's own shape show.
        lp.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 26.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
