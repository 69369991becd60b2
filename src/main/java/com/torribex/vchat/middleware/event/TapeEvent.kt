/*
 * Mutable data class of a Long time and a String path, so equality follows the current values of
 * both.
 */
package com.torribex.vchat.middleware.event

data class TapeEvent(var time :Long, var path :String)
