/*
 * Handles the steps of entering a multi-person room for MultiPersonLiveView. joinRoom shows the
 * join loading indicator through EventBus, sends the join request and hides the indicator on both
 * outcomes. handleJoinResult then picks a view callback by success, error code and retryNumber.
 * The class also uploads a room image and converts gift notices into PushGiftResponse objects for
 * the view.
 */
package com.torribex.vchat.room.presenter;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.event.ShowJoinLoding;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ImageBean;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.model.upload.UploadFileInfo;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.UploadFileUtil;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.view.MultiPersonLiveView;

import org.greenrobot.eventbus.EventBus;

public class RoomJoinPresenter extends BasePresenter<MultiPersonLiveView> {

    public void joinRoom(int roomId, int retryNumber) {
        // The indicator is posted before the request so it is visible during the call. Both
        // onFailure and onSuccess post false.
        showJoinLoading(true);
        // The two trailing arguments are fixed at 0. retryNumber is not sent and is used only when
        // handling the result.
        RxTransforms.compose(RoomApi.Holder.getInstance()
                .joinRoom(UserManager.getUserId(), UserManager.getUserKey(), roomId, 0, 0))
                .subscribe(new RequestObserver<ApiResult<JoinMultiPersonLiveBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onMultiStateChanged();
                        view.onMultiCode(R.string.err_network_not_available);
                        showJoinLoading(false);
                    }

                    @Override
                    public void onSuccess(ApiResult<JoinMultiPersonLiveBean> result) {
                        // The indicator is hidden before the result is handled, so every view
                        // callback below runs with loading already off.
                        showJoinLoading(false);
                        handleJoinResult(result, roomId, retryNumber);
                    }
                });
    }

    private void handleJoinResult(ApiResult<JoinMultiPersonLiveBean> result, int roomId, int retryNumber) {
        if (result.isResult()) {
            // Stamps the requested roomId onto the returned bean, so the bean the view receives
            // carries that id.
            result.getData().setRoomId(roomId);
            view.onMultiLiveJoined(result.getData());
        } else {
            // Error code 800 is split by retryNumber. Exactly 3 hands the failed result's data to
            // onMultiLiveUpdated. Any other value, such as 0 or 2, calls onMultiClosed.
            if (result.getErrCode() == 800) {
                if (retryNumber == 3) {
                    view.onMultiLiveUpdated(result.getData());
                } else {
                    view.onMultiClosed();
                }
            } else {
                view.onMultiStateChanged();
                // TextUtils.isEmpty is true for both null and "". Either case falls back to the
                // network-unavailable string resource instead of an empty message.
                if (TextUtils.isEmpty(result.getErrMsg())) {
                    view.onMultiCode(R.string.err_network_not_available);
                } else {
                    view.showMultiError(result.getErrMsg());
                }
            }
        }
    }

    public void uploadRoomImage(String imagePath) {
        view.onMultiStart();
        // The upload is described with fixed "image" and "room_image" values, sn 0 and type 1 as
        // the first argument of uploadFileWithInfo.
        UploadFileInfo fileInfo = new UploadFileInfo("image", "room_image");
        fileInfo.setSn(0L);
        UploadFileUtil.uploadFileWithInfo(1, imagePath, fileInfo, new UploadCallBack<ImageBean>() {
            @Override
            public void uploadFileSuccess(ImageBean imageBean) {
                // Tells the user that the upload now waits for review, then refreshes the view.
                view.onMultiCode(R.string.str_upload_success_wait_for_examine);
                view.onMultiRefresh();
            }

            @Override
            public void uploadFileFail() {
                view.onMultiRefresh();
                view.onMultiReset();
            }

            // Progress updates are ignored, so the view only sees the start, success and failure
            // callbacks.
            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    public void handleGiftNotice(NoticeBean noticeBean) {
        try {
            // Round-trips the notice's generic data through JSON to convert it into
            // PushGiftResponse. Any exception, such as a payload that doesn't fit, is only logged
            // and the view is not called.
            PushGiftResponse response = GsonUtils.fromJson(GsonUtils.toJson(noticeBean.getData()),
                    PushGiftResponse.class);
            // The flag is true for every notice type except "LiveSendMessageByGetGift", including
            // a null type.
            view.onMultiPushGift(!"LiveSendMessageByGetGift".equals(noticeBean.getType()), response);
        } catch (Exception e) {
            LogUtils.logError(" e : " + e.getMessage());
        }
    }

    public void showJoinLoading(boolean isShow){
        // Posted on the default EventBus, so every subscriber of ShowJoinLoding reacts, not only
        // this presenter's view.
        EventBus.getDefault().post(new ShowJoinLoding(isShow));
    }
}
