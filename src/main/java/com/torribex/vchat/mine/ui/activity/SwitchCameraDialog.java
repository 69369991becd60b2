/*
 * Shows a spinning loading dialog while AuthPresenter checks authorization for switching the
 * camera on or off, then reacts through the SwitchView methods setNotifyEnabled and showEmptyTip.
 * showDialog packs four flags into the arguments and stores the caller's callback; createPresenter
 * injects those flags into fields, and initData passes isOpen to checkAuthStatus.
 * setNotifyEnabled(true) requests the camera permission, optionally saves and announces the new
 * state, reports the grant result and closes; setNotifyEnabled(false) does the same with false and
 * no permission request. showEmptyTip closes the dialog after showing a message either as a toast
 * or as a prompt dialog.
 */
package com.torribex.vchat.mine.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.network.Callback;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.DialogCheckCameraLayoutBinding;
import com.torribex.vchat.mine.presenter.AuthPresenter;
import com.torribex.vchat.mine.view.SwitchView;

public class SwitchCameraDialog extends BaseDialogFragment<DialogCheckCameraLayoutBinding, AuthPresenter> implements SwitchView {
    @Autowired
    boolean isSave;

    @Autowired
    boolean isOpen;

    @Autowired
    boolean isShowToast;

    @Autowired
    boolean isShowType;

    /**
     * Holds the prompt dialog while it is showing. The dismiss listener resets the field to null.
     */
    CommonDialog popupDialog;


    /**
     * 回调增加是否验证成功的字段
     * true是开启
     * false是关闭
     */
    private Callback<Boolean> callback;

    /**
     * The four flags go through the arguments bundle so injection can read them. The callback is
     * assigned directly to the new instance and is not put in the bundle. The fragment is shown
     * with an empty tag and returned to the caller.
     */
    public static SwitchCameraDialog showDialog(FragmentManager fragmentManager, boolean isSave, boolean isOpen, boolean isShowToast, boolean isShowType, Callback<Boolean> cancelCallback) {
        SwitchCameraDialog dialog = new SwitchCameraDialog();
        Bundle args = new Bundle();
        args.putBoolean("isSave", isSave);
        args.putBoolean("isOpen", isOpen);
        args.putBoolean("isShowToast", isShowToast);
        args.putBoolean("isShowType", isShowType);
        dialog.setArguments(args);
        dialog.callback = cancelCallback;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog);
        dialog.show(fragmentManager, "");
        return dialog;
    }

    /**
     * Builds a non-cancelable two-button dialog that shows the given message. The right button
     * navigates to "/mine/NobilityActivity" with nobleId 2 and then dismisses; the left button
     * only dismisses.
     */
    private void showNobleDialog(String message) {
        popupDialog = new CommonDialog.Builder(context, com.torribex.vchat.middleware.R.layout.popupwindow_confirm)
                .setCancelable(false)
                .setText(R.id.tv_popup_wind_message, message)
                .setText(R.id.tv_right, getString(R.string.str_opening_noble))
                .setText(R.id.tv_left, getString(R.string.next_bind_confirm))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View viewDialog, View view) {
                        if (view.getId() == R.id.tv_right) {
                            ARouter.getInstance().build("/mine/NobilityActivity").withInt("nobleId", 2).navigation(context);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBind(View viewDialog, View view) {

                    }
                }, R.id.tv_right, R.id.tv_left)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        popupDialog = null;
                    }
                });
        popupDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_check_camera_layout;
    }

    @Override
    protected void initData() {
        // Passes the injected isOpen flag to the presenter's authorization check, so the presenter
        // knows which direction is being checked.
        presenter.checkAuthStatus(isOpen);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //创建动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500); //设置动画播放时间
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Spins 0 to 359 degrees about the view's centre every 500 ms at constant speed and
        // repeats indefinitely, so the spinner runs while the check is pending.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.ivLoading.setAnimation(rotateAnimation);
    }

    @Override
    protected AuthPresenter createPresenter() {
        // Injection here sets isSave, isOpen, isShowToast and isShowType, which initData and the
        // SwitchView methods read. Unlike the screens that have no presenter, this one returns a
        // new AuthPresenter.
        ARouter.getInstance().inject(this);
        return new AuthPresenter();
    }

    public void showMessage(String message) {
        // An empty message is treated as a network failure and shows the network-unavailable
        // string resource instead.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }

    }

    @Override
    public void showEmptyTip(String message) {
        // An empty message falls back to the network toast. A non-empty message becomes the noble
        // prompt only when isShowType is set; otherwise it is shown as a toast. The fragment is
        // dismissed in every case, while the prompt dialog, built on context, stays open.
        if (TextUtils.isEmpty(message)) {
            showMessage("");
        } else {
            if (isShowType) {
                showNobleDialog(message);
            }else {
                ToastUtils.showTextToast(message);
            }
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog在手机的正中间，且宽度充满手机宽度
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the window fills the
        // screen width and its height fits the content.
        lp.width = -1;
        lp.height = -2;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * true： 成功开启。
     */
    @Override
    public void setNotifyEnabled(boolean enabled) {
        if (enabled) {
            // Only the camera permission is requested, and the outcome is handled in onResult.
            new PermissionHelper().requestPermissions(context,  new PermissionHelper.PermissionCallback(){
                @Override
                public void onResult(Permission permission) {
                    // Camera-on is saved only when permission.granted is true and isSave is set.
                    // callback receives permission.granted unchanged, and the dialog closes in both
                    // cases.
                    if (permission.granted) {
                        if (isSave) {
                            CameraPermissionUtils.saveCameraOpen(true);
                            if (isShowToast) {
                                ToastUtils.showResToast(R.string.str_camer_on);
                            }
                        }
                    }
                    if (callback != null) {
                        callback.accept(permission.granted);
                    }
                    dismiss();
                }
            }, Manifest.permission.CAMERA);
        } else {
            // Turning the camera off needs no permission. With isSave set, the stored camera state
            // becomes false and an optional toast is shown. The callback, if set, then receives
            // false and the dialog closes.
            if (isSave) {
                CameraPermissionUtils.saveCameraOpen(false);
                if (isShowToast) {
                    ToastUtils.showResToast(R.string.str_camer_off);
                }
            }
            if (callback != null) {
                callback.accept(false);
            }
            dismiss();
        }
    }
}
