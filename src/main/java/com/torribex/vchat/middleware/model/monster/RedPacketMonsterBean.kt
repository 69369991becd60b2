/*
 * Holds one red-packet monster's type, stage, tool prices and countdowns; each field defaults to
 * 0, which reads as an unset type, the in-progress stage and no monster needed.
 */
package com.torribex.vchat.middleware.model.monster

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedPacketMonsterBean(
    val redMonsterId: Int = 0,            //红包怪兽id
    val monsterType: Int = 0,             //怪兽类型  0.未设置，1.宙空岳，2.幻影胧
    val monsterStatus: Int = 0,           //怪兽状态  0.进行中，1.怪兽爆炸阶段，2.红包雨阶段
    val monsterRes: Int = 0,              //是否需要怪兽  0.不需要，1.需要
    val littleToolPrice: Int = 0,         //小道具价格
    val bigToolNum: Int = 0,              //大道具数量
    val createMonsterTime: Int = 0,       //创建怪兽倒计时时间(秒)
    val endThunderTime: Int = 0,          //第一阶段闪电倒计时时间（秒）
    val endRedMonsterTime: Int = 0,       //第一阶段红包雨倒计时时间（秒）
    val monsterJackpot: Int = 0           //第一阶段怪兽奖池
) : Parcelable
