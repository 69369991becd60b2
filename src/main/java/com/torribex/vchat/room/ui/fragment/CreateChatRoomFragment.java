/*
 * Collects the settings for a new chat room: a room type from the private radio button, a room
 * name that falls back to the user's nickname, an optional password and a 0/1 flag from the
 * cbPassword checkbox. The cbFreeMic checkbox gates the password. Checking it shows the etRoomName
 * input, but only users who pass isNobleEnough keep it checked. Everyone else gets a purchase
 * dialog, and the box is unchecked again. Typing into that input stores the trimmed text in
 * password and toggles the tvConfirm hint. A host reads the public getters and should call
 * checkPassword before relying on getPassword.
 */
package com.torribex.vchat.room.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.FragmentCreateChatRoomBinding;
import com.torribex.vchat.room.widget.BlackListAndAdministratorsDialog;

public class CreateChatRoomFragment extends BaseMvpFragment<FragmentCreateChatRoomBinding, BasePresenter> implements BaseView {
    /**
     * Trimmed text of etRoomName, refreshed on every edit. It is null until the first edit and is
     * kept even after cbFreeMic is unchecked.
     */
    private String password;
    /**
     * Each row tap flips its paired checkbox, so flipping cbFreeMic from here runs the same noble
     * check as tapping the box itself. black_list opens the dialog with both int arguments set to
     * 0.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.root_view) {
                KeyboardUtils.hideSoftInput(context, binding.clContainer, 0);
            } else if (v.getId() == R.id.layout_auto_invite) {
                if (binding.cbPassword.isChecked()) {
                    binding.cbPassword.setChecked(false);
                } else {
                    binding.cbPassword.setChecked(true);
                }
            } else if (i == R.id.layout_to_set) {
                if (binding.cbFreeMic.isChecked()) {
                    binding.cbFreeMic.setChecked(false);
                } else {
                    binding.cbFreeMic.setChecked(true);
                }
            } else if (i == R.id.black_list) {
                BlackListAndAdministratorsDialog.newInstance(getChildFragmentManager(), 0, 0);
            }
        }
    };

    /**
     * The length is checked on the trimmed text, so "12 3" passes with 4 characters while " 123 "
     * becomes "123" and fails.
     */
    private boolean isPasswordValid() {
        return !TextUtils.isEmpty(password) && password.length() >= 4;
    }
    private boolean isNobleEnough() {
        // True only for users who are not big-V and whose noble id is above 6. A big-V user never
        // qualifies, whatever the noble id.
        return !UserManager.isBigv() && UserManager.getUserData().getNobleId() > 6;
    }
    private void showBuyNobleDialog() {
        // Two-button confirm: the right button opens the nobility screen with noble id 7
        // preselected, and the left button only dismisses.
        new CommonDialog.Builder(getHostActivity(), com.torribex.vchat.middleware.R.layout.popupwindow_confirm)
                .setCancelable(true)
                .setText(R.id.tv_popup_wind_message, getString(R.string.str_buy_noble_tip))
                .setText(R.id.tv_left, getString(R.string.str_cancel))
                .setText(R.id.tv_right, getString(R.string.str_go_to_buy))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View okView, View cancelView) {
                        // The clicked button arrives as the third argument, so its id picks the
                        // branch.
                        int i = cancelView.getId();
                        if (i == R.id.tv_right) {
                            ARouter.getInstance().build("/mine/NobilityActivity")
                                    .withInt("nobleId", 7)
                                    .navigation(context);
                            dialog.dismiss();

                        } else if (i == R.id.tv_left) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBind(View btn, View btn2) {

                    }
                }, R.id.tv_right, R.id.tv_left)
                .build()
                .show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_chat_room;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }



    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The settings block is hidden for big-V users, who would fail isNobleEnough anyway.
        binding.clSetting.setVisibility(UserManager.isBigv() ? View.GONE : View.VISIBLE);
        binding.clContainer.setOnClickListener(clickListener);
        binding.clRoomType.setOnClickListener(clickListener);
        binding.clSetting.setOnClickListener(clickListener);
        binding.tvTitle.setOnClickListener(clickListener);
        // Loads the user's avatar into ivLock with a corner radius of 5, using default_image as
        // the placeholder.
        GlideImageLoader.loadRoundedCorners(context, R.mipmap.default_image, 5, UserManager.getUserData().getAvatar(), binding.ivLock);
        binding.cbFreeMic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Calling setChecked(false) inside this listener re-enters it with isChecked
                    // false, and that call hides the input and the hint.
                    if (!isNobleEnough()) {
                        showBuyNobleDialog();
                        compoundButton.setChecked(false);
                    } else {
                        binding.etRoomName.setVisibility(View.VISIBLE);
                        // The hint shows while the stored password is too short. For example, it
                        // shows on the first check, when password is still null.
                        binding.tvConfirm.setVisibility(!isPasswordValid() ? View.VISIBLE : View.GONE);
                    }
                } else {
                    binding.etRoomName.setVisibility(View.GONE);
                    binding.tvConfirm.setVisibility(View.GONE);
                }
            }
        });

        binding.etRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read from the view rather than from s and then trimmed, so spaces at
                // either end never count toward the 4-character minimum.
                password = binding.etRoomName.getText().toString().trim();
                if(isPasswordValid()){
                    binding.tvConfirm.setVisibility(View.GONE);
                } else {
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    protected void initData() {

    }

    public int getRoomType(){
        // The host receives 9 for a private room, and every other choice yields 4.
        if(binding.rbPrivate.isChecked()){
            return 9;
        } else {
            return 4;
        }
    }

    public String getPassword(){
        return password;
    }

    public String getRoomName(){
        // The text is not trimmed, so a name made only of spaces is returned as is instead of
        // being replaced by the nickname.
        String roomName= binding.etRoomNotice.getText().toString();
        if(TextUtils.isEmpty(roomName)){
            return UserManager.getUserData().getNickname();
        } else {
            return roomName;
        }
    }

    /**
     * Always passes while cbFreeMic is unchecked. Otherwise it shows a toast and fails until
     * password has at least 4 characters.
     */
    public boolean checkPassword(){
        if(binding.cbFreeMic.isChecked()){
            if(isPasswordValid()){
                return true;
            } else {
                ToastUtils.showResToast(R.string.str_password_room_tip);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Sets the same visibility on the settings block and the password group, which can override
     * the big-V hiding done in initViews.
     */
    public void setPasswordVisibility(int visibility) {
        binding.clSetting.setVisibility(visibility);
        binding.groupPassword.setVisibility(visibility);
    }

    /**
     * Reads cbPassword, not cbFreeMic: 1 when it is checked, else 0.
     */
    public int getFreeMicFlag() {
        return binding.cbPassword.isChecked() ? 1 : 0;
    }
}
