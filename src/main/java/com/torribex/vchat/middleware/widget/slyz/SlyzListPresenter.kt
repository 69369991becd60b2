/*
 * Loads seat lottery timing info for one room seat, using the current user's id and key. It
 * reports the outcome to the attached SlyzSignUpView through showSlyzInfo or showError.
 */
package com.torribex.vchat.middleware.widget.slyz

import io.reactivex.disposables.CompositeDisposable
import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.SlyzBean

class SlyzListPresenter : BasePresenter<SlyzSignUpView>() {
    fun loadSlyzData(roomId: Int, seatId: Int) {
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().getSeatLotteryTimeInfo(
                UserManager.getUserId().toLong(),
                UserManager.getUserKey(),
                roomId,
                seatId
            )
        ).subscribe(object : RequestObserver<ApiResult<SlyzBean>>(CompositeDisposable()) {
            override fun onSuccess(result: ApiResult<SlyzBean>?) {
                // Only a successful result with a non-zero showType is shown. A successful result
                // with showType 0 goes to showError with the server message, just like a failed
                // result.
                if (result?.isResult == true && result.data.showType != 0) {
                    view.showSlyzInfo(result.data)
                } else
                    view.showError(result!!.errMsg)
            }

            override fun onFailure(t: Throwable?) {
                // A network failure passes an empty message, and SlyzSignUpDialog.showError toasts
                // only non-empty text.
                view.showError("")
            }
        })
    }
}
