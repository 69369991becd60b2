/*
 * Carries five integer fields and writes them to a Parcel in declaration order; the creator
 * rebuilds the object by reading them back by position.
 */
package com.torribex.vchat.middleware.model

import android.os.Parcel
import android.os.Parcelable

data class WinerBoxBean(
    var num: Int,
    var needEnergy: Int,
    var beforeEnergy: Int,
    var nowEnergy: Int,
    var status: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeInt(needEnergy)
        parcel.writeInt(beforeEnergy)
        parcel.writeInt(nowEnergy)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WinerBoxBean> {
        override fun createFromParcel(parcel: Parcel): WinerBoxBean {
            // Arguments are evaluated left to right, so each readInt matches the write order: num,
            // needEnergy, beforeEnergy, nowEnergy, status. Reordering either side shifts every
            // value.
            return WinerBoxBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WinerBoxBean?> {
            return arrayOfNulls(size)
        }
    }
}
