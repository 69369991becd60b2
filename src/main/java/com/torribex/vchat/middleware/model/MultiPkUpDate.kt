/*
 * Holds one multi-party PK update and writes it to and reads it from a Parcel by hand.
 * writeToParcel writes four ints and the punishment string. For each of the three nullable beans,
 * it then writes a 1 or 0 marker, and a 1 is followed by that bean's own data.
 * Creator.createFromParcel reads in exactly this order, so any added or reordered field must
 * change both sides together.
 */
package com.torribex.vchat.middleware.model

import android.os.Parcel
import android.os.Parcelable

data class MultiPkUpDate(

    var PKId: Int = 0,
    /**
     * pk倒计时
     */
    var pkTime: Int = 0,
    /**
     * 是否出现逃跑操作
     */
    var escape: Boolean = false,
    /**
     * pk结果
     */
    var pkRes: Int = 0,
    /**
     * 惩罚
     */
    var punishment: String = "",
    /**
     * 功勋宝箱
     */
    var winerBox: WinerBoxBean? = null,
    /**
     * 左主播pk能量
     */
    var leftPkEnergy: PkEnergyBean? = null,
    /**
     * 右主播pk能量
     */
    var rightPkEnergy: PkEnergyBean? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(PKId)
        parcel.writeInt(pkTime)
        // true is written as 1 and false as 0, and any nonzero value is read back as true.
        parcel.writeInt(if (escape) 1 else 0)
        parcel.writeInt(pkRes)
        parcel.writeString(punishment)
        // For example, a null winerBox writes only 0, while a present one writes 1 and then its
        // fields.
        if (winerBox != null) {
            parcel.writeInt(1)
            winerBox!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (leftPkEnergy != null) {
            parcel.writeInt(1)
            leftPkEnergy!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rightPkEnergy != null) {
            parcel.writeInt(1)
            rightPkEnergy!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MultiPkUpDate(pkId=$PKId, pkTime=$pkTime, escape=$escape, pkRes=$pkRes, " +
                "punishment='$punishment', winerBox=$winerBox, leftPkEnergy=$leftPkEnergy, rightPkEnergy=$rightPkEnergy)"
    }

    class Creator : Parcelable.Creator<MultiPkUpDate> {
        override fun createFromParcel(parcel: Parcel): MultiPkUpDate {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            return MultiPkUpDate(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) WinerBoxBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PkEnergyBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PkEnergyBean.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MultiPkUpDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiPkUpDate> = Creator()
    }

}
