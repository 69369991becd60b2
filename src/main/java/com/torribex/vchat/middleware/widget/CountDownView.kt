/*
 * A TextView that shows a seconds value and changes it by one each second, counting up or down,
 * with the counting run as a coroutine on the main thread. The constructor reads the direction,
 * start value, text style and an optional wrapping format string from XML, then shows the start
 * value. updateDisplay turns seconds into text and is the only place currentTime changes. start
 * and startCountDown launch the one-second loop, and setCurrentTime and cancel stop it. Detaching
 * from the window cancels a running loop and marks it for restart, and reattaching works out the
 * time that passed and resumes from there.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torribex.common.network.Callback
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import java.text.DecimalFormat
import java.util.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 计时控件
 * 支持正计时与倒计时
 */
class CountDownView : AppCompatTextView, CoroutineScope {

    /**
     * MainScope runs its coroutines on the main dispatcher, so ticks can write text directly.
     */
    override val coroutineContext = MainScope().coroutineContext

    /**
     * Wall-clock time at which the current tick's one-second delay began, read when the view is
     * reattached.
     */
    private var startTimeMillis = 0L
    /**
     * Set only when the view is detached while the loop is running; cancel() clears it, so it must
     * be set after cancel().
     */
    private var pendingRestart = false

    private val shortFormat = "%s:%s"
    private val longFormat = "%s:%s:%s"
    private var format = ""
    private val decimalFormat = DecimalFormat("00")
    /**
     * The last value shown; each tick moves this value by one.
     */
    private var currentTime: Int = 0
    private var countDownJob: Job? = null
    /**
     * The formatter writes into this builder, so it has to be emptied before each format call or
     * the old text would stay in front.
     */
    private val builder = StringBuilder()
    private val formatter = Formatter(builder)

    // 是否倒计时，false为正计时，true为倒计时，默认正序
    private var countDown = false
    /**
     * 0 shows mm:ss, or hh:mm:ss once hours are above zero; 2 always shows hh:mm:ss; any other
     * value shows the raw seconds.
     */
    private var timeTextStyle = 0

    var countDownCallBack: Callback<Int>? = null
    var countDownCompleteCallBack: (() -> Unit)? = null

    private var startValue = 0
    private var autoStart: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView, defStyleAttr, 0)
        countDown = ta.getBoolean(R.styleable.CountDownView_countDown, false)
        startValue = ta.getInt(R.styleable.CountDownView_start, 0)
        autoStart = ta.getBoolean(R.styleable.CountDownView_autoStart, false)
        format = ta.getString(R.styleable.CountDownView_format) ?: ""
        timeTextStyle = ta.getInt(R.styleable.CountDownView_timeTextStyle, 0)
        ta.recycle()
        // Runs before any start so the view never shows blank text; it also sets currentTime to
        // the start value.
        updateDisplay(startValue)
        if (autoStart) start()
    }

    private fun formatTwoDigits(time: Int): String {
        return decimalFormat.format(time)
    }

    private fun updateDisplay(time: Int) {
        currentTime = time
        builder.setLength(0)

        var t = time
        var hour = 0
        var minute = 0
        // Example: 3725 gives hour 1 and leaves 125, then minute 2 and leaves 5, so style 0 shows
        // "01:02:05". With 125, style 0 shows "02:05" and style 2 shows "00:02:05".
        if (t >= 3600) {
            hour = t / 3600
            t -= hour * 3600
        }
        if (t >= 60) {
            minute = t / 60
            t -= minute * 60
        }
        var timeText: String = when (timeTextStyle) {
            0, 2 -> {
                when {
                    hour <= 0 && timeTextStyle != 2 -> {
                        formatter.format(
                            shortFormat,
                            formatTwoDigits(minute),
                            formatTwoDigits(t)
                        ).toString()
                    }
                    else -> {
                        formatter.format(
                            longFormat,
                            formatTwoDigits(hour),
                            formatTwoDigits(minute),
                            formatTwoDigits(t)
                        ).toString()
                    }
                }
            }
            else /*1*/ -> "$time"
        }
        // The user format gets the time text as its single argument; if formatting throws, the
        // unwrapped time text is shown.
        if (format.isNotEmpty()) {
            try {
                builder.setLength(0)
                timeText = formatter.format(format, timeText).toString()
            } catch (e: Exception) {
                LogUtils.logError("Illegal format string: $format, ${e.message} ")
            }
        }
        text = timeText
    }

    /**
     * Restart counting from time
     *
     * @param time 当前时间
     */
    fun start(time: Int = startValue) {
        LogUtils.logInfo("count down start:  time: $time, now: $currentTime")
        // This also cancels any loop still running and sets startValue to time, so a countdown
        // from 5 runs exactly 5 ticks down to 0.
        setCurrentTime(time)
        // Counting up has no real end; it stops only when cancelled.
        val targetCount: Int = if (countDown) startValue else Integer.MAX_VALUE
        pendingRestart = false
        countDownJob = launch {
            for (count in 0 until targetCount) {
                startTimeMillis = System.currentTimeMillis()
                delay(1000)
                // 判断正序、倒序
                updateDisplay(if (countDown) currentTime - 1 else currentTime + 1)
                // Reports each new value after it has been shown.
                countDownCallBack?.accept(currentTime)
            }
            LogUtils.logInfo("count down complete")
            // Reached only when every tick has run, which in practice means only a countdown that
            // reaches 0.
            countDownCompleteCallBack?.invoke()
        }
    }

    // 指定计时方向后开始计时
    fun startCountDown(time: Int, countDown: Boolean) {
        this.countDown = countDown
        start(time)
    }

    fun cancel() {
        countDownJob?.cancel()
        countDownJob = null
        pendingRestart = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pendingRestart) {
            // Seconds since the last tick began while the view was detached. The whole seconds are
            // applied to the shown value in the counting direction. If a countdown has nothing
            // left, there is no restart and no complete callback.
            val pastTime = (System.currentTimeMillis() - startTimeMillis) / 1000f
            startValue = if (countDown) currentTime - pastTime.toInt() else currentTime + pastTime.toInt()
            // Example: a countdown showing 10, detached 2.3 s after a tick began, gives startValue
            // 8, a remainder of 700 ms, and after that wait 7 and a fresh loop.
            if (!countDown || startValue > 0) {
                // 距离下一个整秒剩余的毫秒数
                val pastMillis = ((pastTime.toInt() + 1 - pastTime) * 1000).toLong()
                setCurrentTime(startValue)
                // Moves the tick start forward by the whole seconds already applied.
                startTimeMillis += pastTime.toInt() * 1000L
                if (pastMillis > 0) {
                    countDownJob = launch {
                        delay(pastMillis)
                        // Once that remainder has passed, another second is over, so the value
                        // moves by one before the regular one-second loop resumes.
                        setCurrentTime(if (countDown) startValue - 1 else startValue + 1)
                        if (!countDown || currentTime > 0) {
                            start(currentTime)
                        } else {
                            countDownCompleteCallBack?.invoke()
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a loop that is still running is marked for restart; a finished or cancelled one
        // stays stopped.
        if (countDownJob?.isActive == true) {
            LogUtils.logInfo("onDetachedFromWindow  $currentTime  $this")
            cancel()
            pendingRestart = true
        }
    }

    /**
     * 设置开始倒计时的时间
     * 该方法不会启动倒计时
     *
     * @param time 设置的倒计时开始值(会直接修改倒计时的起始值)
     */
    fun setCurrentTime(time: Int) {
        startValue = time
        // Skips the redraw when the value is unchanged; the running loop is always stopped.
        if (time != currentTime) updateDisplay(time)
        cancel()
    }

    companion object
}
