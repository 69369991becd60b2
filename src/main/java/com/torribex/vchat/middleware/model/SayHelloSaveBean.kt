/*
 * Holds a save timestamp and a set of integer ids, and writes them to a Parcel as the timestamp,
 * the id count, then each id; the creator reads them back in that same order.
 */
package com.torribex.vchat.middleware.model

import android.os.Parcel
import android.os.Parcelable

data class SayHelloSaveBean(
    /**
     * 保存时间
     */
    var saveTime: Long = 0,
    /**
     * 保存的id
     */
    var ids: MutableSet<Int> = hashSetOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(saveTime)
        parcel.writeInt(ids.size)
        for (integer in ids) {
            parcel.writeInt(integer)
        }
    }

    companion object CREATOR : Parcelable.Creator<SayHelloSaveBean> {
        override fun createFromParcel(parcel: Parcel): SayHelloSaveBean {
            var saveTime: Long = parcel.readLong()
            var size = parcel.readInt()
            var ids = mutableSetOf<Int>()
            // Reads exactly as many ints as the count written before the ids, so a count of 3
            // reads three values and a count of 0 reads none.
            while (size != 0) {
                ids.add(parcel.readInt())
                size--
            }
            return SayHelloSaveBean(saveTime, ids)
        }

        override fun newArray(size: Int): Array<SayHelloSaveBean?> {
            return arrayOfNulls(size)
        }
    }
}
