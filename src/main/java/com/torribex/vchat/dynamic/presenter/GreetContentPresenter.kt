/*
 * Fetches quick greeting texts, parses each into a group of styled lines, and publishes a random
 * selection of up to six groups through greetLiveData. loadQuickInputs appends parsed groups to
 * dataList and then calls buildGreetGroups. sendGreet posts a greeting and, on success, reports a
 * statistic through updateGreetStatus. View callbacks are null-safe, and every request is bound to
 * the presenter's disposables.
 */
package com.torribex.vchat.dynamic.presenter

import androidx.lifecycle.MutableLiveData
import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.dynamic.api.DynamicApi
import com.torribex.vchat.dynamic.view.DynamicActionView
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.GreetContentBean
import com.torribex.vchat.middleware.model.QuickInputRes
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.random.Random

class GreetContentPresenter : BasePresenter<DynamicActionView>() {
    /**
     * Appended to on every successful loadQuickInputs and not cleared in this class, so repeated
     * loads accumulate groups.
     */
    private val dataList: ArrayList<List<GreetContentBean>> by lazy { ArrayList<List<GreetContentBean>>() }
    val greetLiveData = MutableLiveData<List<List<GreetContentBean>>>()

    /**
     * Picks up to six distinct groups from dataList; fewer are picked when fewer exist.
     */
    fun buildGreetGroups() {
        ArrayList<List<GreetContentBean>>().let {
            // Counting distinct groups keeps the loop finite when dataList repeats a group; with
            // an empty dataList the target is 0 and nextInt is never called.
            val target = minOf(6, dataList.distinct().size)
            while (it.size < target) {
                val index = Random.nextInt(dataList.size)
                val t = dataList[index]
                // contains compares lists by content, so equal groups at different indices count
                // only once.
                if (!it.contains(t)) {
                    it.add(t)
                }
            }
            // Publishes at most six groups, which matches the six skins GreetContentAdapter
            // can show.
            greetLiveData.value = it
        }
    }

    fun loadQuickInputs() {
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().getQuickText(
                UserManager.getUserId(),
                UserManager.getUserKey(), 4
            )
        )
            .subscribe(object : RequestObserver<ApiResult<QuickInputRes>>(disposables) {
                override fun onSuccess(response: ApiResult<QuickInputRes>?) {
                    if (response != null && response.isResult) {
                        //匹配[s:xxx]或[b:xxx]中的文本
                        val pattern =
                            Pattern.compile("(?<=\\[[sb]:)[^]]+(?=])")

                        response.data?.all?.forEach {

                            val m = pattern.matcher(it)
                            val l = ArrayList<GreetContentBean>()
                            while (m.find()) {
                                //找到一个满足要求的字符串后,获取匹配后内容
                                var s = m.group()

                                // m.start() is the first character after the colon, so two
                                // positions back is the s or b tag; "[b:Hi][s:Yo]" yields ("Hi",
                                // bold) and ("Yo", not bold).
                                val char = it[m.start() - 2]
                                l.add(GreetContentBean(s, "b".equals(char.toString(), true)))
                            }
                            // A string with no tags still adds an empty group.
                            dataList.add(l)
                        }
                        buildGreetGroups()

                    }
                }

                // Failures are ignored, and greetLiveData keeps its previous value.
                override fun onFailure(e: Throwable?) {

                }

            })
    }

    fun sendGreet(momentId: Int, content: String, position: Int) {
        RxTransforms.compose(
            DynamicApi.ApiHolder.getInstance().greetMoment(
                UserManager.getUserId(),
                UserManager.getUserKey(), momentId, content
            )
        ).subscribe(object : RequestObserver<ApiResult<*>>(disposables) {
            override fun onSuccess(baseResponse: ApiResult<*>) {
                if (baseResponse.isResult) {
                    updateGreetStatus(position)
                }
                // The second argument is true whenever a response arrives, even when isResult is
                // false.
                view?.showActionResult(baseResponse.errMsg,true)
            }

            override fun onFailure(e: Throwable) {
                view?.showActionResult(null,false)
            }

        })
    }

    fun updateGreetStatus(position:Int) {
        // position is sent alongside fixed values; a failed report is only logged.
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(),
            UserManager.getUserKey(),
            position,
            arrayOf(0),
            arrayOf(0),
            19,
            2)
        ).subscribe(object : RequestObserver<ApiResult<*>>(disposables) {

            override fun onSuccess(response: ApiResult<*>) {

            }

            override fun onFailure(e: Throwable) {
               LogUtils.logError(e.message)
            }

        })
    }

}
