/*
 * Pairs an integer id with a nickname as an immutable value.
 */
package com.torribex.vchat.middleware.model

data class SimpleUser(
    val id: Int,
    val nickname: String
)
