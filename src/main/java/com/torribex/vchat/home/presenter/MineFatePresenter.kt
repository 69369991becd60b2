/*
 * Loads the current user's fate video friend list and shows it on MineFateView. On a server
 * refusal or a transport error, it ends the refresh and shows a message instead.
 */
package com.torribex.vchat.home.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.home.api.HomeApi
import com.torribex.vchat.home.model.MineFateBean
import com.torribex.vchat.home.view.MineFateView
import com.torribex.vchat.middleware.manager.UserManager

class MineFatePresenter : BasePresenter<MineFateView>() {
    fun loadMineFates() {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getFateVideoFriendList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(object : RequestObserver<ApiResult<List<MineFateBean>>>(disposables) {
                    override fun onNext(result: ApiResult<List<MineFateBean>>?) {
                        // A null result is ignored, so any refresh indicator stays as it was.
                        if (result == null) return
                        if (result.isResult) {
                            view?.showFateList(result.data)
                        } else {
                            // Only the failure paths call onRefreshComplete here; the success path
                            // just passes the list to showFateList.
                            view?.onRefreshComplete()
                            view?.showMessage(result.errMsg)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        view?.onRefreshComplete()
                        // A transport error passes null as the message, so the view must handle a
                        // missing text.
                        view?.showMessage(null)
                    }
                })
    }
}
