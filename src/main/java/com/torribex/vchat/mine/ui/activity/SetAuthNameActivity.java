/*
 * Edits a real name and hands it back to the calling screen as an activity result. readIntent
 * takes a prefill from REAL_NAME and a FILTER_REAL_NAME flag that defaults to true. initViews sets
 * the field and keeps the confirm button enabled only while there is text. On confirm, the trimmed
 * name is checked through VerifyPresenter when filtering is on, or returned at once when it is
 * off. The result goes back under REAL_NAME with RESULT_OK.
 */
package com.torribex.vchat.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.VerifyPresenter;

public class SetAuthNameActivity extends BaseMvpActivity<ViewDataBinding, VerifyPresenter> {
    private String realName = "";
    private boolean filterRealName = true; //是否进行屏蔽字检测，默认检测

    private View backView;
    private TextView titleView;
    private TextView confirmView;
    private EditText nameEdit;

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.confirm_tv) {
                submitName();
            } else if (v.getId() == R.id.activityBack) {
                finish();
            }
        }
    };

    private void initViews() {
        backView = findViewWithCache(R.id.activityBack);
        backView.setOnClickListener(clickListener);

        titleView = findViewWithCache(R.id.activityTitle);
        titleView.setText(R.string.str_modify_nickname);

        confirmView = findViewWithCache(R.id.confirm_tv);
        confirmView.setOnClickListener(clickListener);

        nameEdit = findViewWithCache(R.id.realname_et);

        // The watcher is not yet attached here, so this setText does not run it. That is why the
        // confirm state is set by hand just below.
        nameEdit.setText(realName);
        // 将光标移至文本末尾
        nameEdit.setSelection(nameEdit.getEditableText().length());

        // Tests the untrimmed prefill, while the watcher tests trimmed text. A prefill of "  "
        // therefore starts enabled until the user edits it.
        if (TextUtils.isEmpty(realName)) {
            confirmView.setEnabled(false);
        } else {
            confirmView.setEnabled(true);
        }


        nameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = nameEdit.getText().toString().trim();
                if (name.length() > 0) {
                    confirmView.setEnabled(true);
                } else {
                    confirmView.setEnabled(false);
                }
            }
        });
    }


    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            realName = intent.getStringExtra("REAL_NAME");
            // Filtering stays on unless the caller passes false explicitly.
            filterRealName = intent.getBooleanExtra("FILTER_REAL_NAME", true);
            if (TextUtils.isEmpty(realName)) {
                realName = "";
            }
        }
    }

    private void submitName() {
        realName = nameEdit.getText().toString().trim();
        if (filterRealName) {
            // returnResult runs only from the onSuccess callback. If verify never calls it, the
            // screen stays open with the edited name.
            presenter.verify(realName, new VerifyPresenter.SuccessCallback() {
                @Override
                public void onSuccess() {
                    returnResult();
                }
            });
        } else {
            returnResult();
        }
    }

    /**
     * Sends the trimmed name back under REAL_NAME and closes the screen, so the caller receives
     * RESULT_OK only through this method.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("REAL_NAME", realName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_auth_name;
    }

    @Override
    protected VerifyPresenter createPresenter() {
        return new VerifyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        readIntent();
        initViews();
    }
}
