/*
 * Shows a PK level icon with a star rating bar, both using level-based resources, and offers two
 * size presets. The binding is inflated lazily, so the layout stays empty until bind is first
 * used, for example by setPkLevel or setSize.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.LayoutPkLevelBinding
import com.torribex.vchat.middleware.util.IconUtils

/**
 * Title: PkLevelLayout
 * <p>
 * Description: PK等级图标与星级
 * <p>
 */
class PkLevelLayout : FrameLayout {
    val bind by lazy { DataBindingUtil.inflate<LayoutPkLevelBinding>(LayoutInflater.from(context), R.layout.layout_pk_level, this, true) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setPkLevel(level: Int, star: Float) {
        // Nothing changes when star is zero or negative; a level of 0 keeps the current icon but
        // still updates the stars.
        if (star > 0) {
            if (level != 0) {
                bind.ivLevel.setImageResource(IconUtils.getWinningStreakBgIcon(level))
            }
            if (star != 0f) {
                bind.levelRatingBar.setStarImages(IconUtils.getWinningStreakStar1OnBgIcon(level), IconUtils.getWinningStreakStarOnBgIcon(level),
                        IconUtils.getWinningStreakStarBgIcon(level))
                bind.levelRatingBar.setStar(star)
            }
        }
    }

    fun setSize(size: Int) {
        val layoutParams = bind.ivLevel.layoutParams
        // Size 1 selects the small preset (14 dp icon height, 6 dp stars); any other value selects
        // 17 dp and 8 dp.
        layoutParams.height = if (size == 1) {
            DensityUtils.dp2px(context, 14f)
        } else {
            DensityUtils.dp2px(context, 17f)
        }
        bind.levelRatingBar.setStarImageSize(if (size == 1) {
            DensityUtils.dp2px(context, 6f)
        } else {
            DensityUtils.dp2px(context, 8f)
        })
    }
}
