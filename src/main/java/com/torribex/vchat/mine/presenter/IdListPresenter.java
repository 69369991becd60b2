package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.network.MineApi.Singleton;
import com.torribex.vchat.mine.view.VideoSettingView;

import java.util.ArrayList;

/**
 * Loads integer ids from getVideoPriceList. On success the view gets the whole ApiResult; on
 * rejection it gets clearVideoList.
 */
public class IdListPresenter extends BasePresenter<VideoSettingView> {

    /**
     * 加载ID列表
     */
    public void loadIdList() {
        RxTransforms.compose(Singleton.getInstance().
                getVideoPriceList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<ArrayList<Integer>>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<ArrayList<Integer>> arrayListApiResult) {
                        if (arrayListApiResult.isResult()) {
                            view.showVideoIds(arrayListApiResult);
                        } else {
                            view.clearVideoList();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // A network failure calls no view method, so the current list stays as it is.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }
}
