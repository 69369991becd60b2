/*
 * Shows a floating, draggable widget whose look and click action depend on the showType of a
 * SlyzBean, inside a window that FloatViewManager's WindowManager controls. refreshSlyz runs only
 * for users where UserManager.isBigv() is true; it fetches the bean and hands it to setData, or
 * hides the view. setData stores the bean, picks a Lottie effect, and reads or resets two flags in
 * the "sp_live_slyz_view" preferences. A click uses the stored bean: showType 1 opens
 * SlyzMainDialog, and showType 2 first asks the server through requestSlyzInfo. Drag and restore
 * callbacks record locationX and locationY and push them into the window layout params.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.CompositeDisposable
import com.torribex.common.base.ApiResult
import com.torribex.common.base.BaseMvpActivity
import com.torribex.common.manager.ActivityStack
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.CommonConstants.EffectZipUrls
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.databinding.EveryDogHasHisDayViewBinding
import com.torribex.vchat.middleware.manager.FloatViewManager
import com.torribex.vchat.middleware.manager.LiveRoomManager
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.SlyzBean
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.slyz.SlyzMainDialog
import com.torribex.vchat.middleware.widget.slyz.SlyzSignUpDialog

class LiveSlyzView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MoveView(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily and attached to this view (attachToRoot true); the first access in init
     * triggers the inflation.
     */
    private val bing by lazy {
        DataBindingUtil.inflate<EveryDogHasHisDayViewBinding>(
                LayoutInflater.from(context),
                R.layout.every_dog_has_his_day_view,
                this,
                true
        )
    }

    /**
     * Last bean passed to setData; the click listener branches on its showType, so a null bean
     * makes clicks do nothing.
     */
    private var bean: SlyzBean? = null

    /**
     * Set only while the end dialog exists; its dismiss listener sets it back to null.
     */
    private var dialog: CommonDialog? = null

    /**
     * Stay -1 until setLastPosition runs; onMoveFinished updates only locationX.
     */
    var locationX = -1
    var locationY = -1

    /**
     * The cast requires this view to have been added through a WindowManager. START or TOP gravity
     * makes x and y offsets from the window's top-left corner.
     */
    private fun updateWindowPosition(x: Float, y: Float) {
        val layoutParams = layoutParams as WindowManager.LayoutParams
        layoutParams.x = x.toInt()
        layoutParams.y = y.toInt()
        layoutParams.gravity = Gravity.START or Gravity.TOP
        with(FloatViewManager.getInstance()) {
            windowManager.updateViewLayout(this@LiveSlyzView, layoutParams)
        }
    }

    init {
        bing.lavBg.setOnClickListener {
            // Any showType other than 1 or 2, or a null bean, leaves the click without effect.
            if (bean?.showType == 1) {
                // The cast assumes the view's context is a BaseMvpActivity; any other context
                // throws ClassCastException here and at the same call in requestSlyzInfo.
                SlyzMainDialog.newInstance(((context as BaseMvpActivity<*, *>).supportFragmentManager))
            } else if (bean?.showType == 2) {
                requestSlyzInfo()
            }
        }
    }

    private fun requestSlyzInfo() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().hitSeatLotteryUi(UserManager.getUserId().toLong(), UserManager.getUserKey()))
                .subscribe(object : RequestObserver<ApiResult<SlyzBean>>(CompositeDisposable()) {

                    override fun onFailure(throwable: Throwable?) {

                    }

                    override fun onResult(result: ApiResult<SlyzBean>?) {
                        if (result?.isResult == true) {
                            // When isTimeEnough is true, the end dialog is shown and the widget is
                            // emptied and hidden; otherwise the main dialog opens as for showType
                            // 1.
                            if(result.data.isTimeEnough){
                                    // Built on the activity at the top of ActivityStack rather
                                    // than this view's context; the button with id mainCl only
                                    // dismisses it.
                                    dialog = CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.slyz_end_layout)
                                            .setCancelable(true)
                                            .setOnClickListener(R.id.mainCl, SlyzEndDismissListener())
                                            .build(DialogInterface.OnDismissListener {
                                                dialog = null
                                            })
                                    dialog?.setText(R.id.tvMsg, context.getString(R.string.str_slyz_end_success_msg))
                                    dialog?.setText(R.id.tvBtn, context.getString(R.string.str_set_up_later))
                                    dialog?.show()
                                // Cancelling and clearing the bitmap leaves lavBg blank, even if
                                // the view is shown again later without a new setData call.
                                bing.lavBg.cancelAnimation()
                                bing.lavBg.setImageBitmap(null)
                                bing.mainCl.visibility = View.GONE
                            }else{
                                SlyzMainDialog.newInstance(((context as BaseMvpActivity<*, *>).supportFragmentManager))
                            }
                        }
                    }


                })
    }

    override fun isPositionFixed(): Boolean {
        return false
    }

    /**
     * The drag offset becomes the new x, while y stays at lastY from MoveView, so locationY is not
     * touched here.
     */
    override fun onMoveFinished(offset: Float) {
        super.onMoveFinished(offset)
        locationX = offset.toInt()
        updateWindowPosition(offset, lastY)
    }

    /**
     * Restores a saved position: records both coordinates and moves the window at once.
     */
    override fun setLastPosition(x: Float, y: Float) {
        super.setLastPosition(x, y)
        locationX = x.toInt()
        locationY = y.toInt()
        updateWindowPosition(x, y)
    }

    fun refreshSlyz() {
        // Users for whom isBigv() is false get no request; the widget is simply hidden.
        if (!UserManager.isBigv()) {
            bing.mainCl.visibility = View.GONE
            return
        }
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getSeatLotteryTimeInfo(UserManager.getUserId().toLong(), UserManager.getUserKey(), 0, 0))
                .subscribe(object : RequestObserver<ApiResult<SlyzBean>>(CompositeDisposable()) {

                    override fun onFailure(throwable: Throwable?) {
                        bing.mainCl.visibility = View.GONE
                    }

                    override fun onResult(result: ApiResult<SlyzBean>?) {
                        // A failed result, a network failure and showType 0 all hide the widget
                        // instead of calling setData.
                        if (result?.isResult == true && result.data.showType != 0)
                            setData(result.data)
                        else
                            bing.mainCl.visibility = View.GONE
                    }
                })
    }

    /**
     * The animation is resumed on attach and paused on detach, so it only runs while the view is
     * in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bing.lavBg.resumeAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bing.lavBg.pauseAnimation()
    }

    fun setData(data: SlyzBean?) {
        bean = data
        // For showType 1, both sign-up flags are reset to false. As a result, the next showType 2
        // data shows the widget and launches the sign-up screen again, unless the flags are set to
        // true in between.
        if (data?.showType == 1) {
            PrefsHelper.putBoolean(context, "sp_live_slyz_view", "sp_slyz_sign_up_is_click", false, true)
            PrefsHelper.putBoolean(context, "sp_live_slyz_view", "sp_slyz_sign_up_is_success", false, true)
            // Hidden during a PK when roomType is 2.
            val isHidden = LiveRoomManager.getInstance().isPkInProgress && LiveRoomManager.getInstance().roomType == 2
            if (isHidden) {
                bing.mainCl.visibility = View.GONE
                return
            }
            // endGroup is hidden for showType 1 and shown for showType 2.
            bing.endGroup.visibility = View.GONE
            // Cancels and clears the previous effect before loading the new zip, so the old frame
            // does not stay visible.
            bing.lavBg.cancelAnimation()
            bing.lavBg.setImageBitmap(null)
            ViewUtils.playLottie(bing.lavBg, EffectZipUrls.oneLoveEffectZip)
            bing.lavBg.playAnimation()
            bing.mainCl.visibility = View.VISIBLE
        } else if (bean?.showType == 2) {
            bing.lavBg.cancelAnimation()
            bing.lavBg.setImageBitmap(null)
            // Once the sign-up success flag is true, showType 2 keeps the widget hidden.
            if (PrefsHelper.getBoolean(context, "sp_live_slyz_view", "sp_slyz_sign_up_is_success", false, true))
                bing.mainCl.visibility = View.GONE
            else {
                ViewUtils.playLottie(bing.lavBg, EffectZipUrls.loveEffectZip)
                bing.lavBg.playAnimation()
                bing.endGroup.visibility = View.VISIBLE
                bing.mainCl.visibility = View.VISIBLE
                // SlyzSignUpDialog is started as an activity through an Intent, and only while the
                // click flag is still false.
                if (!PrefsHelper.getBoolean(context, "sp_live_slyz_view", "sp_slyz_sign_up_is_click", false, true))
                    context.startActivity(Intent(context, SlyzSignUpDialog::class.java))
            }
        }
    }
}
