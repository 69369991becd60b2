/*
 * Presenter for the guard purchase dialog: each method sends one request through
 * RxTransforms.compose and subscribes with a RequestObserver built on disposables. The balance
 * returned by loadVcoinAmount and openGuard is written to the cached user data when it is not
 * negative. The view receives the config list, the success call, a recharge prompt for error code
 * 601, or an error message, where an empty message stands for a failed request.
 */
package com.torribex.vchat.middleware.widget.buydefend;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GuardConfigBean;
import com.torribex.vchat.middleware.model.OpenGuardBean;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyGuardPresenter extends BasePresenter<BuyGuardView> {


    /**
     * Fetches the level configs for target user uid; a failed request and a reply with a false
     * result both end in showError, the former with an empty message.
     */
    public void loadGuardConfigs(int uid) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getGuardConfig(UserManager.getUserId(), UserManager.getUserKey(),uid))
                .subscribe(new RequestObserver<ApiResult<List<GuardConfigBean>>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showError("");
                    }

                    @Override
                    public void onSuccess(ApiResult<List<GuardConfigBean>> result) {
                        if (result.isResult()) {
                            view.showGuardList(result.getData());
                        } else {
                            view.showError(result.getErrMsg());
                        }
                    }

                });
    }

    /**
     * 获取金币余额并更新本地用户信息
     */
    public void loadVcoinAmount() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyVcoin(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<SimpleMessageBean>>(disposables) {
                    // A failed balance request changes nothing.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(ApiResult<SimpleMessageBean> result) {
                        if (result.isResult()) {
                            long amount = result.getData().getVcoinAmount();
                            // A negative amount is not stored.
                            if (amount >= 0) {
                                MyUserInfoDataBean userData = UserManager.getUserData();
                                userData.setMyVcoinAmount(amount);
                                UserManager.saveUserData(userData);
                            }
                        }
                    }

                });
    }

    /**
     * Opens or renews the chosen level and plan for uid; isSecret is the anonymity flag from the
     * dialog.
     */
    public void openGuard(int uid, int levelId, int configId, boolean isSecret) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().openGuard(UserManager.getUserId(), UserManager.getUserKey(),uid,levelId, configId, isSecret,0))
                .subscribe(new RequestObserver<ApiResult<OpenGuardBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.showError("");
                    }

                    @Override
                    public void onSuccess(ApiResult<OpenGuardBean> result) {
                        if (result.isResult()) {
                            // The recharge event is posted before the balance update and the view
                            // callback.
                            EventBus.getDefault().post(new EmptyEvent.RechargeSuccessEvent());

                            // The returned balance replaces the cached one when it is not
                            // negative.
                            long vcoinAmount = result.getData().getVcoinAmount();
                            if (vcoinAmount >= 0) {
                                MyUserInfoDataBean userData = UserManager.getUserData();
                                userData.setMyVcoinAmount(vcoinAmount);
                                UserManager.saveUserData(userData);
                            }

                            view.onGuardSuccess();
                        } else if (result.getErrCode() == 601) {
                            if (view != null) {
                                view.showRechargeDialog(result.getErrMsg());
                            }
                        } else {
                            view.showError(result.getErrMsg());
                        }
                    }

                });
    }


    /*上报统计*/
    public void reportCaptureStatistics(int anchorId){
        // One statistic id paired with one video id; these and the two numbers after them go to
        // the server unchanged.
        Integer[] statisticsIds = {13};
        Integer[] videoIds = {0};

        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics
                (UserManager.getUserId(), UserManager.getUserKey(),
                        anchorId, statisticsIds, videoIds,16,2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {

                       @Override
                       public void onFailure(Throwable e) {
                           // Failures are only logged, and a success needs no handling.
                           LogUtils.logError(e.getMessage());
                       }

                       @Override
                       public void onSuccess(ApiResult result) {

                       }

                   }
                );
    }

}
