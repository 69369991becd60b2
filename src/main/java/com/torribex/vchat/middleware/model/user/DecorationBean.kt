/*
 * Describes a decoration as a user sees it: its images, the days it has left, whether it is owned,
 * in use or new, counts needed and held, and a JSON ext string that getExtBean turns into an
 * ExtBean. It moves between components as a Parcelable whose write and read sides must keep the
 * same seventeen-field order, with booleans sent as the ints 1 and 0.
 */
package com.torribex.vchat.middleware.model.user

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import com.torribex.common.utils.GsonUtils

data class DecorationBean(
    @SerializedName("id")//头饰ID
    val decorationId: Int,//头饰ID
    @SerializedName("type")//头饰类型
    var decorationType:Int = -1,

    @SerializedName("name")//头饰名称
    val decorationName: String,

    @SerializedName("stat")//静态图片链接
    val staticUrl: String,
    //剩余天数
    var remainingTime: Int,
    //是否拥有
    var owned:Boolean,
    // 放大背景图链接
    val backUrl: String,
    var iconId: Int,
    @SerializedName("dync")//动态图片链接
    val dynamicUrl: String,
    val from: Int,
    val fromDesc: String,
    val ext: String,
    val fromUrl:String,
    //是否有新的头饰 小红点
    var hasNew:Boolean,
    var isUse: Boolean,
    //需要的数量,已有数量
    var needNum:Int,
    var hasNum:Int

) : Parcelable {
    /**
     * The no-argument constructor fills every field with a blank value, except that decorationType
     * is -1 and from is 1.
     */
    constructor() : this(0, -1, "", "", 0, false, "", 0, "", 1, "", "", "", false, false, 0, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(decorationId)
        parcel.writeInt(decorationType)

        parcel.writeString(decorationName)
        parcel.writeString(staticUrl)
        parcel.writeInt(remainingTime)
        // Booleans are stored as 1 or 0; the Creator maps any nonzero int back to true.
        parcel.writeInt(if (owned) 1 else 0)
        parcel.writeString(backUrl)
        parcel.writeInt(iconId)
        parcel.writeString(dynamicUrl)
        parcel.writeInt(from)
        parcel.writeString(fromDesc)
        parcel.writeString(ext)
        parcel.writeString(fromUrl)
        parcel.writeInt(if (hasNew)1 else 0)
        parcel.writeInt(if (isUse)1 else 0)

        parcel.writeInt(needNum)
        parcel.writeInt(hasNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DecorationBean> {
        /**
         * Arguments are read by position in writeToParcel's order; each readString is forced
         * non-null with !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): DecorationBean {
            return DecorationBean(
                parcel.readInt(),//decorationId
                parcel.readInt(),//decorationType
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),//remainingTime
                parcel.readInt() != 0,//owned
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,//fromDesc
                parcel.readString()!!,//ext
                parcel.readString()!!,//fromUrl
                parcel.readInt() != 0,//hasNew

                parcel.readInt() != 0,//是否使用
                parcel.readInt(),//needNum
                parcel.readInt()//hasNum
            )
        }

        override fun newArray(size: Int): Array<DecorationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecorationBean> = Creator()
    }

    /**
     * When ext is empty, ExtBean() with all three ids 0 is returned without parsing; otherwise the
     * text is handed to GsonUtils.fromJson as ExtBean JSON.
     */
    fun getExtBean(): ExtBean {
        val extBean: ExtBean =
             if (TextUtils.isEmpty(ext)) {
            ExtBean()
        } else {
            GsonUtils.fromJson(ext, ExtBean::class.java)
        }
        return extBean
    }
}
