/*
 * Extends BaseView with callbacks for a string list, two no-content states, and two request
 * outcomes.
 */
package com.torribex.vchat.home.view

import com.torribex.common.base.ApiResult
import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.home.model.FatePairBean
import com.torribex.vchat.home.model.MysticalPairPrepareBean

interface MysticalPairView : BaseView {
    fun showMessages(list: List<String>)
    fun showEmptyView()
    fun showNoData()
    /**
     * This callback and the next get the whole ApiResult, not only its data.
     */
    fun requestFatePair(result: ApiResult<FatePairBean>)
    fun requestMysticalPairPrepare(result:ApiResult<MysticalPairPrepareBean>)



}
