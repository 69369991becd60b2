/*
 * Backs a big-V home page: it loads the profile through getBigvInfo, toggles follow state through
 * focusBigv, and reports selected tags as statistics. It also has a colour helper for fading. The
 * two view-facing requests route success and failure to paired BigVHomeView methods, while the tag
 * report only logs failures. Each request takes the user id and key from UserManager when it is
 * called.
 */
package com.torribex.vchat.home.presenter.bigVhome;

import android.graphics.Color;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.home.view.bigvhome.BigVHomeView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.NewVHomeBean;

/**
 * 默认大V主页=====账号,视频分别的
 */
public class VHomePresenter extends BasePresenter<BigVHomeView> {
    /**
     * Scales only alpha and truncates the result: alpha 200 with factor 0.25 becomes 50, and the
     * RGB channels stay as given.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = (int) (Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }
    /**
     * isFocus is passed to focusBigv as its type argument, with a trailing 0. Success only calls
     * showBigVSuccess without passing any data, so the view must update its own follow state.
     */
    public void toggleState(int uid, int isFocus) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), uid, isFocus,0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showBigVFailure("");
            }

            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.showBigVSuccess();
                } else {
                    view.showBigVFailure(apiResult.getErrMsg());
                }
            }
        });
    }
    public void loadVHome(int bigId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getBigvInfo(UserManager.getUserId(), UserManager.getUserKey(), bigId)).subscribe(new RequestObserver<ApiResult<NewVHomeBean>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showBigVHomeError("");
            }

            @Override
            public void onSuccess(ApiResult<NewVHomeBean> apiResult) {
                if (apiResult.isResult()) {
                    view.showBigVHome(apiResult);
                } else {
                    view.showBigVHomeError(apiResult.getErrMsg());
                }
            }
        });
    }
    public void sendTags(int bigId,Integer[] tags) {
        Integer[] ids={0};
        // tags fill the ids slot and the one-element array {0} fills the values slot of
        // reportCaptureStatistics, with 2 for both trailing arguments.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(),bigId,tags,ids,2,2)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                // Failures are only logged with the throwable's message and success is ignored, so
                // the caller gets no feedback either way.
                LogUtils.logError(throwable.getMessage());
            }

            @Override
            public void onSuccess(ApiResult apiResult) {

            }
        });
    }
}
