/*
 * Sends a room id and a text to the server through one of two endpoints and reports a success flag
 * and message to a ToggleView. sendFeedback uses RoomApi's updateRoomName and resendFeedback uses
 * LiveApi's updateLiveName. Both report through the same onToggleResult callback, so the view
 * cannot tell which call answered. Each request is composed through RxTransforms and tracked in
 * the inherited disposables.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.api.RoomApi;
import com.torribex.vchat.room.view.ToggleView;

public class FeedbackPresenter extends BasePresenter<ToggleView> {
    /**
     * roomId and feedback are passed unchanged to updateRoomName alongside the user's id and key.
     */
    public void sendFeedback(int roomId, String feedback) {
        RxTransforms.compose(RoomApi.Holder.getInstance().updateRoomName(UserManager.getUserId(), UserManager.getUserKey(), roomId, feedback))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A network error reports false with a fixed message; the null check skips
                        // the callback once the view is detached.
                        if(null!=view)view.onToggleResult(false, "请求失败");
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        // Success and rejection share one callback; on success the message is
                        // whatever getErrMsg holds.
                        if(null!=view)view.onToggleResult(result.isResult(), result.getErrMsg());
                    }
                });
    }

    /**
     * Same flow and same callbacks as sendFeedback, but against LiveApi's updateLiveName.
     */
    public void resendFeedback(int roomId, String feedback) {
        RxTransforms.compose(LiveApi.Holder.getInstance().updateLiveName(UserManager.getUserId(), UserManager.getUserKey(), roomId, feedback))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        if(null!=view)view.onToggleResult(false, "请求失败");
                    }

                    @Override
                    public void onResponse(ApiResult result) {
                        if(null!=view)view.onToggleResult(result.isResult(), result.getErrMsg());
                    }
                });
    }
}
