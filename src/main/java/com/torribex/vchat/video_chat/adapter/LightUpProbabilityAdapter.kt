/*
 * Binds each LightUpProbabilityBean to a row. The title is the string-array entry at the row's
 * position, formatted into str_number_of. The content is the bean's ratio formatted into
 * str_percent.
 */
package com.torribex.vchat.video_chat.adapter

import android.content.Context
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.video_chat.R
import com.torribex.vchat.video_chat.model.LightUpProbabilityBean

class LightUpProbabilityAdapter(context: Context) :
    BaseAdapterWrapper<LightUpProbabilityBean?>(context) {

    /**
     * The array is read from resources once, on first bind.
     */
    private val chineseList: Array<String> by lazy { context.resources.getStringArray(R.array.chinese_num) }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_light_up_probability
    }

    override fun convertItem(
        holder: BaseHolderWrapper?,
        bean: LightUpProbabilityBean?,
        position: Int
    ) {
        // The position indexes the array directly, so the list must not hold more items than
        // chinese_num, or binding throws.
        holder?.setText(
            R.id.tvTitle,
            context.getString(
                R.string.str_number_of,
                chineseList[position]
            )
        )

        // For a null bean the ratio text becomes "null", because toString is called on the null
        // result.
        holder?.setText(
            R.id.tvContent,
            context.getString(R.string.str_percent, bean?.ratio.toString())
        )

    }

}
