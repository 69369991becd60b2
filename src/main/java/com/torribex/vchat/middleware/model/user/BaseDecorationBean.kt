/*
 * Carries a decoration's id, type, name, static and dynamic image links and an origin code, read
 * from JSON by Gson through the serialized names and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the six fields in the same
 * order, ints and strings interleaved, or values land in the wrong fields.
 */
package com.torribex.vchat.middleware.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BaseDecorationBean(
    @SerializedName("id")//头饰ID
    val decorationId: Int,
    @SerializedName("type")//头饰类型
    var decorationType: Int = -1,
    @SerializedName("name")//头饰名称
    val decorationName: String = "",
    @SerializedName("stat")//静态图片链接
    val staticUrl: String = "",
    @SerializedName("dync")//动态图片链接
    val dynamicUrl: String = "",
    //类型
    val from:Int
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(decorationId)
        parcel.writeInt(decorationType)
        parcel.writeString(decorationName)
        parcel.writeString(staticUrl)
        parcel.writeString(dynamicUrl)
        parcel.writeInt(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BaseDecorationBean> {
        /**
         * Each readString is forced non-null with !!, so a parcel holding a null string throws
         * here; writeToParcel writes only the non-null String properties, so its own output reads
         * back.
         */
        override fun createFromParcel(parcel: Parcel): BaseDecorationBean {
            return BaseDecorationBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BaseDecorationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseDecorationBean> = Creator()
    }
}
