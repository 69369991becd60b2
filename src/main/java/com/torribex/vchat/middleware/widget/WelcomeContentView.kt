/*
 * Renders an effect card for a GroupMessageBean from an inflated layout holding background, avatar
 * and wing Lottie views, a marquee message and a medal. The scene attribute picks the text size
 * and, outside scene 3, a fixed width and height from sceneSizes. bindGroupMessage sizes the view,
 * resets earlier animations and sets margins scaled to the width. It then plays the background
 * from the decoration URL, plus wing or avatar variants chosen by join type and queenId. An
 * EffectCallback hears start and finish, or a finish 2 seconds later when there is no URL or
 * loading fails.
 */
package com.torribex.vchat.middleware.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.utils.kotlin.getStringById

class WelcomeContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object{
        private const val DELTA_2SEC=2000L
        private const val DEFAULT_CONTENT_SIZE=12f
        private const val EARNS_SCENE=3
    }


    /**
     * Width and height for scene indexes 0 to 2, read through getStringById. Scene 0's width is
     * -1, the value of MATCH_PARENT. bindGroupMessage needs scene to be 0 to 3.
     */
    private val sceneSizes = arrayOf(
        intArrayOf(-1, 48.getStringById()),
        intArrayOf(295.getStringById(), 38.getStringById()),
        intArrayOf(160.getStringById(), 21.getStringById())
    )

    /**
     * These lookups run after the inflate in init. The !! throws if the layout lacks the id.
     */
    private val bgLav by lazy { findViewById<LottieAnimationView>(R.id.lvBg)!! }
    private val avatarLav by lazy { findViewById<LottieAnimationView>(R.id.lvAvatar)!! }
    private val wingLav by lazy { findViewById<LottieAnimationView>(R.id.lavWing)!! }
    private val messageView by lazy { findViewById<MarqueeTextView>(R.id.tvMessage)!! }

    private var scene: Int = 0

    init {
        inflate(context, R.layout.item_entry_effect_layout, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WelcomeContentView)
        scene = typedArray.getInt(R.styleable.WelcomeContentView_scene, 0)
        val textSize = typedArray.getDimension(
            R.styleable.WelcomeContentView_contentTextSize,
            DensityUtils.dp2px(context, DEFAULT_CONTENT_SIZE).toFloat()
        )
        val infinity = typedArray.getBoolean(R.styleable.WelcomeContentView_animLoop, false)
        typedArray.recycle()
        // An INFINITE repeatCount means onAnimationEnd does not fire for these views, so a
        // callback gets no finish from the animation itself.
        if (infinity) {
            playInfinitely()
        }
        // Scene 0 keeps the layout's own text size. Scene 3 uses the contentTextSize attribute in
        // pixels, defaulting to 12dp.
        when(scene){
            EARNS_SCENE -> messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            2-> messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5f)
            1-> messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        }
    }

    private fun postCallback(callback: EffectCallback?) {
        callback?.apply {
            postDelayed({ this.onFinish() }, DELTA_2SEC)
        }
    }

    private fun playLottie(view: LottieAnimationView, url: String, callback: EffectCallback?) {
        // With no URL nothing plays, and the caller still gets onFinish after 2 seconds.
        if (url.isEmpty()) {
            postCallback(callback)
            return
        }

        // A false result from the load also schedules onFinish after 2 seconds. When playback does
        // happen, the listener added next reports start and end.
        ViewUtils.playLottieWithCallback(view, url) {
            if (!it) {
                postCallback(callback)
            }
        }
        view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                callback?.onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                callback?.onFinish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        view.playAnimation()

    }

    /**
     * Cancels all three Lottie views. With clearBitmap set, it also blanks their images so no
     * frame from the previous message stays visible.
     */
    fun resetAnimations(clearBitmap: Boolean) {
        bgLav.cancelAnimation()
        avatarLav.cancelAnimation()
        wingLav.cancelAnimation()
        if (clearBitmap) {
            bgLav.setImageBitmap(null)
            avatarLav.setImageBitmap(null)
            wingLav.setImageBitmap(null)
        }

    }

    fun playInfinitely() {
        bgLav.repeatCount = ValueAnimator.INFINITE
        avatarLav.repeatCount = ValueAnimator.INFINITE
        wingLav.repeatCount = ValueAnimator.INFINITE
    }

    fun bindGroupMessage(groupMessageBean: GroupMessageBean, callback: EffectCallback?) {
        // Supplies MATCH_PARENT width and WRAP_CONTENT height when the view has no params yet, so
        // the size writes below have an object to change.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Scene 3 keeps whatever size the params already hold.
        if (scene != EARNS_SCENE) {
            layoutParams.width = sceneSizes[scene][0]
            layoutParams.height = sceneSizes[scene][1]
        }
        resetAnimations(true)
        val avatarView = findViewById<DecorateCircleAvatarImageView>(R.id.ivAvatar)!!
        val medalView = findViewById<ImageView>(R.id.ivMedal)!!

        val type = groupMessageBean.joinRoomSpecial
        val queenId = groupMessageBean.queenId

        // Margins scale with width against 360.getStringById(); if that returns 720 and the width
        // is 360, scale is 0.5. Negative widths such as MATCH_PARENT leave it at 1. The
        // background's left margin is 0 for isBigv 1 or type 7 and 16dp otherwise. The avatar's
        // left margin is 17.76dp for queenId 1 or type 7 and 10dp otherwise, plus 1 px. Both
        // margins are multiplied by scale.
        var scale=1f
        if(layoutParams.width>0){
            scale=layoutParams.width/360.getStringById().toFloat()
        }

        (bgLav.layoutParams as LayoutParams)
            .leftMargin = ((if (groupMessageBean.isBigv == 1 || type == 7) 0f else DensityUtils.dp2px(context, 16f).toFloat()) * scale).toInt()

        (avatarView.layoutParams as ConstraintLayout.LayoutParams)
            .leftMargin = (((if (queenId == 1 || type == 7)  DensityUtils.dp2px(context, 17.76f) else DensityUtils.dp2px(context, 10f)) * scale).toInt())+1

        // A null decoration gives an empty URL, which skips the background. Variants insert a
        // suffix before every ".zip", so a/b.zip becomes a/bempennage.zip or a/bwing.zip.
        groupMessageBean.decorationJoin?.dynamicUrl.orEmpty().let { url ->
            playLottie(bgLav, url.replace(".zip", "empennage.zip"), callback)
            avatarView.setAvatar(groupMessageBean)
            val content: String = groupMessageBean.msg
            messageView.text = content

            // The wing plays for types 7 and 9 or queenId 1. When a type and queenId 1 both match,
            // the wing is loaded and played twice. The medal uses the same badge lookup in both
            // branches.
            if (type == 7 || queenId == 1 || type == 9) {
                medalView.setImageResource(
                    IconUtils.getUserBadgeIcon(1, groupMessageBean)
                )
                if (type == 7 || type == 9 ) {
                    ViewUtils.playLottie(
                        wingLav, url.replace(".zip", "wing.zip")
                    )
                    wingLav.playAnimation()
                }
                if (queenId == 1) {
                    ViewUtils.playLottie(
                        wingLav, url.replace(".zip", "wing.zip")
                    )
                    wingLav.playAnimation()
                }

            } else {
                medalView.setImageResource(
                    IconUtils.getUserBadgeIcon( 1, groupMessageBean)
                )
                // The avatar Lottie plays the unchanged URL for types 3 to 6.
                if (type == 3  || type == 4 || type == 5 || type == 6 || queenId == 1) {
                    ViewUtils.playLottie(
                        avatarLav, url
                    )
                    avatarLav.playAnimation()
                }
            }
        }



    }


    /**
     * 一次播放结束回调
     */
    abstract class EffectCallback {
        /**
         * onStart is optional. onFinish comes either from the animation end or from the 2-second
         * delayed post.
         */
        open fun onStart() {}
        abstract fun onFinish()
    }
}
