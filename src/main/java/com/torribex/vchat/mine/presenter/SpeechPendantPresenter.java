/*
 * Drives a decoration shop detail screen through MineApi for the current user. It loads one
 * decoration type's list, wears or takes off one decoration, reads the type's new flag and clears
 * the red dots. The list and wear calls report refusals and network errors to the view. The
 * new-flag call ignores refusals and network errors, and the mark-read call ignores network errors
 * and treats any reply as done, so these calls never show an error. No state is kept between
 * calls.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.model.HasNewBean;
import com.torribex.vchat.mine.model.SpeechPendantBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.SpeechPendantView;

/**
 * Shop detail of one decoration type: the list (isAll filter), wearing or taking off one
 * decoration, the "new" flags and marking them read.
 */
public class SpeechPendantPresenter extends BasePresenter<SpeechPendantView> {

    public void loadSpeechPendants(final int decorationType, int isAll, final boolean fromPendant) {
        // isAll is passed straight through as the server's filter, while decorationType and
        // fromPendant are captured for the reply.
        RxTransforms.compose(MineApi.Singleton.getInstance().getDecorationShopDetail(UserManager.getUserId(), UserManager.getUserKey(), decorationType, isAll))
                .subscribe(new RequestObserver<ApiResult<SpeechPendantBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<SpeechPendantBean> data) {
                        if (data.isResult() && data.getData() != null) {
                            // The whole result goes to the view with the type and fromPendant
                            // values captured at call time, so the view knows which request this
                            // reply answers.
                            view.showPendantList(data, decorationType, fromPendant);
                        } else {
                            view.showPendantError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showPendantError("");
                    }
                });
    }

    public void useSpeechPendant(int decorationId, int operate) {
        // operate is forwarded unchanged; this presenter gives its values no meaning.
        RxTransforms.compose(MineApi.Singleton.getInstance().actionDecoration(UserManager.getUserId(), UserManager.getUserKey(), decorationId, operate))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            // Success is reported only through showPendantEmpty; the list is not
                            // reloaded here.
                            view.showPendantEmpty();
                        } else {
                            view.showPendantError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showPendantError("");
                    }
                });
    }

    public void loadHasNew(int decorationType) {
        RxTransforms.compose(MineApi.Singleton.getInstance().checkDecorationClassNew(UserManager.getUserId(), UserManager.getUserKey(), decorationType))
                .subscribe(new RequestObserver<ApiResult<HasNewBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<HasNewBean> data) {
                        if (data.isResult() && data.getData() != null) {
                            // Only the hasNew value is passed on; a failed result or missing data
                            // makes no view call.
                            view.showPendantStates(data.getData().getHasNew());
                        }
                    }

                    // Network errors are swallowed, so the view keeps whatever flags it last
                    // showed.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void markAllRead() {
        RxTransforms.compose(MineApi.Singleton.getInstance().hitDecorationReddot(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        // Called on any reply, whether accepted or refused, since the result is
                        // not checked.
                        view.onPendantChanged();
                    }

                    // Network errors are ignored.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
