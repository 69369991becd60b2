/*
 * Shows a full-screen dialog, animated from the bottom, that lets the user accept or refuse an
 * invite described by a ConnectMessageBean, with a countdown on the refuse button. showPkInvite
 * puts the bean into the arguments and shows the dialog. initViews reads the bean back, fills the
 * avatar and nickname, and starts SeatCountdownPresenter's countdown. Each tick updates the refuse
 * label through onSeatUserId, and onSeatDone sends a refuse. Button clicks send code 2 or 3
 * through requestSeatAction. onSeatCode and onSeatFail dismiss the dialog, and onDestroy cancels
 * the countdown.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.model.ConnectMessageBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.DialogPkInviteBinding;
import com.torribex.vchat.room.presenter.SeatCountdownPresenter;
import com.torribex.vchat.room.view.SeatActionView;

/**
 * desc   : pk邀请等待
 */

public class PkInviteDialog extends BaseDialogFragment<DialogPkInviteBinding, SeatCountdownPresenter> implements SeatActionView {

    /**
     * Filled in initViews from the arguments bundle. Every requestSeatAction call reads
     * getFromBigvId from it.
     */
    ConnectMessageBean connectMessage;

    /**
     * Stores the bean under "ConnectMessageBean" in the arguments, which FragmentManager keeps
     * across recreation. It then shows the dialog with the tag pkInviteDialog and returns the
     * instance.
     */
    public static PkInviteDialog showPkInvite(FragmentManager fragmentManager, ConnectMessageBean seatConnectBean){
        Bundle args = new Bundle();
        PkInviteDialog dialog = new PkInviteDialog();
        args.putParcelable("ConnectMessageBean", seatConnectBean);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "pkInviteDialog");
        return dialog;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null){
            connectMessage = getArguments().getParcelable("ConnectMessageBean");
        }

        if (connectMessage != null){
            binding.avatar.setAvatar(connectMessage);
            binding.tvNickname.setText(connectMessage.getNickname());
        }
        binding.tvLeft.setOnClickListener(clickListener);
        binding.tvRight.setOnClickListener(clickListener);
        // The label starts at 10 so it shows a number before the first countdown tick arrives.
        binding.tvLeft.setText(getString(R.string.str_refuse_time, 10));
        presenter.startCountdown();
    }

    @Override
    protected SeatCountdownPresenter createPresenter() {
        return new SeatCountdownPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSeatUserId(long userId) {
        // Negative values are ignored. Zero and up are shown in str_refuse_time, so 7 shows the
        // refuse label with 7.
        if (userId >= 0){
            binding.tvLeft.setText(getString(R.string.str_refuse_time, userId));
        }
    }

    @Override
    public void onSeatFail(String message) {
        // An empty or null message falls back to the network-unavailable text. In both cases the
        // dialog closes afterwards.
        if (TextUtils.isEmpty(message)){
            ToastUtils.showResToast(R.string.err_network_not_available);
        }else {
            ToastUtils.showTextToast(message);
        }
        dismiss();
    }

    @Override
    public void onSeatDone() {
        // When the countdown is done, the same refuse code 3 is sent as the left button sends.
        presenter.requestSeatAction(connectMessage.getFromBigvId(), 3);
    }

    @Override
    public void onSeatCode(int code) {
        // Code 3 shows the refuse toast and code 2 shows nothing. Every code, listed or not,
        // dismisses the dialog.
        switch (code){
            case 2: //接受邀请
                break;

            case 3: //拒绝PK
                ToastUtils.showResToast(R.string.str_refuse_pk);
                break;
        }
        dismiss();
    }

    /**
     * 获取当前 fragment 的 BindingView 的Id
     *
     * @return Layout 的 Id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pk_invite;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog itself is created, so the FullScreen
        // theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's countdown when the dialog fragment is destroyed.
        presenter.cancelCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is shown, which is why sizing happens in onStart.
        // A transparent background with match-parent width and height lets the layout fill the
        // screen.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    /**
     * The left button refuses with code 3 and the right button accepts with code 2. Both target
     * the bean's getFromBigvId.
     */
    public SingleClickListener clickListener = new SingleClickListener() {

        @Override
        public void onNoDoubleClick(View view) {
            int resId= view.getId();
            if (resId == R.id.tv_left){ //拒绝
                presenter.requestSeatAction(connectMessage.getFromBigvId(), 3);

            }else if (resId == R.id.tv_right){ //接受
                presenter.requestSeatAction(connectMessage.getFromBigvId(), 2);
            }
        }
    };
}
