/*
 * Bundles three results into one value: a boolean result flag, the list of decoration price
 * options and a SimpleMessageBean. The only constructor takes all three, so an instance cannot be
 * built empty. Setters can replace each part afterwards.
 */
package com.torribex.vchat.mine.model;

import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;

import java.util.List;

/**
 * 购买装饰的时候，合并价格列表与消息的结果
 */

public class CombineLatestBean {

    public CombineLatestBean(boolean isResult, List<BuyDecorationPriceListBean> buyDecorationPriceListBean, SimpleMessageBean simpleMessageBean) {
        // The list reference is stored as given, with no copy, so later changes to the caller's
        // list show through the getter.
        this.isResult = isResult;
        this.buyDecorationPriceListBean = buyDecorationPriceListBean;
        this.simpleMessageBean = simpleMessageBean;
    }

    private boolean isResult;

    private List<BuyDecorationPriceListBean> buyDecorationPriceListBean;

    private SimpleMessageBean simpleMessageBean;

    /**
     * This can return null if null was passed in. Unlike some beans in this package, it has no
     * empty-list fallback.
     */
    public List<BuyDecorationPriceListBean> getBuyDecorationPriceListBean() {
        return buyDecorationPriceListBean;
    }

    public SimpleMessageBean getSimpleMessageBean() {
        return simpleMessageBean;
    }

    public boolean isResult() {
        return isResult;
    }

    public void setBuyDecorationPriceListBean(List<BuyDecorationPriceListBean> buyDecorationPriceListBean) {
        this.buyDecorationPriceListBean = buyDecorationPriceListBean;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    public void setSimpleMessageBean(SimpleMessageBean simpleMessageBean) {
        this.simpleMessageBean = simpleMessageBean;
    }
}
