/*
 * Renders an integer level as a horizontal row of digit images, one ImageView per decimal digit.
 * The level is read from the level XML attribute (default 1) during construction and can be
 * changed later with setLevel. Image views are created only when a level has more digits than any
 * before it, and are kept in a cache for reuse on later calls.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.torribex.vchat.middleware.R

class FansCardLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
		LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * Grows to the largest digit count ever shown and never shrinks; index i holds the view for
	 * the i-th digit from the left.
	 */
	private val numberViewCache = ArrayList<ImageView>()

	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FansCardLevelView)
		val level = typedArray.getInt(R.styleable.FansCardLevelView_level, 1)
		typedArray.recycle()

		orientation = HORIZONTAL
		setLevel(level)
	}

	/**
	 * Maps one character to its digit drawable; any other character, such as the '-' of a negative
	 * level, yields 0.
	 */
	@DrawableRes
	private fun getDigitResource(digit: Char): Int = when (digit) {
		'0' -> R.mipmap.fensipai_shuzi0
		'1' -> R.mipmap.fensipai_shuzi1
		'2' -> R.mipmap.fensipai_shuzi2
		'3' -> R.mipmap.fensipai_shuzi3
		'4' -> R.mipmap.fensipai_shuzi4
		'5' -> R.mipmap.fensipai_shuzi5
		'6' -> R.mipmap.fensipai_shuzi6
		'7' -> R.mipmap.fensipai_shuzi7
		'8' -> R.mipmap.fensipai_shuzi8
		'9' -> R.mipmap.fensipai_shuzi9
		else -> 0
	}

	/**
	 * Rebuilds the row each time: all children are detached, then one view per digit is re-added
	 * in order. For example, level 105 shows three images for '1', '0' and '5', and any further
	 * cached views stay detached.
	 */
	fun setLevel(level: Int) {
		this.removeAllViews()


		val levelDigits = level.toString().toCharArray()

		// one image per digit, reusing cached views
		for (i in levelDigits.indices) {
			val view = if (i < numberViewCache.size) {
				numberViewCache.get(i)
			} else {
				val newView = ImageView(context)
				val layoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

				newView.layoutParams = layoutParam
				newView.adjustViewBounds = true
				newView.scaleType = ImageView.ScaleType.CENTER_CROP

				numberViewCache.add(newView)
				newView
			}

			view.setImageResource(getDigitResource(levelDigits[i]))
			addView(view)
		}

	}

}
