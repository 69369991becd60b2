/*
 * Joins a live room and fetches an Agora token for a channel, turning each server reply into
 * JoinLiveView callbacks. joinLiveRoom wraps its request in showLoading, which posts a
 * ShowJoinLoding event on the default EventBus instead of calling the view, so any subscriber to
 * that event can show or hide the loading state. checkJoinData rejects a reply with no payload and
 * shows its own toast when it does. fetchAgoraToken does not depend on joinLiveRoom, and nothing
 * here forces an order between the two.
 */
package com.torribex.vchat.room.presenter;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.event.ShowJoinLoding;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinAgoraBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.view.JoinLiveView;

import org.greenrobot.eventbus.EventBus;

public class JoinRoomPresenter extends BasePresenter<JoinLiveView> {


    /**
     * Sends roomId with the fixed values 0, 1 and 0. A true result with a payload leads to
     * onJoinLiveSuccess. Error code 800 leads to a retry or a close. Any other failure calls
     * onLiveStateChanged and then shows a message.
     */
    public void joinLiveRoom(int roomId) {
        // The loading state is turned on before the request, and each callback posts false again,
        // so it is cleared whether the call fails or returns.
        showLoading(true);
        RxTransforms.compose(RoomApi.Holder.getInstance().joinLive(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                roomId, 0, 1, 0)
        ).subscribe(new RequestObserver<ApiResult<JoinLiveRes>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onLiveStateChanged();
                view.showErrorCode(com.torribex.vchat.room.R.string.err_network_not_available);
                showLoading(false);
            }

            @Override
            public void onSuccess(ApiResult<JoinLiveRes> data) {
                showLoading(false);
                if (data.isResult()) {


                    // When the payload is null, checkJoinData has already shown a toast and the
                    // view gets no join callback for this true result.
                    if (checkJoinData(data)) {
                        // Stamps the requested roomId onto the returned JoinLiveRes before the
                        // view receives it.
                        data.getData().setRoomId(roomId);
                        view.onJoinLiveSuccess(data.getData());
                    }

                    //进入房间成功
                } else if (data.getErrCode() == 800) {
                    // Code 800 is the only failed result handled separately: with a payload the
                    // view gets onJoinLiveRetry, and without one it gets onCloseLive after
                    // checkJoinData's toast.
                    if (checkJoinData(data)) {
                        view.onJoinLiveRetry(data.getData());
                    } else {
                        view.onCloseLive();
                    }
                } else {
                    view.onLiveStateChanged();
                    // An empty or null errMsg falls back to the room module's network-unavailable
                    // string.
                    if (TextUtils.isEmpty(data.getErrMsg())) {
                        view.showErrorCode(com.torribex.vchat.room.R.string.err_network_not_available);
                    } else {
                        view.showMessage(data.getErrMsg());
                    }
                    //其他错误
                }
            }
        });
    }

    /**
     * Returns false only for a null payload. In that case it shows errMsg as a toast or, if errMsg
     * is empty, the middleware module's network string, since R here is the middleware R.
     */
    private boolean checkJoinData(ApiResult<JoinLiveRes> data) {
        if (null == data.getData()) {
            if (!TextUtils.isEmpty(data.getErrMsg())) {
                ToastUtils.showTextToast(data.getErrMsg());
            } else {
                ToastUtils.showResToast(R.string.err_network_not_available);
            }
            return false;
        }
        return true;
    }

    public void showLoading(boolean show) {
        EventBus.getDefault().post(new ShowJoinLoding(show));
    }

    /**
     * channelName is final because the callback passes it, together with the returned token, to
     * showAlert. A true result with no payload is shown as a network error.
     */
    public void fetchAgoraToken(final String channelName) {
        RxTransforms.compose(RoomApi.Holder.getInstance().joinAgora(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                channelName)
        ).subscribe(new RequestObserver<ApiResult<JoinAgoraBean>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.showErrorCode(com.torribex.vchat.room.R.string.err_network_not_available);
            }

            @Override
            public void onSuccess(ApiResult<JoinAgoraBean> data) {
                if (data.isResult()) {
                    if (null == data.getData()) {
                        view.showErrorCode(com.torribex.vchat.room.R.string.err_network_not_available);
                        return;
                    }
                    view.showAlert(channelName, data.getData().getAgoraToken());

                } else {
                    view.showMessage(data.getErrMsg());
                }
            }
        });
    }


    /**
     * Whether the room type is one of the types 1 to 5.
     */
    public boolean isValidRoomType(int roomType) {
        // Zero, negative values and anything above 5 return false.
        return roomType == 1 || roomType == 2 || roomType == 3
                || roomType == 4 || roomType == 5;
    }

}
