/*
 * Data class with one mutable flag, so equals and hashCode follow the current value of isOneKey.
 */
package com.torribex.vchat.middleware.event

data class SayHelloRefreshEvent(var isOneKey: Boolean)
