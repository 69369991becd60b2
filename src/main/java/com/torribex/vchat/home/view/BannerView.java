/*
 * Callbacks a presenter uses to hand the screen banner results, a tapped banner's target and type,
 * a BigVList with its position, or an empty banner state.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.home.model.BigVList;
import com.torribex.vchat.middleware.model.BannerBean;

public interface BannerView extends BaseView {


    void showBanners(ApiResult<BannerBean> bannerBeans);

    void showBannerAction(String target, int type);

    void showBigVList(BigVList bigVList, int position);

    void showBannerEmpty();
}
