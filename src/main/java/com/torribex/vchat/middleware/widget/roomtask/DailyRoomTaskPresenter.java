/*
 * Runs the two task requests for the dialog, each sent with the current user's id and key and
 * subscribed through the shared composite. Results go to the attached view. Each callback checks
 * the view for null, because the dialog may be gone by the time a response arrives.
 */
package com.torribex.vchat.middleware.widget.roomtask;

import android.text.TextUtils;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.ArrayList;

public class DailyRoomTaskPresenter extends BasePresenter<DailyRoomTaskView> {
    public void loadDailyTasks(int roomId) {
        // Users for whom isBigv is true get no request and no callback, so the list stays as it
        // was.
        if (UserManager.isBigv()){
            return;
        }
        RxTransforms
                .compose(RoomApi.Holder.getInstance().getChatTaskList(UserManager.getUserId(), UserManager.getUserKey(), roomId)).subscribe(new RequestObserver<ApiResult<ArrayList<RoomTaskBean>>>(disposables) {
            @Override
            public void onError(Throwable t) {
                if (view != null) {
                    view.onRequestFailed();
                }
            }

            @Override
            public void onSuccess(ApiResult<ArrayList<RoomTaskBean>> ApiResult) {
                // A response whose result flag is false is handled the same as a transport error.
                if (ApiResult.isResult()) {
                    if (view != null) {
                        view.showTaskList(ApiResult.getData());
                    }
                } else {
                    if (view != null) {
                        view.onRequestFailed();
                    }

                }
            }
        });
    }

    public void receiveReward(int roomId, int stageIndex) {
        RxTransforms
                .compose(RoomApi.Holder.getInstance().getChatTaskReward(UserManager.getUserId(),
                        UserManager.getUserKey(), roomId, stageIndex)).subscribe(new RequestObserver<ApiResult>(disposables) {

            @Override
            public void onError(Throwable t) {
                if (view != null) {
                    // An empty message makes the view show its network-unavailable text.
                    view.showError("");
                }
            }

            @Override
            public void onSuccess(ApiResult ApiResult) {
                if (ApiResult.isResult()) {
                    // On success the server message is shown when present, otherwise the standard
                    // received text; then the view reloads the list.
                    if(TextUtils.isEmpty(ApiResult.getErrMsg())){
                        ToastUtils.showResToast(R.string.str_receive_success);
                    }else{
                        ToastUtils.showTextToast(ApiResult.getErrMsg());
                    }
                    if (view != null) {
                        view.onReceiveSuccess();
                    }
                } else {
                    if (view != null) {
                        // A rejected claim passes the server message on, and that message may
                        // itself be empty.
                        view.showError(ApiResult.getErrMsg());
                    }
                }
            }
        });
    }
}
