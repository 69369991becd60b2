/*
 * Loads guardian lists and settings for the signed-in user and hands each reply to a
 * GuardianSettingView. Every method sends UserManager's user id and key plus its own arguments and
 * subscribes with a RequestObserver tied to the shared disposables. A reply goes either to a
 * success callback or to an error callback. The error callback gets the server message, or an
 * empty string when the call itself fails. Both list loaders feed the same showGuardianItem
 * callback and tell their results apart only by its first argument.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.mine.model.CheckHasGuardianBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.GuardianSettingView;

public class GuardianPresenter2 extends BasePresenter<GuardianSettingView> {


    /**
     * Loads one page of recommended guardians for a type. The slot passed to the view is type plus
     * one, so type 0 fills slot 1 and type 2 fills slot 3.
     */
    public void loadGuardianStep(int type, int page) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getRecommendGuardian(UserManager.getUserId(), UserManager.getUserKey(), type, page))
                .subscribe(new RequestObserver<GuardianBean>(disposables) {
                    @Override
                    public void onSuccess(GuardianBean data) {
                        if (data.isResult()) {
                            view.showGuardianItem(type + 1, data);
                        } else {
                            view.showGuardianError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGuardianError("");
                    }
                });

    }

    /**
     * Loads the guardian list for a type. Its result always goes to slot 4, whatever type was
     * asked for, which keeps it apart from the slots filled by loadGuardianStep.
     */
    public void loadGuardianInfo(int type) {
        RxTransforms.compose(MineApi.Singleton.getInstance().getGuardianList(UserManager.getUserId(), UserManager.getUserKey(), type))
                .subscribe(new RequestObserver<GuardianBean>(disposables) {
                    @Override
                    public void onSuccess(GuardianBean data) {
                        if (data.isResult()) {
                            view.showGuardianItem(4, data);
                        } else {
                            view.showGuardianError(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGuardianError("");
                    }
                });
    }

    /**
     * Asks whether the user already has a guardian. On success the flag in the reply's data object
     * enables or disables the guardian settings; otherwise the message is shown in a dialog.
     */
    public void checkHasGuardian() {
        RxTransforms.compose(MineApi.Singleton.getInstance().checkHasGuardian(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<CheckHasGuardianBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<CheckHasGuardianBean> data) {
                        if (data.isResult()) {
                            CheckHasGuardianBean bean = data.getData();
                            view.setGuardianEnabled(bean.isHasGuard());
                        } else {
                            view.showGuardianDialog(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGuardianDialog("");
                    }
                });
    }

    /**
     * Sends guardType, switchState and guardDay to change the guard hiding setting. state is never
     * sent: it is only handed back to the view, together with switchState, after the server
     * accepts the change. The view therefore changes only on success.
     */
    public void submitGuardianSettings(int guardType, boolean switchState, int guardDay, int state) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeGuardHide(UserManager.getUserId(), UserManager.getUserKey(), guardType, switchState, guardDay))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            view.setGuardianState(state, switchState);
                        } else {
                            view.showGuardianTip(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGuardianTip("");
                    }
                });
    }
}
