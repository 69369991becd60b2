/*
 * Offers a reservation with the user in userBean, with a header text chosen from codeTelephone and
 * yourHangUp. createPresenter runs the router injection that fills these fields for initData and
 * initViews. Tapping the appointment text asks ReservePresenter to reserve vid, and the result
 * arrives through the ReservedView callbacks. On success the dialog shows a wait tip or passes the
 * returned list to showRecommend with 2, then dismisses. On error it dismisses and shows a
 * recharge prompt for code 601, or a toast otherwise.
 */
package com.torribex.vchat.home.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.ReservePresenter;
import com.torribex.vchat.home.view.ReservedView;
import com.torribex.vchat.middleware.databinding.ReserveActivityBinding;
import com.torribex.vchat.middleware.model.ReservedBigResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/ReserveDialog")
public class ReserveDialog extends BaseDialogFragment<ReserveActivityBinding,ReservePresenter> implements ReservedView {

    /**
     * This id is what presenter.reserve receives when the appointment text is tapped.
     */
    @Autowired(name = "vid")
    int vid;
    @Autowired(name = "userBean")
    DynamicUserBean userBean;

    boolean isHidden;
    boolean isShowing;
    @Autowired(name = "codeTelephone")
    int codeTelephone;      //用来控制相应的文字提示
    @Autowired(name = "isYourHangUp")
    boolean yourHangUp;

    /**
     * Kept in a field so the popup's own click handler can dismiss it.
     */
    private ConfirmPopup confirmDialog;

    private SingleClickListener clickListener = new SingleClickListener(){
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.imageView_cancel_appoinment) {
                dismiss();
            } else if (viewId == R.id.textView_appointment) {
                binding.appointmentText.setClickable(true);
                presenter.reserve(vid);
            }
        }
    };

    private void showRechargeDialog(String msg) {
        // Either popup button closes the popup. Only tv_right then opens the recharge web page
        // through the router, with incomeType 6.
        confirmDialog = new ConfirmPopup(context, msg, getString(R.string.str_cancel), getString(R.string.go_to_recharge),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }
                        if (v.getId() == R.id.tv_right) {
                            ARouter.getInstance().build("/mine/CommonWebActivity")
                                    .withString("url", AppUrls.getRechargeUrl())
                                    .withString("title", context.getString(com.torribex.vchat.middleware.R.string.str_recharge))
                                    .withInt("incomeType", 6)
                                    .navigation(context);
                        }
                    }
                });
        // Shown centred over the hosting activity's decor view rather than this dialog, which
        // showReservedError has already dismissed.
        confirmDialog.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showReservedError(int code, String msg) {
        dismiss();
        binding.appointmentText.setClickable(false);
        // Code 601 turns the server message into a recharge prompt, and any other code shows the
        // message as a toast.
        if (code == 601){
            showRechargeDialog(msg);
        }else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reserve_activity;
    }

    @Override
    protected ReservePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new ReservePresenter();
    }

    @Override
    protected void initData() {
        updateStatusText();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Checks run in order, so codes 200 and 100 win over yourHangUp, and yourHangUp wins over
     * codes 400 to 700. Example: code 400 with yourHangUp true shows reserve_temporary_connect_2.
     * A code outside these values leaves the layout's own text.
     */
    private void updateStatusText(){
        if (codeTelephone == 200){
            binding.textTop.setText(R.string.reserve_temporary_connect);
        }else if (codeTelephone == 100){
            binding.textTop.setText(R.string.reserve_temporary_connect);
        }else if (yourHangUp){
            binding.textTop.setText(R.string.reserve_temporary_connect_2);
        }else if (codeTelephone == 400){
            binding.textTop.setText(R.string.reserve_temporary_bigv_hangup);
        }else if (codeTelephone == 500){
            binding.textTop.setText(R.string.reserve_temporary_bigv_disturb);
        }else if (codeTelephone == 600) {
            binding.textTop.setText(R.string.reserve_temporary_bigv_in_chat);
        }else if (codeTelephone == 700) {
            binding.textTop.setText(R.string.str_other_busy);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.avatar.setAvatar(userBean);
        binding.cancelAppointmentImage.setOnClickListener(clickListener);
        binding.appointmentText.setOnClickListener(clickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Touches outside do not close the dialog. The window is 298 dp wide, centred, on a
        // transparent background.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributeParams = window.getAttributes();
        attributeParams.width = DensityUtils.dp2px(context, 298.0F);
        attributeParams.gravity = Gravity.CENTER;
        window.setAttributes(attributeParams);
    }

    /**
     * Closes open dialogs through dismissAllDialogs, then adds this one with
     * commitAllowingStateLoss, so the add proceeds after state save but can be lost if that state
     * is restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        isHidden = false;
        isShowing = true;
        dismissAllDialogs(manager);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showReservedTip(int res) {
        ToastUtils.showResToast(res);
    }

    @Override
    public void showReserved(ApiResult<List<ReservedBigResponse>> apiResult) {
        // Code 100 shows only the wait tip. Every other code casts the response data to ArrayList
        // for showRecommend, so that data must be an ArrayList or null.
        if (codeTelephone == 100){
            showReservedTip(R.string.str_you_have_reserve_success_please_wait);
        }else {
            presenter.showRecommend((ArrayList<ReservedBigResponse>) apiResult.getData(), 2);
        }
        dismiss();
    }

    @Override
    public void hideReserved() {
        dismiss();
    }
}
