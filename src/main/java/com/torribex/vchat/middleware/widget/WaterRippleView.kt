/*
 * Shows a water ripple as two Lottie views playing the same animation, staggered so that each
 * starts while the other is between 50% and 60% through. startRipple adds both views full-size on
 * a posted callback and resumes the first. Update listeners in init then pass the loop back and
 * forth. stopRipple only clears the rippling flag, so the first view is no longer restarted; each
 * view removes itself when its run ends, and the container hides once it has no children.
 */
package com.torribex.vchat.middleware.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R

/**
 *  水波
 *
 */
class WaterRippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val firstLav: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setAnimation(context.getString(R.string.str_water_ripple_json))
        }
    }
    private val secondLav: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setAnimation(context.getString(R.string.str_water_ripple_json))
        }
    }
    /**
     * Set in onMeasure as 250 / measured height, so a 500 px tall view gives 0.5. It is applied
     * only when a view is added in startRipple.
     */
    private var scale: Float = 1f

    private fun removeChildView(view: View) {
        try {
            removeView(view)
            // Hides the container once no child remains, which after stopRipple means both ripple
            // views have finished.
            if (childCount == 0) {
                visibility = GONE
            }
        } catch (e: java.lang.Exception) {
            LogUtils.logError(e.message)
        }
    }

    private var rippling = false
    fun startRipple() {
        // Posting defers the work to the view's message queue, so it runs on the main thread after
        // pending messages.
        post {
            LogUtils.logError("startRippleAnimation")
            rippling = true
            visibility = VISIBLE
            // The parent check avoids adding a view twice when startRipple is called again while
            // the views are still attached. A view removed earlier is added back with the current
            // scale.
            if (firstLav.parent == null) {
                addView(firstLav, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                firstLav.scale = scale
            }
            if (secondLav.parent == null) {
                addView(secondLav, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                secondLav.scale = scale
            }
            // Only the first view is started here; its update listener starts the second one.
            firstLav.resumeAnimation()
        }
    }

    fun stopRipple() {
        rippling = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching drops both views at once. startRipple re-adds them because their parent is
        // then null.
        removeAllViews()
        visibility = GONE
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        scale = 250f / measuredHeight
    }

    init {
        firstLav.addAnimatorUpdateListener { animation ->
            val progress = animation.animatedFraction
            // Starts the second view when the first is 50% to 60% through and the second is idle.
            // This check does not test rippling, so the second can still start after stopRipple.
            if (progress in 0.5f..0.6f && !secondLav.isAnimating()) {
                secondLav.resumeAnimation()
            }
        }
        firstLav.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Once rippling is off, the view leaves the container at the end of its run instead of
            // waiting to be restarted.
            override fun onAnimationEnd(animation: Animator) {
                if (!rippling) {
                    removeChildView(firstLav)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        secondLav.addAnimatorUpdateListener { animation ->
            val progress = animation.animatedFraction
            // The second view restarts the first at its own midpoint, but only while rippling.
            // This keeps the two alternating until stopRipple.
            if (progress in 0.5f..0.6f && rippling && !firstLav.isAnimating()) {
                firstLav.resumeAnimation()
            }
        }
        secondLav.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!rippling) {
                    removeChildView(secondLav)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }
}
