/*
 * Immutable value pairing two Int colors, bgColor and textColor.
 */
package com.torribex.vchat.dynamic.model

data class GreetContentSkinBean(
    val bgColor: Int,
    val textColor: Int
)
