/*
 * Extends BaseView with fan-card callbacks: a single card with a selected flag, a list with count
 * and refresh integers, errors, an empty state, refresh and loader hiding.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.FanCardModel;
import com.torribex.vchat.mine.model.FansCardListBean;

public interface FanCardView extends BaseView {
    void showFanCard(FanCardModel fanCardModel, boolean isSelect);

    void showFanCardList(FansCardListBean fansCardListBean, int count, int refresh);

    void showFanError(String error);

    void showFanEmpty();

    void onFanRefresh();

    void hideFanLoading();
}
