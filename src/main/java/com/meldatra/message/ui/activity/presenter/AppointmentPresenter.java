/*
 * Fetches one page of appointments for the logged-in user and hands it to an AppointmentView, and
 * separately sends a list of ids to a statistics call in VChatApi. Both requests read the current
 * user's id and key from UserManager, pass through RxTransforms.compose, and are observed by a
 * RequestObserver built with the inherited disposables. Only loadAppointment reaches the view.
 */
package com.meldatra.message.ui.activity.presenter;

import com.meldatra.message.model.AppointmentResponse;
import com.meldatra.message.api.MessageApi.ApiHolder;
import com.meldatra.message.ui.activity.view.AppointmentView;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;

public class AppointmentPresenter extends BasePresenter<AppointmentView> {

    public void loadAppointment(int page) {
        RxTransforms.compose(ApiHolder.getInstance().getAppointments(UserManager.getUserId(), UserManager.getUserKey(), page))
                .subscribe(new RequestObserver<AppointmentResponse>(disposables) {
                    // A transport failure reaches the view as an empty message. A response whose
                    // isResult is false passes the server's errMsg instead. Only a true result
                    // delivers the response itself.
                    @Override
                    public void onFailed(Throwable e) {
                        view.showAppointmentError("");
                    }

                    @Override
                    public void onResponse(AppointmentResponse response) {
                        if (response.isResult()) {
                            view.showAppointment(response);
                        } else {
                            view.showAppointmentError(response.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void submitAppointmentIds(int scId, Integer[] userId) {
        // The third array argument always holds exactly one element, 0, whatever ids the caller
        // gives.
        Integer[] array = new Integer[1];
        array[0] = 0;
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), scId, userId, array, 2, 2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailed(Throwable e) {
                        // A failure is only logged, and onResponse below ignores the result, so
                        // the caller gets no signal either way.
                        LogUtils.logError(e.getMessage());
                    }

                    @Override
                    public void onResponse(ApiResult response) {

                    }
                });
    }
}
