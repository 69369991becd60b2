/*
 * Drives a visitor list: it loads pages of visitors, follows a visitor at a list position, and
 * sends greetings through SayHelloManager after posting a statistics record. Follow and load
 * results go to VisitorView, while the statistics post and the greeting report nothing back to
 * this presenter. Each request reads the user id and key from UserManager.
 */
package com.torribex.vchat.home.presenter.bigVhome;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.view.bigvhome.VisitorView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.UserVisitorResponse;

import java.util.List;

/**
 * 官方消息＝＝＝＝＝＝＝＝访客消息列表Presenter
 */
public class VisitorPresenter extends BasePresenter<VisitorView> {
    /**
     * Fire-and-forget report with both callbacks empty. The value array is always the single
     * value 0.
     */
    private void sendBatch(int oid,int type,Integer[] ids) {
        Integer[] values={0};
        // ids and values fill the two array slots of reportCaptureStatistics in that order,
        // followed by type and then a fixed 2.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(),oid,ids,values,type,2)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(ApiResult apiResult) {

            }
        });
    }
    /**
     * position is never sent to the server. It is only returned to the view together with type
     * once the request succeeds.
     */
    public void follow(int userId,int type,int position) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(),userId,type,0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showVisitorError("");
            }

            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.updateFollowState(type,position);
                } else {
                    view.showVisitorError(apiResult.getErrMsg());
                }
            }
        });
    }
    /**
     * The statistics ids are {1, 1} when greeting everyone and {1, 0} otherwise; oid is 0 for
     * everyone, or else the first listed user. For example, with isall false and list [42, 7], oid
     * is 42 and ids is {1, 0}. When isall is false, list must be non-empty, or get(0) throws.
     */
    public void sayHello(int position,boolean isall,List<Integer> list) {
        Integer[] ids={1,isall?1:0};
        int oid=0;
        if(!isall) {
            oid=list.get(0);
        }
        // The statistics post uses type 30. sendBatch only subscribes and returns, so the greeting
        // call below runs without checking the outcome of that post.
        sendBatch(oid,30,ids);
        SayHelloManager.INSTANCE.sayHello(list, 0, isall, 1, 0,true,null);
    }
    /**
     * Network failures and server rejections both go to showVisitorMessage; a network failure
     * passes an empty string.
     */
    public void loadVisitors(int toUserId,int page) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getVisitorsList(UserManager.getUserId(),UserManager.getUserKey(),toUserId,page)).subscribe(new RequestObserver<UserVisitorResponse>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showVisitorMessage("");
            }

            @Override
            public void onSuccess(UserVisitorResponse userVisitorResponse) {
                if (userVisitorResponse.isResult()) {
                    view.showVisitor(userVisitorResponse);
                } else {
                    view.showVisitorMessage(userVisitorResponse.getErrMsg());
                }
            }
        });
    }
}
