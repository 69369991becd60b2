/*
 * Shows the notice configuration cached in LoginCache and sends a notice through sendBigvNotice,
 * reporting each outcome to NotificationView.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi.ApiHolder;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.mine.view.NotificationView;

public class NoticePresenter extends BasePresenter<NotificationView> {

    /**
     * 显示通知配置
     */
    public void showNotice() {
        // Without a cached config no dialog is shown, and the view gets onSaveSuccess instead.
        if (LoginCache.getConfig() != null) {
            view.showNotificationDialog(LoginCache.getConfig().getNoticeConf());
        } else {
            view.onSaveSuccess();
        }
    }

    /**
     * 发送大V通知消息
     *
     * @param sentTo  发给谁的标识
     * @param content 发送内容
     */
    public void sendNotice(int sentTo, String reason, String content) {
        // No user id or key is passed; the request carries only sentTo, reason and content. A true
        // result hides the dialog. Any failure leaves the dialog open and shows an error, which is
        // empty for a network failure.
        RxTransforms.compose(ApiHolder.getInstance().sendBigvNotice(sentTo, reason, content))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable t) {
                        view.showNotificationError("");
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        if (result.isResult()) {
                            view.hideNotificationDialog();
                        } else {
                            view.showNotificationError(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
