/*
 * Shows a floating banner window that pages between a first-recharge countdown page and a new-user
 * welfare page. getViewSize rebuilds the page list between two blank placeholders and calls start,
 * which auto-advances the pager every three seconds on the main scope when more than three entries
 * exist. Move callbacks copy coordinates into the window layout params, and a recharge callback or
 * RechargeSuccessEvent removes the first-recharge page.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.torribex.common.adapter.FirstRechargeLayoutPagerAdapter
import com.torribex.common.network.Callback
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.FloatBannerLayoutBinding
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.manager.LoginCache
import com.torribex.vchat.middleware.manager.FloatViewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FloatBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoveView(context, attrs), CoroutineScope by MainScope() {
    /**
     * Inflated into this view and attached to it; init touches it first, so the layout exists from
     * construction.
     */
    private val binding: FloatBannerLayoutBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(
                context,
            ),
            R.layout.float_banner_layout,
            this,
            true
        )
    }
    private val firstView: FirstRechargeCountDownView by lazy {
        FirstRechargeCountDownView(context)
    }
    private val newUserWelfareView: NewUserWelfareView by lazy {
        NewUserWelfareView(context)
    }
    /**
     * The two blank views from init stay at index 0 and at the end, and real pages go just before
     * the last one.
     */
    val list: ArrayList<View> by lazy {
        ArrayList<View>()
    }
    private var adapter: FirstRechargeLayoutPagerAdapter? = null
    private var job: Job? = null
    /**
     * Window coordinates in pixels; -1 until a move or setLastPosition records one.
     */
    var locationX: Int = -1
    var locationY: Int = -1
    override fun isPositionFixed(): Boolean {
        return true
    }

    init {
        list.add(View(context))
        list.add(View(context))
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.logError("onPageSelected     ${position}")
                // Wrapping applies only above three entries; with five, selecting index 4 jumps
                // instantly to 0, which fires this again and scrolls to index 1 after 100 ms.
                if (list.size > 3) {
                    if (position === 0) {
                        //跳转到真实的左边第一个图
                        launch {
                            delay(100)
                            binding.vp.setCurrentItem(1, true);
                        }
                    } else if (position === list.size - 1) {
                        //跳转到真实的右边第一个图
                        binding.vp.setCurrentItem(0, false);
                    }

                } else {
                    job?.cancel()
                }
            }
        })
        // A recharge reported by the countdown page takes the same path as the EventBus event.
        firstView.callBack = object : Callback<Any> {
            override fun accept(data: Any?) {
                this@FloatBannerView.onRecharge(EmptyEvent.RechargeSuccessEvent())
            }
        }
    }

    override fun onMoveFinished(x: Float) {
        super.onMoveFinished(x)
        locationX = x.toInt()
        // Only x comes from the move; y stays at MoveView's lastY.
        updateWindowPosition(x, lastY)
    }

    override fun setLastPosition(x: Float, y: Float) {
        super.setLastPosition(x, y)
        locationX = x.toInt()
        locationY = y.toInt()
        updateWindowPosition(x, y)

    }

    private fun updateWindowPosition(x: Float, y: Float) {
        // Needs the view to have been added through WindowManager; with TOP|START gravity, x and y
        // are offsets from the top-left corner.
        val layoutParams = layoutParams as WindowManager.LayoutParams
        layoutParams.x = x.toInt()
        layoutParams.y = y.toInt()
        layoutParams.gravity = Gravity.TOP or Gravity.START
        FloatViewManager.getInstance().windowManager.updateViewLayout(this, layoutParams)

    }

    /**
     * 重建轮播页面列表并返回页面数量
     */
    fun getViewSize(): Int {
        //最先判断是不是首充
        if (firstView.refreshCountDown()) {
            // The first-recharge page wins and never shows beside the welfare page; inserting at
            // size-1 keeps it before the trailing placeholder, and contains() stops duplicates on
            // repeat calls.
            list.remove(newUserWelfareView)
            if (!list.contains(firstView)) {
                list.add(list.size - 1, firstView)
            }
        } else {
            list.remove(firstView)//首充
            if (newUserWelfareView.refreshWelfareVisibility()) {//新用户福利
                if (!list.contains(newUserWelfareView)) {
                    list.add(list.size - 1, newUserWelfareView)
                }
            } else {
                list.remove(newUserWelfareView)
            }
        }
        // A new adapter is built on each call, and the pager resets to index 1, the first real
        // page.
        adapter = FirstRechargeLayoutPagerAdapter(list)
        binding.vp.adapter = adapter
        binding.vp.currentItem = 1

        // The count includes both placeholders, so one real page returns 3.
        start()
        return list.size
    }

    fun start() {
        job?.cancel()
        if (list.size > 3) {
            job = launch {
                // Runs until cancelled; from the last index it goes to 0, and the page listener
                // then moves on to 1.
                for (index in 0 until Int.MAX_VALUE) {
                    delay(3000)
                    val currentItem = binding.vp.currentItem
                    if (currentItem >= list.size - 1) {
                        binding.vp.setCurrentItem(0)
                    } else {
                        binding.vp.setCurrentItem(currentItem + 1)

                    }
                }
            }
        } else {
            binding.vp.currentItem = 1
            job?.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (list.size > 3) {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecharge(event: EmptyEvent.RechargeSuccessEvent) {
        // Clears the cached first-recharge flag before removing the page and restarting paging for
        // the smaller list.
        LoginCache.getConfig().isShowfirstRechargeFrame = 0
        list.remove(firstView)
        adapter?.notifyDataSetChanged()
        start()
    }
}
