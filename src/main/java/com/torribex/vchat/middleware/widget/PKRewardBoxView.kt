/*
 * Shows a PK reward box with a level number and a progress bar, and plays a two-stage reward
 * animation. playBoxAnimation runs the box's Lottie animation, and when it ends playRewardAnim
 * sends two reusable Lottie views from the box's window position toward the two target views while
 * the box fades out. Each flown view then plays the mysterious reward box animation and invokes
 * completeCallBack. When that animation ends, the view is detached and reset to the static box
 * image for the next run.
 */
package com.torribex.vchat.middleware.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.hi.dhl.jprogressview.JProgressView
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.util.ViewAnimations
import com.torribex.vchat.middleware.utils.kotlin.getStringById

/**
 * Title: PKRewardBoxView
 * <p>
 * Description: PK宝箱
 * <p>
 */
class PKRewardBoxView : ConstraintLayout {

    /**
     * Invoked by each flying view's end listener, so one playback can call it once per target
     * view.
     */
    var completeCallBack: (() -> Unit)? = null

    /**
     * Two Lottie views created on first use and reused for every playback; index 0 pairs with the
     * left target and index 1 with the right.
     */
    private val animViews by lazy { AnimViewsFactory(this, context)() }
    private val boxImage: ImageView
    private val boxAnimView: LottieAnimationView
    private val levelText: TextView
    private val progressView: JProgressView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The !! lookups make construction fail at once if the inflated layout lacks any of these ids.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.pk_reward_box_layout, this, true)

        boxImage = findViewById<ImageView>(R.id.ivBox)!!
        boxAnimView = findViewById<LottieAnimationView>(R.id.lavBox)!!
        levelText = findViewById<TextView>(R.id.tvLevel)!!
        progressView = findViewById<JProgressView>(R.id.progress)!!
        ViewAnimations.wobble(boxImage)
    }

    fun resetAllAnimViews() {
        animViews.forEach { detachAnimView(it) }
    }

    /**
     * currentValue is passed as the progress view's maximum and per as its progress.
     */
    fun setProgress(per: Float, currentValue: Int) {
        progressView.setMaxProgress(currentValue)
        progressView.setProgress(per)
    }

    fun playBoxAnimation(parent: ViewGroup, leftView: View, rightView: View) {

        // Clearing earlier listeners first keeps repeated calls from stacking end listeners that
        // would start the reward stage several times.
        boxAnimView.removeAllAnimatorListeners()
        boxAnimView.visibility = View.VISIBLE
        boxAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                boxImage.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                playRewardAnim(parent, leftView, rightView)
            }
        })
        boxAnimView.playAnimation()
    }

    fun setLevel(level: Int) {
        levelText.text = level.toString()
    }

    private fun playRewardAnim(parent: ViewGroup, leftView: View, rightView: View) {
        // Removes both flying views from any parent and restores their static image before they
        // are reused.
        resetAllAnimViews()

        val location = IntArray(2)
        boxImage.getLocationInWindow(location)
        val targetViews = arrayOf(leftView, rightView)
        val beInsertViews = animViews

        beInsertViews.indices.forEach {
            val beInsertView = beInsertViews[it]

            ViewAnimations.flyToTarget(beInsertView,
                    targetViews[it],
                    parent,
                    location[0].toFloat(),
                    location[1].toFloat(),
                    BoxAnimEndListener(beInsertView, this, targetViews, parent, location))
        }

        ViewAnimations.fadeOutAndHide(this, 500, object : ViewAnimations.AnimationCallback {
            override fun onProgress(progress: Int) {
                // When the fade reports full progress, the alpha is restored and the static image
                // replaces the Lottie box, so the next playBoxAnimation starts from the same
                // state.
                if (progress == 100) {
                    alpha = 1f
                    boxAnimView.visibility = View.GONE
                    boxImage.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun detachAnimView(view: LottieAnimationView) {
        (view.parent as? ViewGroup)?.removeView(view)
        view.clearAnimation()
        // Restoring the static image and visibility readies the view to fly again; visibility only
        // matters once it is added back, since it was just removed.
        view.setImageResource(R.mipmap.img_box)
        view.visibility = View.VISIBLE
    }

    private class BoxAnimEndListener(
            private val animView: LottieAnimationView,
            private val boxView: PKRewardBoxView,
            private val views: Array<View>,
            private val group: ViewGroup,
            private val location: IntArray) : AnimatorListenerAdapter() {
        /**
         * Runs when a flight ends: it clears the static image, loads the reward box animation with
         * its assets folder, plays it, then notifies the owner.
         */
        override fun onAnimationEnd(animation: Animator) {
            animView.setImageResource(0)
            animView.setImageAssetsFolder("mysteriousRewardBox")
            animView.setAnimation(R.raw.mysterious_reward_box)
            animView.playAnimation()
            boxView.completeCallBack?.invoke()
        }

    }

    private class AnimViewsFactory(private val owner: PKRewardBoxView, private val context: Context) : () -> Array<LottieAnimationView> {

        override fun invoke(): Array<LottieAnimationView> {

            return Array(2) {
                val view = LottieAnimationView(context)
                val layoutParams = ViewGroup.LayoutParams(getStringById(33), getStringById(33))
                view.layoutParams = layoutParams
                // The listener stays on the view for good, so it fires for every Lottie animation
                // the view plays, including the reward animation started after a flight.
                view.addAnimatorListener(AnimViewEndListener(view, this))
                view
            }
        }

        private class AnimViewEndListener(private val view: LottieAnimationView, private val factory: AnimViewsFactory) : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.alpha = 1f
            }

            /**
             * Hides the view and resets its scale to 1 before detachAnimView takes it out of its
             * parent.
             */
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                view.scaleX = 1f
                view.scaleY = 1f
                factory.owner.detachAnimView(view)
            }
        }
    }
}
