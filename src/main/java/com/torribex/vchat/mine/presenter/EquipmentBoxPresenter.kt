/*
 * Requests the reward for opening one equipment box for the logged-in user and hands the outcome
 * to the attached view. The request is built from the current user id and key, wrapped by
 * RxTransforms.compose, and subscribed with an observer registered in the presenter's shared
 * disposables. A successful result goes to showReward, a rejected one goes to showBoxError with
 * the server message, and a transport failure goes to showBoxError without a server message.
 */
package com.torribex.vchat.mine.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.mine.network.MineApi
import com.torribex.vchat.mine.view.EquipmentBoxView
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean

class EquipmentBoxPresenter : BasePresenter<EquipmentBoxView>() {

    fun openBox(boxId: Long) {
        RxTransforms.compose(
            MineApi.Singleton.getInstance().getEquipmentBoxReward(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                boxId
            )
        )
            .subscribe(object : RequestObserver<ApiResult<EquipmentBoxRewardBean>>(disposables) {
                override fun onResponse(result: ApiResult<EquipmentBoxRewardBean>?) {
                    // A null result is dropped, so the view gets neither callback.
                    result?.let {
                        if (it.isResult) {
                            view?.showReward(it.data)
                        } else {
                            view?.showBoxError(it.errMsg)
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    view?.showBoxError("")
                }
            })
    }
}
