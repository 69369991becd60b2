/*
 * Extends BaseView with callbacks to show a countdown, hide it, refresh, and report cancellation.
 */
package com.torribex.vchat.home.view

import com.torribex.common.base.callback.BaseView

interface PairCountdownView : BaseView {
    fun showCountdown(time: Long)

    fun hideCountdown()

    fun onRefresh()

    fun onPairCancelled()
}
