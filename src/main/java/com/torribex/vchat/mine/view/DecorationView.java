/*
 * Extends BaseView with callbacks for a decoration screen: an empty state, a list of Boolean buy
 * states, the wrapped decoration and banner results, and hiding the loader.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.mine.model.DecorationMainBean;

import java.util.List;

public interface DecorationView extends BaseView {
    void showDecorationEmpty();

    void showBuyStates(List<Boolean> selects);

    void showDecorationList(ApiResult<DecorationMainBean> decorationMainBeanApiResult);

    void showBannerList(ApiResult<BannerBean> bannerBeanApiResult);

    void hideDecorationLoading();
}
