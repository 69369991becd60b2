/*
 * Sends report, check, video-deletion and black-list requests on behalf of the signed-in user.
 * Each request carries UserManager's id and key, runs through RxTransforms.compose and is observed
 * by a RequestObserver that is given the presenter's disposables. Outcomes go back to the attached
 * ReportView or appear as toasts.
 */
package com.torribex.vchat.middleware.widget.report.presenter;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.ChatApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.report.view.ReportView;

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter() {
    }

    /**
     * On an accepted result the view is told first, and then a toast shows either the server
     * message or a default text. A rejected result that carries a message goes to showError and
     * also to a toast. A rejected result without a message, or a network error, only shows the
     * failure toast and leaves the view untouched, so the dialog stays open.
     */
    public void submitReport(int videoId, int targetUserId, int chatId, int momId, String reason, int type) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().accuse(UserManager.getUserId(), UserManager.getUserKey(), videoId, targetUserId, chatId, momId, reason, type)).subscribe(new RequestObserver<ApiResult>(this.disposables) {
            public void onFailure(Throwable e) {
                ToastUtils.showResToast(R.string.error_report_failed);
            }

            public void onSuccess(ApiResult s) {
                // The server message is read once and serves both as the success notice and as the
                // error text.
                String errMsg = s.getErrMsg();
                if (s.isResult()) {
                    ReportPresenter.this.view.onReportSuccess();
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtils.showTextToast(errMsg);
                    } else {
                        ToastUtils.showResToast(R.string.report_success_in_live_room);
                    }

                } else if (!TextUtils.isEmpty(errMsg)) {
                    ReportPresenter.this.view.showError(errMsg);
                    ToastUtils.showTextToast(s.getErrMsg());
                } else {
                    ToastUtils.showResToast(R.string.error_report_failed);
                }
            }
        });
    }

    public void queryCheckStatus(int targetId) {
        // Any failure, whether a network error or a rejected result, maps to onCheckFailed; only
        // an accepted result reaches showCheckResult.
        RxTransforms.compose(ChatApi.Holder.getInstance().getChatCheckData(UserManager.getUserId(), UserManager.getUserKey(), targetId)).subscribe(new RequestObserver<ApiResult<CheckVRes>>(this.disposables) {
            public void onFailure(Throwable e) {
                ReportPresenter.this.view.onCheckFailed();
            }

            public void onSuccess(ApiResult<CheckVRes> s) {
                if (s.isResult()) {
                    ReportPresenter.this.view.showCheckResult(s);
                } else {
                    ReportPresenter.this.view.onCheckFailed();
                }

            }

            // This only hands off to RequestObserver's own completion handling.
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    public void updateBlackState(int videoId) {
        // Requests deletion of videoId. A network error reaches the view as showError with an
        // empty message.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().deleteVideo(UserManager.getUserId(), UserManager.getUserKey(), videoId)).subscribe(new RequestObserver<ApiResult>(this.disposables) {
            public void onFailure(Throwable e) {
                ReportPresenter.this.view.showError("");
            }

            public void onSuccess(ApiResult s) {
                if (s.isResult()) {
                    ReportPresenter.this.view.showSuccess(s);
                } else {
                    ReportPresenter.this.view.showError(s.getErrMsg());
                }

            }

            public void onComplete() {
                super.onComplete();
            }
        });
    }

    public void blackUser(int targetId, int state) {
        // Reports only through toasts and never calls the view. A network error, or a rejected
        // result without a message, shows nothing.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setBigvBlackList(UserManager.getUserId(), UserManager.getUserKey(), targetId, state)).subscribe(new RequestObserver<ApiResult>(this.disposables) {
            public void onFailure(Throwable e) {
            }

            public void onSuccess(ApiResult s) {
                String errMsg = s.getErrMsg();
                if (s.isResult()) {
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtils.showTextToast(errMsg);
                    } else {
                        ToastUtils.showResToast(R.string.str_black_user_success);
                    }

                } else if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.showTextToast(s.getErrMsg());
                }
            }
        });
    }
}
