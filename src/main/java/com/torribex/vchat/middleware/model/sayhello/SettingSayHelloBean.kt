/*
 * One greeting, text or audio, with its edit state; status defaults to -1, outside the listed 0-2
 * kinds, so a new bean has no kind yet.
 */
package com.torribex.vchat.middleware.model.sayhello

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingSayHelloBean(
    var id: Int = 0,
    var content: String = "",
    var second: Long = 0,
    //音频文件audioId
    var audioId: Long = 0,
    var status: Int = -1,//0系统预设 1自定义 2系统推荐
    var isOK: Boolean = false,
    var isChange: Boolean = false,
    var changeContent: String = "",
    var localPath: String = ""
) : Parcelable
