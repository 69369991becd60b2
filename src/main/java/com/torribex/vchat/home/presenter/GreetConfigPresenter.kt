/*
 * Fetches the current user's greeting configuration, then either hands it to GreetConfigView or
 * dismisses the greeting dialog. The type argument is not sent to the server; it is only passed
 * back to the view along with the data.
 */
package com.torribex.vchat.home.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.home.api.HomeApi
import com.torribex.vchat.home.model.GreetConfigBean
import com.torribex.vchat.home.view.GreetConfigView
import com.torribex.vchat.middleware.manager.UserManager

class GreetConfigPresenter : BasePresenter<GreetConfigView>() {
    fun loadGreetConfig(type: Int) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getGreetConfig(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(object : RequestObserver<ApiResult<GreetConfigBean>>(disposables) {
                    override fun onNext(response: ApiResult<GreetConfigBean>) {
                        if (response.isResult) {
                            view?.showGreetConfig(response.data, type)
                        } else {
                            // A server refusal and a transport error both only dismiss the dialog,
                            // so the view gets no error detail.
                            view?.dismissGreetDialog()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.dismissGreetDialog()
                    }
                })
    }
}
