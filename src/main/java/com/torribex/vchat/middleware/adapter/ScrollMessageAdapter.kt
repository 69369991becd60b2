/*
 * Feeds a scrolling message strip in which each row is a TextView built in code that shows an
 * ActivityBean's message. With more than one message it reports Int.MAX_VALUE rows and maps each
 * position back with modulo, so the list seems endless. With zero or one message it reports the
 * real size. Taps go through SingleClickListener to an optional OnMessageClickListener.
 */
package com.torribex.vchat.middleware.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.listener.SingleClickListener
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.model.ActivityBean

/**
 * Description:滚动消息
 *
 */
class ScrollMessageAdapter(private val context: Context, private val messages: List<ActivityBean>) : RecyclerView.Adapter<BaseHolderWrapper>() {

    /**
     * Null means taps do nothing; the click handler reads this field when tapped, so a later
     * setter call still takes effect on rows already bound.
     */
    private var listener: OnMessageClickListener? = null

    fun getOnMessageClickListener(): OnMessageClickListener? = listener

    fun setOnMessageClickListener(listener: OnMessageClickListener?) {
        this.listener = listener
    }

    interface OnMessageClickListener {
        fun onMessageClick(bean: ActivityBean)
    }

    override fun onBindViewHolder(holder: BaseHolderWrapper, position: Int) {
        // onCreateViewHolder always makes a TextView, so this check only guards against other
        // holders.
        if (holder.itemView is TextView) {
            // For example, with 3 messages position 7 shows index 1; messages is never empty here
            // because getItemCount returns 0 for an empty list.
            val activityBean = messages[position % messages.size]
            (holder.itemView as TextView).text = activityBean.message
            // A new listener is attached on each bind so a recycled view reports the bean it
            // currently shows.
            holder.itemView.setOnClickListener(object : SingleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    listener?.onMessageClick(activityBean)
                }
            })
            // Views made in code may have no params yet; both sides are forced to MATCH_PARENT so
            // each message fills the whole strip.
            var layoutParams: ViewGroup.LayoutParams? = holder.itemView.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolderWrapper {
        val view = TextView(context)
        // Every row shares this fixed style: one colour, 12sp and vertical centring.
        view.setTextColor(ContextCompat.getColor(context, R.color.color_ff6226))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        view.gravity = Gravity.CENTER_VERTICAL
        return BaseHolderWrapper(view)
    }

    /**
     * For example, 2 messages give Int.MAX_VALUE rows that repeat endlessly, while 1 message gives
     * a single row that does not repeat.
     */
    override fun getItemCount(): Int {
        return if (messages.size > 1) {
            Int.MAX_VALUE
        } else messages.size
    }
}
