/*
 * Carries one read-only flag, bigStyle, which is fixed when the event is built.
 */
package com.torribex.vchat.middleware.event

class HomeDefaultImgStyleEvent(val bigStyle: Boolean)
