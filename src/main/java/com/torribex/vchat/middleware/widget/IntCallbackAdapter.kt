/*
 * Adapts a plain (Int) -> Unit lambda to AnimationCallback, passing each progress value through
 * unchanged.
 */
package com.torribex.vchat.middleware.widget

import com.torribex.vchat.middleware.util.ViewAnimations.AnimationCallback

internal class IntCallbackAdapter(private val callback: (Int)->Unit):AnimationCallback {
    override fun onProgress(progress: Int) {
        callback(progress)
    }
}
