/*
 * Presents guard and gift actions for a friend popup: each action calls the VChat API with the
 * current user's id and key and routes the result to the attached view. Guard opening and gift
 * sending are refused when UserManager.isBigv() is true, and both first fire a statistics report
 * through reportChatStatus. Gift sending is throttled by canSendGift, which is cleared before the
 * request and set again when the response arrives or when a delayed handler message fires three
 * seconds later. All subscriptions register with the shared disposables.
 */
package com.torribex.vchat.middleware.wxfriend.presenter

import android.content.Context
import android.os.Handler
import android.os.Message
import com.selrimex.txnim.im.NimUtils
import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.ClipboardUtils
import com.torribex.common.utils.GsonUtils
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.OpenGuardBean
import com.torribex.vchat.middleware.model.SendGiftByWxFriendBean
import com.torribex.vchat.middleware.model.WxFriendGuardBean
import com.torribex.vchat.middleware.model.videochat.NoticeBean
import com.torribex.vchat.middleware.wxfriend.view.WxFriendView
import java.lang.ref.WeakReference

class WxFriendPresenter : BasePresenter<WxFriendView>() {


    /**
     * Gate for sendGift; false from a send until its response arrives or the delayed reset message
     * fires, whichever comes first.
     */
    private var canSendGift: Boolean = true

    private val handlerLazy by lazy {
        PresenterHandler(this)
    }

    /**
     * Holds the presenter weakly so a pending reset message does not keep it alive; the
     * no-argument Handler constructor binds to the looper of the thread that first reads
     * handlerLazy.
     */
    class PresenterHandler(wxFriendPresenter: WxFriendPresenter) : Handler() {
        private val presenterRef = WeakReference(wxFriendPresenter)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            presenterRef.get()?. apply {  canSendGift = true }
        }

    }


    /**
     * A what of 0 clears every pending message and callback; any other value removes only messages
     * with that what.
     */
    private fun cancelMessages(what: Int) {
        if (what == 0) {
            getHandler().removeCallbacksAndMessages(null)
        } else {
            getHandler().removeMessages(what)
        }
    }

    private fun getHandler() = handlerLazy

    fun loadWxFriendGuard(wxFriendId:Int, goodsId:Int) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().clickWxFriendPop(UserManager.getUserId(), UserManager.getUserKey(), wxFriendId, goodsId))
            .subscribe(object : RequestObserver<ApiResult<WxFriendGuardBean>>(disposables) {

                override fun onSuccess(wxFriendGuardBean: ApiResult<WxFriendGuardBean>?) {

                    // A null result is ignored, so the view gets no callback at all.
                    if (wxFriendGuardBean != null) {
                        if(wxFriendGuardBean.isResult){
                            view?.onWxFriendGuardLoaded(wxFriendGuardBean.data)
                        }else{
                            view?.onWxFriendGuardError(wxFriendGuardBean.errMsg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view?.onWxFriendGuardError(null)
                }
            })
    }

    fun openGuard(guardUserId: Int , acceptType:Int ) {
        if(UserManager.isBigv()){
            view?.showMessage(R.string.str_bigv_cant_do_it)
            return
        }
        reportChatStatus(guardUserId,   1 ,  0  )
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().openGuard(UserManager.getUserId(), UserManager.getUserKey(), guardUserId , 0,  acceptType, false,  1))
            .subscribe(object : RequestObserver<ApiResult<OpenGuardBean>>(disposables) {
                override fun onSuccess(result: ApiResult<OpenGuardBean>?) {
                    if (result == null) return
                    if (result.isResult) {
                        view?.onOpenGuardSuccess(result.data)
                    }else{
                        // Error code 601 switches the view into its balance-insufficient state
                        // instead of showing the message.
                        if(result.errCode == 601){
                            view?.setBalanceInsufficient(true)
                        }else{
                            view?.showError(result.errMsg)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    view?.showError(null)
                }
            })

    }



     fun sendGift( userId:Int  ,  goodsId:Int  , num :Int) {
         if(UserManager.isBigv()){
             view?.showMessage(R.string.str_bigv_cant_do_it)
             return
         }

        // Drops repeated taps silently; postResetDelayed makes the flag come back within 3000 ms
        // even if the request never completes.
        if(!canSendGift){
            return
        }
         canSendGift = false
         postResetDelayed(1, 3000)

         reportChatStatus(userId,   0 ,  0  )

         RxTransforms.compose(VChatApi.ApiHolder.getInstance().sendGiftToWxFriend(UserManager.getUserId(), UserManager.getUserKey(), userId, goodsId, num) )
            .subscribe(object : RequestObserver<ApiResult<SendGiftByWxFriendBean>>(disposables) {

                override fun onSuccess(sendGiftBean: ApiResult<SendGiftByWxFriendBean>?) {

                    if (sendGiftBean != null) {
                        if(sendGiftBean.isResult){
                            view?.onSendGiftSuccess(sendGiftBean.data)
                        }else{
                            if(sendGiftBean.errCode == 601){
                                // On 601 a separate report with details type 3 and timer 0 is sent
                                // before the balance prompt.
                                reportChatStatus(0,   3 ,  0  )
                                view?.setBalanceInsufficient(true)
                            }else{
                                view?.showError(sendGiftBean.errMsg)
                            }

                        }
                    }

                    // Reset even when the body is null, ending the throttle before the delayed
                    // message would.
                    canSendGift = true
                }

                override fun onError(e: Throwable) {
                    view?.showError(null)
                    canSendGift = true
                }
            })
    }


    /**
     * Builds a notice carrying only the type FirstOpenTC, serializes it with Gson and sends the
     * JSON as a plain group text message.
     */
    fun sendFirstOpenNotice(imGroupId: String){
        val notice = NoticeBean<Any>()
        notice.type = "FirstOpenTC"
        val content = GsonUtils.toJson(notice)
        NimUtils.sendGroupTextMessage(imGroupId, content, null)
    }

    /**
     * Removing earlier messages of the same what first restarts the delay instead of stacking
     * resets: a second call at 2 s moves the reset from 3 s to 5 s.
     */
    fun postResetDelayed(what:Int , time:Long){
        cancelMessages(what)
        getHandler().sendEmptyMessageDelayed(what, time)
    }


    fun copyToClipboard(context: Context, str: String) {
        if(UserManager.isBigv()){
            view?.showMessage(R.string.str_bigv_cant_do_it)
        }else{
            ClipboardUtils.copyToClipboard(context, str)
            view?.showMessage(R.string.share_cpoy_success)
        }
    }



    /**
     * Fire-and-forget statistics call: each type argument is wrapped in a one-element array, the
     * last two arguments are fixed, and failures are only logged.
     */
    fun reportChatStatus( timerToAnchor:Int ,   selectDetailsType:Int ,  selectObjectType:Int  ) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(),  timerToAnchor , arrayOf(selectDetailsType), arrayOf(selectObjectType), 31,2))
            .subscribe(object : RequestObserver<ApiResult<*>>(disposables) {

                override fun onSuccess(result: ApiResult<*>?) {
                }

                override fun onError(e: Throwable) {
                    LogUtils.logError(e.message)
                }
            })
    }

}
