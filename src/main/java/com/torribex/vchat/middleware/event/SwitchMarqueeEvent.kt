/*
 * Holds a single integer operate code, stored exactly as given with no range check.
 */
package com.torribex.vchat.middleware.event

class SwitchMarqueeEvent(val operate: Int)
