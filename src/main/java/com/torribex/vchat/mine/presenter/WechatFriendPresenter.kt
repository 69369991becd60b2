/*
 * Loads the user's friend-contact settings and submits a chosen option, routing each outcome to
 * the attached view. Both requests use the current user id and key and pass through
 * RxTransforms.compose. A load reports either the data or an error. A choice reports success with
 * a toast and then onConfigChosen with the same id, so the view can update its selection.
 */
package com.torribex.vchat.mine.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.mine.R
import com.torribex.vchat.mine.model.WechatFriendInfoBean
import com.torribex.vchat.mine.network.MineApi
import com.torribex.vchat.mine.view.WechatFriendView
import com.torribex.vchat.middleware.manager.UserManager

class WechatFriendPresenter : BasePresenter<WechatFriendView>() {

    fun loadWechatFriendInfo() {
        RxTransforms.compose(
            MineApi.Singleton.getInstance().getWechatFriendInfo(
                UserManager.getUserId(),
                UserManager.getUserKey()
            )
        )
            .subscribe(object : RequestObserver<ApiResult<WechatFriendInfoBean>>(disposables) {
                override fun onResponse(result: ApiResult<WechatFriendInfoBean>?) {
                    // A null result is dropped, so the view gets no callback at all.
                    result?.let {
                        if (it.isResult) {
                            view?.showWechatFriendInfo(it.data)
                        } else {
                            view?.showLoadError(it.errMsg)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    // Transport failures pass null, which the view's nullable errMsg accepts.
                    view?.showLoadError(null)
                }
            })
    }

    /**
     * The view learns of the new choice only after the server accepts it, so a rejected choice
     * leaves its selection unchanged.
     */
    fun chooseConfig(configId: Int) {
        RxTransforms.compose(
            MineApi.Singleton.getInstance().setWechatFriendSwitch(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                configId
            )
        )
            // a new container instead of the presenter's shared one
            .subscribe(object : RequestObserver<ApiResult<Any>>(io.reactivex.disposables.CompositeDisposable()) {
                override fun onResponse(result: ApiResult<Any>?) {
                    result?.let {
                        if (it.isResult) {
                            view?.showToast(R.string.edit_success)
                            view?.onConfigChosen(configId)
                        } else {
                            view?.showEditError(it.errMsg)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    // A failed edit request is reported through showLoadError, the same callback a
                    // failed load uses.
                    view?.showLoadError(null)
                }
            })
    }

}
