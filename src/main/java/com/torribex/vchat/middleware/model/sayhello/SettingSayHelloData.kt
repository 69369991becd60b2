/*
 * Groups greetings into text, audio and a third list, all required and parcelled along with their
 * beans.
 */
package com.torribex.vchat.middleware.model.sayhello

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingSayHelloData(
    var textList: ArrayList<SettingSayHelloBean>,
    var audioList: ArrayList<SettingSayHelloBean>,
    var list: ArrayList<SettingSayHelloBean>
) : Parcelable
