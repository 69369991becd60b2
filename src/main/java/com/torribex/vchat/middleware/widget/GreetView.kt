/*
 * Shows incoming greetings as avatar bubbles that slide in on this overlay, stay for five seconds
 * and slide out again. showGreeting builds a grid of row offsets over the usable height once, then
 * picks a random side and a free row. It inflates a bubble pinned to that row, or queues the event
 * in pendingList when no slot is free. Each bubble runs an enter animation, a coroutine delay in
 * the view's MainScope, then an exit animation, and exitView removes it and pulls one queued
 * event. The view tag carries the bubble's phase between these steps, and the overlay asks
 * FloatViewManager to remove it once nothing is shown or queued.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torribex.common.widget.CircleImageView
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.manager.ActivityStack
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.LogUtils
import com.torribex.common.utils.glide.GlideImageLoader
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.context.SdkInitializer
import com.torribex.vchat.middleware.event.GreetingEvent
import com.torribex.vchat.middleware.manager.FloatViewManager
import com.torribex.vchat.middleware.manager.UserHomeNavigator
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import com.torribex.vchat.middleware.util.ViewAnimations
import com.torribex.vchat.middleware.utils.kotlin.getStringById
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class GreetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CoroutineScope by MainScope() {

    companion object {
        /**
         * Row height and spacing: rows start every ITEM_HEIGHT + ITEM_GAP, compared in the same
         * units against totalHeight in initYPositions.
         */
        private val ITEM_HEIGHT = 63.getStringById()
        private val ITEM_GAP = 5.getStringById()

        /**
         * Top of the greeting area is the value from 66.getStringById(), plus the status bar
         * height, plus 106/360 of the screen width. For a 1080-wide screen the last term is 1080 *
         * 106 / 360 = 318.
         */
        @JvmStatic
        val topOffset: Int
            get() {
                val context = SdkInitializer.getContext()
                val width = DensityUtils.getScreenWidth(context)
                val statusHeight = DensityUtils.getStatusBarHeight(context)
                return 66.getStringById() + statusHeight + (width * 106 / 360f).toInt()
            }

        /**
         * Height left for rows is the screen height minus topOffset minus the value from
         * 47.getStringById(). It is recomputed on every read and exposed to Java as
         * getHeightLimit.
         */
        @JvmStatic
        @get:JvmName("getHeightLimit")
        val maxHeight: Int
            get() {
                val context = SdkInitializer.getContext()
                return DensityUtils.getScreenHeight(context) - topOffset - 47.getStringById()
            }
    }

    /**
     * Top offsets of the rows, filled once by initYPositions and empty until the first
     * showGreeting.
     */
    private val yPositions = arrayListOf<Int>()
    /**
     * Greetings that found no room, served first-in first-out by drainPending.
     */
    private val pendingList = arrayListOf<GreetingEvent>()

    /**
     * Captured on first use, so later screen size changes do not reshape the row grid.
     */
    private val totalHeight by lazy {
        maxHeight
    }
    private val totalWidth by lazy {
        DensityUtils.getScreenWidth(context)
    }

    /**
     * Runs after a bubble is removed and shows at most one queued event per call. showGreeting may
     * put that event back at the end of the list if no row is free on the side it picks.
     */
    private fun drainPending() {
        if (pendingList.isNotEmpty() && canAddGreet()) {
            val greetingEvent = pendingList.removeAt(0)
            showGreeting(greetingEvent)
        }
    }

    private fun delayToExit(it: View, fromLeft: Boolean) {
        // Clearing the tag means a later attach no longer starts another exit timer through the
        // listener set in animateView.
        it.tag = null
        // Runs in the view's MainScope, so clearAll's cancel() stops a pending exit.
        launch {
            LogUtils.logInfo(" delayToExit ")
            delay(5000)
            showExitAnim(it, fromLeft)
        }
    }

    /**
     * Hides the bubble at once but removes it on a later main-thread message via post. That
     * message then fills the freed slot from the queue and drops the whole overlay when nothing is
     * shown or waiting.
     */
    private fun exitView(it: View) {
        it.tag = null
        it.visibility = View.GONE
        post {
            removeView(it)
            drainPending()
            if (!hasContent()) {
                FloatViewManager.getInstance().removeGreetView()
            }
        }
    }

    // Starts at a random row and returns the first one that is free on the chosen side, or -1.
    private fun findFreeY(fromLeft: Boolean): Int {
        // Example: with 4 rows and random = 2, the loop checks indices 2, 3, 0, 1. yPositions must
        // not be empty, since Random.nextInt(0) throws; showGreeting ensures this because
        // canAddGreet is false for an empty grid.
        val random = Random.nextInt(yPositions.size)
        repeat((0 until yPositions.size).count()) {
            val y = yPositions[(random + it) % yPositions.size]
            if (isPositionFree(fromLeft, y)) {
                return y
            }
        }
        return -1
    }

    private fun initYPositions() {
        if (yPositions.isEmpty()) {
            var y = 0
            // Example: totalHeight 300, ITEM_HEIGHT 63, ITEM_GAP 5 gives rows 0, 68, 136, 204. The
            // next row at 272 would end at 335 and is dropped.
            while (y + ITEM_HEIGHT <= totalHeight) {
                yPositions.add(y)
                y = y + ITEM_HEIGHT + ITEM_GAP
            }
        }
    }

    /**
     * Probes one point 10 px inside the chosen edge and 10 px below the row top. The row counts as
     * taken on that side if any child's bounds cover that point. When fromLeft is true the probe
     * sits at the right edge, matching the rightToRight anchor set in showGreeting. A child not yet
     * laid out is matched by its topMargin and rightToRight anchor instead.
     */
    private fun isPositionFree(fromLeft: Boolean, y: Int): Boolean {
        var free = true
        repeat((0 until childCount).count()) {
            val childAt = getChildAt(it)
            val params = childAt.layoutParams as? ConstraintLayout.LayoutParams
            val notLaidOut = !childAt.isLaidOut && params != null && params.topMargin == y &&
                (params.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) == fromLeft
            if (notLaidOut || containsPoint(
                    childAt,
                    if (fromLeft) totalWidth - 10 else 10,
                    y + 10
                )
            ) {
                free = false
            }
        }
        return free
    }

    // At most two greetings per row.
    private fun canAddGreet(): Boolean {
        // Example: 4 rows allow up to 8 children. Bubbles that are sliding out still count until
        // removed.
        return childCount < yPositions.size * 2
    }

    private fun containsPoint(childAt: View, x: Int, y: Int): Boolean {
        // Bounds are inclusive on all sides and use the child's laid-out position in this view's
        // coordinates.
        return x >= childAt.left && x <= childAt.right && y >= childAt.top && y <= childAt.bottom
    }

    // Tag 1 marks a view that has entered, tag 2 one that is leaving.
    private fun animateView(it: View, fromLeft: Boolean) {
        // Handles the enter animation's result code. On 0 the bubble is marked entered and gets a
        // listener: attaching with tag 1 starts the exit timer, and detaching with tag 2 removes
        // it. On 100 the exit timer starts directly; other codes do nothing.
        val enterCallback = { result: Int ->
            LogUtils.logInfo("showEnterAnim: $result")
            when (result) {
                0 -> {
                    it.tag = 1
                    it.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            LogUtils.logInfo("${v?.tag}  $v")
                            if (v?.tag == 1) {
                                LogUtils.logInfo("start delayToExit ")
                                delayToExit(it, fromLeft)
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            LogUtils.logInfo("${v?.tag}  $v")
                            if (v?.tag == 2) {
                                exitView(it)
                            }
                        }
                    })
                }
                100 -> {
                    delayToExit(it, fromLeft)
                }
                else -> {
                }
            }
        }
        // The bubble enters from the side it is anchored to: fromLeft bubbles are pinned right and
        // slide in from the right.
        if (fromLeft) {
            ViewAnimations.slideInFromRight(it, 500, enterCallback)
        } else {
            ViewAnimations.slideInFromLeft(it, 500, enterCallback)
        }
    }

    private fun showExitAnim(it: View, fromLeft: Boolean) {
        // Result 0 keeps the leaving mark, so the detach listener from animateView, if registered,
        // calls exitView. Result 100 removes the bubble at once.
        val removeView = { result: Int ->
            LogUtils.logInfo("showExitAnim: $result")
            when (result) {
                0 -> {
                    it.tag = 2
                }
                100 -> exitView(it)
                else -> {
                }
            }
        }
        // Marked as leaving before the animation starts, so a detach during the slide-out is also
        // routed to exitView.
        it.tag = 2
        if (fromLeft) {
            ViewAnimations.slideOutToRight(it, 500, removeView)
        } else {
            ViewAnimations.slideOutToLeft(it, 500, removeView)
        }
    }

    fun clearAll() {
        // Cancelling the MainScope stops every pending exit delay. The scope cannot restart, so
        // coroutines launched later are cancelled too; pendingList is untouched, so hasContent
        // still reports queued events.
        cancel()
        for (i in 0 until childCount) {
            getChildAt(i).clearAnimation()
        }
        removeAllViews()
    }

    fun hasContent(): Boolean {
        // Queued events count as content, so the overlay is kept while any greeting is still
        // waiting.
        return childCount > 0 || pendingList.isNotEmpty()
    }

    // Passes touches through to the top activity in screen coordinates.
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Rewriting to raw coordinates lets the top activity treat the touch as if it hit its own
        // window. Its result is returned.
        ev.setLocation(ev.rawX, ev.rawY)
        val topActivity = ActivityStack.getTopActivity()
        return topActivity.dispatchTouchEvent(ev)
    }

    fun showGreeting(event: GreetingEvent) {
        initYPositions()
        if (canAddGreet()) {
            // True anchors the bubble to the right edge and probes rows on that side.
            val random = Random.nextBoolean()
            val free = findFreeY(random)
            if (free >= 0) {
                // Inflated without a parent, so the layout params built below are the only ones it
                // gets.
                val greetContentLayout = LayoutInflater.from(context)
                    .inflate(R.layout.greet_content_layout, null)
                val ivAvatar = greetContentLayout.findViewById<CircleImageView>(R.id.ivAvatar)!!
                GlideImageLoader.loadImage(
                    context,
                    R.mipmap.default_avatar,
                    event.avatar,
                    ivAvatar
                )
                ivAvatar.setOnClickListener(GreetingClickListener(event))
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    // The row offset becomes the top margin below the parent top; isPositionFree
                    // reads this margin back before layout.
                    topMargin = free
                }
                // Without this anchor the bubble has no horizontal constraint, and
                // ConstraintLayout places it at the left edge.
                if (random) {
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                }
                addView(greetContentLayout, layoutParams)
                animateView(greetContentLayout, random)
            } else {
                // The count allows more bubbles, but no row is free on the picked side; the event
                // waits for the next removal.
                pendingList.add(event)
            }
        } else {
            // Every row slot is taken, so the event waits in the queue.
            pendingList.add(event)
        }
    }

    /**
     * Opens the sender's home page with a bean carrying only the event's userId and isBigv = 1.
     */
    private class GreetingClickListener(private val event: GreetingEvent) : SingleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            val bean = DynamicUserBean().apply {
                isBigv = 1
                userId = event.userId
            }
            UserHomeNavigator.navigateToUserHome(bean)
        }
    }
}
