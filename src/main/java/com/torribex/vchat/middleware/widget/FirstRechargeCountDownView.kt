/*
 * Displays a first-recharge button with a Lottie effect and a countdown, and opens the recharge
 * web dialog when it is tapped. refreshCountDown starts a countdown to DateUtils.getTomorrowDate()
 * if the config flag allows it and none is running, and stopCountDown cancels it. The RxJava timer
 * updates the label once a second on the main thread and, on reaching zero or completing, restarts
 * itself with a full day minus one second. The methods share disposable, which lets a start, reset
 * or stop cancel the current timer, and remainingSeconds, where -1 marks that no countdown is
 * running.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.manager.ActivityStack
import com.torribex.common.net.AppUrls
import com.torribex.common.network.Callback
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.DateUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.LayoutFirstRechargeViewBinding
import com.torribex.vchat.middleware.manager.LoginCache
import com.torribex.vchat.middleware.util.ViewUtils
import java.util.concurrent.TimeUnit

/**
首充倒计时
 */
class FirstRechargeCountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    //首充按钮倒计时
    private var disposable: Disposable? = null
    //全局首充倒计时剩余时间，-1 表示初始状态
    private var remainingSeconds: Long = -1

    var callBack: Callback<Any>? = null

    /**
     * Inflates the layout and attaches it to this view on first access, which init triggers.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<LayoutFirstRechargeViewBinding>(
                LayoutInflater.from(context), R.layout.layout_first_recharge_view, this, true)
    }

    init {

        bindingLazy.value.firstRecharge.let {
            ViewUtils.playLottie(it, CommonConstants.EffectZipUrls.firstRecharge3Zip)
        }
        bindingLazy.value.rootLayout.setOnClickListener(RechargeClickListener())
    }

    /**
     * Cancels the current timer before starting a fresh 86399-second one, so that the old and new
     * timers don't both update the label.
     */
    private fun resetCountDown() {
        disposable?.dispose()
        remainingSeconds = 24 * 3600 - 1L
        startTimer(remainingSeconds)
    }

    /**
     * Emits ticks 0 to remaining inclusive, the first one immediately, so the label counts down
     * from remaining to 0. For example, remaining 3600 takes 3601 ticks, showing 3600 s first and
     * 0 last. remainingSeconds itself is not updated on each tick.
     */
    private fun startTimer(remaining: Long) {
        Observable
                .interval(0L, 1, TimeUnit.SECONDS)
                .take(remaining + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    // Errors are ignored and the sequence ends, leaving the label at its last
                    // value.
                    override fun onError(e: Throwable) {

                    }

                    // Stored so that resetCountDown and stopCountDown can cancel this
                    // subscription.
                    override fun onSubscribe(d: Disposable) {
                        this@FirstRechargeCountDownView.disposable = d
                    }

                    override fun onNext(aLong: Long) {
                        val currentSeconds = remaining - aLong
                        bindingLazy.value.firstRechargeTV.text = DateUtils.formatMillisAsHms(currentSeconds * 1000)

                        if (currentSeconds <= 0) {
                            resetCountDown()
                        }
                    }

                    override fun onComplete() {
                        //如果已经完了也会尝试加载下一天的
                        resetCountDown()
                    }
                })
    }


    /**
     * Returns false and stops any countdown when isShowfirstRechargeFrame is not 1 or tomorrow's
     * time has already been reached. Otherwise it returns true and starts a timer only if none is
     * running, so repeated calls during a countdown leave the current timer alone.
     */
    fun refreshCountDown(): Boolean {
        val firstRechargeRemarkFrame = LoginCache.getConfig().isShowfirstRechargeFrame == 1

        // Whole seconds left until DateUtils.getTomorrowDate(); the division truncates.
        val tomorrowSeconds = (DateUtils.getTomorrowDate().time - System.currentTimeMillis()) / 1000
        //当前没有倒计时任务 则创建一个倒计时任务
        if (remainingSeconds == -1L || firstRechargeRemarkFrame == false) {
            if (tomorrowSeconds <= 0 || firstRechargeRemarkFrame == false) {
                stopCountDown()
                return false
            } else {
                remainingSeconds = tomorrowSeconds
                startTimer(tomorrowSeconds)

                // Resumes the Lottie effect that stopCountDown pauses.
                bindingLazy.value.firstRecharge.resumeAnimation()
            }

        }

        return true
    }

    /**
     * Resetting remainingSeconds to -1 lets the next refreshCountDown start a new timer.
     */
    fun stopCountDown() {
        disposable?.dispose()
        remainingSeconds = -1
        bindingLazy.value.firstRecharge.pauseAnimation()
    }

    class RechargeClickListener() : SingleClickListener() {
        /**
         * The top activity must be a FragmentActivity, and the ARouter route must yield a
         * DialogFragment, or the casts throw. The dialog is shown with the recharge URL as its
         * tag.
         */
        override fun onNoDoubleClick(v: View) {
            val activity = ActivityStack.getTopActivity() as FragmentActivity
            val dialogFragment = ARouter.getInstance().build("/mine/RechargeWebFragment")
                    .withString("url", AppUrls.getRechargeUrl())
                    .withInt("type", 1)
                    .withInt("pointtype", 0)
                    .navigation(activity) as DialogFragment
            dialogFragment.show(activity.supportFragmentManager, AppUrls.getRechargeUrl())
        }
    }
}
