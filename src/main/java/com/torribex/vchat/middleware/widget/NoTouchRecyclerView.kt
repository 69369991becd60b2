/*
 * A RecyclerView that takes every touch for itself. It intercepts each event before any child sees
 * it, then consumes it without passing it to the RecyclerView's own scrolling or item handling.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Title: NoTouchRecyclerView
 * <p>
 * Description: 拦截并消费所有触摸事件
 * <p>
 */
class NoTouchRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent) = true

    override fun onTouchEvent(ev: MotionEvent) = true
}
