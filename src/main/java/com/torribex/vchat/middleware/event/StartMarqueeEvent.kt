/*
 * Holds two integer bounds, start and end, and does not check their order.
 */
package com.torribex.vchat.middleware.event

class StartMarqueeEvent(val start: Int, val end: Int)
