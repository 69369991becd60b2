/*
 * Holds four red-packet fields, each defaulting to zero or an empty string, and parcels them as
 * int, int, string, int.
 */
package com.torribex.vchat.middleware.model

import android.os.Parcel
import android.os.Parcelable

data class RedPacketBean(
        val id: Int = 0, //红包id
        val start: Int = 0,//钻石数量
        val owner: String = "",//主动的用户
        val num: Int = 0//红包的人数
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; owner throws if the parcel holds a
     * null string.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(start)
        writeString(owner)
        writeInt(num)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketBean> = object : Parcelable.Creator<RedPacketBean> {
            override fun createFromParcel(source: Parcel): RedPacketBean = RedPacketBean(source)
            override fun newArray(size: Int): Array<RedPacketBean?> = arrayOfNulls(size)
        }
    }
}
