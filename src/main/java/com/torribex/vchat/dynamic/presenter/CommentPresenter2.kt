/*
 * Requests one page of the current user's moment list and forwards it to a DynamicVideoListView,
 * with the request bound to the presenter's disposables.
 */
package com.torribex.vchat.dynamic.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.dynamic.view.DynamicVideoListView
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.manager.UserManager

class CommentPresenter2 : BasePresenter<DynamicVideoListView>() {
    fun loadComments(page: Int) {
        // The user id is sent both as the requester and as the list owner, with 6 as a fixed
        // argument and page passed through unchanged.
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance()
                .getMomentList(
                    UserManager.getUserId(),
                    UserManager.getUserKey(), 6, UserManager.getUserId(), page
                )
        ).subscribe(object : RequestObserver<ApiResult<com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse>>(disposables) {
            override fun onSuccess(response: ApiResult<com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse>?) {
                // A null response is dropped without any callback to the view.
                if (response != null) {
                    if (response.isResult) {
                        view?.showVideoList(response.data)
                    } else {
                        view?.showLoadError(response.errMsg)
                    }
                }

            }

            override fun onFailure(e: Throwable) {
                // Failures pass null as the message, while server rejections pass errMsg.
                view?.showLoadError(null)
            }

        })

    }

}
