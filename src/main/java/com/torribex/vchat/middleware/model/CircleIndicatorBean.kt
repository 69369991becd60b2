/*
 * Holds the mutable colors, width and spacing of a circle indicator.
 */
package com.torribex.vchat.middleware.model

data class CircleIndicatorBean(var colorRes: Int, var selectColorRes: Int, var width: Int, var spacing: Int) {
}
