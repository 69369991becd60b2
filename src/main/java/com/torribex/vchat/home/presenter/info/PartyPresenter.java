/*
 * Presenter that tints colours, sends a follow request for a user and loads another user's
 * details, reporting each outcome to the attached PartyView. Both requests use the signed-in
 * user's id and key from UserManager and go through RxTransforms.compose. Each reports back
 * through a RequestObserver given the presenter's disposables.
 */
package com.torribex.vchat.home.presenter.info;

import android.graphics.Color;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.view.party.PartyView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.UserPartiDataBean;

public class PartyPresenter extends BasePresenter<PartyView> {

    //着色
    public int withAlpha(int originalColor, float alpha) {
        // Only alpha is scaled, and the cast truncates it toward zero. For example, alpha 0x80
        // with factor 0.5 gives 64 (0x40), while red, green and blue pass through unchanged.
        int a = (int) ((float) Color.alpha(originalColor) * alpha);
        int b = Color.blue(originalColor);
        int g = Color.green(originalColor);
        int r = Color.red(originalColor);
        return Color.argb(a, r, g, b);
    }

    public void follow(int userId, int type) {
        // Sends the signed-in user's id and key, the target userId, the type and a fixed 0.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), userId, type, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                // A transport failure reports an empty message, whereas a rejected result passes
                // the server's errMsg.
                view.showFollowError("");
            }

            @Override
            public void onNext(ApiResult data) {
                if (data.isResult()) {
                    view.showFollowSuccess();
                } else {
                    view.showFollowError(data.getErrMsg());
                }
            }
        });
    }




    public void loadUserParty(int uid) {
        // Failures go to showPartyListError, not showFollowError, so data loading and follow actions
        // report separately.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getUserDetail(UserManager.getUserId(), UserManager.getUserKey(), uid)).subscribe(new RequestObserver<ApiResult<UserPartiDataBean>>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showPartyListError("");
            }

            @Override
            public void onNext(ApiResult<UserPartiDataBean> data) {
                if (data.isResult()) {
                    // The whole ApiResult goes to the view, not just its data.
                    view.showPartyData(data);
                } else {
                    view.showPartyListError(data.getErrMsg());
                }
            }
        });
    }

}
