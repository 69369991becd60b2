/*
 * Extends BaseView with callbacks for showing a gift list, an error message, a synthesis result,
 * or a gift list after a success.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.GiftSyntheticResponse;
import com.torribex.vchat.middleware.model.gift.GiftBean;

import java.util.List;

public interface GiftView extends BaseView {
    void showGiftList(List<GiftBean> data);

    void showGiftError(String message);

    void showSyntheticResult(GiftSyntheticResponse result);

    void showGiftSuccess(List<GiftBean> data);
}
