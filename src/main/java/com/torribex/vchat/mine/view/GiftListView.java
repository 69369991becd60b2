/*
 * Extends BaseView with gift-list callbacks for alerts, count changes by index, responses, tips,
 * list results and query errors.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftResponse;

import java.util.List;

public interface GiftListView extends BaseView {
    void showGiftAlert(String message);

    void onGiftCountChanged(int index, int giftCount);

    /**
     * Unlike every other method here, this returns a value that the caller reads back from the
     * view.
     */
    boolean isGiftEmpty();

    void showGiftResponse(GiftResponse giftResponse);

    void showGiftTip(String tip);

    void showGiftListResult(List<GiftBean> giftBeanList);

    void showGiftQueryError(String message);
}
