/*
 * Shows a dialog that cannot be dismissed by back press or outside taps, where a room name is
 * edited and then submitted through FeedbackPresenter, which answers through onToggleResult.
 * show() packs roomId, roomName and type into the arguments. ARouter.inject in createPresenter
 * fills the @Autowired fields from those arguments, and initViews prefills the text box from
 * roomName. A text watcher disables saving while the box is empty and trims longer input, and the
 * save click picks resend or send by type. Every result dismisses the dialog, and a toast appears
 * only for a failure that carries a message.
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
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.presenter.FeedbackPresenter;
import com.torribex.vchat.room.databinding.FragmentEditRoomNameLayoutBinding;
import com.torribex.vchat.room.view.ToggleView;

public class EditRoomNameFragment extends BaseDialogFragment<FragmentEditRoomNameLayoutBinding, FeedbackPresenter> implements ToggleView {

    /**
     * ARouter fills these fields from the argument keys "roomId", "roomName" and "type", so the
     * key strings in show() must keep matching these field names.
     */
    @Autowired
    int roomId;

    @Autowired
    String roomName;

    /**
     * type chooses the save path: 1 calls resendFeedback and any other value calls sendFeedback.
     * Only type 0 falls back to the user's nickname when the box is empty.
     */
    @Autowired
    int type;

    public static void show(FragmentManager manager, int roomId, String roomName, int type) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putString("roomName", roomName);
        args.putInt("type", type);
        EditRoomNameFragment fragment = new EditRoomNameFragment();
        fragment.setArguments(args);
        // The room id as text is the fragment tag, so room 42 is shown with the tag "42".
        fragment.show(manager, roomId+"");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_room_name_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.roomNameEdit.setText(roomName);
        // Puts the cursor after the prefilled name. This is skipped for a null or empty name.
        if (!TextUtils.isEmpty(roomName)) {
            binding.roomNameEdit.setSelection(roomName.length());
        }
        binding.closeIcon.setOnClickListener(clickListener);
        binding.saveButton.setOnClickListener(clickListener);
        binding.roomNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nameStr = s.toString();
                if (TextUtils.isEmpty(nameStr)) {
                    binding.saveButton.setEnabled(false);
                } else {
                    binding.saveButton.setEnabled(true);
                    // Room names are cut to at most 9 characters
                    if (nameStr.length() > 9) {
                        // setText re-enters onTextChanged with a 9-character string, which passes
                        // the length check, so the trimming stops after one pass. For example,
                        // pasting 12 characters keeps the first 9, and setSelection(9) then places
                        // the cursor after the last kept character.
                        binding.roomNameEdit.setText(nameStr.substring(0, 9));
                        binding.roomNameEdit.setSelection(9);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {}

    @Override
    protected FeedbackPresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new FeedbackPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With both flags off, the dialog closes only from the close click or a presenter result.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width less 44 dp. On a 1080 px screen at density 3, that is 1080 -
        // 132 = 948 px.
        params.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 44.0f);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ivClose) {
                dismiss();
            } else if (v.getId() == R.id.tvSave) {
                // Saving reads the current text. For an empty box, type 0 substitutes the
                // logged-in user's nickname, while other types close without sending a request.
                roomName = binding.roomNameEdit.getText().toString();
                if (TextUtils.isEmpty(roomName)) {
                    if (type == 0) {
                        roomName = UserManager.getUserData().getNickname();
                    } else {
                        dismiss();
                        return;
                    }
                }
                if (type == 1) {
                    presenter.resendFeedback(roomId, roomName);
                } else {
                    presenter.sendFeedback(roomId, roomName);
                }
            }
        }
    };

    @Override
    public void onToggleResult(boolean success, String msg) {
        // A failure without a message dismisses silently, the same way a success does.
        if (!success && !TextUtils.isEmpty(msg)) {
            ToastUtils.showTextToast(msg);
        }
        dismiss();
    }
}
