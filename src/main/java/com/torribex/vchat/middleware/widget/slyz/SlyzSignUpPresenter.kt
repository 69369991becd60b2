/*
 * Submits the seat lottery sign-up for the current user and forwards the reply to the
 * SlyzSignUpView. A successful result goes to showSlyzInfo; anything else goes to showError.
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

class SlyzSignUpPresenter : BasePresenter<SlyzSignUpView>() {
    fun submitSignUp() {
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().hitSeatLotteryUi(
                UserManager.getUserId().toLong(),
                UserManager.getUserKey()
            )
        ).subscribe(object : RequestObserver<ApiResult<SlyzBean>>(CompositeDisposable()) {
            override fun onSuccess(result: ApiResult<SlyzBean>?) {
                // Unlike SlyzListPresenter, this does not check showType, so any successful
                // response counts as signed up.
                if (result?.isResult == true) {
                    view.showSlyzInfo(result.data)
                } else
                    view.showError(result!!.errMsg)
            }

            override fun onFailure(t: Throwable?) {
                // An empty message makes the view close without a toast.
                view.showError("")
            }
        })
    }
}
