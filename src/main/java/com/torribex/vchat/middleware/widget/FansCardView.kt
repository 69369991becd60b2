/*
 * Shows a fan card made of a level-dependent background image, a digit badge from
 * FansCardLevelView, a shortened name and an optional Lottie background animation, all inflated
 * from one layout. setLevel drives everything tied to the level: it sorts the level into one of
 * eleven tiers, and the tier picks both the background drawable and the positions of two
 * guidelines that place the badge and the name on that background. The constructor applies the
 * cardLevel and textSize attributes before any caller can change them.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.NameFilter
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.util.IconUtils

class FansCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backgroundImage: ImageView
    private val levelGuide: Guideline
    private val levelView: FansCardLevelView
    private val textGuide: Guideline
    private val nameText: TextView
    private val bgAnimation: LottieAnimationView
    /**
     * Both arrays are read with the same tier index 0 to 10, bounded by textGuidePercents.size, so
     * they must stay the same length.
     */
    private val levelGuidePercents = floatArrayOf(0.149f, 0.159f, 0.161f, 0.164f, 0.177f, 0.186f, 0.185f, 0.183f, 0.197f, 0.197f, 0.197f)
    private val textGuidePercents = floatArrayOf(0.626f, 0.635f, 0.635f, 0.636f, 0.642f, 0.646f, 0.646f, 0.645f, 0.653f, 0.653f, 0.653f)

    init {
        // The layout is inflated first so that the findViewById lookups below can find its
        // children.
        View.inflate(context, R.layout.fans_card_layout, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FansCardView)
        val fansLevel = typedArray.getInt(R.styleable.FansCardView_cardLevel, 1)
        // The default is 24 passed through DensityUtils.toPx, and it is applied below in pixel
        // units.
        val textSize = typedArray.getDimension(R.styleable.FansCardView_textSize, DensityUtils.toPx(context, 24f))
        typedArray.recycle()

        backgroundImage = findViewById(R.id.ivBg)!!

        levelGuide = findViewById(R.id.levelHorizontalGuide)!!
        levelView = findViewById(R.id.cardLevel)!!

        textGuide = findViewById(R.id.textGuide)!!
        nameText = findViewById(R.id.tvFansName)!!

        bgAnimation = findViewById(R.id.bgAnim)!!
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)


        setLevel(fansLevel)
    }


    @DrawableRes
    private fun getBackgroundResId(level: Int): Int {
        return if (1 > level || 11 < level) {
            0
        } else {
            IconUtils.getResourceId("fensipai_$level", "mipmap")
        }
    }

    fun setAnimationVisible(visible: Boolean) {

        bgAnimation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A guard holder's card plays the background animation; any other card shows the still
     * background only.
     */
    fun setGuard(guard: Boolean) {
        setAnimationVisible(guard)
    }

    /** Shows or hides the level badge, e.g. hidden on the rename preview. */
    fun setShowLevel(show: Boolean) {
        levelView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setFansName(name: CharSequence) {
        var name = name
        // long names are cut to five characters, or four if those are too wide
        if (name.length >= 5) {
            val text = name.subSequence(0, 5).toString()
            // Names under five characters are left unchanged, and the width test uses
            // NameFilter.getTextLength rather than the character count.
            if (NameFilter.getTextLength(text) > 8) {
                name = name.subSequence(0, 4).toString()
            } else {
                name = text
            }
        }
        nameText.text = name
    }

    /**
     * position must be 0 to 10; the guideline only moves because layoutParams is assigned back.
     */
    private fun applyGuidePercent(position: Int) {


        val levelGuideLayoutParams = levelGuide.layoutParams as ConstraintLayout.LayoutParams
        levelGuideLayoutParams.guidePercent = levelGuidePercents[position]
        levelGuide.layoutParams = levelGuideLayoutParams

        val textGuideLayoutParams = textGuide.layoutParams as ConstraintLayout.LayoutParams
        textGuideLayoutParams.guidePercent = textGuidePercents[position]
        textGuide.layoutParams = textGuideLayoutParams
    }

    /**
     * Tiers are five levels wide. For example, level 23 gives (23-1)/5 = 4, so the guides are
     * 0.177 and 0.642 and the background is fensipai_5. Level 50 and above jumps to tier 10, and
     * levels of 0 or below clamp to tier 0, while the badge still shows the raw level.
     */
    fun setLevel(level: Int) {
        val displayLevel = ((level) - 1) / 5
        val adjustedPosition = Math.max(0, Math.min(if (level >= 50) 10 else displayLevel, textGuidePercents.size - 1))
        applyGuidePercent(adjustedPosition)

        backgroundImage.setImageResource(getBackgroundResId(adjustedPosition + 1))
        levelView.setLevel(level)
    }

    /**
     * This uses the TextView.textSize setter, which takes scaled-pixel units, whereas the
     * constructor sets the size in pixels.
     */
    fun setTextsize(textSize: Float) {
        nameText.textSize = textSize
    }

    /**
     * Draws the current name onto a given canvas at nameText's left and top within this view,
     * using its paint so the font, size and colour match; top plus baseline gives the y of the
     * text.
     */
    fun drawName(canvas: Canvas) {
        canvas.drawText(nameText.text.toString(), nameText.left.toFloat(), nameText.top + nameText.baseline.toFloat(), nameText.paint)
    }

}
