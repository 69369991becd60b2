/*
 * A data class that holds five values and is Parcelable. writeToParcel writes the fields in a
 * fixed order. The nested Creator reads them back in that same order. CREATOR exposes the Creator.
 */
package com.torribex.vchat.home.model

import android.os.Parcel
import android.os.Parcelable

data class FatePairBean(val bigvId: Int = 0, val bigvType: Int = 0, val cancelTime: Long = 0, val desc: String? = "", val messages: MutableList<String>? = mutableListOf()) : Parcelable {

    /**
     * The order is int, int, long, string, then string list. If this order changes and
     * createFromParcel does not, every later field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bigvId)
        parcel.writeInt(bigvType)
        parcel.writeLong(cancelTime)
        parcel.writeString(desc)
        parcel.writeStringList(messages)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FatePairBean> {
        override fun createFromParcel(parcel: Parcel): FatePairBean {
            // The arguments must match the write order. desc and messages can come back null,
            // which is why both are nullable.
            return FatePairBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<FatePairBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FatePairBean> = Creator()
    }
}
