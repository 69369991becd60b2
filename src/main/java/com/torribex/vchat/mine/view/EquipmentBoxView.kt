/*
 * Declares the callbacks the equipment box presenter uses to deliver an opened box's reward or an
 * error.
 */
package com.torribex.vchat.mine.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean

interface EquipmentBoxView : BaseView {
    fun showBoxError(errMsg: String)
    fun showReward(data: EquipmentBoxRewardBean)

}
