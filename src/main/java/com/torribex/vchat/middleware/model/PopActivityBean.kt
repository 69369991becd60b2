/*
 * Groups an id, image, button text, url, type and nested ParaBean.
 */
package com.torribex.vchat.middleware.model

data class PopActivityBean(
    val id: Int,
    val image: String,
    val button: String,
    val url: String,
    val type: Int,
    val para: ParaBean
)
