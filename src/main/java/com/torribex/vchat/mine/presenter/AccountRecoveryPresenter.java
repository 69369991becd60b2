/*
 * Sends account and privacy requests for the signed-in user and reports the outcome to a
 * PrivacyView. Each public method builds one request from UserManager's current user id and key,
 * runs it through RxTransforms.compose, and subscribes with a RequestObserver that is handed the
 * presenter's shared disposables. A result either updates the cached user data in UserManager or
 * is passed to the view. The cancellation flag is one such update: cancelling sets it to 1 and
 * restoring sets it back to 0. The class has no fields, so the methods can be called in any order.
 */
package com.torribex.vchat.mine.presenter;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.PrivacyView;

/**
 * 账号恢复
 */
public class AccountRecoveryPresenter extends BasePresenter<PrivacyView> {

    /**
     * Requests cancellation of the current account. isSetting only decides whether a successful
     * cancel also asks the view to refresh; the cached flag is updated either way.
     */
    public void cancelDeletionRequest(boolean isSetting) {
        RxTransforms.compose(MineApi.Singleton.getInstance().cancelAccount(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        // When no view is attached as the reply arrives, nothing is done, not even
                        // the cached flag update.
                        if (view != null) {
                            if (data.isResult()) {
                                UserManager.getUserData().setHadCancel(1);
                                if (!isSetting) {
                                    //更新界面
                                    view.onPrivacyRefresh();
                                }
                            } else {
                                // A rejected request passes the server's message to the view, and
                                // a failed call passes an empty string to the same method, so the
                                // view gets one callback for both cases.
                                view.showPrivacyNotice(data.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showPrivacyNotice("");
                        }
                    }
                });
    }


    /**
     * Sends the greeting switch value given as visibility. On success the view is told that same
     * value as the new privacy level, so it shows what was sent rather than anything read from the
     * reply.
     */
    public void setPrivacyOption(int visibility) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setGreetSwitch(UserManager.getUserId(), UserManager.getUserKey(), visibility))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            view.setPrivacyLevel(visibility);
                        }
                        // This check is separate from the result, so a successful reply that still
                        // carries a message triggers both setPrivacyLevel and showPrivacyError.
                        if (!TextUtils.isEmpty(data.getErrMsg())) {
                            view.showPrivacyError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call only hides the loading state and shows no message.
                        view.hidePrivacyLoading();
                    }
                });
    }

    /**
     * Sends both hiding levels in one request. On success the two values given are echoed to the
     * view, and any non-empty server message is shown whatever the result.
     */
    public void setInvisibleLevels(int romanceHiding, int intimacyHiding) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNobleStatus(UserManager.getUserId(), UserManager.getUserKey(), romanceHiding, intimacyHiding))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            view.showPrivacyRange(romanceHiding, intimacyHiding);
                        }
                        if (!TextUtils.isEmpty(data.getErrMsg())) {
                            view.showPrivacyError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showPrivacyTip("");
                    }
                });
    }

    //恢复账号
    public void restoreAccount() {
        // On success the cancellation flag set by cancelDeletionRequest is reset to 0.
        RxTransforms.compose(MineApi.Singleton.getInstance().recoverAccount(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (view != null) {
                            if(data.isResult()){
                                UserManager.getUserData().setHadCancel(0);
                            }


                            // The toast depends only on the message, not on isResult: an empty
                            // message shows the built-in success text, and any other message is
                            // shown as is.
                            if (TextUtils.isEmpty(data.getErrMsg())) {
                                ToastUtils.showResToast(R.string.str_restore_success);
                            } else {
                                ToastUtils.showTextToast(data.getErrMsg());
                            }
                        }
                    }

                    // Failed calls are ignored, so the user sees no toast.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
