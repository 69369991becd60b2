/*
 * Turns press-and-hold into repeated clicks. After the system long-press timeout the view calls
 * its click listener, then calls it again every intervalTime milliseconds. This stops when the
 * finger lifts, moves more than 20 pixels, or the gesture is cancelled. onTouchEvent and the
 * repeating runnable share the moved and triggered flags, and onDetachedFromWindow removes any
 * pending run.
 */
package com.torribex.vchat.middleware.widget.gift

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import kotlin.math.abs

class LongPressView : ConstraintLayout {
    private var downX = 0f;
    private var downY = 0f;
    private var moved = false;
    private var triggered = false;
    private lateinit var runnable: Runnable

    /**
     * Delay between repeated clicks, in milliseconds. It is 500 unless the interval_time attribute
     * sets it.
     */
    private var intervalTime = 500L

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        if (attrs != null) {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.LongPressView, defStyleAttr, 0)
            intervalTime = ta.getInt(R.styleable.LongPressView_interval_time, 500).toLong()
            ta.recycle()
        }

        // Clicks once and reschedules itself every intervalTime until the finger moves
        runnable = object : Runnable {
            override fun run() {
                triggered = true;
                callOnClick()
                LogUtils.logError("runnable " + this@LongPressView)
                // Removing before posting keeps only one pending copy; the moved check then drops
                // the repost if a move has already arrived.
                removeCallbacks(runnable)
                postDelayed(runnable, intervalTime)
                if (moved) {
                    removeCallbacks(runnable)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.logError("onDetachedFromWindow " + this@LongPressView)
        removeCallbacks(runnable)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event != null) {
            val x = event.x;
            val y = event.y;
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false;
                    downX = x;
                    downY = y;
                    LogUtils.logError("ACTION_DOWN")
                    // Example: held still with the default interval, clicks fire at the long-press
                    // timeout and then every 500 ms. Later events reach this view only if the down
                    // is consumed, which super.onTouchEvent does when the view is clickable.
                    postDelayed(runnable, ViewConfiguration.getLongPressTimeout().toLong())
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!moved) {
                        // Movement of up to 20 pixels on both axes counts as holding still.
                        // Anything beyond that stops the repeat for the rest of the gesture.
                        if (abs((downX - x)) > 20 || abs((downY - y)) > 20) {
                            moved = true;
                            removeCallbacks(runnable)
                            LogUtils.logError("ACTION_MOVE")
                        } else {
                            return super.onTouchEvent(event);
                        }
                    } else {
                        return super.onTouchEvent(event);
                    }

                }
                MotionEvent.ACTION_UP -> {
                    LogUtils.logError("ACTION_UP")
                    moved = true;
                    removeCallbacks(runnable)
                    // If repeated clicks already fired, the up is consumed here so that
                    // super.onTouchEvent does not add one more normal click. A short tap falls
                    // through to super and clicks normally.
                    if (triggered) {
                        triggered = false;
                        return true;
                    }
                }
                else -> {
                    // Cancel and any other action stop the repeat and reset triggered.
                    LogUtils.logError(event.action.toString())
                    moved = true;
                    triggered = false;
                    removeCallbacks(runnable)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    companion object
}
