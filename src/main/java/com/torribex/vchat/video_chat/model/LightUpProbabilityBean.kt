/*
 * Holds one light-up probability entry: an index and its ratio.
 */
package com.torribex.vchat.video_chat.model

data class LightUpProbabilityBean(var index: Int, var ratio: Int)
