/*
 * Wraps a ViewPager so that paging past either end keeps cycling through the items. The adapter
 * exposes itemCount + 2 pages: page 0 repeats the last item and page itemCount + 1 repeats the
 * first. An internal listener turns adapter positions into data indices before forwarding events
 * to mOnPageChangeListener. It also jumps, without animation, from either repeated page to its
 * real counterpart. mLoopViewLoaderInterface must be set before items are supplied, because pages
 * are created through it.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

open class LoopViewPager<T, V : View> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * lateinit and used in instantiateItem; since no pages exist while itemCount is 0, it only has
     * to be set before setItems or setNewData.
     */
    lateinit var mLoopViewLoaderInterface: LoopItemLoader<T, V>

    /**
     * Receives data indices, not adapter positions.
     */
    var mOnPageChangeListener: OnPageChangeListener? = null

    private val items = arrayListOf<T>()

    private var itemCount = 0

    /**
     * Adapter position, repeated pages included, of the last selected page.
     */
    private var currentPosition = 0

    /**
     * Creating the adapter also registers the internal listener; because init sets the adapter,
     * both happen exactly once, during construction.
     */
    private val mLoopViewPager by lazy {
        val loopViewPager = LoopPagerAdapter()
        addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mOnPageChangeListener?.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                mOnPageChangeListener?.onPageSelected(toRealPosition(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
                mOnPageChangeListener?.onPageScrollStateChanged(state)
                // Jump from the extra edge pages back to the matching real page
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentPosition == 0) {
                        setCurrentItem(itemCount, false)
                    } else if (currentPosition == itemCount + 1) {
                        setCurrentItem(1, false)
                    }
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (currentPosition == itemCount + 1) {
                        setCurrentItem(1, false)
                    } else if (currentPosition == 0) {
                        setCurrentItem(itemCount, false)
                    }
                }
            }
        })
        return@lazy loopViewPager
    }

    init {
        adapter = mLoopViewPager
        isFocusable = true
    }

    // Maps an adapter position (one extra page on each side) to the data index
    fun toRealPosition(position: Int): Int {
        // Example with itemCount 3: position 0 gives -1, then -1 % 3 = -1, plus 3 gives 2;
        // position 4 gives 3 % 3 = 0; position 2 gives 1. With count 0 the position is returned
        // unchanged.
        var realPosition = position
        val count = itemCount
        if (count > 0) {
            realPosition = realPosition - 1
            realPosition %= count
            if (realPosition < 0) {
                realPosition += count
            }
        }
        return realPosition
    }

    /**
     * Replaces the data but, unlike setNewData, does not move the current page.
     */
    fun setItems(items: ArrayList<T>) {
        this.items.clear()
        this.items.addAll(items)
        itemCount = this.items.size
        mLoopViewPager.notifyDataSetChanged()
    }

    fun setNewData(items: ArrayList<T>) {
        // On the first load the pager starts at page 1, the first real item; on later loads it
        // returns to the previously selected adapter position.
        if (itemCount == 0) {
            currentPosition = 1
        }
        this.items.clear()
        this.items.addAll(items)
        itemCount = this.items.size
        mLoopViewPager.notifyDataSetChanged()
        setCurrentItem(currentPosition)
    }

    inner class LoopPagerAdapter : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            // An empty list produces no pages at all, not just the two repeated ones.
            return if(itemCount == 0) 0 else itemCount + 2
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val rootView = mLoopViewLoaderInterface.createItemView(context)
            rootView.tag = position
            container.addView(rootView)

            if(items.size > 0){
                // Example with itemCount 3: page 0 binds items[2], page 4 binds items[0], and page
                // 2 binds items[1].
                val item: T = when (position) {
                    0 -> {
                        items[itemCount - 1]
                    }
                    itemCount + 1 -> {
                        items[0]
                    }
                    else -> {
                        items[position - 1]
                    }
                }
                mLoopViewLoaderInterface.bindItemView(context, item, rootView)
            }

            return rootView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes ViewPager destroy and recreate every page on
            // notifyDataSetChanged, so new data rebinds all pages.
            return POSITION_NONE
        }
    }

    /**
     * createItemView is called once per instantiated page, and bindItemView receives the item
     * mapped to that page.
     */
    interface LoopItemLoader<T, V> {
        fun createItemView(context: Context): V
        fun bindItemView(context: Context, item: T, rootView: V)
    }
}
