/*
 * Collects a short identity text and hands it back to the calling screen as an activity result.
 * readIntent runs first: IS_EDIT switches the title, and IDENTITY prefills the field. The screen
 * has no data binding and no presenter, so views are looked up by id. A text watcher caps the
 * input at 20 characters and keeps a counter and the confirm button in step. Confirm validates the
 * trimmed text and returns it under "IDENTITY" with RESULT_OK.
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
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;

public class SetAuthIdentityActivity extends BaseMvpActivity<ViewDataBinding, BasePresenter> {
    /**
     * These defaults stay in effect when no intent is available.
     */
    private boolean isEdit = false;
    private String identity = "";

    private View backView;
    private TextView titleView;
    private TextView confirmView;
    private EditText identityEdit;
    private TextView errorTipView;

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            } else if (v.getId() == R.id.confirm_tv) {
                submitIdentity();
            }
        }
    };

    /**
     * Checks the trimmed text. Empty input shows the "not set" toast and a length over 20 shows
     * the limit toast; either case returns false so nothing is submitted.
     */
    private boolean checkIdentityInput() {
        String identity = identityEdit.getText().toString().trim();
        if (identity == null || identity.length() <= 0) {
            ToastUtils.showResToast(R.string.error_not_set_auth_identity);
            return false;
        } else if (identity.length() > 20) {
            ToastUtils.showTextToast(getString(R.string.error_set_auth_desc_more, 20));
            return false;
        }
        return true;
    }

    private void initViews() {
        backView = findViewWithCache(R.id.activityBack);
        backView.setOnClickListener(clickListener);

        titleView = findViewById(R.id.activityTitle);
        titleView.setText(R.string.set_auth_info_identity_title);
        if (isEdit) {
            titleView.setText(R.string.set_auth_info_identity_title2);
        }

        confirmView = findViewWithCache(R.id.confirm_tv);
        confirmView.setText(R.string.str_confirm);
        confirmView.setOnClickListener(clickListener);

        identityEdit = findViewWithCache(R.id.identity_et);
        errorTipView = findViewWithCache(R.id.error_tip_tv);

        identityEdit.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = identityEdit.getText().toString().trim();

                selectionStart = identityEdit.getSelectionStart();
                selectionEnd = identityEdit.getSelectionEnd();
                // Once the trimmed text exceeds 20 characters, the character just before the
                // cursor is removed. For example, typing a 21st character at the end deletes that
                // character again. setTextKeepState keeps the cursor position.
                if (name.length() > 20) {
                    s.delete(selectionStart - 1, selectionEnd);
                    identityEdit.setTextKeepState(s);
                }

                name = identityEdit.getText().toString().trim();
                // errorTipView serves as the counter and shows the trimmed length, so "abc " shows
                // "3/20". The confirm button is enabled only for non-empty trimmed text.
                errorTipView.setText(name.length() + "/20");
                if (name.length() > 0) {
                    confirmView.setEnabled(true);
                } else {
                    confirmView.setEnabled(false);
                }
            }
        });

        // The watcher is attached before this line, so setting the prefill also sets the counter
        // and the confirm state. An empty prefill gives "0/20" and a disabled button.
        identityEdit.setText(identity);
        // 将光标移至文本末尾
        identityEdit.setSelection(identityEdit.getEditableText().length());
    }

    /**
     * A missing or empty IDENTITY extra becomes "" so initViews always sets a non-null string.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            isEdit = intent.getBooleanExtra("IS_EDIT", false);
            identity = intent.getStringExtra("IDENTITY");
            if (TextUtils.isEmpty(identity)) {
                identity = "";
            }
        }
    }

    private void submitIdentity() {
        if (checkIdentityInput()) {
            // Hides the counter view before the screen closes.
            errorTipView.setVisibility(View.INVISIBLE);

            // The returned value is the trimmed text, which has just passed the 1 to 20 character
            // check.
            identity = identityEdit.getText().toString().trim();
            //返回结果
            Intent intent = new Intent();
            intent.putExtra("IDENTITY", identity);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_auth_identity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        readIntent();
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
