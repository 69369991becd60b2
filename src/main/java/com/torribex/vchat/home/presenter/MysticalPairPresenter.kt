/*
 * Drives the mystical pairing screen with four independent calls. Each call is signed with the
 * current user's id and key and is registered with the presenter's disposables. Two calls hand the
 * whole ApiResult to the view, leaving the success check to it. The tag list is shown only on
 * success, and the pair request is a report whose reply is ignored. No call uses another's result,
 * so they can run in any order.
 */
package com.torribex.vchat.home.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.home.api.HomeApi
import com.torribex.vchat.home.model.FatePairBean
import com.torribex.vchat.home.model.MysticalPairPrepareBean
import com.torribex.vchat.home.view.MysticalPairView
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.manager.UserManager

class MysticalPairPresenter : BasePresenter<MysticalPairView>() {
    fun loadFatePair(type: Int) {
        // Passes type where FatePairPresenter passes a gender; a transport error shows the no-data
        // state.
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getFatePairBigvId(UserManager.getUserId(), UserManager.getUserKey(), type))
                .subscribe(object : RequestObserver<ApiResult<FatePairBean>>(disposables) {
                    override fun onError(e: Throwable?) {
                        view?.showNoData()
                        LogUtils.logError(e?.message)
                    }

                    override fun onNext(data: ApiResult<FatePairBean>?) {
                        if (data == null) return
                        // The full result, success flag included, goes to the view.
                        view?.requestFatePair(data)
                    }
                })
    }

    fun loadMysticalTags() {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getFateVideoConfig(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(object : RequestObserver<ApiResult<List<String>>>(disposables) {
                    // Tag loading errors are swallowed, so the view keeps whatever tags it already
                    // shows.
                    override fun onError(e: Throwable?) {

                    }

                    override fun onNext(result: ApiResult<List<String>>?) {
                        if (result != null && result.isResult) {
                            view?.showMessages(result.data)
                        }
                    }
                })
    }

    fun loadMysticalPrepare() {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getFateVideoInfo(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(object : RequestObserver<ApiResult<MysticalPairPrepareBean>>(disposables) {
                    override fun onError(e: Throwable?) {
                        // A transport error shows the empty view, while a null result changes
                        // nothing.
                        view?.showEmptyView()
                    }

                    override fun onNext(result: ApiResult<MysticalPairPrepareBean>?) {
                        if (result == null) return
                        view?.requestMysticalPairPrepare(result)
                    }
                })
    }

    fun sendPairRequest(type: Int, gender: Int) {
        // Wraps type and 0 in one-element arrays next to gender; only errors are logged.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), 0, arrayOf(type), arrayOf(0), gender, 2))
                .subscribe(object : RequestObserver<ApiResult<*>>(disposables) {
                    override fun onError(e: Throwable) {
                        LogUtils.logError(e.message)
                    }

                    override fun onNext(t: ApiResult<*>?) {
                    }

                })
    }
}
