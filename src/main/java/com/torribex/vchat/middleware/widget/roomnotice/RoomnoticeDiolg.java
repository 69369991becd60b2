/*
 * Shows a room's notice in a full-width dialog with a transparent background that closes on an
 * outside touch or on the cancel image. newInstance puts the room type and id into the arguments,
 * and ARouter injection copies them into the fields when the presenter is created. initViews then
 * picks the endpoint by room type. showNotice either fills the scrollable text or shows the
 * empty-notice label. Errors become toasts, falling back to the network error text when the
 * message is empty or the resource id is 0.
 */
package com.torribex.vchat.middleware.widget.roomnotice;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrimex.txnim.im.TextTruncateUtils;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.RoomNoticeDialogBinding;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.RoomNoticeBean;

public class RoomnoticeDiolg extends BaseDialogFragment<RoomNoticeDialogBinding, RoomNoticePresenter> implements RoomNoticeView {
    @Autowired
    int roomType;
    @Autowired
    int roomId;
    @Autowired
    String content;

    /**
     * Calls dismissAllDialogs before showing; the tag is the dialog's toString, which differs for
     * each instance.
     */
    public static  RoomnoticeDiolg newInstance(FragmentManager fragmentManager, int roomType, int roomId) {
        RoomnoticeDiolg dialog = new RoomnoticeDiolg();
        dismissAllDialogs(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putInt("roomType",roomType);
        bundle.putInt("roomId", roomId);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, dialog.toString());
        return dialog;
    }

    private void setWindowLayout() {
        Window window = getDialog().getWindow();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @Override
    protected void initData() {


        binding.roomCancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        setWindowLayout();
        // Lets long notices scroll inside the text view.
        binding.roomContentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Room type 3 loads its notice from a separate endpoint.
        if (roomType == 3)
            presenter.loadRoomNotice(roomId);
        else
            presenter.loadRoomNoticeAlt(roomId);
    }

    @Override
    protected RoomNoticePresenter createPresenter() {
        // initViews reads roomType and roomId, so injection must run before it; placing it here
        // ties injection to presenter creation.
        ARouter.getInstance().inject(this);
        return new RoomNoticePresenter();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showTextToast(msg);
        } else {
            showErrorRes(R.string.err_network_not_available);
        }

    }

    @Override
    public void showErrorRes(int resId) {
        if (resId != 0) {
            ToastUtils.showResToast(resId);
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available);
        }
    }

    @Override
    public void showNotice(RoomNoticeBean roomNoticeBean) {
        // Replaces the injected content with the notice returned by the server.
        content = roomNoticeBean.getNotice();
        if (!TextTruncateUtils.isEmpty(content)) {
            binding.roomContentText.setText(content);
            binding.noNoticeText.setVisibility(View.GONE);
            binding.roomContentText.setVisibility(View.VISIBLE);
        } else {
            binding.noNoticeText.setVisibility(View.VISIBLE);
            binding.roomContentText.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        // A color of 0 is fully transparent, so only the layout's own background shows. A dialog
        // must already exist when this is called.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return R.layout.room_notice_dialog;
    }
}
