/*
 * Pairs two GiftAmountBean values, bigv and user, and parcels them by calling GiftAmountBean's own
 * write and create methods in turn.
 */
package com.torribex.vchat.middleware.model.videochat

import android.os.Parcel
import android.os.Parcelable

data class VideoChatUpdateBean(
    val bigv: GiftAmountBean,
    val user: GiftAmountBean
) : Parcelable {

    /**
     * bigv is written before user, and createFromParcel takes the first bean it reads as bigv, so
     * changing either order swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bigv.writeToParcel(parcel, 0)
        user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoChatUpdateBean> {
        override fun createFromParcel(parcel: Parcel): VideoChatUpdateBean {
            return VideoChatUpdateBean(
                GiftAmountBean.createFromParcel(parcel),
                GiftAmountBean.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VideoChatUpdateBean?> {
            return arrayOfNulls(size)
        }
    }

}
