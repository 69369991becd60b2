/*
 * Reserves a bigv for the current user and opens a routed recommendation dialog over the top
 * activity. The reservation result chooses between a plain success tip and a reserved list,
 * depending on how many entries come back.
 */
package com.torribex.vchat.home.presenter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.view.ReservedView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.ReservedBigResponse;

import java.util.ArrayList;
import java.util.List;

public class ReservedPresenter extends BasePresenter<ReservedView> {

    /**
     * 预约大V
     */
    public void reserveBigv(final int bigvId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reserveBigv(UserManager.getUserId(), UserManager.getUserKey(), bigvId))
            .subscribe(new RequestObserver<ApiResult<List<ReservedBigResponse>>>(disposables) {
                @Override
                public void onNext(ApiResult<List<ReservedBigResponse>> result) {
                    if (result.isResult()) {
                        // Exactly 3 entries show the reserved list via showReserved. Any other
                        // count, 0 included, shows the success tip and hides the reserved UI. A
                        // failure flag passes the server's code and message to the view.
                        if(result.getData().size() != 3) {
                            view.showReservedTip(R.string.str_you_have_reserve_success_please_wait);
                            view.hideReserved();
                        } else {
                            view.showReserved(result);
                        }
                    } else {
                        view.showReservedError(result.getErrCode(),result.getErrMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport errors skip the view and show a toast directly.
                    ToastUtils.showTextToast("操作失败");
                }
            });
    }

    /**
     * 打开推荐大V展示
     */
    public void showRecommendDialog(ArrayList<ReservedBigResponse> reserveBeans, int type) {
        // The routed object is cast to DialogFragment, with type and the list passed in as the
        // mType and recommentData arguments.
        DialogFragment fragment =(DialogFragment) ARouter.getInstance().build("/home/RecommendDialog")
                .withInt("mType", type)
                .withParcelableArrayList("recommentData", reserveBeans)
                .navigation();
        // The dialog is shown only when the top activity is a FragmentActivity, using type as the
        // tag (type 2 gives the tag "2"). Otherwise it is built but never shown.
        if (ActivityStack.getTopActivity() instanceof FragmentActivity) {
            fragment.show(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), type+"");
        }
    }
}
