/*
 * A full-screen dialog that cannot be cancelled, used to view and edit one room's notice.
 * newInstance puts roomId in the arguments and shows the dialog. createPresenter runs ARouter
 * injection, which copies roomId from those arguments, and initData then asks the presenter to
 * load that room's notice. The presenter answers through the RoomNoticeView callbacks: a loaded
 * notice fills the text box, errors and status messages appear as toasts, and a cleared notice
 * closes the dialog. The submit button is enabled or disabled by the presenter's emptiness check
 * after each text change.
 */
package com.torribex.vchat.room.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.model.RoomNoticeBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.DialogChangeRoomNoticeBinding;
import com.torribex.vchat.room.presenter.RoomNoticePresenter;
import com.torribex.vchat.room.view.RoomNoticeView;

public class ChangeRoomNoticeDialog extends BaseDialogFragment<DialogChangeRoomNoticeBinding, RoomNoticePresenter> implements RoomNoticeView {
    @Autowired
    int roomId;

    /**
     * The room id travels in the arguments Bundle under "roomId", the key the injector reads back.
     * The instance's toString is used as the show tag, so each instance gets its own tag.
     */
    public static ChangeRoomNoticeDialog newInstance(FragmentManager manager, int roomId) {
        Bundle bundle = new Bundle();
        ChangeRoomNoticeDialog changeRoomNoticeDialog = new ChangeRoomNoticeDialog();
        dismissAllDialogs(manager);
        bundle.putInt("roomId", roomId);
        changeRoomNoticeDialog.setArguments(bundle);
        changeRoomNoticeDialog.show(manager, changeRoomNoticeDialog.toString());
        return changeRoomNoticeDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_room_notice;
    }

    @Override
    protected void initData() {
        presenter.loadNotice(roomId);
    }

    /**
     * Cancel and submit share this handler. Submit sends the text box's current content as it
     * stands, and the presenter reports the outcome through the view callbacks below.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ivCancel) {
                dismiss();
            } else if (id == R.id.btnSubmit) {
                presenter.sendNotice(roomId, binding.etContent.getText().toString());
            }
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.ivCancel.setOnClickListener(clickListener);
        binding.btnSubmit.setOnClickListener(clickListener);
        // If the box already holds text, the cursor moves to its end. For example, a 5-character
        // text puts the cursor at position 5.
        String notice = binding.etContent.getText().toString();
        if (!TextUtils.isEmpty(notice))
            binding.etContent.setSelection(notice.length());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the box's full text rather than the changed span. It runs on every change,
                // including the setText in onNoticeLoaded, so a loaded notice also updates the
                // button state.
                binding.btnSubmit.setEnabled(presenter.isNoticeNotEmpty(binding.etContent.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected RoomNoticePresenter createPresenter() {
        // Injection happens here, so roomId comes from the arguments once the presenter is created
        // and is ready for initData.
        ARouter.getInstance().inject(this);
        return new RoomNoticePresenter();
    }

    @Override
    public void showNoticeError(String msg) {
        ToastUtils.showTextToast(msg);
    }

    /**
     * Only shows a toast of the given string resource.
     */
    @Override
    public void setNoticeState(int enableRes) {
        ToastUtils.showResToast(enableRes);
    }

    /**
     * A cleared notice closes the dialog. Errors leave it open so the user can retry.
     */
    @Override
    public void onNoticeCleared() {
        dismiss();
    }

    @Override
    public void onNoticeLoaded(RoomNoticeBean body) {
        // Setting the text fires the TextWatcher, which updates the submit button for the loaded
        // notice.
        binding.etContent.setText(body.getNotice());
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, and then all window setup is skipped. Turning off outside-touch
        // and back-key cancelling means the dialog closes only through the cancel icon or
        // onNoticeCleared.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // The window fills the screen with a transparent background, so only the layout's own
            // background shows.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
