/*
 * Starts a like-chat match from the heartbeat screen. It shows a loading dialog, calls
 * VChatApi.startLikeChat with the caller's chatType, and passes the result or the error to a
 * HeartBeatView. On success it also records the match through OpenInstallHelper and LogUtils
 * before giving the start data to the view.
 */
package com.torribex.vchat.video_chat.call;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.HeartBeatStartBean;
import com.torribex.vchat.middleware.util.LogUtils;
import com.torribex.vchat.middleware.util.OpenInstallHelper;
import com.torribex.vchat.video_chat.view.HeartBeatView;

public class ChatStartPresenter extends BasePresenter<HeartBeatView> {

    public void startChat(int chatType) {
        if (view != null) {
            view.showLoadingDialog();
        }
        // The chatType is passed through unchanged as the last argument.
        // ChatHeartBeatPresenter.requestHeartBeatStart calls this same endpoint with a fixed 2.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().startLikeChat(UserManager.getUserId(), UserManager.getUserKey(),
                chatType))
                .subscribe(new RequestObserver<ApiResult<HeartBeatStartBean>>(disposables) {
                    @Override
                    public void result(ApiResult<HeartBeatStartBean> apiResult) {
                        if (apiResult.isResult()) {
                            // The analytics point and the log line fire only after the server
                            // confirms the match, never on failure.
                            OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.matchMate);
                            LogUtils.logMessage(CommonConstants.MatchMateConfig.matchMate);
                            view.showHeartBeatStart(apiResult.getData());
                        } else {
                            // Every failure first resets the view through dismissLoadingDialog, then
                            // shows the code-specific handling: 603 stops, 5 shows an error, and
                            // anything else shows the message.
                            view.dismissLoadingDialog();
                            int errCode = apiResult.getErrCode();
                            if (errCode == 603) {
                                view.onFreeCountUsedUp();
                            } else if (errCode == 5) {
                                view.showHeartBeatError(apiResult.getErrMsg());
                            } else {
                                view.showMessage(apiResult.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {
                        // A network error takes the same dialog-dismiss step as a server failure,
                        // then calls showMessage with no server text.
                        view.dismissLoadingDialog();
                        view.showMessage("");
                    }
                });
    }
}
