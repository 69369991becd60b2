package com.torribex.vchat.middleware.model.gift

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

/**
 * desc: 开启装备盲盒奖励接口
 */
data class EquipmentBoxRewardBean(var energyValue:Int, var boxNum:Int, var openBoxNum:Int, var equipmentNum:Int,
                                  var luckyGrassNums: Int,var userBaseData: DynamicUserBean,val rewardData:MutableList<BoxRewardBean>) {
}
