/*
 * Holds an integer user id and an avatar string; as a plain class, its instances compare by
 * identity, not by value.
 */
package com.torribex.vchat.middleware.event

class GreetingEvent(val userId: Int, val avatar: String)
