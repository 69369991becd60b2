/*
 * Dialog for writing and sending a short notice. A text watcher keeps a character counter and the
 * send button's enabled state in step with the trimmed input. Send passes the trimmed text to
 * CodeVerifyPresenter. The result comes back through showSuccess, which closes the dialog with a
 * toast, or through showError. The instructions line comes from the login config, with a minute
 * count in it highlighted when one is found.
 */
package com.torribex.vchat.middleware.widget.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.DialogSendNoticeBinding;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SendNoticeDialog extends BaseDialogFragment<DialogSendNoticeBinding,CodeVerifyPresenter> implements CodeVerifyView {
    /**
     * The text is trimmed again on send and the request is skipped when it is empty, so
     * whitespace-only input is never submitted.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId() == R.id.tv_send){
                String content = binding.etContent.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    presenter.submitCode(content);
                }
            }else if(v.getId() == R.id.iv_cancel){
                dismiss();
            }
        }
    };

    /**
     * Counts the trimmed text: "  hi " shows 2/26 and enables send, while only spaces shows 0/26
     * and disables it; the 26 is only displayed here, not enforced.
     */
    private void updateCount(){
        String content = binding.etContent.getText().toString().trim();
        binding.tvCount.setText(content.length()+"/"+26);
        if(content.length() > 0){
            binding.tvSend.setEnabled(true);
        }else{
            binding.tvSend.setEnabled(false);
        }
    }

    public static SendNoticeDialog show(FragmentManager manager) {
        Bundle bundle = new Bundle();
        SendNoticeDialog dialog = new SendNoticeDialog();
        dialog.setArguments(bundle);
        dialog.show(manager, "sendNoticeDialog");
        return dialog;
    }

    @Override
    protected void initData() {
        // Called once before the watcher is added, so the counter and button are correct before
        // any typing.
        updateCount();
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
    }

    @Override
    protected void initViews(Bundle bundle) {
        // Either config level may be null; in that case, or when the instructions are empty, the
        // layout's default text stays.
        if(LoginCache.getConfig()!=null&&LoginCache.getConfig().getNoticeConf()!=null){
            String notice = LoginCache.getConfig().getNoticeConf().getInstructions();
            if(!TextUtils.isEmpty(notice)){
                // Finds the first run of one to four digits followed by the minutes word, so
                // "within 30分钟" yields "30分钟". That run is highlighted in color_ff5e98; without a
                // match the text is shown plain.
                Pattern p = Pattern.compile("[0-9]{1,4}分钟");
                Matcher m = p.matcher(notice);
                String numberMinute = "";
                if(m.find()){
                    numberMinute = notice.substring(m.start(), m.end());
                }
                if(!TextUtils.isEmpty(numberMinute)){
                    binding.tvInstructions.setText(SpanUtils.highlight(notice,numberMinute, ContextCompat.getColor(context,R.color.color_ff5e98)));
                }else{
                    binding.tvInstructions.setText(notice);
                }
            }
        }
        binding.tvSend.setOnClickListener(clickListener);
        binding.ivCancel.setOnClickListener(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_notice;
    }

    @Override
    protected CodeVerifyPresenter createPresenter() {
        return new CodeVerifyPresenter();
    }

    @Override
    public void showError(String msg) {
        // An empty message is treated as a network failure and shows the generic resource text.
        if (TextUtils.isEmpty(msg))
            ToastUtils.showResToast(R.string.err_network_not_available);
        else
            ToastUtils.showTextToast(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // A transparent window background lets only the layout's own shape show; the size is fixed
        // at 336 by 385 dp, centered.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DensityUtils.dp2px(context,336);
        lp.height = DensityUtils.dp2px(context,385);
        window.setAttributes(lp);
    }

    @Override
    public void showSuccess() {
        dismiss();
        ToastUtils.showResToast(R.string.send_notice_success);
    }
}
