/*
 * Serves a VideoView2 with three things: a paged list of chat messages with one peer, an action on
 * a single entry, and a report of video ids whose result the view never sees. The list and action
 * calls map a transport failure to an empty message and a false isResult to the server's errMsg.
 * The report goes through VChatApi and never touches the view. Every call sends the current user's
 * id and key from UserManager.
 */
package com.meldatra.message.ui.activity.presenter;

import com.meldatra.message.model.MessageVideoResponse;
import com.meldatra.message.api.MessageApi.ApiHolder;
import com.meldatra.message.ui.activity.view.VideoView2;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

public class VideoPresenter extends BasePresenter<VideoView2> {

    public void useVideoCoupon(int couponId, int videoId) {
        // hideRecord receives the fixed value 1 here, where GiftPresenter.consumeGift passes 2.
        // videoId is sent, and couponId is only echoed to the view.
        RxTransforms.compose(ApiHolder.getInstance().hideRecord(UserManager.getUserId(), UserManager.getUserKey(), 1, videoId))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                    @Override
                    public void onFailed(Throwable e) {
                        view.showVideoError("");
                    }

                    @Override
                    public void onResponse(ApiResult response) {
                        if (response.isResult()) {
                            view.onVideoUsed(couponId);
                        } else {
                            view.showVideoError(response.getErrMsg());
                        }
                    }
                });
    }

    /**
     * getChatMessages takes toUserId before page, the reverse of this method's parameter order.
     */
    public void loadVideoList(int page, int toUserId) {
        RxTransforms.compose(ApiHolder.getInstance().getChatMessages(UserManager.getUserId(), UserManager.getUserKey(), toUserId, page))
                .subscribe(new RequestObserver<MessageVideoResponse>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        view.onFailure("");
                    }

                    @Override
                    public void onResponse(MessageVideoResponse response) {
                        if (response.isResult()) {
                            view.showVideoList(response);
                        } else {
                            view.onFailure(response.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void submitVideoIds(int scId, Integer[] videoIds) {
        // Builds the same one-element array holding 0 as
        // AppointmentPresenter.submitAppointmentIds, and sends it with videoIds and the fixed
        // values 2 and 2.
        Integer[] array = new Integer[1];
        array[0] = 0;
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), scId, videoIds, array, 2, 2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        // Failure is only logged through e.getMessage(), and onResponse below
                        // ignores the result, so callers get no signal either way.
                        LogUtils.logError(e.getMessage());
                    }

                    @Override
                    public void onResponse(ApiResult response) {

                    }
                });
    }
}
