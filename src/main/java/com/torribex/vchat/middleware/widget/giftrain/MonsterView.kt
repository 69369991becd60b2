/*
 * Runs an animated monster overlay as a numbered state machine: 0 gone, 1 countdown shown, 2 egg
 * animation, 3 entrance, 4 standing and fighting, 5 exit, 6 invisible until reset. bindMonster
 * feeds server data to setMonsterAnim, which picks a state from the seconds left until
 * endThunderTime. Lottie listeners then advance it: the entrance ends in pauseThunder (stand), and
 * the exit ends in hideAfterDelay and a delayed resetState. After every transition, update() maps
 * the state onto each child's visibility. RedRainHandler delays clearing the speech text (message
 * 1) and the final reset (message 2).
 */
package com.torribex.vchat.middleware.widget.giftrain

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.torribex.common.network.Callback
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.context.SdkInitializer
import com.torribex.vchat.middleware.databinding.LayoutMonsterBinding
import com.torribex.vchat.middleware.event.GetNewMonsterPrizePoolEvent
import com.torribex.vchat.middleware.model.monster.RedPacketMonsterBean
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.SoundPlayer

import org.greenrobot.eventbus.EventBus

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Random

class MonsterView : ConstraintLayout {
    /**
     * Receives true from resetState each time the overlay returns to state 0.
     */
    private var callBack: Callback<Boolean>? = null

    //记录是否开始过
    private var started = false

    /**
     * Inflates the layout into this view with attachToRoot true; the first access, in init,
     * triggers the inflation.
     */
    private val bind by lazy {
        DataBindingUtil.inflate<LayoutMonsterBinding>(
            LayoutInflater.from(context),
            R.layout.layout_monster,
            this,
            true
        )
    }

    // The binding types the egg view by its superclass; this is the view the layout inflates.
    private val eggView get() = bind.eggMoveView as MonsterEggMoveView

    /**
     * A 1x1 bitmap set into Lottie image slots to blank a layer; it is recycled in
     * onDetachedFromWindow.
     */
    private val emptyBit by lazy {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
    /**
     * Drop images handed to giftRainView.addDrops when a hit starts while standing.
     */
    private val normalRes by lazy {
        IconUtils.getResourceIdArray(R.array.res_monster_red_backet)
    }
    private val redRainHandler by lazy {
        RedRainHandler(this)
    }

    //图片是否已经加载
    private var imagesLoaded = false
    /**
     * 0 after resetState; bindMonster reads it to choose between the exit animation and an
     * immediate reset when the monster is removed. setMonsterAnim uses its own local of the same
     * name taken from the data.
     */
    private var monsterRes = 0
    /**
     * Current step of the state machine described above; update() derives every child's visibility
     * from it.
     */
    private var state = 0
    /**
     * Time of the last accepted tap, in milliseconds since the epoch.
     */
    private var lastTapTime = 0L
    /**
     * Indices 0 to 2 are picked at random on a hit, 3 is shown when the standing composition
     * loads, and 5 or 4 is shown on exit depending on onlyFireWall.
     */
    private val says by lazy {
        context.resources.getStringArray(R.array.monster_fight_lines)
    }
    private val player by lazy {
        MediaPlayer.create(context, R.raw.monster_fight)
    }
    /**
     * Looping thunder at 0.6 volume; it starts once the entrance passes progressThreshold and is
     * paused by pauseThunder.
     */
    private val thunderPlayer by lazy {
        MediaPlayer.create(context, R.raw.thunder).apply {
            isLooping = true
            setVolume(0.6f, 0.6f)
        }
    }
    private val ringingPlayer by lazy {
        SoundPlayer(context, 1f, 1f, 0)
    }
    /**
     * Progress value that the bar sweeps down to during the entrance, and that the bar is set to
     * when the monster is already standing.
     */
    private var monsterStatus = 0
    /**
     * Sent with every fighting tap in GetNewMonsterPrizePoolEvent.
     */
    private var toolPrice = 0
    private var stayDrawable: LottieDrawable? = null
    private var outDrawable: LottieDrawable? = null

    //战斗状态
    private var fighting = false
    /**
     * Epoch seconds after which the standing animation resets the view; setMonsterAnim stores the
     * server end time plus one.
     */
    private var redEndTime = 0
    /**
     * Fraction of the entrance animation at which the thunder, the fighting flag and the progress
     * bar sweep begin.
     */
    private val progressThreshold = 0.35f
    /**
     * Entrance length in seconds (8.399), used to turn remaining seconds into a start fraction.
     */
    private val totalDuration = 8399 / 1000f

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Wires every animation listener once; the final line links the egg view's callback to the
     * entrance.
     */
    init {
        isClickable = true
        isEnabled = true
        bind.fightLav.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setFightBitmap(true)
                if (state == 4) {
                    // Drops are added only while standing (state 4), over the width and a third of
                    // the height of bind.monsterStayLav.
                    bind.giftRainView.addDrops(bind.monsterStayLav.width, bind.monsterStayLav.height / 3, normalRes, null)
                }
            }

            // Restores the standing images and hides the hit effect, which is shown again on the
            // next tap.
            override fun onAnimationEnd(animation: Animator) {
                setFightBitmap(false)
                bind.fightLav.visibility = INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        bind.monsterStayLav.addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
            override fun onCompositionLoaded(composition: LottieComposition?) {
                // Until this composition loads, stayDrawable is null, so text set into the
                // standing animation has no target.
                stayDrawable = bind.monsterStayLav.drawable as LottieDrawable
                val say = says[3]
                showSay(say)
                setFightBitmap(false)
            }

        })

        bind.monsterStayLav.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Runs on every frame of the standing animation, so expiry is noticed while the
                // monster stands; 0 disables the check.
                if (redEndTime > 0) {
                    val currentTime = Calendar.getInstance().timeInMillis / 1000
                    if (currentTime > redEndTime)
                        resetState()
                }
            }
        })

        bind.monsterInLav.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {

                val animatedFraction = animation.animatedFraction
                // At the final frame, pauseThunder moves the view to state 4 and starts bind.monsterStayLav.
                if (animatedFraction == 1f) {
                    pauseThunder()
                } else if (animatedFraction >= progressThreshold) { // 超过 progressThreshold 之后的值变化
                    if (animatedFraction > 1.0f)
                        return
                    fighting = true
                    val mp = thunderPlayer
                    // Restarts the thunder only when it is stopped, so the frame-by-frame calls do
                    // not rewind it.
                    if (mp != null && !mp.isPlaying) {
                        mp.seekTo(0)
                        mp.start()
                    }
                    val max = bind.progressBar.max
                    val a =
                        (animatedFraction - progressThreshold) / (1 - progressThreshold)
                    val b = (max - monsterStatus).times(a)
                    val c = max - b
                    LogUtils.logError("a : $a b : $b , $c,$monsterStatus")
                    setProgressBar(c.toInt())
                    bind.progressFrame.visibility = VISIBLE
                    bind.progressLabel.visibility = VISIBLE
                }
            }

        })

        bind.monsterInLav.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Ending and cancelling both move to the standing state; the state guard in
            // pauseThunder keeps repeated calls from restarting the standing animation.
            override fun onAnimationEnd(animation: Animator) {
                pauseThunder()
            }

            override fun onAnimationCancel(animation: Animator) {
                pauseThunder()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        bind.monsterOutLav.addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
            override fun onCompositionLoaded(composition: LottieComposition?) {
                // The standing animation needs no extra handling here; only the exit drawable is
                // captured for playOutLav's image swaps.
                outDrawable = bind.monsterOutLav.drawable as LottieDrawable?
            }

        })

        bind.monsterOutLav.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The end of the exit animation starts the delayed hide and reset.
                hideAfterDelay()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // When eggView calls back, the entrance starts from the beginning.
        eggView.setCallBack { playInLav(0f) }
    }

    /**
     * Renders the line into the standing animation's image_0 and clears it 1.5 s later; a new call
     * cancels the pending clear, so each line gets the full delay.
     */
    private fun showSay(say: String) {
        setImageText(stayDrawable, "image_0", say)
        postRedRain(1, 1500)
    }


    /**
     * 分红怪入场表演
     */
    private fun playInLav(progress: Float) {
        // The entrance starts only from states below 3, at the given fraction; in later states the
        // call only refreshes visibility.
        if (state < 3) {
            state = 3
            bind.monsterInLav.progress = progress
            bind.monsterInLav.resumeAnimation()
        }
        update()
    }

    /**
     * 分红怪退场
     */
    private fun playOutLav(onlyFireWall: Boolean) {
        // The exit plays only from the standing state. onlyFireWall selects the exit line (5
        // instead of 4), skips the exit sound, and flips image_1 and image_6 between emptyBit and
        // null.
        fighting = false
        if (state == 4) {
            state = 5
            if (!onlyFireWall)
                ringingPlayer.loadResource(R.raw.monster_out)
            ViewUtils.setLottieImageForDrawable(outDrawable, "image_0", emptyBit)
            ViewUtils.setLottieImageForDrawable(
                outDrawable, "image_1",
                if (onlyFireWall) null else emptyBit
            )
            ViewUtils.setLottieImageForDrawable(outDrawable, "image_3", emptyBit)
            ViewUtils.setLottieImageForDrawable(outDrawable, "image_4", emptyBit)
            ViewUtils.setLottieImageForDrawable(outDrawable, "image_5", null)
            ViewUtils.setLottieImageForDrawable(
                outDrawable,
                "image_6",
                if (onlyFireWall) emptyBit else null
            )
            val say = says[if (onlyFireWall) 5 else 4]
            setImageText(outDrawable, "image_2", say)
            bind.monsterOutLav.playAnimation()
        }
        update()
    }

    private fun showCountdown() {
        // Enters the egg animation from states 0, 1 or 6, and drops a pending message 2 so a
        // queued hide-and-reset cannot clear the countdown.
        if (state < 2 || state == 6) {
            state = 2
            eggView.playEggAnimation()
        }
        cancelRedRain(2)
        update()
    }

    /**
     * 怪人站立放雷，反击
     */
    private fun pauseThunder() {
        // Reached from the final entrance frame, the entrance end or cancel, and from
        // setMonsterAnim when no time is left. Any exception is logged, not thrown.
        try {
            thunderPlayer?.pause()
            fighting = true
            if (state != 4) {
                state = 4
                bind.monsterStayLav.playAnimation()
            }
            update()
        } catch (e: Exception) {
            LogUtils.logError(e.message)
        }
    }

    /**
     * msgId 0 clears every pending message and callback on the handler; any other id removes only
     * messages with that what.
     */
    private fun cancelRedRain(msgId: Int) {
        if (msgId == 0)
            redRainHandler.removeCallbacksAndMessages(null)
        else
            redRainHandler.removeMessages(msgId)
    }

    /**
     * Cancelling first keeps at most one pending message per id.
     */
    private fun postRedRain(msgId: Int, delay: Long) {
        cancelRedRain(msgId)
        redRainHandler.sendEmptyMessageDelayed(msgId, delay)
    }

    /**
     * 延迟隐藏
     */
    private fun hideAfterDelay() {
        // 延迟 1 秒后隐藏
        state = 6
        // State 6 makes the whole view INVISIBLE at once; message 2 then resets it and sets GONE
        // after 1 s.
        update()
        postRedRain(2, 1000L)
    }

    /**
     * A null line or a failed render falls back to emptyBit, which blanks the slot.
     */
    private fun setImageText(drawable: LottieDrawable?, key: String, say: String?) {
        val lavBitmap = say?.let { renderTextBitmap(it) }
        ViewUtils.setLottieImageForDrawable(
            drawable, key, lavBitmap
                ?: emptyBit
        )
    }

    private fun update() {
        // Only state 0 removes the view from layout; state 6 keeps its space but hides it.
        visibility = when (state) {
            0 -> GONE
            1 -> VISIBLE
            6 -> INVISIBLE
            else -> VISIBLE
        }
        // 倒计时视图始终保持隐藏
        eggView.visibility = INVISIBLE
        bind.monsterInLav.visibility = if (state == 3) VISIBLE else GONE
        // && binds tighter than ||, so the bar shows in state 4, or in state 3 once the entrance
        // is past progressThreshold.
        if (state == 3 && bind.monsterInLav.progress > progressThreshold || state == 4) {
            bind.progressFrame.visibility = VISIBLE
            bind.progressLabel.visibility = VISIBLE
        } else {
            bind.progressFrame.visibility = GONE
            bind.progressLabel.visibility = GONE
        }
        bind.standView.visibility = if (state == 4) VISIBLE else INVISIBLE
        bind.monsterOutLav.visibility = if (state == 5) VISIBLE else GONE
    }

    /**
     * Called on expiry, on message 2, on detach and when the monster is removed; the listener
     * always receives true.
     */
    private fun resetState() {
        stopAnimations(bind.monsterInLav, bind.monsterStayLav, bind.monsterOutLav)
        monsterRes = 0
        state = 0
        update()
        started = false
        fighting = false
        callBack?.accept(true)
    }

    private fun stopAnimations(vararg lavs: LottieAnimationView) {
        lavs.forEach {
            it.cancelAnimation()
            // Rewinding to 0 lets a later playInLav or playAnimation start from the beginning.
            it.progress = 0f
            it.visibility = GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (fighting) {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                // The event is posted on every fighting tap, but the hit effect is drawn only when
                // this stored flag is true.
                val autoChallenge = PrefsHelper.getBoolean(
                    SdkInitializer.getContext(),
                    "sp_buy_monster_prop_is_prompt",
                    "sp_buy_monster_prop_is_prompt_key",
                    false,
                    true
                )
                EventBus.getDefault().post(GetNewMonsterPrizePoolEvent(toolPrice, autoChallenge))
                if (autoChallenge) {
                    val calendar = Calendar.getInstance()
                    val now = calendar.timeInMillis
                    // With a zero gap, any tap at a later millisecond than the previous one is
                    // accepted.
                    if (now - lastTapTime > 0L) {
                        lastTapTime = now
                        showFightAt(event.x.toInt(), event.y.toInt())
                    }
                }
            }
        }
        return state in 3..6
    }

    /**
     * show = true passes null for image_1 and emptyBit for image_2 to image_22; show = false
     * passes the reverse. The four decor views are shown or hidden at random on each call.
     */
    private fun setFightBitmap(show: Boolean) {
        for (i in 1..22)
            ViewUtils.setLottieImageForDrawable(
                stayDrawable,
                "image_$i", if (i != 1) {
                    if (show) emptyBit else null
                } else {
                    if (show) null else emptyBit
                }
            )
        run {
            bind.showDecor.visibility = if (show) View.VISIBLE else View.GONE
            bind.decor1.visibility = if (Random().nextBoolean()) View.VISIBLE else View.GONE
            bind.decor2.visibility = if (Random().nextBoolean()) View.VISIBLE else View.GONE
            bind.decor3.visibility = if (Random().nextBoolean()) View.VISIBLE else View.GONE
            bind.decor4.visibility = if (Random().nextBoolean()) View.VISIBLE else View.GONE
        }
    }

    /**
     * All times here are epoch seconds. More than 8 s left gives the countdown; 1 to 8 s starts
     * the entrance partway. Example: 4 s left gives 4/8.399 ≈ 0.476, so it starts at 0.524. At 0 s
     * or less, monsterRes 0 stands with the bar at monsterStatus, 1 plays the full exit, 2 plays
     * the fire-wall exit, and other values change nothing.
     */
    private fun setMonsterAnim(data: RedPacketMonsterBean) {
        setupImages()
        val calendar: Calendar = Calendar.getInstance()
        val now = calendar.timeInMillis / 1000
        val remainingMills = data.endThunderTime - now
        monsterStatus = data.monsterStatus
        val monsterRes = data.monsterRes
        toolPrice = data.littleToolPrice
        redEndTime = data.endRedMonsterTime + 1
        when {
            remainingMills > 8 -> {
                // 显示倒计时view
                //这里要判断是不是要显示怪兽状态
                showCountdown()
            }
            // 匹配 1~8 秒
            remainingMills in 1..8 -> {
                // 显示怪兽动画并倒退动画进度
                val progress = remainingMills / totalDuration
                playInLav(1 - progress)
            }
            // 匹配 0 秒及以下
            else -> {
                when (monsterRes) {
                    // 怪兽状态0秒，无动画，显示在进度条
                    0 -> {
                        pauseThunder()
                        setProgressBar(monsterStatus)
                    }
                    // 怪兽退场动画1~2
                    in 1..2 -> playOutLav(monsterRes != 1)
                }
            }
        }
    }

    private fun setProgressBar(progress: Int) {
        LogUtils.logError("progress : $progress")
        // The bar always shows the value plus 10; for example, monsterStatus 40 appears as 50.
        bind.progressBar.progress = progress + 10
    }

    /**
     * Places the hit effect so its top-left sits 96 px up and left of the touch point, replays the
     * hit sound from the start, and shows a random line from indices 0 to 2.
     */
    fun showFightAt(x: Int, y: Int) {
        val lp = bind.fightLav.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = y - 96
        lp.leftMargin = x - 96
        bind.fightLav.layoutParams = lp
        player?.seekTo(0)
        player?.start()
        bind.fightLav.visibility = VISIBLE
        bind.fightLav.playAnimation()
        val say = says[Random().nextInt(3)]
        showSay(say)
    }

    /**
     * Uses tvSay only as a text renderer: it sets the text, reads its drawing cache, and scales it
     * by 0.85 into a new bitmap before the cache is destroyed. Returns null when there is no
     * cache, for example before layout.
     */
    private fun renderTextBitmap(text: String): Bitmap? {
        bind.tvSay.text = text
        // 启用绘图缓存
        bind.tvSay.isDrawingCacheEnabled = true
        val drawingCache = bind.tvSay.drawingCache
        val matrix = Matrix()
        matrix.postScale(0.85f, 0.85f)
        val bitmap = drawingCache?.let {
            Bitmap.createBitmap(
                it, 0, 0, drawingCache.width, drawingCache.height, matrix, true
            )
        }
        // 清除绘图缓存
        bind.tvSay.isDrawingCacheEnabled = false
        bind.tvSay.destroyDrawingCache()
        return bitmap
    }

    /**
     * Loads the four Lottie animations once per view instance; the flag is never reset.
     */
    private fun setupImages() {
        if (!imagesLoaded) {
            ViewUtils.playLottie(bind.monsterStayLav, CommonConstants.EffectZipUrls.redMonsterStayOrdinaryZip)
            ViewUtils.playLottie(bind.fightLav, CommonConstants.EffectZipUrls.monsterStarZip)
            ViewUtils.playLottie(bind.monsterInLav, CommonConstants.EffectZipUrls.monsterInZip)
            ViewUtils.playLottie(bind.monsterOutLav, CommonConstants.EffectZipUrls.redMonsterOutZip)
            imagesLoaded = true
        }
    }

    // 开始动画
    fun setCountdownProgress(show: Boolean, seconds: Int) {
        // Showing sets state 1 and starts the egg countdown; hiding only hides the egg and keeps
        // the current state.
        if (show) {
            state = 1
            eggView.show(seconds)
        } else {
            eggView.hide()
        }
        update()
    }

    /**
     * redMonsterId 0 removes the monster. If monsterRes is 0 it tries the exit animation, which
     * runs only when the monster is standing; otherwise the view is reset at once. Any other id
     * shows the view, fills the tip and jackpot texts, and runs the timing logic.
     */
    fun bindMonster(redPacketMonsterBean: RedPacketMonsterBean) {
        if (redPacketMonsterBean.redMonsterId == 0) {
            //隐藏分红怪
            if (monsterRes == 0) {
                monsterRes = 4
                playOutLav(true)
            } else {
                resetState()
            }
        } else {
            visibility = VISIBLE
            started = true
            monsterRes = redPacketMonsterBean.monsterRes
            bind.tvFightTip.text = context.getString(
                R.string.str_monster_fight_tip,
                redPacketMonsterBean.littleToolPrice
            )
            bind.tvJackpot.text = context.getString(
                R.string.str_value_of_curent_treasure,
                redPacketMonsterBean.monsterJackpot
            )
            setMonsterAnim(redPacketMonsterBean)
        }
    }

    fun setCallBack(callBack: Callback<Boolean>?) {
        this.callBack = callBack
    }

    fun setStart(start: Boolean) {
        this.started = start
    }

    fun isStarted() = started

    /**
     * Resets the state, releases both media players and the sound player, drops every pending
     * handler message, and recycles emptyBit.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetState()
        if (player != null) {
            if (player.isPlaying) {
                player.stop()
            }
            player.release()
        }
        if (thunderPlayer != null) {
            if (thunderPlayer.isPlaying) {
                thunderPlayer.stop()
            }
            thunderPlayer.release()
        }
        cancelRedRain(0)
        ringingPlayer.release()
        emptyBit.recycle()
    }


    /**
     * The no-argument Handler runs on the looper of the thread that first touches redRainHandler.
     * The weak reference lets a collected view drop its pending messages: 1 clears the speech
     * text, 2 resets the view and sets it GONE.
     */
    class RedRainHandler(view: MonsterView) : Handler() {
        private val monsterRef = WeakReference(view)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val monsterView = monsterRef.get()
            if (monsterView != null)
                when (msg.what) {
                    1 -> {
                        monsterView.setImageText(monsterView.stayDrawable, "image_0", null)
                    }

                    2 -> {
                        monsterView.resetState()
                        monsterView.visibility = View.GONE
                    }
                }
        }
    }

}
