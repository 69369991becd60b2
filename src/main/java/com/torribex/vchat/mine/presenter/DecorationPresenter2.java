/*
 * Presenter for the decoration screen. It fetches the signed-in user's decorations of one type,
 * and it applies or removes a chosen decoration. Each request carries the user id and key from
 * UserManager and goes through RxTransforms. A success reaches the attached MyDecorationView as a
 * show or hide call, and a server refusal or transport failure reaches it through
 * showDecorationError.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.model.MyDecorationBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.MyDecorationView;

public class DecorationPresenter2 extends BasePresenter<MyDecorationView> {


    /**
     * 我的装扮数据 1 头像框 2 座驾 3 气泡
     */
    public void loadMyDecorations(final int decorationType) {
        // The type code goes to the server unchanged, so callers that need to filter it can check
        // it with isValidDecorationType first.
        RxTransforms.compose(MineApi.Singleton.getInstance().getMyDecoration(UserManager.getUserId(), UserManager.getUserKey(), decorationType))
                    .subscribe(new RequestObserver<ApiResult<MyDecorationBean>>(disposables) {

                        @Override
                        public void onResponse(ApiResult<MyDecorationBean> decorationBeanApiResult) {
                            // isResult separates a server refusal, whose errMsg is shown, from a
                            // success, whose data payload goes to the view.
                            if (decorationBeanApiResult.isResult()) {
                                view.showMyDecoration(decorationBeanApiResult.getData());
                            } else {
                                view.showDecorationError(decorationBeanApiResult.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {

                            // A transport failure has no server message, so the view receives an
                            // empty string rather than the message from e.
                            view.showDecorationError("");
                        }

                    });
    }


    /**
     * 使用或取消使用 装扮
     *
     * @param type 类别，1为头像框，2为坐骑，3为气泡
     * @param decorationId 实际装扮ID
     */
    public void purchaseDecoration(int type, int decorationId) {
        RxTransforms.compose(MineApi.Singleton.getInstance().actionDecoration(
                UserManager.getUserId(), UserManager.getUserKey(), type, decorationId))
                    .subscribe(new RequestObserver<ApiResult>(disposables) {

                        @Override
                        public void onResponse(ApiResult apiResult) {
                            if (apiResult.isResult()) {
                                // Use and removal report success the same way, by hiding the empty
                                // state, so the view is not told which action took place.
                                view.hideDecorationEmpty();
                            } else {
                                view.showDecorationError(apiResult.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            view.showDecorationError("");

                        }
                    });
    }

    /**
     * 判断是否有效的装扮type
     */
    public boolean isValidDecorationType(int type) {
        // Only the three codes listed above pass; for example, 0 or 4 returns false.
        return type == 1 || type == 2 || type == 3;
    }
}
