/*
 * Bottom sheet that offers editing either the text greeting or the voice greeting. On creation it
 * asks the presenter for the greeting settings. The reply marks each entry button selected when at
 * least three items of that type are enabled, while an error shows a toast and closes the sheet.
 * Choosing an entry opens the settings screen with the matching message type and dismisses the
 * sheet.
 */
package com.torribex.vchat.home.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.SayHelloPresenter;
import com.torribex.vchat.home.databinding.DialogGreetConfigBinding;
import com.torribex.vchat.home.view.SayHelloSettingView;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloBean;
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloData;

import java.util.List;

@Route(path = "/home/GreetConfigDialog")
public class GreetConfigDialog extends BaseDialogFragment<DialogGreetConfigBinding,
        SayHelloPresenter> implements SayHelloSettingView {

    /**
     * Both edit branches open the same route and differ only in the settingType, TEXT or VOICE,
     * and each then dismisses so the sheet does not stay behind the new screen.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.fl) {
                dismiss();
            } else if (id == R.id.tvEditTxt) {
                ARouter.getInstance().build("/home/SettingSayHelloActivity")
                        .withSerializable("settingType", CommonConstants.MessageType.TEXT).navigation();
                dismiss();
            }else if(id ==R.id.tvEditVoice){
                ARouter.getInstance().build("/home/SettingSayHelloActivity")
                        .withSerializable("settingType", CommonConstants.MessageType.VOICE).navigation();
                dismiss();
            }
        }
    };

    /**
     * Shows the dialog with an empty tag and an empty arguments bundle, and returns it so the
     * caller can keep a reference.
     */
    public static GreetConfigDialog showDialog(FragmentManager fm){
        GreetConfigDialog dialog = new GreetConfigDialog();
        dialog.setArguments(new Bundle());
        dialog.show(fm,"");
        return dialog;
    }

    @Override
    protected void initData() {
        // The reply arrives through showSayHelloSetting or showSayHelloError.
        presenter.loadSayHelloConfig();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((DialogGreetConfigBinding)binding).rootLayout.setOnClickListener(clickListener);
        ((DialogGreetConfigBinding)binding).tvEditTxt.setOnClickListener(clickListener);
        ((DialogGreetConfigBinding)binding).tvEditVoice.setOnClickListener(clickListener);
    }

    @Override
    protected int getWindowAnimRes() {
        return R.style.BottomDialogAnimation;
    }

    @Override
    protected SayHelloPresenter createPresenter() {
        return new SayHelloPresenter();
    }

    @Override
    public void showSayHelloError(String errMsg) {
        if(TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
        // Dismissing here means a failed load never leaves the sheet open.
        dismiss();
    }

    @Override
    public void showSayHelloSetting(SettingSayHelloData response) {
        ((DialogGreetConfigBinding)binding).tvEditTxt.setEnabled(true);
        ((DialogGreetConfigBinding)binding).tvEditVoice.setEnabled(true);
        // Both buttons are enabled before this check, so a null reply leaves them enabled with
        // their previous selection state.
        if(response!=null) {
            // selected once 3 or more entries are enabled
            if (countEnabledItems(response.getTextList()) < 3) {
                binding.tvEditTxt.setSelected(false);
            }else{
                ((DialogGreetConfigBinding)binding).tvEditTxt.setSelected(true);
            }
            if (countEnabledItems(response.getAudioList()) < 3) {
                binding.tvEditVoice.setSelected(false);
            } else {
                ((DialogGreetConfigBinding)binding).tvEditVoice.setSelected(true);
            }
        }
    }

    /**
     * Counts entries whose status equals 1, and a null list counts as 0. For statuses 1,0,1,1 it
     * returns 3, which marks the button selected. For 1,1 it returns 2, which clears it.
     */
    private int countEnabledItems(List<SettingSayHelloBean> datas) {
        if(datas==null){
            return 0;
        }
        int count = 0;
        for (SettingSayHelloBean bean : datas) {
            if (bean.getStatus() == 1) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void configureWindow(Window window) {
        super.configureWindow(window);
        WindowManager.LayoutParams windowLp = window.getAttributes();
        // -1 is MATCH_PARENT, so the sheet spans the full screen width while the gravity pins it
        // to the bottom.
        windowLp.width = -1;
        windowLp.gravity = Gravity.BOTTOM;
        window.setAttributes(windowLp);
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_greet_config;
    }
}
