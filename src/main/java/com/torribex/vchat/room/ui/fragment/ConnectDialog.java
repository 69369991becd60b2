/*
 * A full-screen dialog for a connection between anchors, with three modes chosen by the "type"
 * argument. Each mode gives the left and right buttons their own labels and presenter codes,
 * listed on the click handler below. Mode 2 also runs a countdown, whose ticks relabel the refuse
 * button through onUserIdResult. The presenter reports back through RoomActionView. onActionDone
 * sends the same code 3 as the mode-2 refuse button. onActionCode closes the dialog, and hides the
 * live room when the code is 2. onActionFail shows a toast and closes.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.DialogConnectLayoutBinding;
import com.torribex.vchat.room.model.ConnectAnchorListRes;
import com.torribex.vchat.room.presenter.CountdownPresenter;
import com.torribex.vchat.room.view.RoomActionView;

public class ConnectDialog extends BaseMvpDialogFragment<DialogConnectLayoutBinding, CountdownPresenter> implements RoomActionView {
    /**
     * Both fields are filled from the arguments in initView. type selects the button meanings, and
     * any value other than 1 to 3 gives buttons that do nothing.
     */
    ConnectAnchorListRes.ConnectAnchorBean anchorBean;
    int type;

    /**
     * The anchor is stored as a Parcelable under "connectAnchorBean" and the mode under "type",
     * the keys initView reads back. The dialog is shown with the fixed tag "connectDialog".
     */
    public static ConnectDialog newInstance(FragmentManager fragmentManager, int type, ConnectAnchorListRes.ConnectAnchorBean user) {
        Bundle bundle = new Bundle();
        ConnectDialog weddingGiftPackDialog = new ConnectDialog();
        bundle.putParcelable("connectAnchorBean", user);
        bundle.putInt("type", type);
        weddingGiftPackDialog.setArguments(bundle);
        weddingGiftPackDialog.show(fragmentManager, "connectDialog");
        return weddingGiftPackDialog;
    }

    @Override
    protected CountdownPresenter createPresenter() {
        return new CountdownPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a null window is skipped. The transparent background and MATCH_PARENT size let the
        // layout draw its own full-screen frame.
        Window window = getDialog().getWindow();
        if (null == window) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_connect_layout;
    }

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Left button: type 1 closes, type 2 sends code 3, type 3 sends code 4. Right button:
            // type 1 sends code 1, type 2 sends code 2, type 3 closes. Each code is sent with the
            // anchor's user id.
            int id = v.getId();
            if (id == R.id.tv_left) {
                if (type == 1) {
                    dismiss();
                } else if (type == 2) {
                    presenter.requestSeat(anchorBean.getUserId(), 3);
                } else if (type == 3) {
                    presenter.requestSeat(anchorBean.getUserId(), 4);
                }
            } else if (id == R.id.tv_right) {
                if (type == 1) {
                    presenter.requestSeat(anchorBean.getUserId(), 1);
                } else if (type == 2) {
                    presenter.requestSeat(anchorBean.getUserId(), 2);
                } else if (type == 3) {
                    dismiss();
                }
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without arguments, type stays 0, so no mode-specific text is set.
        if (null != getArguments()) {
            anchorBean = getArguments().getParcelable("connectAnchorBean");
            type = getArguments().getInt("type");
        }
        binding.tvNickname.setText(anchorBean.getNickname());
        binding.avatarView.setAvatar(anchorBean);
        if (type == 1) {
            binding.tvMessage.setText(R.string.str_connect_invite_message);
            binding.tvLeft.setTextColor(ContextCompat.getColor(context, R.color.color_a2a2a2));
            binding.tvLeft.setText(R.string.str_cancel);
            binding.tvRight.setText(R.string.str_confirm);
        } else if (type == 2) {
            binding.tvMessage.setText(R.string.str_connect_await_message);
            binding.tvLeft.setText(SpanUtils.joinWithColor(getString(R.string.str_refuse_time, 100) , "拒绝", ContextCompat.getColor(context,R.color.color_a2a2a2)));
            binding.tvRight.setText(R.string.str_accept);
        } else if (type == 3) {
            binding.tvLeft.setTextColor(ContextCompat.getColor(context, R.color.color_a2a2a2));
            binding.tvMessage.setText(R.string.str_connect_accept_message);
            binding.tvLeft.setText(R.string.str_cancel_connect);
            binding.tvRight.setText(R.string.str_await);
        }
        binding.tvLeft.setOnClickListener(clickListener);
        binding.tvRight.setOnClickListener(clickListener);
        // Only mode 2 counts down. onDestroy stops the countdown.
        if (type == 2) {
            presenter.startCountdown();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onActionDone() {
        // The mode-2 countdown path ends with the same refusal code 3 that the left button sends.
        presenter.requestSeat(anchorBean.getUserId(), 3);
    }

    @Override
    public void onUserIdResult(long result) {
        // Each non-negative tick relabels the left button with the refuse text followed by the
        // seconds, for example 42 gives "  (42s)". Negative values leave the label unchanged.
        if (result >= 0) {
            binding.tvLeft.setText(SpanUtils.joinWithColor(getString(R.string.str_refuse), "" + "  (" + result + "s)", ContextCompat.getColor(context,R.color.color_a2a2a2)));
        }
    }

    @Override
    public void onActionCode(int code) {
        // Any code closes the dialog, and code 2 additionally hides the live room first.
        if (code == 2) {
            LiveRoomFacade.setLiveRoomVisible(false);
        }
        dismiss();
    }

    @Override
    public void onActionFail(String msg) {
        // An empty message falls back to the network error text. The dialog closes either way.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here prevents countdown ticks from reaching a destroyed view.
        presenter.stopCountdown();
    }
}
