/*
 * Detects once per process whether the screen has a notch and caches the status bar and top bar
 * heights for later reads. init must run with a live Activity first; until then both heights read
 * -1 and the notch flag reads false.
 */
package com.torribex.common.utils

import android.app.Activity
import android.os.Build
import com.gyf.immersionbar.ImmersionBar

/**
 * @描述: 处理刘海(凹槽)
 */
object NotchHelper {


    /**
     * 是否有凹槽
     */
    private var hasNotch = false


    /**
     * 顶部状态栏高度
     */
    private var topBarHeight = -1

    /**
     * 状态栏状态高度
     */
    private var statusBarHeight = -1

    val originTopBarHeight: Int
        get() = topBarHeight


    fun getStatusBarHeight(): Int {
        return statusBarHeight
    }

    fun init(activity: Activity?) {
        //已经判断过刘海，就不再执行,默认值为-1
        if (activity == null || topBarHeight != -1 && statusBarHeight != -1) {
            return
        }
        var boundingRects: List<android.graphics.Rect>? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boundingRects = activity.window?.decorView?.rootWindowInsets?.displayCutout?.boundingRects

        }
        // A notch counts if the API 28+ cutout has any bounding rect, or if ImmersionBar.hasNotchScreen reports one.
        hasNotch = boundingRects != null && boundingRects.isNotEmpty() || ImmersionBar.hasNotchScreen(activity)

        statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        topBarHeight = ImmersionBar.getNotchHeight(activity)
        // When getNotchHeight reports 0, the top bar height falls back to the status bar height,
        // so a status bar of 24 with notch 0 gives 24.
        if (topBarHeight == 0) {
            topBarHeight = statusBarHeight
        }
    }

    fun getHasNotch(): Boolean {
        return hasNotch
    }
}
