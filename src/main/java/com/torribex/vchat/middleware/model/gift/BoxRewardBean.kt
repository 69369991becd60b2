package com.torribex.vchat.middleware.model.gift

import com.torribex.vchat.middleware.model.user.DecorationBean

/**
 * desc:装备盲盒奖励实体类
 */
data class BoxRewardBean(val type:Int, val name:String, val number:Int, val url:String, val decora:DecorationBean?)
