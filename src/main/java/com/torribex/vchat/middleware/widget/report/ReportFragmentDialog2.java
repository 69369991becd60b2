/*
 * Shows a full-width dialog in which the user types a report reason of up to 200 characters and
 * submits it through ReportPresenter. newInstance stores type, videoId, userId, chatId and momId
 * in the arguments and shows the dialog, and createPresenter then has ARouter inject those values
 * into the @Autowired fields. The text watcher keeps the submit button, the length cap and the
 * counter in step with the input. A submit click sends the trimmed text along with the injected
 * ids. Of the presenter callbacks, only onReportSuccess does anything here: it dismisses the
 * dialog.
 */
package com.torribex.vchat.middleware.widget.report;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.ReportDialog2Binding;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.widget.report.presenter.ReportPresenter;
import com.torribex.vchat.middleware.widget.report.view.ReportView;

public class ReportFragmentDialog2 extends BaseDialogFragment<ReportDialog2Binding, ReportPresenter> implements ReportView {
    /**
     * ARouter injection in createPresenter fills this from the arguments, and sendReport passes it
     * to the presenter as the reported user's id.
     */
    @Autowired
    int userId;
    @Autowired
    int type;
    @Autowired
    int videoId;
    @Autowired
    int chatId;
    @Autowired
    int momId;
    /**
     * Runs after every edit and captures the selection positions so that an over-limit edit can be
     * cut at the cursor.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        public void afterTextChanged(Editable s) {
            String charSequence = ReportFragmentDialog2.this.binding.editReport.getText().toString().trim();
            this.selectionStart = ReportFragmentDialog2.this.binding.editReport.getSelectionStart();
            this.selectionEnd = ReportFragmentDialog2.this.binding.editReport.getSelectionEnd();
            // Submit is enabled by the trimmed length, so text made only of whitespace leaves it
            // disabled.
            if (charSequence.length() > 0) {
                ReportFragmentDialog2.this.binding.tvSubmit.setEnabled(true);
            } else {
                ReportFragmentDialog2.this.binding.tvSubmit.setEnabled(false);
            }

            // Drop the last typed character once the 200-character limit is exceeded
            if (charSequence.length() > 200) {
                // With the cursor after the 201st character and no selection, start and end are
                // both 201, so delete(200, 201) removes the character just typed. Editing s here
                // makes afterTextChanged run again with the shorter text.
                s.delete(this.selectionStart - 1, this.selectionEnd);
                ReportFragmentDialog2.this.binding.editReport.setTextKeepState(s);
            }

            // The text is read again after any deletion so the counter shows the trimmed length
            // actually left, out of 200.
            charSequence = ReportFragmentDialog2.this.binding.editReport.getText().toString().trim();
            ReportFragmentDialog2.this.binding.tvSum.setText(ReportFragmentDialog2.this.getString(R.string.str_word_num_limit, charSequence.length(), 200));
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    private SingleClickListener clickListener = new SingleClickListener() {
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_submit) {
                // This checks the raw text length, while the reason sent is the trimmed text.
                if (ReportFragmentDialog2.this.binding.editReport.getText().length() > 0) {
                    ReportFragmentDialog2.this.sendReport(ReportFragmentDialog2.this.binding.editReport.getText().toString().trim());
                }
            } else if (viewId == R.id.img_other_cencel) {
                ReportFragmentDialog2.this.dismiss();
            }

        }
    };

    public ReportFragmentDialog2() {
    }

    @Override
    protected int getLayoutId() {
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside do not cancel the dialog; the cancel image and a successful report both
        // close it by calling dismiss.
        this.getDialog().setCanceledOnTouchOutside(false);
        return R.layout.report_dialog2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setupWindow();
        // The counter starts at 0 of 200, and submit stays disabled until the watcher sees
        // non-blank text.
        this.binding.tvSum.setText(this.getString(R.string.str_word_num_limit, 0, 200));
        this.binding.tvSubmit.setEnabled(false);
        this.binding.tvSubmit.setOnClickListener(this.clickListener);
        this.binding.imgOtherCencel.setOnClickListener(this.clickListener);
        this.binding.editReport.addTextChangedListener(this.textWatcher);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected ReportPresenter createPresenter() {
        // Injection fills the @Autowired id fields from the arguments, and sendReport reads them
        // later.
        ARouter.getInstance().inject(this);
        return new ReportPresenter();
    }

    private void sendReport(String reason) {
        // The presenter's parameter order differs from the fields: videoId, then userId as the
        // target user, then chatId, momId, the reason and finally type.
        this.presenter.submitReport(this.videoId, this.userId, this.chatId, this.momId, reason, this.type);
    }

    private void setupWindow() {
        Window window = this.getDialog().getWindow();
        // Padding is cleared and the attributes are set to full width and wrapped height, so the
        // content spans the window's width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public static ReportFragmentDialog2 newInstance(FragmentManager manager, int type, int videoId, int userId, int chatId, int momId) {
        ReportFragmentDialog2 dialog = new ReportFragmentDialog2();
        BaseDialogFragment.dismissAllDialogs(manager);
        // These bundle keys must match the keys read in ReportFragmentDialog2$$ARouter$$Autowired,
        // or the fields stay 0.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("videoId", videoId);
        bundle.putInt("userId", userId);
        bundle.putInt("chatId", chatId);
        bundle.putInt("momId", momId);
        dialog.setArguments(bundle);
        // The dialog is shown under the tag ReportFragmentDialog2, so the returned instance is
        // already showing.
        dialog.show(manager, "ReportFragmentDialog2");
        return dialog;
    }

    @Override
    public void showCheckResult(ApiResult<CheckVRes> checkVRes) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showSuccess(ApiResult result) {
    }

    /**
     * The presenter calls this before it shows the success toast.
     */
    @Override
    public void onReportSuccess() {
        this.dismiss();
    }

    @Override
    public void onCheckFailed() {
    }
}
