/*
 * Lets a user report a video chat by ticking any of six preset reasons and optionally adding a
 * free-text reason from ReportOtherReasonActivity. Tapping a row toggles its checkbox. Submit
 * joins the ticked labels, each followed by ";", appends the trimmed extra reason, and passes the
 * result with avChatId to ReportListPresenter.report. The extra reason comes back through
 * onActivityResult with request code 211. The StatusView callbacks close the screen after a
 * success toast or show a message text.
 */
package com.torribex.vchat.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.ReportListPresenter;
import com.torribex.vchat.home.databinding.ActivityReportListBinding;
import com.torribex.vchat.home.view.StatusView;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;

@Route(path = "/home/ReportListActivity")
public class ReportListActivity extends BaseMvpActivity<ActivityReportListBinding, ReportListPresenter> implements StatusView {
    /**
     * Starts as the route extra and is replaced by the text returned from
     * ReportOtherReasonActivity. submitReport appends it last when it is non-empty.
     */
    @Autowired(name = "otherReason")
    String otherReason;
    @Autowired(name = "avChatId")
    int avChatId;

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            } else if (v.getId() == R.id.report_other_reason_rl) {
                Intent intent = new Intent();
                intent.setClass(ReportListActivity.this, ReportOtherReasonActivity.class);
                // Request code 211 must match the check in onActivityResult, or the returned
                // reason is ignored.
                startActivityForResult(intent, 211);
            } else if (v.getId() == R.id.activityRightTv) {
                submitReport();
            } else if (v.getId() == R.id.report_rl1) {
                // Each row click flips its own checkbox, so a tap anywhere on the row toggles that
                // reason.
                if (binding.content1Cb.isChecked()) {
                    binding.content1Cb.setChecked(false);
                } else {
                    binding.content1Cb.setChecked(true);
                }
            } else if (v.getId() == R.id.report_rl2) {
                if (binding.content2Cb.isChecked()) {
                    binding.content2Cb.setChecked(false);
                } else {
                    binding.content2Cb.setChecked(true);
                }
            } else if (v.getId() == R.id.report_rl3) {
                if (binding.content3Cb.isChecked()) {
                    binding.content3Cb.setChecked(false);
                } else {
                    binding.content3Cb.setChecked(true);
                }
            } else if (v.getId() == R.id.report_rl4) {
                if (binding.content4Cb.isChecked()) {
                    binding.content4Cb.setChecked(false);
                } else {
                    binding.content4Cb.setChecked(true);
                }
            } else if (v.getId() == R.id.report_rl5) {
                if (binding.content5Cb.isChecked()) {
                    binding.content5Cb.setChecked(false);
                } else {
                    binding.content5Cb.setChecked(true);
                }
            } else if (v.getId() == R.id.report_rl6) {
                if (binding.content6Cb.isChecked()) {
                    binding.content6Cb.setChecked(false);
                } else {
                    binding.content6Cb.setChecked(true);
                }
            }
        }
    };

    private void submitReport() {
        // Checks the network before building the reason, so a tap while offline shows a toast and
        // sends nothing.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showResToast(R.string.err_network_not_available);
            return;
        }

        // Example: ticking rows 1 and 3 with an extra reason of " spam " gives
        // "label1;label3;spam". The extra text is trimmed and gets no ";" after it.
        StringBuffer sb = new StringBuffer();

        if (binding.content1Cb.isChecked()) {
            sb.append(binding.content1Tv.getText().toString());
            sb.append(";");
        }

        if (binding.content2Cb.isChecked()) {
            sb.append(binding.content2Tv.getText().toString());
            sb.append(";");
        }

        if (binding.content3Cb.isChecked()) {
            sb.append(binding.content3Tv.getText().toString());
            sb.append(";");
        }

        if (binding.content4Cb.isChecked()) {
            sb.append(binding.content4Tv.getText().toString());
            sb.append(";");
        }

        if (binding.content5Cb.isChecked()) {
            sb.append(binding.content5Tv.getText().toString());
            sb.append(";");
        }

        if (binding.content6Cb.isChecked()) {
            sb.append(binding.content6Tv.getText().toString());
            sb.append(";");
        }

        // A null or empty otherReason adds nothing, and any other value is trimmed and appended.
        if (TextUtils.isEmpty(otherReason)) {
            otherReason = "";
        } else {
            sb.append(otherReason.trim());
        }
        String reportReason = sb.toString();
        // With no box ticked and no extra reason, the string is empty, so a toast asks for a
        // reason and nothing is sent. An extra reason of only spaces trims to nothing and also
        // ends up here.
        if (TextUtils.isEmpty(reportReason)) {
            ToastUtils.showResToast(R.string.error_report_reason_not_empty);
            return;
        }
        presenter.report(reportReason, avChatId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    protected ReportListPresenter createPresenter() {
        return new ReportListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Re-reads the "avChatId" extra (0 when absent), the key the injector also reads.
        avChatId = getIntent().getIntExtra("avChatId", 0);
        TextView textView = findViewById(R.id.activityTitle);
        TextView submitTextView = findViewById(R.id.activityRightTv);
        findViewById(R.id.activityRight).setVisibility(View.VISIBLE);
        textView.setText(R.string.report_title);
        submitTextView.setText(R.string.submit);

        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        submitTextView.setOnClickListener(clickListener);
        binding.otherReasonRl.setOnClickListener(clickListener);
        // All six reason rows share one listener, whose id checks map each row to its own
        // checkbox.
        for (int rowId : new int[]{R.id.report_rl1, R.id.report_rl2, R.id.report_rl3, R.id.report_rl4, R.id.report_rl5, R.id.report_rl6}) {
            findViewById(rowId).setOnClickListener(clickListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply with data for request 211 replaces the reason. Backing out of the
        // other-reason screen sets no result, so the previous text stays.
        if (resultCode == Activity.RESULT_OK && requestCode == 211 && data != null) {
            otherReason = data.getStringExtra("otherReason");
            binding.otherReasonTv.setText(otherReason);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showStatusEmpty() {
        ToastUtils.showResToast(R.string.report_success_in_live_room);
        finish();
    }

    @Override
    public void showStatusMessage(String message) {
        ToastUtils.showTextToast(message);
    }
}
