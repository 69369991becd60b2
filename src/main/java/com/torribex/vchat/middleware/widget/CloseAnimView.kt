/*
 * A FrameLayout that erases a horizontally centered band of its drawn children, with a band
 * spanning x from clearLeft to width minus clearLeft. clearLeft starts at 0, so after measuring,
 * the band covers the full width and the children are hidden. animateClear moves clearLeft from 0
 * to half the width, so the band shrinks toward the center and the children show from both edges
 * inward. For example, with width 200 and an animated value of 40, the erased band runs from x 40
 * to x 160. onMeasure and each animation frame recompute the band, and dispatchDraw applies it.
 */
package com.torribex.vchat.middleware.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class CloseAnimView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val mClearPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val mClearRectLeft: RectF by lazy {
        RectF()
    }

    private val rect: RectF by lazy {
        RectF()
    }
    private var clearLeft = 0f
    private var animator: ValueAnimator? = null
    /**
     * Hold the size from the last onMeasure, which animateClear reads for its end value.
     */
    private var width = 0
    private var height = 0

    init {
        mClearPaint.color = Color.BLUE
        // CLEAR mode zeroes destination pixels under the rectangle whatever the paint color.
        val pixelMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        mClearPaint.setXfermode(pixelMode)
    }

    /**
     * Call after measuring; before that, width is 0 and the animation runs from 0 to 0. Any
     * running animation is cancelled first.
     */
    fun animateClear(duration: Long) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, width * 0.5f).apply {
            addUpdateListener(updateListener)
        }
        animator?.setDuration(duration)
        animator?.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children draw into an offscreen layer, so CLEAR erases only their pixels and leaves
        // transparency when the layer is composited.
        rect.set(canvas.clipBounds)
        val count = canvas.saveLayer(rect, null)
        super.dispatchDraw(canvas)
        canvas.drawRect(mClearRectLeft, mClearPaint)
        canvas.restoreToCount(count)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = measuredWidth
        height = measuredHeight
        // Reapplies the current clearLeft so a re-measure keeps the band in step with the
        // animation.
        mClearRectLeft.set(clearLeft, 0f, (width - clearLeft).toFloat(), measuredHeight.toFloat())
    }

    private val updateListener: ValueAnimator.AnimatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener {
            // The value is a Float because the animator was made with ofFloat.
            clearLeft = it.getAnimatedValue() as Float

            mClearRectLeft.set(clearLeft, 0f, (width - clearLeft).toFloat(), measuredHeight.toFloat())
            invalidate()
        }
}
