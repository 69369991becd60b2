/*
 * Shows each greeting group as a card with a top and a bottom line, colored by a randomly drawn
 * skin. setNewData picks six distinct skins from the seven in SKINS before handing the data to the
 * base adapter. convertItem indexes those skins by row position, so rows keep their colors until
 * the next setNewData.
 */
package com.torribex.vchat.dynamic.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.dynamic.R
import com.torribex.vchat.dynamic.model.GreetContentSkinBean
import com.torribex.vchat.middleware.model.GreetContentBean

class GreetContentAdapter(context: Context) : BaseAdapterWrapper<List<GreetContentBean>>(context) {
    companion object {
        /**
         * Each entry pairs a background color with a text color; seven entries give
         * pickRandomSkins room to find six distinct ones.
         */
        private val SKINS = arrayListOf(
            GreetContentSkinBean(R.color.color_fdf4f9, R.color.color_ee97c7),
            GreetContentSkinBean(R.color.color_f7f2fe, R.color.color_c39ce6),
            GreetContentSkinBean(R.color.color_fef8eb, R.color.color_f6be94),
            GreetContentSkinBean(R.color.color_fdf7fa, R.color.color_f39597),
            GreetContentSkinBean(R.color.color_f2feef, R.color.color_a7d5a7),
            GreetContentSkinBean(R.color.color_edf6fe, R.color.color_8db4ef),
            GreetContentSkinBean(R.color.color_e8fffc, R.color.color_6eceec)
        )
    }

    private val selectedSkins = ArrayList<GreetContentSkinBean>()


    override fun getItemLayoutRes() = R.layout.item_greet_content_layout

    //随机选取6个不重复的皮肤
    private fun pickRandomSkins() {
        selectedSkins.clear()
        // Duplicate draws are retried, so the loop ends only because SKINS holds at least six
        // distinct entries.
        while (selectedSkins.size < 6) {
            SKINS.random().let {
                if (!selectedSkins.contains(it)) {
                    selectedSkins.add(it)
                }
            }
        }
    }

    /**
     * Hides the view when the bean is missing or its text is empty; bold beans are drawn at 19sp,
     * others at 10sp.
     */
    private fun bindTextView(view: TextView, bean: GreetContentBean?, @ColorRes colorResId: Int) {
        if (bean == null) {
            view.visibility = View.GONE
        } else {
            if (bean.text.isEmpty()) {
                view.visibility = View.GONE
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, colorResId))
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (bean.isBold) 19f else 10f
                )
                view.text = bean.text
                view.visibility = View.VISIBLE
            }
        }
    }


    override protected fun convertItem(
        holder: BaseHolderWrapper,
        item: List<GreetContentBean>,
        position: Int
    ) {
        // position must be below six, the size of selectedSkins, so one data set holds at most six
        // groups.
        selectedSkins[position].let {
            bindTextView(

                holder.getView(R.id.tvTop) as TextView,

                item.getOrNull(0),
                it.textColor
            )
            // getOrNull keeps groups shorter than two entries from throwing; a single-entry group
            // leaves tvBottom hidden.
            bindTextView(

                holder.getView(R.id.tvBottom) as TextView,
                item.getOrNull(1),
                it.textColor
            )
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    it.bgColor
                )
            )
        }
    }

    override fun setNewData(list: List<List<GreetContentBean>>?) {
        pickRandomSkins()
        super.setNewData(list)
    }
}
