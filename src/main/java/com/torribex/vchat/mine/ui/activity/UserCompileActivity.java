/*
 * Edits the user's nickname, gender and avatar, either straight after registration or from the
 * profile. Pressing submit shows a loading dialog. If an avatar was picked, it uploads that avatar
 * through the presenter; otherwise it sends the nickname and gender. showUserInfo clears the
 * avatar path and sends the nickname and gender, and showInfoList stores the new nickname locally.
 * showInfoList then opens the main screen in registration mode or posts an update event in edit
 * mode, and finishes. The avatar comes from PhotoListActivity once a permission request is
 * granted; the picked image is decoded, rotated if needed and saved to a temporary file whose path
 * decides the submit branch.
 */
package com.torribex.vchat.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivityUserCompileBinding;
import com.torribex.vchat.mine.presenter.AvatarPresenter;
import com.torribex.vchat.mine.ui.image.PhotoListActivity;
import com.torribex.vchat.mine.view.UserInfoView;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户编辑
 */
@Route(path = "/mine/UserCompileActivity")
public class UserCompileActivity extends BaseMvpActivity<ActivityUserCompileBinding, AvatarPresenter> implements UserInfoView {

    //选择头像跳转请求
    private static final int REQUEST_CODE_MEDIA = 200;

    //头像路径
    private String path = "";
    /**
     * 1 for male and 0 for female; it starts at 1 to match the male views that initViews marks as
     * selected.
     */
    private int sex = 1;
    /**
     * Holds the last nickname sent, so showInfoList can store that same value locally.
     */
    private String nickname;

    /**
     * Read from the "isRegister" extra; it changes the title, the back behaviour, swipe-back, the
     * avatar source and the rule that enables submit.
     */
    private boolean isRegister;
    private LoadingDialog loadingDialog;
    /**
     * One listener is shared by the back, avatar, submit and both gender views, and it branches on
     * the clicked view's ID.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {

            Intent intent = new Intent();
            if (v.getId() == R.id.activityBack) {
                // In registration mode, back opens the main screen with CLEAR_TOP and SINGLE_TOP,
                // so an existing main activity is reused and the activities above it are cleared.
                if (isRegister) {
                    ARouter.getInstance().build("/home/MainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(UserCompileActivity.this);
                }
                UserCompileActivity.this.finish();
            } else if (v.getId() == R.id.image_view_username_simp) {// 头像
                // The picker opens only when the reported permission is granted; a denial does
                // nothing.
                new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(Permission permission) {
                        if (permission.granted) {
                            intent.setClass(UserCompileActivity.this, PhotoListActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_MEDIA);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            } else if (v.getId() == R.id.text_view_username_submit) { //提交
                // The loading dialog appears before either request. A non-empty path means a new
                // avatar was picked, so the avatar is uploaded; otherwise only the nickname and
                // gender are sent.
                onUserInfoRefresh();
                if (!TextUtils.isEmpty(path)) {
                    presenter.uploadAvatar(path);
                } else {
                    uploadNickname();
                }
            } else if (v.getId() == R.id.linera_user_boy) {
                // Choosing a gender sets both the checkmark visibility and the selected state of
                // the icon and text; the female branch mirrors this with sex 0. A gender change
                // alone never enables submit.
                sex = 1;
                binding.getRoot().findViewById(R.id.img_xz_boy).setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.img_xz_girl).setVisibility(View.GONE);
                binding.boyIcon.setSelected(true);
                binding.boyText.setSelected(true);
                binding.girlIcon.setSelected(false);
                binding.girlText.setSelected(false);
            } else if (v.getId() == R.id.linear_user_girl) {
                sex = 0;
                binding.getRoot().findViewById(R.id.img_xz_boy).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.img_xz_girl).setVisibility(View.VISIBLE);
                binding.boyIcon.setSelected(false);
                binding.boyText.setSelected(false);
                binding.girlIcon.setSelected(true);
                binding.girlText.setSelected(true);
            }
        }
    };

    private void uploadNickname() {
        // The nickname is read from the edit box at submit time and kept in the field for
        // showInfoList.
        nickname = this.binding.nicknameEdit.getText().toString();
        presenter.submitFeedback(nickname, sex);
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra defaults to false, which means edit mode.
            this.isRegister = getIntent().getBooleanExtra("isRegister", false);
        }
    }

    @Override
    protected AvatarPresenter createPresenter() {
        return new AvatarPresenter();
    }

    @Override
    public void showUserInfo(MyUserInfoDataBean userInfo) {
        // Clearing the path makes a later submit skip the avatar upload unless a new avatar is
        // picked.
        this.path = "";
        uploadNickname();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_compile;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 初始化变量
        readIntentExtras();
        TextView textViewTitle = findViewById(R.id.activityTitle);
        if (isRegister) {
            textViewTitle.setText(getString(R.string.welcome_register));
        } else {
            textViewTitle.setText(getString(R.string.edit_data));
        }
        //返回的方法
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.avatarView.setOnClickListener(clickListener);
        // Submit starts disabled and only the text watcher below can enable it.
        binding.submitView.setEnabled(false);
        binding.submitView.setOnClickListener(clickListener);
        binding.boyLayout.setOnClickListener(clickListener);
        binding.girlLayout.setOnClickListener(clickListener);
        binding.boyIcon.setSelected(true);
        binding.boyText.setSelected(true);

        if (isRegister) {
            // Swipe-back is turned off during registration.
            this.setSwipeBackEnable(false);
            if (!TextUtils.isEmpty(UserManager.getUserInfo().getAvatar())) {
                GlideImageLoader.loadWithThumbnail(this, R.mipmap.default_avatar, UserManager.getUserInfo().getAvatar(), binding.avatarView);
            } else {
                binding.avatarView.setImageResource(R.mipmap.default_avatar);
            }
        } else {
            DynamicUserBean userBean = UserManager.getUserData();
            if (!TextUtils.isEmpty(userBean.getAvatar())) {
                // A non-empty audit avatar is shown in place of the current one, with the audit
                // tag visible. For example, a current avatar with an empty audit avatar shows the
                // current avatar and hides the tag. Nothing is loaded when the current avatar is
                // empty.
                if (TextUtils.isEmpty(userBean.getAuditAvatar())) {
                    binding.auditTag.setVisibility(View.GONE);
                } else {
                    binding.auditTag.setVisibility(View.VISIBLE);
                }
                GlideImageLoader.loadRounded(this, R.mipmap.default_avatar, TextUtils.isEmpty(userBean.getAuditAvatar())?userBean.getAvatar():userBean.getAuditAvatar(), binding.avatarView);
            }
            if (!TextUtils.isEmpty(userBean.getNickname())) {
                binding.nicknameEdit.setText(userBean.getNickname());
                // Moves the cursor to the end of the prefilled nickname.
                binding.nicknameEdit.setSelection(userBean.getNickname().length());
            }
        }
        binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In registration mode, any non-empty nickname enables submit. In edit mode, the
                // nickname must be non-empty and differ from the stored one, so retyping the same
                // name keeps submit off.
                if (isRegister) {
                    if (binding.nicknameEdit.getText().toString().length() > 0) {
                        binding.submitView.setEnabled(true);
                    } else {
                        binding.submitView.setEnabled(false);
                    }
                } else {
                    if (!UserManager.getUserData().getNickname().equals(binding.nicknameEdit.getText().toString()) && binding.nicknameEdit.getText().toString().length() > 0) {
                        binding.submitView.setEnabled(true);
                    } else {
                        binding.submitView.setEnabled(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void hideInfoLoading() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInfoError(String msg) {
        // Falls back to a generic nickname-failure message when the server text is empty.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showTextToast(msg);
        } else {
            ToastUtils.showTextToast(getString(R.string.edit_nickname_fail));
        }
    }


    @Override
    public void onInfoSaved() {
        ToastUtils.showResToast(R.string.upload_picture_failed);
    }

    @Override
    public void showInfoList(ApiResult data) {
        // The nickname that was sent is written into the cached user data and saved, so later
        // UserManager reads return the new name.
        MyUserInfoDataBean userInfoDataBean = UserManager.getUserData();
        userInfoDataBean.setNickname(nickname);
        UserManager.saveUserData(userInfoDataBean);
        if (isRegister) {
            ARouter.getInstance().build("/home/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(this);
        } else {
            // In edit mode, subscribers are notified of the updated user data instead of
            // navigating anywhere.
            EventBus.getDefault().post(new EmptyEvent.UserInfoDataBeanUpdate());
        }
        finish();
    }

    @Override
    public void onUserInfoRefresh() {
        // Built once and reused; back can cancel it, but outside touches cannot.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCanceledOnTouchOutside(false)      //设置外部是否释放取消
                    .setCancelable(true)
                    .build();
        }
        // Avoids showing the dialog a second time when submit is pressed while it is already up.
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks return early, before super.onActivityResult is reached.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_MEDIA) {
            if (data != null) {
                // 获取路径 和 头像预览
                Bitmap bitmap = BitmapFactory.decodeFile(((Uri) data.getParcelableExtra("data")).toString());
                // The picker's "data" extra holds a Uri whose string is decoded as a file path. A
                // nonzero "IMAGE_DEGREE" rotates the bitmap, and a missing extra means 0, so no
                // rotation.
                int degree = data.getIntExtra("IMAGE_DEGREE", 0);
                if (degree != 0) {
                    bitmap = BitmapUtils.scaleAndRotate(degree, bitmap);
                }
                // The saved file's path becomes the avatar that submit uploads, and the preview is
                // loaded from that file.
                this.path = FileUtils.saveBitmapToDir(bitmap, StoragePaths.avatarTmpPath, StoragePaths.avatarDir);
                GlideImageLoader.loadImage(this, R.mipmap.default_avatar, path, binding.avatarView);
                // The bitmap is recycled once saved, because only the file is used after this
                // point.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog before teardown so it is not left attached to the destroyed
        // activity.
        hideInfoLoading();
        super.onDestroy();
    }


}
