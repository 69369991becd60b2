/*
 * Shows an egg that plays a Lottie animation and can fly along a curve to the middle of the
 * screen. Init starts the Lottie; once its composition is ready, the drawable is kept and
 * updateFrames blanks the image frames chosen by imageType, which show changes before restarting
 * playback. Tapping the egg posts an event asking for the prize pool dialog. playEggAnimation
 * blanks most frames and moves the view along a quadratic Bezier from BezierEvaluator. At the end
 * it stops the Lottie, reports true to the callback and snaps back to lastX/lastY.
 */
package com.torribex.vchat.middleware.widget.giftrain

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieDrawable
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.network.Callback
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.context.SdkInitializer
import com.torribex.vchat.middleware.databinding.MonsterEggMoveLayoutBinding
import com.torribex.vchat.middleware.event.ShowMonsterPrizePoolDialogEvent
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.MoveView
import org.greenrobot.eventbus.EventBus

class MonsterEggMoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MoveView(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true adds the layout to this view. It is first accessed in init.
     */
    private val bing: MonsterEggMoveLayoutBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.monster_egg_move_layout, this, true
        ) as MonsterEggMoveLayoutBinding
    }
    private var lottieDrawable: LottieDrawable? = null

    // 决定 updateFrames 中哪些图片被设为透明图片
    private var imageType = 0

    private var callBack: Callback<Boolean>? = null

    /**
     * 96 dp converted to pixels. It is used as both the width and the height of the view when
     * placing it.
     */
    private val widthLazy by lazy {
        DensityUtils.dp2px(SdkInitializer.getContext(), 96f)
    }

    private val myWidth: Int
        get() = widthLazy

    /**
     * A single 1x1 ARGB_8888 bitmap, transparent when created, reused for every blanked frame.
     */
    private val emptyBitmapLazy by lazy {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    private val emptyBitmat: Bitmap
        get() = emptyBitmapLazy

    init {
        ViewUtils.playLottie(bing.lavEgg, CommonConstants.EffectZipUrls.monsterEggZip)
        bing.lavEgg.addLottieOnCompositionLoadedListener { _ ->
            lottieDrawable = bing.lavEgg.drawable as LottieDrawable
            updateFrames()
        }
        bing.lavEgg.setOnClickListener(object : SingleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                EventBus.getDefault().post(ShowMonsterPrizePoolDialogEvent(true))
            }
        })
        // The starting spot is against the right edge, 206 dp above the bottom of the screen.
        lastX = DensityUtils.getScreenWidth(context) - myWidth.toFloat()
        lastY = DensityUtils.getScreenHeight(context).toFloat() - DensityUtils.dp2px(SdkInitializer.getContext(), 206f)
        clampAndMove(lastX, lastY)
    }

    // 左半屏的位置贴到左边，右半屏的位置贴到右边
    private fun clampAndMove(targetX: Float, targetY: Float) {
        val screenWidth = DensityUtils.getScreenWidth(context)
        // Example on a 1080 px screen with myWidth 288: middle is 396 and right is 792. targetX
        // 300 snaps to 0, 500 snaps to 792, and 396 stays. The != 0f and != right checks only
        // route exact edge values to the else branch, which sets the same x.
        val middle = ((screenWidth - myWidth) / 2).toFloat()
        val right = (screenWidth - myWidth).toFloat()
        if (targetX < middle && targetX != 0f) {
            x = 0f
        } else if (targetX > middle && targetX != right) {
            x = right
        } else {
            x = targetX
        }
        y = targetY
    }

    private fun updateFrames() {
        // Covers frames image_0 through image_84. Type 1 blanks frames 0-3 and 45-84, type 2
        // blanks 0-1, 4-5 and 45-64, and type 3 blanks 2-5; all other frames get null. Any other
        // type, including the starting 0, changes nothing.
        for (i in 0..84) {
            when (imageType) {
                1 -> {
                    ViewUtils.setLottieImageForDrawable(
                        lottieDrawable,
                        "image_${i}",
                        if (i in 0..3 || i in 45..84) emptyBitmat else null
                    )
                }
                2 -> {
                    ViewUtils.setLottieImageForDrawable(
                        lottieDrawable,
                        "image_${i}",
                        if (i in 0..1 || i in 4..5 || i in 45..64) emptyBitmat else null
                    )
                }
                3 -> {
                    ViewUtils.setLottieImageForDrawable(
                        lottieDrawable,
                        "image_${i}",
                        if (i in 2..3 || i in 4..5) emptyBitmat else null
                    )
                }
            }
        }
    }

    /**
     * 沿贝塞尔曲线移动到屏幕中间
     */
    fun playEggAnimation() {
        for (i in 0..84) {
            // 除 "image_1"、"image_3"、"image_5" 外都设为透明图片
            if (i == 1 || i == 3 || i == 5) continue
            ViewUtils.setLottieImageForDrawable(
                lottieDrawable,
                "image_${i}",
                emptyBitmat
            )
        }
        val targetW = myWidth
        val start = Point(
            lastX.toInt(),
            lastY.toInt()
        )
        // The end is the top-left corner that centres a square of side myWidth on the screen.
        val end = Point(
            (DensityUtils.getScreenWidth(context) - targetW) / 2,
            (DensityUtils.getScreenHeight(context) - targetW) / 2
        )
        LogUtils.logError("startPosition: $start  endPosition: $end  width : $width   height : $height  ")
        // 贝塞尔曲线的控制点
        val controlPoint = Point((end.x + start.x) / 2 - 100, end.y - Math.abs(start.y - end.y) - 200)
        // The control point sits 100 px left of the midpoint and above the end by the vertical gap
        // plus 200 px, which bends the path upward. Example: start (792, 1500) and end (396, 816)
        // give control (494, -68), so at fraction 0.5 the view is at (544, 545).
        val valueAnimator = ValueAnimator.ofObject(BezierEvaluator(controlPoint), start, end)
        valueAnimator.duration = 1000
        valueAnimator.start()
        // Only x and y change during the flight; this code leaves lastX and lastY at the start
        // position.
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val point = valueAnimator.animatedValue as Point
            x = point.x.toFloat()
            y = point.y.toFloat()
        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // clampAndMove puts the egg back at the stored lastX/lastY, on its screen edge, after
            // the flight.
            override fun onAnimationEnd(animator: Animator) {
                bing.lavEgg.cancelAnimation()
                callBack?.accept(true)
                clampAndMove(lastX, lastY)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
    }

    fun show(imageType: Int) {
        // INVISIBLE keeps the view in layout but not drawn while the frames are reset and playback
        // restarts.
        visibility = INVISIBLE
        this.imageType = imageType
        //重新设置图片
        updateFrames()
        bing.lavEgg.playAnimation()
    }

    fun hide() {
        visibility = GONE
    }

    fun setCallBack(commonCallBack: Callback<Boolean>) {
        callBack = commonCallBack
    }

    /**
     * Per axis it computes (1-t)^2 start + 2t(1-t) control + t^2 end and truncates to int. At t
     * 0.5 the weights are 0.25, 0.5 and 0.25.
     */
    private class BezierEvaluator(private val controllPoint: Point) :
        TypeEvaluator<Point> {

        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            val left = (1 - fraction) * (1 - fraction) *
                    startValue.x + 2 * fraction * (1 - fraction) * controllPoint.x + fraction *
                    fraction * endValue.x
            val top = (1 - fraction) * (1 - fraction) *
                    startValue.y + 2 * fraction * (1 - fraction) * controllPoint.y + fraction *
                    fraction * endValue.y
            return Point(left.toInt(), top.toInt())
        }

    }
}
