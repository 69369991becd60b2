/*
 * Holds three integer gift extension values and makes them Parcelable by writing them as three
 * ints and reading them back through CREATOR in that same order.
 */
package com.torribex.vchat.middleware.model.gift

import android.os.Parcel
import android.os.Parcelable

/**
 * desc:礼物扩展属性实体类
 */
data class GiftExtBean(
        var energyValue:Int, //能量值
        var boxNum:Int,      //开启装备盲盒次数
        var boxValue:Int     //装备盲盒价值
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(energyValue)
        parcel.writeInt(boxNum)
        parcel.writeInt(boxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftExtBean> {
        override fun createFromParcel(parcel: Parcel): GiftExtBean {
            parcel.run {
                // Arguments are evaluated left to right, so the reads match the write order:
                // energyValue, boxNum, boxValue.
                return GiftExtBean(readInt(),readInt(),readInt())
            }
        }

        override fun newArray(size: Int): Array<GiftExtBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftExtBean> = Creator()
    }


}
