/*
 * Builds a row of identical dot indicators and paints one of them as selected. createIndicators
 * records the selected index, turns the colour resources into colour ints and the dp width and
 * spacing into pixels, and hands one bean per dot to setNewData. convertItem then paints each dot
 * with the selected or normal colour and sizes it as a square with equal start and end margins.
 */
package com.torribex.vchat.middleware.adapter

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.model.CircleIndicatorBean

/**
 * 圆点指示器
 */
class CircleIndicatorAdapter(context:Context):BaseAdapterWrapper<CircleIndicatorBean>(context) {

    /**
     * Index of the dot drawn with the selected colour; only createIndicators changes it, and the
     * change shows through the setNewData rebind that follows.
     */
    private var selectedPosition=0


    override fun getItemLayoutRes(): Int = R.layout.item_circle_indicator

    override fun convertItem(holder: BaseHolderWrapper?, item: CircleIndicatorBean?, position: Int) {
        if (item!=null){
            // The bean fields hold colour ints already resolved by createIndicators, so they go
            // straight to setShapeColor.
            holder?.setShapeColor(R.id.viewCircle,if (selectedPosition==position){
                item.selectColorRes
            }else{
                item.colorRes
            })

            val view=holder?.getView<View>(R.id.viewCircle)
            // The params are cast to RecyclerView.LayoutParams so margins can be set; width is
            // used for both sides so the dot stays square.
            val lp=view?.layoutParams as RecyclerView.LayoutParams
            lp.apply {
                width=item.width
                height=item.width
                marginStart=item.spacing
                marginEnd=item.spacing
            }
            // Assigning the params back makes the view lay out again with the new size and
            // margins.
            view?.layoutParams=lp

        }
    }

    /**
     * width and spacing are in dp; for example count 3 with selectPosition 1 gives three dots with
     * the middle one selected, all sharing the same size, spacing and colours.
     */
    fun createIndicators(count:Int,selectPosition:Int,@ColorRes normalColorRes:Int,@ColorRes selectedColorRes:Int,width:Int,spacing:Int){
        this.selectedPosition=selectPosition
        val indicators=ArrayList<CircleIndicatorBean>().apply {
            for (i in 0 until count){
                add(CircleIndicatorBean(ContextCompat.getColor(context,normalColorRes),ContextCompat.getColor(context,selectedColorRes),DensityUtils.dp2px(context,width.toFloat()),DensityUtils.dp2px(context,spacing.toFloat())))
            }
        }
        setNewData(indicators)
    }
}
