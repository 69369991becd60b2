/*
 * Composes and sends a notice for the current user. initViews wires the back and confirm taps,
 * keeps a character counter and the send button in step with the text, prefills a template for
 * big-V users, and asks the presenter for the notice config. The config comes back through
 * showNotificationDialog, which shows the instructions and highlights their first minutes figure.
 * hideNotificationDialog closes the screen with a success toast, and showNotificationError shows a
 * toast.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.NoticePresenter;
import com.torribex.vchat.mine.databinding.ActivitySendNoticeBinding;
import com.torribex.vchat.mine.view.NotificationView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 发送通告
 */
@Route(path = "/mine/SendNoticeActivity")
public class SendNoticeActivity extends BaseMvpActivity<ActivitySendNoticeBinding, NoticePresenter> implements NotificationView {
    /**
     * The confirm branch saves the trimmed text into noticeContent and sends it along with the
     * current user id and key from UserManager.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.tv_confirm_send) {
                noticeContent = binding.contentEdit.getText().toString().trim();
                presenter.sendNotice(UserManager.getUserId(), UserManager.getUserKey(), noticeContent);
            }
        }
    };
    private String noticeContent;


    /**
     * Counts trimmed characters against 26; for example "  hi " shows "2/26". The button is
     * enabled only for non-empty trimmed text, so whitespace alone cannot be sent.
     */
    private void updateSendButton(){
        String text = binding.contentEdit.getText().toString().trim();
        binding.countText.setText(text.length() + "/26");
        if (text.length() > 0) {
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setEnabled(false);
        }
    }


    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void showNotificationDialog(LoginRes.NotificationConfig config) {
        // A null config or empty instructions leaves tipLayout at its layout default visibility.
        if (config != null && !TextUtils.isEmpty(config.getInstructions())) {
            binding.tipLayout.setVisibility(View.VISIBLE);
            String instructions = config.getInstructions();  //指导语
            if (!TextUtils.isEmpty(instructions)) {
                // Matches one to four digits followed by 分钟, and only the first match is used. For
                // example "请在30分钟内" yields "30分钟". Because find searches inside longer runs,
                // "12345分钟" yields "2345分钟".
                Pattern r = Pattern.compile("[0-9]{1,4}分钟");
                String timeString = "";
                Matcher m = r.matcher(instructions);
                if (m.find()) {
                    timeString = instructions.substring(m.start(), m.end());
                }

                if (!TextUtils.isEmpty(timeString)) {
                    // Colours only the matched minutes text with color_ff5e98. Without a match,
                    // the instructions are shown plain.
                    binding.instructionsText.setText(SpanUtils.highlightText(instructions, timeString, ContextCompat.getColor(this, R.color.color_ff5e98)));
                } else {
                    binding.instructionsText.setText(instructions);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_notice;
    }

    @Override
    public void hideNotificationDialog() {
        finish();
        ToastUtils.showResToast(R.string.send_notice_success);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initViews();
    }

    protected void initViews() {
        TextView titleTv = (TextView) findViewById(R.id.activityTitle);
        titleTv.setText(R.string.newmine_notice);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.confirmButton.setOnClickListener(clickListener);
        // Runs before the watcher is attached, so the empty edit starts with "0/26" and a disabled
        // button.
        updateSendButton();
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSendButton();
            }
        });

        // The watcher is already attached at this point, so setting the template also updates the
        // counter and enables the button.
        if(UserManager.isBigv()){
            String msg = String.format(getResources().getString(R.string.set_private_notification_tip2), UserManager.getUserData().getNickname());
            binding.contentEdit.setText(msg);
        }

        // Puts the cursor after any prefilled text.
        binding.contentEdit.setSelection(binding.contentEdit.getEditableText().length());

        // Loads the notice config. The result arrives in showNotificationDialog or
        // showNotificationError.
        presenter.showNotice();
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void showNotificationError(String errMsg) {
        // An empty error message falls back to the network-unavailable text.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showTextToast(getResources().getString(R.string.err_network_not_available));
        } else {
            ToastUtils.showTextToast(errMsg);
        }
    }

}
