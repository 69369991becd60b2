/*
 * A TextView that consumes a touch only when onSpanClick is set to true while the base class
 * handles it; otherwise the touch falls through to the parent.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class ClickableSpanTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var onSpanClick = false

    /**
     * The flag is reset before each event, so a span click counts only for the event that
     * triggered it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        onSpanClick = false
        super.onTouchEvent(event)
        return onSpanClick
    }
}
