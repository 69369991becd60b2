/*
 * Holds three ids parsed from a decoration's ext JSON, with a zero-filled default for when there
 * is none, and parcels them as three ints in field order.
 */
package com.torribex.vchat.middleware.model.user

import android.os.Parcel
import android.os.Parcelable

data class ExtBean(val nobleId: Int,//贵族ID
                   val specId: Int,//载具ID
                   val queenId:Int) : Parcelable {

    constructor() : this(0, 0, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nobleId)
        parcel.writeInt(specId)
        parcel.writeInt(queenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExtBean> {
        /**
         * Reads the three ints back in the order writeToParcel wrote them: nobleId, specId,
         * queenId.
         */
        override fun createFromParcel(parcel: Parcel): ExtBean {
            return ExtBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExtBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtBean> = Creator()
    }
}
