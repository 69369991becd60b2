/*
 * Loads one page of multi-PK seat rankings for the current user and reshapes the left and right
 * team lists into rows for MultiPkRankView. The request runs through RxTransforms and a
 * RequestObserver that is given the presenter's disposables. On success the shorter list is padded
 * with nulls, the view learns which sides have any seats, and then it gets the rows. A failed
 * result passes the server message, and a request failure passes an empty string.
 */
package com.torribex.vchat.room.presenter

import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.room.api.LiveApi
import com.torribex.vchat.room.model.MultiPkRankBean
import com.torribex.vchat.room.model.MultiPkRankSeatItemBean
import com.torribex.vchat.room.view.MultiPkRankView

class MultiPkRankPresenter : BasePresenter<MultiPkRankView>() {

    fun loadRankList(page: Int, size: Int) {
        RxTransforms.compose(LiveApi.Holder.getInstance().multiPkUserListNew(UserManager.getUserId(), UserManager.getUserKey(), page, size))
                .subscribe(object : RequestObserver<ApiResult<MultiPkRankBean>>(disposables) {
                    override fun onResult(rankListRes: ApiResult<MultiPkRankBean>) {
                        if (rankListRes.isResult) {
                            val rankData = rankListRes.data

                            val list = ArrayList<MultiPkRankSeatItemBean>()
                            // The row count is the longer list's length: 3 left and 1 right seats
                            // give 3 rows, with rows 1 and 2 having a null right seat.
                            val maxSize = if (rankData.left.size > rankData.right.size) rankData.left.size else rankData.right.size
                            if (maxSize > 0) {
                                for (index in 0 until maxSize) {
                                    val leftData = if (index < rankData.left.size) rankData.left[index] else null
                                    val rightData = if (index < rankData.right.size) rankData.right[index] else null
                                    list.add(MultiPkRankSeatItemBean(leftData, rightData))
                                }
                            }

                            view?.showSeatVisibility(rankData.left.isNotEmpty(), rankData.right.isNotEmpty())
                            view?.showRankList(list)
                        } else {
                            view?.showError(rankListRes.errMsg)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        view?.showError("")
                    }
                })
    }
}
