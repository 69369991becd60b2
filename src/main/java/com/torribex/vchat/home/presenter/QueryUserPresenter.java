/*
 * Backs the find-people screen with a paged, filtered search of bigv users and a greeting that is
 * preceded by a silent statistics report.
 */
package com.torribex.vchat.home.presenter;

import androidx.annotation.NonNull;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.model.QueryUserBean;
import com.torribex.vchat.home.view.QueryUserView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.manager.UserManager;

import java.util.Collections;

/**
 * 找人模块
 */
public class QueryUserPresenter extends BasePresenter<QueryUserView> {

    /**
     *    Http请求静默打点
     *
     * @param bigvUid 要上报大V的uid
     * @param type 报告类型
     * @param uidList 目标uid
     */
    private void reportCapture(int bigvUid, int type, Integer[] uidList){
        Integer[] content = {0};
        // The report's outcome is ignored and errors are swallowed, so it never affects the
        // screen. content is a fixed one-element array holding 0.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(),UserManager.getUserKey(),bigvUid,uidList,content,type,2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onNext(@NonNull ApiResult result) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    /**
     * 找人：查询用户
     */
    public void queryUser(int filterType, int page) {
        // filterType is echoed back with the result so the view knows which filter the page
        // belongs to. A failure flag and a transport error both end in showQueryEmpty.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().searchBigvFilter(UserManager.getUserId(), UserManager.getUserKey(), filterType, page))
                .subscribe(new RequestObserver<QueryUserBean>(disposables) {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showQueryEmpty();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(QueryUserBean queryUserBean) {
                        if (queryUserBean.isResult()) {
                            view.showQueryUser(queryUserBean, filterType);
                        } else {
                            view.showQueryEmpty();
                        }
                    }
                });
    }

    /**
     * 打招呼
     */
    public void greetUser(int uid) {
        // A new Integer[] holds nulls, so the chained assignment on the next line fills both slots
        // with 0 before the array is sent.
        Integer[] uidList = new Integer[2];
        uidList[1] = uidList[0] = 0;
        // The report is started and then sayHello is called at once, so the greeting does not wait
        // for the report's outcome.
        reportCapture(uid, 30, uidList);
        // uid is wrapped in a one-element list because sayHello takes a list of targets.
        SayHelloManager.INSTANCE.sayHello(Collections.singletonList(uid), 0, false, 0, 0, true, null);
    }
}
