/*
 * Lets the user enter or edit a speech topic for authentication info and hands it back to the
 * calling screen. readIntent reads the IS_EDIT flag and TOPIC text first, because setupViews uses
 * them to pick the title and prefill the field. A text watcher keeps the trimmed input at 20
 * characters or fewer, shows a running "n/20" counter and enables confirm only for non-empty text.
 * On confirm, checkTopic validates again and submitTopic returns the trimmed topic under TOPIC
 * with RESULT_OK.
 */
package com.torribex.vchat.mine.ui.activity;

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
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;

/**
 * 修改认证信息----设置演讲题目
 */
public class SetAuthTopicActivity extends BaseMvpActivity<ViewDataBinding, BasePresenter> {

    private View backView;
    private TextView titleView;
    private TextView confirmView;//确定
    private EditText topicEdit;
    private TextView errorTipView;

    private boolean isEdit = false;
    private String topic = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_auth_topic;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useDataBinding() {
        // Views are fetched through findViewWithCache in setupViews rather than through a binding.
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before setupViews, which reads isEdit and topic.
        readIntent();
        setupViews();
    }


    private void setupViews() {
        backView = findViewWithCache(R.id.activityBack);
        backView.setOnClickListener(clickListener);

        titleView = (TextView) findViewWithCache(R.id.activityTitle);
        titleView.setText(R.string.set_auth_info_topic_title);
        // Edit mode overrides the default title just set above.
        if (isEdit) {
            titleView.setText(R.string.set_auth_info_topic_title2);
        }

        confirmView = (TextView) findViewWithCache(R.id.confirm_tv);
        confirmView.setText(R.string.str_confirm);
        confirmView.setOnClickListener(clickListener);

        topicEdit = (EditText) findViewWithCache(R.id.topic_et);
        errorTipView = (TextView) findViewWithCache(R.id.error_tip_tv);
        topicEdit.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String str = topicEdit.getText().toString().trim();
                    selectionStart = topicEdit.getSelectionStart();
                    selectionEnd = topicEdit.getSelectionEnd();

                    // Counts the trimmed text, so leading or trailing spaces do not count toward
                    // the limit.
                    if (str.length() > 20) {
                        // Removes the character just before the cursor, plus any selected range;
                        // e.g. typing a 21st character with the cursor at 21 deletes range 20..21,
                        // leaving 20.
                        s.delete(selectionStart - 1, selectionEnd);
                        topicEdit.setTextKeepState(s);
                    }

                    // Re-read after a possible deletion so the counter and button reflect the
                    // final text.
                    str = topicEdit.getText().toString().trim();
                    errorTipView.setText(str.length() + "/20");

                    // Confirm is enabled only when the trimmed text is non-empty, so
                    // whitespace-only input leaves it disabled.
                    if(str.length() > 0){
                        confirmView.setEnabled(true);
                    }else{
                        confirmView.setEnabled(false);
                    }

                } catch (Exception e) {
                    // Failures in the watcher are only logged, and the text is left as it is.
                    LogUtils.logError(e.getMessage());
                }
            }
        });
        // Setting the text fires the watcher, so the counter and confirm state start out matching
        // the prefilled topic; an empty topic gives "0/20" and a disabled button.
        topicEdit.setText(topic);
        topicEdit.setSelection(topicEdit.getEditableText().length());
    }


    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            isEdit = intent.getBooleanExtra("IS_EDIT", false);
            // A missing extra returns null, which is turned into "" below so setText gets a
            // string.
            topic = intent.getStringExtra("TOPIC");
            if (TextUtils.isEmpty(topic)) {
                topic = "";
            }
        }
    }


    /**
     * Repeats the watcher's bounds and shows a toast for an empty or over-long topic; trim never
     * yields null, so only the length test matters.
     */
    private boolean checkTopic() {
        String str = topicEdit.getText().toString().trim();
        if (str == null || str.length() <= 0) {
            ToastUtils.showResToast(R.string.error_not_set_auth_topic);
            return false;
        }

        if (str.length() > 20) {
            ToastUtils.showTextToast(getString(R.string.error_set_auth_topic_more, 20));
            return false;
        }

        return true;
    }


    private void submitTopic() {
        if (!checkTopic()) {
            return;
        }

        // Hides the counter before the screen closes.
        errorTipView.setVisibility(View.INVISIBLE);

        topic = topicEdit.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("TOPIC", topic);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Back and confirm share this listener and are told apart by view id.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            } else if (v.getId() == R.id.confirm_tv) {
                submitTopic();
            }
        }
    };
}
