/*
 * Drives a DynamicContentView: loads one moment's detail, loads pages of album moments, and
 * toggles a follow flag for a user. Each request is composed through RxTransforms and bound to the
 * presenter's disposables. Results go straight to view methods, and a successful toggle is also
 * posted to the default EventBus as a DynamicOperationEvent.
 */
package com.torribex.vchat.dynamic.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.dynamic.api.DynamicApi
import com.torribex.vchat.dynamic.view.DynamicContentView
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.event.DynamicOperationEvent
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse
import org.greenrobot.eventbus.EventBus

class DynamicDetailPresenter : BasePresenter<DynamicContentView>() {

    /**
     * 加载动态
     */
    fun loadDynamicDetail(dynamicId: Int) {
        RxTransforms.compose(
            DynamicApi.ApiHolder.getInstance().getMomentDetail(
                UserManager.getUserId(),
                UserManager.getUserKey(), dynamicId
            )
        ).subscribe(object : RequestObserver<ApiResult<DynamicContentBean>>(disposables) {
            // Network failures show a toast with an empty message; server rejections show errMsg
            // instead.
            override fun onFailure(e: Throwable) {
                view.showToast("")
            }

            override fun onSuccess(dynamicDetailBeanBaseResponse: ApiResult<DynamicContentBean>) {
                if (dynamicDetailBeanBaseResponse.isResult) {
                    view.showContent(dynamicDetailBeanBaseResponse.data)
                } else {
                    view.showToast(dynamicDetailBeanBaseResponse.errMsg)

                }
            }
        })
    }

    fun loadDynamicList(page: Int, pageSize: Int, refresh: Boolean) {

        // refresh is sent to the server as 1 or 0, and the same flag is passed on to
        // showContentList with the result.
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance()
                .getMomentAlbumList(
                    UserManager.getUserId(),
                    UserManager.getUserKey(), if (refresh) 1 else 0, page, pageSize
                )
        ).subscribe(object : RequestObserver<ApiResult<DynamicContentResponse>>(disposables) {
            override fun onSuccess(response: ApiResult<com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse>) {
                if (response.isResult) {
                    // A successful response with null data is treated as an error and routes
                    // errMsg to showError.
                    response.data?.let { view.showContentList(it, refresh) } ?: view.showError(response.errMsg)
                } else {
                    view.showError(response.errMsg)
                }
            }

            override fun onFailure(e: Throwable) {
                view.showError("")
            }

        })
    }

    fun toggleLike(dynamicId: Int, userId: Int, liked: Boolean) {
        // liked becomes 1 or 0 for focusBigv and the target user id is widened to Long; dynamicId
        // is not sent and only labels the event.
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().focusBigv(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                userId.toLong(),
                if (liked) 1 else 0,
                0
            )
        ).subscribe(object : RequestObserver<ApiResult<*>>(disposables) {
            override fun onSuccess(baseResponse: ApiResult<*>) {
                if (baseResponse.isResult) {
                    // Posted only on success, carrying dynamicId, the constant 7 and the new liked
                    // state.
                    EventBus.getDefault().post(DynamicOperationEvent(dynamicId, 7, liked))
                }
                // errMsg is toasted whether or not the result succeeded.
                view.showToast(baseResponse.errMsg)
            }

            override fun onFailure(e: Throwable) {
                view.showToast("")
            }

        })
    }
}
