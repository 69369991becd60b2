/*
 * A seek bar that ignores touch. onTouchEvent returns false without calling the base class, so the
 * thumb cannot be dragged and the event goes back to the parent.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Title: NoTouchSeekBar
 * <p>
 * Description:禁止触摸
 * <p>
 */
class NoTouchSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?) = false
}
