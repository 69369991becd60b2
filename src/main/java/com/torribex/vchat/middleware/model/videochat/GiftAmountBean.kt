/*
 * Carries one user's id and gift amount across Android Parcels, writing the Int and then the Long;
 * VideoChatUpdateBean reuses this layout twice.
 */
package com.torribex.vchat.middleware.model.videochat

import android.os.Parcel
import android.os.Parcelable

data class GiftAmountBean(
    val userId: Int,
    val giftAmount: Long
) : Parcelable {

    /**
     * The write order here must match createFromParcel, which reads an Int and then a Long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeLong(giftAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftAmountBean> {
        override fun createFromParcel(parcel: Parcel): GiftAmountBean {
            return GiftAmountBean(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<GiftAmountBean?> {
            return arrayOfNulls(size)
        }
    }

}
