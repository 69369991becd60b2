/*
 * Maps an animation fraction to an Int with a three-piece linear curve in place of a straight
 * line. The first and last quarters rise at 0.9 times the total increment and the middle half at
 * 1.1 times. The pieces join at t = 1/4 and t = 3/4 and end exactly at endValue. evaluate adapts
 * ValueAnimator's untyped values to interpolateInt.
 */
package com.torribex.vchat.room.widget

import android.animation.TypeEvaluator
import com.torribex.common.utils.LogUtils

/**
 * @describe 自定义ValueAnimator估值器
 */
class EasedIntEvaluator : TypeEvaluator<Any> {

    /**
     * @describle
     * startValue：动画开始值
     * endValue：动画结束值
     * 分段一次函数，结果为 startValue + y：
     *
     * y = b * x        x < 1/4
     * y = e + k * x    x 属于[1/4,3/4]
     * y = d + b * x    x > 3/4
     */
    fun interpolateInt(t: Float, startValue: Int, endValue: Int): Int? {

        //属性的整个增量
        val increment = endValue - startValue
        val startY = increment * 0.25f    //线性插值在x = 1/4时的值
        val b = increment * 0.9f    //第一段和第三段曲线的斜率
        val quarterY = 0.9f * startY    //当x = 1/4时第一段曲线的y值
        val c = startY + increment * 0.75f - quarterY  //当x = 3/4时的y值
        //第二段曲线的斜率
        val k = (c - quarterY) / 0.5f
        //第三段曲线的常数项
        val d = c - b * 0.75f
        //第二段曲线的常数项
        val e = quarterY - 0.25f * k
        // Working through the constants gives b = 0.9·increment, k = 1.1·increment, d =
        // 0.1·increment and e = −0.05·increment. The curve passes 0.225·increment at t = 1/4 and
        // 0.775·increment at t = 3/4, and it reaches the full increment at t = 1.
        var result = 0

        //x < [0,1/4]
        if (t < 0.25f) {
            // toInt truncates toward zero. For 0→100 at t = 0.25 the result is 22, where the
            // linear value would be 25. At t = 0.5 both give 50 (−5 + 55).
            result = (startValue + b * t).toInt()
        } else if (t >= 0.25f && t <= 0.75f) {
            result = (startValue + e + k * t).toInt()
        } else {
            result = (startValue + d + b * t).toInt()
        }

        // These logs run on every animation frame and compare the result with the plain linear
        // value.
        LogUtils.logInfo(
            "------->  " +
                    "fraction: " + t +
                    " startValue: " + startValue
                    + "  endValue: " + endValue
        )

        LogUtils.logInfo("before: " + linearValue(t, startValue, endValue))
        LogUtils.logInfo("after: $result")

        return result
    }

    /**
     * Both values must be Numbers or the cast throws. Fractional values such as Floats are
     * truncated before interpolation.
     */
    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any? {
        return interpolateInt(
            fraction,
            (startValue as Number).toInt(),
            (endValue as Number).toInt()
        )
    }

    /**
     * Used only to log the linear value for comparison.
     */
    private fun linearValue(fraction: Float, startValue: Int, endValue: Int): Int {
        return (startValue + fraction * (endValue - startValue)).toInt()
    }
}
