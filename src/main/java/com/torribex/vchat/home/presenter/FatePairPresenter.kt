/*
 * Asks the home API for a fate pairing for the current user and a gender value. It routes the
 * outcome to the attached FatePairView: the pairing on success, otherwise a code through
 * showFateCount.
 */
package com.torribex.vchat.home.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.home.api.HomeApi
import com.torribex.vchat.home.model.FatePairBean
import com.torribex.vchat.home.view.FatePairView
import com.torribex.vchat.middleware.manager.UserManager

class FatePairPresenter : BasePresenter<FatePairView>() {
    fun loadFatePair(gender: Int) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getFatePairBigvId(UserManager.getUserId(), UserManager.getUserKey(), gender))
            .subscribe(object : RequestObserver<ApiResult<FatePairBean>>(disposables) {
                override fun onError(e: Throwable?) {
                    // A transport failure is reported as -1 through the same call that carries
                    // server error codes.
                    view?.showFateCount(-1)
                    LogUtils.logError(e?.message)
                }

                override fun onNext(result: ApiResult<FatePairBean>?) {
                    // A null result is dropped with no view update.
                    if (result == null) return
                    if (result.isResult) {
                        view?.showFatePair(result.data)
                    } else {
                        view?.showFateCount(result.errCode)
                    }
                }
            })
    }
}
