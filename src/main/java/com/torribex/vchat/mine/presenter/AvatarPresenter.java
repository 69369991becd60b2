/*
 * Drives the profile-editing screen through UserInfoView. One method sends an edit request to the
 * mine API and reports what the server returned. The other uploads a local image file and, on
 * success, records it as the pending avatar in the cached user data. Requests are tied to the
 * inherited disposables, so they are cleaned up together with the presenter.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ImageBean;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.model.upload.UploadFileInfo;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.UploadFileUtil;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.UserInfoView;

public class AvatarPresenter extends BasePresenter<UserInfoView> {

    /**
     * Calls onUserInfoRefresh before the request starts, then sends the current user's id and key
     * with the given number and content; the remaining text fields are sent as empty strings.
     */
    public void submitFeedback(String content, int qqNumber) {
        view.onUserInfoRefresh();
        RxTransforms.compose(
                MineApi.Singleton.getInstance().editInformation(
                        UserManager.getUserId(), UserManager.getUserKey(),
                        1,
                        qqNumber, content, "",
                        "",
                        "",
                        "", ""))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.showInfoList(result);
                        } else {
                            view.showInfoError(result.getErrMsg());
                        }
                        // hideInfoLoading runs after either outcome here and again in onComplete,
                        // so the view must cope with being told to hide loading more than once.
                        view.hideInfoLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors pass an empty message, which leaves the choice of text
                        // to the view.
                        view.showInfoError("");
                        view.hideInfoLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideInfoLoading();
                    }
                });
    }


    /**
     * The sn is set to 0 before upload. On success the returned URL is stored as the audit avatar,
     * then saved and shown. Both paths check view for null.
     */
    public void uploadAvatar(String path) {
        UploadFileInfo uploadFileInfo = new UploadFileInfo("image", "user_avatar");
        uploadFileInfo.setSn(0L);
        UploadFileUtil.uploadFileWithInfo(1, path, uploadFileInfo, new UploadCallBack<ImageBean>() {
            @Override
            public void uploadFileSuccess(ImageBean files) {
                // The cached user object is changed in place and then written back, so later
                // readers of UserManager see the new audit avatar.
                MyUserInfoDataBean myUserInfoDataBean = UserManager.getUserData();
                myUserInfoDataBean.setAuditAvatar(files.getUrl());
                UserManager.saveUserData(myUserInfoDataBean);
                if (view != null) {
                    view.showUserInfo(myUserInfoDataBean);
                }

            }

            @Override
            public void uploadFileFail() {
                if (view != null) {
                    // The failure path hides loading and signals onInfoSaved; the success path
                    // does neither and only shows the updated user info.
                    view.hideInfoLoading();
                    view.onInfoSaved();
                }
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });

    }
}
