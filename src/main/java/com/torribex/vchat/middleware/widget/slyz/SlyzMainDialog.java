/*
 * Loads the data through the presenter when initData runs. It then fills three rows, for time
 * entry types 1, 2 and 3, each with a requirement message, the current time as HH:MM:SS and a done
 * icon. The headline switches to the second message when any entry reports enough time. On error
 * it may show a toast, posts SlyzInitEvent(2) and closes.
 */
package com.torribex.vchat.middleware.widget.slyz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.SlyzMainLayoutBinding;
import com.torribex.vchat.middleware.event.SlyzInitEvent;
import com.torribex.vchat.middleware.model.SlyzBean;
import com.torribex.vchat.middleware.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能描述 : SlyzMainDialog
 */
public class SlyzMainDialog extends BaseDialogFragment<SlyzMainLayoutBinding, SlyzListPresenter> implements SlyzSignUpView {

    /**
     * Splits seconds into hours, minutes and seconds, padding each below 10 with a leading zero.
     * For example, 3725 gives 1, 2 and 5, so "01:02:05". Hours are not capped, so 360000 gives
     * "100:00:00".
     */
    private String formatTime(int time){
        int h = time / 3600;
        int m = time % 3600 / 60;
        int s = time % 60;
        return (h < 10 ? "0" + h : h+"") + ":" +
                (m < 10 ? "0" + m : m+"") + ":" +
                (s < 10 ? "0" + s : s+"");
    }

    /**
     * The dialog is shown at once with an empty tag and no arguments.
     */
    public static SlyzMainDialog newInstance(FragmentManager manager) {
        SlyzMainDialog dialog = new SlyzMainDialog();
        dialog.show(manager, "");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.slyz_main_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        presenter.loadSlyzData(0,0);
    }

    @Override
    public void showSlyzInfo(@Nullable SlyzBean bean) {
        boolean isShow=false;
        // Entries with any other type update no row, but they still count toward the headline.
        // When two entries share a type, the later one overwrites the row.
        for (SlyzBean.TimeListBean timeListBean : bean.getTimeList()) {
            if (timeListBean.getType() == 1) {
                binding.tvOnlineMsg.setText(getString(R.string.str_slyz_main_online_msg, timeListBean.getNeedTime()));
                binding.tvOnlineTime.setText(formatTime(timeListBean.getNowTime()));
                binding.ivOnlineDone.setVisibility(timeListBean.isTimeEnough()?View.VISIBLE:View.GONE);
            } else if (timeListBean.getType() == 2) {
                binding.tvLiveMsg.setText(getString(R.string.str_slyz_main_live_msg, timeListBean.getNeedTime()));
                binding.tvLiveTime.setText(formatTime(timeListBean.getNowTime()));
                binding.ivLiveDone.setVisibility(timeListBean.isTimeEnough()?View.VISIBLE:View.GONE);
            } else if (timeListBean.getType() == 3) {
                binding.tvThMsg.setText(getString(R.string.str_slyz_main_th_msg, timeListBean.getNeedTime()));
                binding.tvThTime.setText(formatTime(timeListBean.getNowTime()));
                binding.ivThDone.setVisibility(timeListBean.isTimeEnough()?View.VISIBLE:View.GONE);
            }
            // Once any entry reports enough time, isShow stays true for the rest of the loop.
            isShow = isShow ? isShow : timeListBean.isTimeEnough();
        }
        binding.tvMainMsg.setText(isShow?R.string.str_slyz_main_msg2:R.string.str_slyz_main_msg1);
    }
    @Override
    protected SlyzListPresenter createPresenter() {
        return new SlyzListPresenter();
    }

    @Override
    public void showError(@Nullable String message) {
        // The toast is skipped for a null or empty message. The event is still posted and the
        // dialog still closes.
        if (!TextUtils.isEmpty(message)) ToastUtils.showTextToast(message);
        EventBus.getDefault().post(new SlyzInitEvent(2));
        dismiss();
    }

}
