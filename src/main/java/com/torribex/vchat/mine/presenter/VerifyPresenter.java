/*
 * Checks a nickname with the server and reports through a SuccessCallback instead of a view. The
 * callback runs only on a successful result, and every other outcome ends in a toast.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.vchat.mine.R;
import android.text.TextUtils;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.network.MineApi;

public class VerifyPresenter extends BasePresenter {

    public void verify(String nickname, final SuccessCallback callback) {
        RxTransforms.compose(MineApi.Singleton.getInstance().checkNickname(nickname)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onNext(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    callback.onSuccess();
                } else {
                    String errMsg = apiResult.getErrMsg();
                    // A rejection with a null or empty message falls back to the same
                    // network-unavailable text that request failures show.
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtils.showTextToast(errMsg);
                    } else {
                        ToastUtils.showResToast(R.string.err_network_not_available);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.showResToast(R.string.err_network_not_available);
            }
        });
    }

    /**
     * Called only when the server accepts the nickname; there is no matching failure callback.
     */
    public interface SuccessCallback {
        void onSuccess();
    }
}
