/*
 * Sends touches on a TextView to the span under the finger, checking ClickableSpans first and then
 * BaseImageSpans that carry a click callback. On press it selects the span's text range and on
 * release it fires the click; both consume the event. Otherwise it falls back to Touch scrolling
 * and clears the selection. One shared instance serves every TextView it is set on.
 */
package com.torribex.vchat.middleware.widget

import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.torribex.common.widget.BaseImageSpan

object SpanLinkMovementMethod : LinkMovementMethod() {

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onTouchEvent(
        widget: TextView?, buffer: Spannable, event: MotionEvent?
    ): Boolean {
        if (event != null) {
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                // Converts the touch point into layout coordinates by subtracting padding and
                // adding scroll. For example, x = 120 with 20 px left padding and scrollX 40 gives
                // layout x = 140.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget!!.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Both lookups use a zero-length range at the character offset, so they return
                // spans covering that character. Only the first of each array is used.
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                val imageSpans = buffer.getSpans(off, off, BaseImageSpan::class.java)
                if (links.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    } else if (event.action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(
                            buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0])
                        )
                    }
                    return true
                } else if (imageSpans.isNotEmpty() && imageSpans[0].clickCallback != null) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        imageSpans[0].clickCallback?.onClick()
                    } else if (event.action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(
                            buffer, buffer.getSpanStart(imageSpans[0]),
                            buffer.getSpanEnd(imageSpans[0])
                        )
                    }
                    // Only image-span hits set onSpanClick; ClickableSpan hits return before
                    // reaching this.
                    if (widget is ClickableSpanTextView) {
                        widget.onSpanClick = true
                    }
                    return true
                } else {
                    Touch.onTouchEvent(widget, buffer, event)
                    Selection.removeSelection(buffer)
                }
            }
        }
        // Moves, cancels and touches that miss every span all return false. The result of
        // Touch.onTouchEvent is not passed on.
        return false
    }
}
