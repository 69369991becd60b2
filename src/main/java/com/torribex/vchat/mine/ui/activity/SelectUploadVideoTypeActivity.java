/*
 * Lets the user pick between uploading a free video and a paid one. initViews disables the paid
 * row, wires the clicks and asks the presenter for upload counts. The presenter answers through
 * onUploadVideoNum, which shows both counts and enables the paid row only when the free count is
 * greater than the paid count. Tapping a row requests the storage permissions and, once they are
 * granted, routes to the video picker with the choice as a flag. showUploadLimitTip has an empty
 * body.
 */
package com.torribex.vchat.mine.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.presenter.UploadVideoNumPresenter;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoTypeBinding;
import com.torribex.vchat.mine.view.UploadVideoView;
import com.torribex.vchat.mine.model.UploadVideoNum;

public class SelectUploadVideoTypeActivity extends BaseMvpActivity<ActivitySelectUploadVideoTypeBinding, UploadVideoNumPresenter> implements UploadVideoView {

    /**
     * Sends back, free-row and paid-row taps through onNoDoubleClick, and maps the two rows to
     * openVideoSelect with false and true.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.rl_upload_no_pay_video) {
                openVideoSelect(false);
            } else if (id == R.id.rl_upload_pay_video) {
                openVideoSelect(true);
            }
        }
    };

    @SuppressLint("CheckResult")
    private void openVideoSelect(final boolean isPay) {
        // The callback gets a Permission and navigates only when its granted flag is set. On
        // denial nothing happens and the user stays on this screen.
        new PermissionHelper().requestPermissions(SelectUploadVideoTypeActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                if (permission.granted) {
                    // The free or paid choice travels as the boolean extra "isPay" on the routed
                    // screen.
                    ARouter.getInstance().build("/uploadVideo/SelectVideoActivity")
                            .withBoolean("isPay", isPay)
                            .navigation(SelectUploadVideoTypeActivity.this);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void showUploadLimitTip() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_upload_video_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts disabled so a paid upload cannot be chosen before onUploadVideoNum has compared
        // the counts.
        binding.rlUploadPayVideo.setEnabled(false);

        TextView titleTv = findViewWithCache(R.id.activityTitle);
        titleTv.setText(getString(R.string.upload_video_title));
        findViewById(R.id.activityBack).setOnClickListener(clickListener);

        binding.rlUploadNoPayVideo.setOnClickListener(clickListener);
        binding.rlUploadPayVideo.setOnClickListener(clickListener);
        
        // Answers asynchronously in onUploadVideoNum. Until then the counters keep their layout
        // text.
        presenter.loadUploadVideoNum();
    }

    @Override
    protected UploadVideoNumPresenter createPresenter() {
        return new UploadVideoNumPresenter();
    }

    @Override
    public void onUploadVideoNum(ApiResult<UploadVideoNum> uploadVideoNumApiResult) {
        // A null result or missing data leaves the starting state, with the paid row disabled and
        // the counters unchanged.
        if (uploadVideoNumApiResult == null || uploadVideoNumApiResult.getData() == null) {
            return;
        }

        // Counts of three digits or more get a wider background. For example 100 gets
        // red_cir_two_bg, while 99 keeps the layout's default.
        if (uploadVideoNumApiResult.getData().getFreeNum() > 99) {
            binding.tvUploadedFreeVideoAmount.setBackgroundResource(R.drawable.red_cir_two_bg);
        }
        if (uploadVideoNumApiResult.getData().getPayNum() > 99) {
            binding.tvUploadedPayVideoAmount.setBackgroundResource(R.drawable.red_cir_two_bg);
        }
        // Appending "" turns the int into text. Passing the bare int to setText would be treated
        // as a string resource id.
        binding.tvUploadedFreeVideoAmount.setText(uploadVideoNumApiResult.getData().getFreeNum() + "");
        binding.tvUploadedPayVideoAmount.setText(uploadVideoNumApiResult.getData().getPayNum() + "");

        // A paid upload is allowed only while free uploads outnumber paid ones. For example free 6
        // and paid 5 enables the row with the "on" icon, and free 5 and paid 5 disables it with
        // the "off" icon.
        if (uploadVideoNumApiResult.getData().getFreeNum() > uploadVideoNumApiResult.getData().getPayNum()) {
            binding.rlUploadPayVideo.setEnabled(true);
            binding.ivPay.setImageResource(R.mipmap.videopay_btn2_on);
        } else {
            binding.rlUploadPayVideo.setEnabled(false);
            binding.ivPay.setImageResource(R.mipmap.videopay_btn2_off);
        }
    }
}
