/*
 * Receives special recommendations and HuntPrettyBean data as separate calls, with one string
 * error callback for failures.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.HuntPrettyBean;
import com.torribex.vchat.middleware.model.SpecialRecommendBean;

public interface RecommendView extends BaseView {
    void showRecommendError(String msg);

    void showSpecialRecommend(SpecialRecommendBean specialRecommendBean);

    void showHuntPretty(HuntPrettyBean huntPrettyBean);
}
