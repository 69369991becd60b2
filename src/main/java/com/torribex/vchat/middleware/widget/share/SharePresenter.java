/*
 * Requests the share content for a record from the server. On success it hands the content to the
 * view's shareTo, together with the position that was tapped. On failure it passes an error
 * message to the view.
 */
package com.torribex.vchat.middleware.widget.share;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ShareRes;

/**
 * @功能描述 : 分享
 */
public class SharePresenter extends BasePresenter<ShareView> {
    public void loadShareRes(final int id, final int type, final int position) {
        // The id is placed in one of four slots chosen by type: 1, 2, 3 or 6. The other slots get
        // 0. For example, type 2 with id 57 sends 0, 57, 0, 0 and then 2; any other type sends
        // four zeros.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance()
                .getShareInfo(UserManager.getUserId(), UserManager.getUserKey(), type == 1 ? id : 0, type == 2 ? id : 0, type == 3 ? id : 0, type == 6 ? id : 0, type))
                .subscribe(new RequestObserver<ApiResult<ShareRes>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        // An empty string makes the view show its network-unavailable toast.
                        view.showMessage("");
                    }

                    @Override
                    public void onSuccess(ApiResult<ShareRes> apiResult) {
                        if (apiResult.isResult()) {
                            view.shareTo(apiResult.getData(), position);
                        } else {
                            // A request that succeeds but is flagged as not OK shows the server's
                            // error message instead of sharing.
                            view.showMessage(apiResult.getErrMsg());
                        }
                    }
                });
    }
}
