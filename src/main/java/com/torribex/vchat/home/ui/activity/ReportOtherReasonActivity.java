/*
 * Collects a free-text report reason and returns it to the caller as the "otherReason" result
 * extra. After each edit, a TextWatcher enables the confirm view when the trimmed input is
 * non-empty and disables it otherwise. Confirm rejects text longer than 520 characters with a
 * toast. Otherwise confirm sets RESULT_OK with the text and finishes. Back finishes without
 * setting a result.
 */
package com.torribex.vchat.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.util.ToastUtils;

@Route(path = "/home/ReportOtherReasonActivity")
public class ReportOtherReasonActivity extends BaseMvpActivity<ViewDataBinding, BasePresenter> {


    private LinearLayout backLayout;
    private TextView titleView;
    private EditText reasonEdit;
    private TextView confirmView;


    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.activityBack) {
                finish();
            } else if (viewId == R.id.confirm_tv) {
                String otherReasonContent = reasonEdit.getText().toString().trim();
                // The limit applies to the trimmed text. 520 characters pass, while 521 show the
                // error toast formatted with 520 and keep the screen open.
                if (!TextUtils.isEmpty(otherReasonContent) && otherReasonContent.length() > 520) {
                    //超出字符限制
                    ToastUtils.showTextToast(getString(R.string.error_report_out_length, 520));
                    return;
                }
                //传值带回去
                Intent intent = new Intent();
                // "otherReason" is the key that ReportListActivity.onActivityResult reads.
                intent.putExtra("otherReason", otherReasonContent);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_other_reason;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, because the screen only reads input and returns it.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        backLayout = this.findViewById(R.id.activityBack);
        titleView = this.findViewById(R.id.activityTitle);
        titleView.setText(R.string.report_title);
        reasonEdit = this.findViewById(R.id.other_reason_et);
        confirmView = this.findViewById(R.id.confirm_tv);
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input made only of spaces trims to empty and leaves confirm disabled, matching
                // the trim done on confirm.
                String content = reasonEdit.getText().toString().trim();
                if (content.length() > 0) {
                    confirmView.setEnabled(true);
                } else {
                    confirmView.setEnabled(false);
                }
            }
        });
        backLayout.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
    }
}
