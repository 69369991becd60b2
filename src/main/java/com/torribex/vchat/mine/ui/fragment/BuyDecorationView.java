/*
 * Callbacks the decoration purchase screen provides to its presenter for prices with the balance,
 * errors, load failure and a finished purchase.
 */
package com.torribex.vchat.mine.ui.fragment;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.BuyDecorationPriceListBean;

import java.util.List;

public interface BuyDecorationView extends BaseView {
    void showDecorationPrices(List<BuyDecorationPriceListBean> list,long myVcoinAmount);
    void showError(String error);

    void onBuySuccess(int decorationId);

    void showLoadFailed();
}
