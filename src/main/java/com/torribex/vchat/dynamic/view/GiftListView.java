package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.dynamic.model.DynamicGiftListBean;

/**
 * 礼物列表
 */
public interface GiftListView extends BaseView {

    /**
     * 显示错误信息
     *
     * @param message 错误msg
     */
    void showError(String message);

    /**
     * 显示礼物列表
     *
     * @param giftList 礼物列表
     */
    void showGiftList(DynamicGiftListBean giftList);

}
