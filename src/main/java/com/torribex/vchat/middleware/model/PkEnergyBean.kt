/*
 * Holds an energy value, a list of seats and a winning-streak count, and moves them across Android
 * Parcels. writeToParcel writes energy, then the seat count and each seat, then the streak. The
 * Parcel constructor reads them back in that same order, and CREATOR hands that constructor to the
 * platform.
 */
package com.torribex.vchat.middleware.model

import android.os.Parcel
import android.os.Parcelable

data class PkEnergyBean(
        var energy: Int,
        var seat: List<JoinLiveRes.SeatBean> = mutableListOf(),
        var winningStreak: Int) : Parcelable {
    // Reads the seat count followed by each seat, as written by writeToParcel
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt().let { size ->
                ArrayList<JoinLiveRes.SeatBean>(size).apply {
                    repeat(size) {
                        // The non-null assertion makes a null seat entry throw here instead of
                        // adding null to the list.
                        add(source.readParcelable<JoinLiveRes.SeatBean>(PkEnergyBean::class.java.classLoader)!!)
                    }
                }
            },
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(energy)
        writeInt(seat.size)
        seat.forEach {
            writeParcelable(it, flags)
        }
        writeInt(winningStreak)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PkEnergyBean> = object : Parcelable.Creator<PkEnergyBean> {
            override fun createFromParcel(source: Parcel): PkEnergyBean = PkEnergyBean(source)
            override fun newArray(size: Int): Array<PkEnergyBean?> = arrayOfNulls(size)
        }
    }
}
