/*
 * Fetches the light-up ratio list for the current user and hands it to the attached view. A
 * successful result goes to showLightUpProbabilities, while a failed result or a request error
 * goes to showError. The view is null-checked in each callback, and a null response is ignored.
 */
package com.torribex.vchat.video_chat.call

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.video_chat.api.VideoChatApi
import com.torribex.vchat.video_chat.model.LightUpProbabilityBean
import com.torribex.vchat.video_chat.view.LightUpProbabilityView

class LightUpProbabilityPresenter : BasePresenter<LightUpProbabilityView>() {
    fun loadLightUpProbabilities() {
        RxTransforms.compose(VideoChatApi.Provider.get().getLightUpRatio(UserManager.getUserId(), UserManager.getUserKey()))
            .subscribe(object : RequestObserver<ApiResult<MutableList<LightUpProbabilityBean>>>(disposables) {

                override fun onError(e: Throwable?) {
                    // A null message makes both views in this module fall back to the generic
                    // network-unavailable toast.
                    view?.showError(null)
                }

                override fun onNext(t: ApiResult<MutableList<LightUpProbabilityBean>>?) {
                    t?.let {
                        if (it.isResult) {
                            view?.showLightUpProbabilities(it.data)
                        } else {
                            view?.showError(t.errMsg)
                        }
                    }
                }

            })
    }
}
