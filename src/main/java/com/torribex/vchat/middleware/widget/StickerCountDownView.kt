/*
 * Shows a sticker countdown as a text label with a sticker icon drawn at the view's height.
 * applyDecal loads the remaining time from a DecalBean and starts a handler tick on message 1.
 * Each tick prints the time, subtracts 1000 and schedules the next tick a second later; once the
 * value reaches zero, the view is hidden. isContrary, set from XML or setIsContrary, moves the
 * icon to the right and the 4 dp padding to the left.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.torribex.common.utils.DateUtils
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.model.user.DecalBean
import com.torribex.vchat.middleware.util.ViewUtils

import java.lang.ref.WeakReference

/**
 * Title: StickerCountDownView
 * <p>
 * Description: 贴纸倒计时
 * <p>
 */


class StickerCountDownView : AppCompatTextView {

    /**
     * Created on first use, so it binds to the looper of the thread that first touches it.
     */
    private val myHandler: CountDownHandler by lazy({ CountDownHandler(this) })
    private var secondsLeft: Long = 0
    private var overTime = 0L
    private var isContrary = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.StickerCountDownView, defStyleAttr, 0)
        isContrary = typeArray.getBoolean(R.styleable.StickerCountDownView_isContrary, false)
        typeArray.recycle()

        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.bg_80000000_radius_3)
        // Starts hidden; the padding for isContrary is applied only when setIsContrary runs, not
        // here.
        visibility = View.GONE
    }

    private fun cancelTimer(what: Int) {
        // what 0 clears every pending message and callback; any other value removes only that
        // message.
        if (what == 0) {
            //取消所有的
            myHandler.removeCallbacksAndMessages(null)
        } else {
            //取消对应的what
            myHandler.removeMessages(what)
        }
    }

    fun sendTickDelayed(what: Int, delayMillis: Long) {
        cancelTimer(what)
        myHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    fun applyDecal(bean: DecalBean?, isContrary: Boolean) {
        setIsContrary(isContrary)
        if (bean != null) {
            secondsLeft = bean.sec
            if (secondsLeft > 0) {
                visibility = View.VISIBLE

                // A running tick is left alone when over is unchanged and picks up the new
                // secondsLeft on its next run; a new over value, or no pending tick, restarts at
                // once.
                if (overTime != bean.over || !myHandler.hasMessages(1)) {
                    overTime = bean.over
                    sendTickDelayed(1, 0)
                }
            } else {
                cancelTimer(0)
                visibility = View.GONE
            }
        } else {
            cancelTimer(0)
            secondsLeft = 0
            overTime = 0
            visibility = View.GONE
        }
    }

    /**
     * Drops pending ticks and resets the time so a detached view keeps no countdown running; a
     * later applyDecal starts afresh.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer(0)
        secondsLeft = 0
        overTime = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isContrary) {
            ViewUtils.setRightDrawable(context, this, R.mipmap.room_sticker, measuredHeight, measuredHeight, 3f)
        } else {
            ViewUtils.setLeftDrawable(context, this, R.mipmap.room_sticker, measuredHeight, measuredHeight, 3f)
        }
    }

    fun setIsContrary(isContrary: Boolean) {
        this.isContrary = isContrary
        if (isContrary) {
            setPadding(DensityUtils.dp2px(context, 4f), 0, 0, 0)
        } else {
            setPadding(0, 0, DensityUtils.dp2px(context, 4f), 0)
        }
    }

    fun setSticker(decalBean: DecalBean?) {
        applyDecal(decalBean, isContrary)
    }


    class CountDownHandler(stickerView: StickerCountDownView) : Handler() {
        /**
         * Held weakly so queued ticks do not keep a removed view reachable; ticks for a collected
         * view do nothing.
         */
        private val viewRef: WeakReference<StickerCountDownView> = WeakReference(stickerView)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            viewRef.get()?.run {
                // Example: sec 3000 shows 3000, 2000 and 1000 formatted as min:sec, one second
                // apart, and the fourth tick hides the view.
                if (secondsLeft > 0) {
                    text = DateUtils.formatMillisAsMinSec(secondsLeft)
                    secondsLeft -= 1000
                    visibility = View.VISIBLE
                    sendTickDelayed(1, 1000L)
                } else {
                    cancelTimer(0)
                    visibility = View.GONE
                }
            }
        }
    }
}
