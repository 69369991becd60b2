/*
 * Loads the second-level tags under a given tag id and shows them in UserFigureView, or shows the
 * empty state.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.model.user.TagBean;
import com.torribex.vchat.mine.network.MineApi.Singleton;
import com.torribex.vchat.mine.view.UserFigureView;

public class TagPresenter extends BasePresenter<UserFigureView> {

    /**
     * 加载标签信息（二级）
     *
     * @param id 标签id
     */
    public void loadTag(int id) {
        // getTags takes only the tag id, with no user id or key.
        RxTransforms.compose(Singleton.getInstance().getTags(id))
                .subscribe(new RequestObserver<ApiResult<TagBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable t) {
                        view.showFigureEmpty();
                    }

                    @Override
                    public void onSuccess(ApiResult<TagBean> result) {
                        // Only the getTwo() part of the TagBean is shown. A network failure and a
                        // false result both end in showFigureEmpty.
                        if (result.isResult()) {
                            view.showUserFigures(result.getData().getTwo());
                        } else {
                            view.showFigureEmpty();
                        }
                    }
                });
    }
}
